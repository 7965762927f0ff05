/*
 * Callback passed to title setup for long clicks; it receives the View.
 */
package com.syterel.com.android.migym.util.toolbar.listener;

import android.view.View;

public interface OnTitleLongClickListener {
    void onTitleTextLongClicked(View view);
}
