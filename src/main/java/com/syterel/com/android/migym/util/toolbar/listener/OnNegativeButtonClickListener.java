/*
 * Callback passed to negative-button setup; it receives the clicked View.
 */
package com.syterel.com.android.migym.util.toolbar.listener;

import android.view.View;

public interface OnNegativeButtonClickListener {
    void onNegativeButtonClicked(View view);
}
