/*
 * Static helper that hides an action bar; a null bar is skipped and any exception is reported
 * rather than thrown.
 */
package com.syterel.com.android.migym.util.toolbar.helper;

import androidx.appcompat.app.ActionBar;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

public class ToolbarHelper {

    private ToolbarHelper (){
        // Throw this error when this used with reflection
        throw new IllegalStateException("ToolbarHelper Utility class");
    }

    public static void hideActionBar(ActionBar _actionbar) {
        try {
            if(_actionbar!=null) {
                _actionbar.hide();
            }
        } catch (Exception e) {
            // The error is passed to FirebaseController.recordException and swallowed, so callers
            // never see a failure from hide().
            FirebaseController.recordException(e);
        }
    }


}
