/*
 * Callback passed to positive-button setup; it receives the clicked View.
 */
package com.syterel.com.android.migym.util.toolbar.listener;

import android.view.View;

public interface OnPositiveButtonClickListener {
    void onPositiveButtonClicked(View view);
}
