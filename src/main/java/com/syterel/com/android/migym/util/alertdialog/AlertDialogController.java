package com.syterel.com.android.migym.util.alertdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.migym.memberme.R;

/*
 Shows alert dialogs with up to three buttons (positive, negative, neutral) and reports
 the clicked button with the dialog id through AlertDialogController.AlertDialogListener.
 */
public class AlertDialogController {
    private final Context mContext;
    private AlertDialog alertDialog = null;
    private AlertDialogListener callBack;

    /**
     * Instantiates a new Alert dialog controller.
     *
     * @param mContext represents current activity context.
     */
    public AlertDialogController(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Instantiates a new Alert dialog controller with a callback.
     *
     * @param mContext represents current activity context.
     * @param callBack the listener notified about button clicks
     */
    public AlertDialogController(Context mContext, AlertDialogListener callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    /**
     * To apply the custom font for the dialog to be shown
     *
     * @param alertDialog To pass the AlertDialog
     * @param activity    To explicitly pass the parent activity to get the global context
     */
    public static void setCustomFontToAlertDialog(final AlertDialog alertDialog, final Activity activity) {
        // Fonts can be changed only once the dialog is shown, because the buttons and text views
        // exist only then; finishing activities are skipped.
        alertDialog.setOnShowListener(dialog -> {
            if (activity != null && !activity.isFinishing()) {
                // for main buttons
                if (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(
                            ResourcesCompat.getFont(
                                    activity, R.font.migym_font));
                }
                if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(
                            ResourcesCompat.getFont(
                                    activity, R.font.migym_font));
                }
                if (alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null) {
                    alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTypeface(ResourcesCompat.getFont(
                            activity, R.font.migym_font));
                }

                //setting font for alert dialog message file
                TextView alertDialogMessage = alertDialog.findViewById(android.R.id.message);
                if (alertDialogMessage != null)
                    alertDialogMessage.setTypeface(ResourcesCompat.getFont(
                            activity, R.font.migym_font));


                // The title view has no public id, so it is looked up by name at runtime; a result
                // of 0 means it was not found.
                int alertDialogTitleId = activity.getResources().getIdentifier("alertTitle", "id", "android");
                if (alertDialogTitleId > 0) {
                    TextView alertDialogTitle = alertDialog.findViewById(alertDialogTitleId);
                    if (alertDialogTitle != null)
                        alertDialogTitle.setTypeface(ResourcesCompat.getFont(
                                activity, R.font.migym_font));
                }
            }
        });
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title  the title
     * @param msg    the msg
     * @param oneBtn the one button
     * @param id     the identifier
     */
    public void showAlertDialog(String title, String msg, String oneBtn, int id) {
        showAlertDialog(title, msg, oneBtn, "", "", id, false);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title      the title
     * @param msg        the msg
     * @param oneBtn     the one button
     * @param id         the identifier
     * @param isSetClose the is set close
     */
    public void showAlertDialog(String title, String msg, String oneBtn, int id, boolean isSetClose) {
        showAlertDialog(title, msg, oneBtn, "", "", id, isSetClose);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title  the title
     * @param msg    the msg
     * @param oneBtn the one button
     */
    public void showAlertDialog(String title, String msg, String oneBtn) {
        showAlertDialog(title, msg, oneBtn, "", "", 0, false);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title   the title
     * @param msg     the msg
     * @param okBtn   the one button
     * @param cancBtn the cancel button
     */
    public void showAlertDialog(String title, String msg, String okBtn, String cancBtn) {
        showAlertDialog(title, msg, okBtn, cancBtn, "", 0, false);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title    the title
     * @param msg      the msg
     * @param okBtn    the one button
     * @param cancBtn  the cancel button
     * @param dialogId the identifier
     */
    public void showAlertDialog(String title, String msg, String okBtn, String cancBtn, int dialogId) {
        showAlertDialog(title, msg, okBtn, cancBtn, "", dialogId, false);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title      the title
     * @param msg        the msg
     * @param okBtn      the one button
     * @param cancBtn    the cancel button
     * @param dialogId   the identifier
     * @param isSetClose the is set close
     */
    public void showAlertDialog(String title, String msg, String okBtn, String cancBtn, int dialogId,
                                boolean isSetClose) {
        showAlertDialog(title, msg, okBtn, cancBtn, "", dialogId, isSetClose);
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title      the title
     * @param msg        the msg
     * @param okBtn      the one button
     * @param cancBtn    the cancel button
     * @param nuBtn      the neutral button name
     * @param dialogId   the identifier
     * @param isSetClose the is set close
     */
    public void showAlertDialog(String title, String msg, String okBtn, String cancBtn, String nuBtn, final int dialogId,
                                boolean isSetClose) {
        // An empty title, message or button label leaves that part out, so passing "" means that
        // part is not shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
        if (!TextUtils.isEmpty(okBtn)) {
            builder.setPositiveButton(okBtn, (dialog, which) -> {
                if (callBack != null) {
                    callBack.onPositiveClick(dialogId);
                }
                //Necessary to close the current dialog.
                alertDialog.dismiss();
            });
        }
        if (!TextUtils.isEmpty(nuBtn)) {
            builder.setNeutralButton(nuBtn, (dialog, which) -> {
                if (callBack != null) {
                    callBack.onNeutralClick(dialogId);
                }
                //Necessary to close the current dialog.
                alertDialog.dismiss();

            });
        }
        if (!TextUtils.isEmpty(cancBtn)) {
            builder.setNegativeButton(cancBtn, (dialog, which) -> {
                if (callBack != null) {
                    callBack.onNegativeClick(dialogId);
                }
                //Necessary to close the current dialog.
                alertDialog.dismiss();

            });
        }
        // isSetClose controls whether touching outside the dialog dismisses it; Back and Search
        // are consumed by the key listener below.
        builder.setCancelable(isSetClose);
        alertDialog = builder.create();
        // Shows only for a live Activity; with any other context the dialog is built but never
        // shown.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            //show dialog
            alertDialog.show();
        }
        // Set after show(), so the font listener affects only dialogs shown later, not the one
        // just shown.
        alertDialog.setOnShowListener(dialogInterface -> {
            if (mContext instanceof Activity) {
                setCustomFontToAlertDialog(alertDialog, ((Activity) mContext));
            }
        });
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            //disabling back button of mobile
            if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
                return true; // pretend we processed it
            }
            // Returning true for Back consumes the key, so Back never closes the dialog.
            return event.getKeyCode() == KeyEvent.KEYCODE_BACK;

        });
        // Once the dialog is shown, a missing negative button is disabled as a guard.
        if (TextUtils.isEmpty(cancBtn)) {
            if (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);

            }
        }
    }

    /**
     * Show alert dialog with callback.
     *
     * @param title   the title
     * @param msg     the msg
     * @param oneBtn  the one button
     * @param cancel  the cancel button
     * @param neutral the neutral button
     * @param id      the identifier
     */
    public void showAlertDialog(String title, String msg, String oneBtn, String cancel, String neutral, int id) {
        showAlertDialog(title, msg, oneBtn, cancel, neutral, id, false);
    }

    /**
     * The interface For injection.
     * Callback Listener interface to know the option chosen in the dialog.
     */
    public interface AlertDialogListener {
        /**
         * On positive click.
         *
         * @param dialogId the dialog identifier
         */
        void onPositiveClick(int dialogId);

        /**
         * On negative click.
         *
         * @param dialogId the dialog identifier
         */
        void onNegativeClick(int dialogId);

        /**
         * On neutral click.
         *
         * @param dialogId the dialog identifier
         */
        void onNeutralClick(int dialogId);
    }

}
