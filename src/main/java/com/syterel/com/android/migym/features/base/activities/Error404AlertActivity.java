/*
 * Error screen shown over a blank themed layout. On creation it runs the base init, records itself
 * as the open activity, reads the message and title from the intent extras, and shows a one-button
 * dialog. The OK button clears the 404-showing flag and finishes every activity in the task. Both
 * back overrides do nothing, so the dialog button is the only way out.
 */
package com.syterel.com.android.migym.features.base.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityError404AlertBinding;

public class Error404AlertActivity extends BaseSherlockActivity {

    /**
     * These defaults apply only when the intent has no extras. When extras exist, a missing key
     * replaces the default with null.
     */
    private String message = "Service Not Implemented";
    private String title = "Whoops!";


    private void createOkAlert(String message, String title) {

        // Only the positive button acts: it clears the flag that marks this screen as showing,
        // then closes the whole task.
        AlertDialogController.AlertDialogListener alertListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int identifier) {
                GymConstants.is404ErrorActivityShowing = false;
                Error404AlertActivity.this.finishAffinity();
            }

            @Override
            public void onNegativeClick(int identifier) {

            }

            @Override
            public void onNeutralClick(int identifier) {

            }
        };

        AlertDialogController alertDialogController =
                new AlertDialogController(this, alertListener);
        alertDialogController.showAlertDialog(title, message, getResources().getString(R.string.ok), 0);
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    public void activityInitialization() {

        // The error layout, painted with the theme background color, goes in at index 0, so it
        // sits beneath the drawer's other children.
        ActivityError404AlertBinding activityError404AlertBinding =
                ActivityError404AlertBinding.inflate(getLayoutInflater());
        LinearLayout rootView = activityError404AlertBinding.getRoot();

        activityError404AlertBinding.mainLayoutview.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        mDrawerLayout.addView(rootView, 0);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // handing this inside onKeyDown()
        return;
    }

    /**
     * Returns false for every key, so the base back handling never runs on this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because it assigns mDrawerLayout and then calls
        // activityInitialization, which adds its layout to that drawer.
        super.init(this);
        GymManager.currentOpenActivity = ((Object) this).getClass().getName();
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            message = extra.getString("message");
            title = extra.getString("title");
        }
        createOkAlert(message, title);
    }
}
