/*
 * Callback that toolbars pass to back-arrow setup; it receives the View.
 */
package com.syterel.com.android.migym.util.toolbar.listener;

import android.view.View;

public interface OnBackButtonClickListener {
    void onBackButtonClicked(View view);
}
