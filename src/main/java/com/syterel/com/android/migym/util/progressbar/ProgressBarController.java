package com.syterel.com.android.migym.util.progressbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * Shows and dismisses a modal "please wait" dialog with a spinner and a message, and colours
 * progress bars in the app's brand colors.
 */
public class ProgressBarController {

    /**
     * The dialog is built on this context, so it must be an activity context that can show
     * windows.
     */
    private final Context mContext;
    private Dialog progressDialog;
    private TextView messageView;

    /**
     * @param context the activity the dialog is shown over
     */
    public ProgressBarController(Context context) {
        this.mContext = context;
    }

    /**
     * Shows the dialog with the given message. The dialog cannot be cancelled by the user; it
     * stays until {@link #dismiss()}. Nothing is shown over a finishing activity.
     *
     * @param message text shown beside the spinner
     */
    public void show(String message) {
        // A dialog shown over a finishing activity would outlive the activity's window.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // The dialog is built once and reused. messageView is set in createDialog, so it is never
        // null once the dialog exists.
        if (progressDialog == null) {
            progressDialog = createDialog();
        }
        messageView.setText(message);
        // Calling show again while the dialog is visible only changes the message.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Hides the dialog if it is showing.
     */
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone, and the dialog with it.
            }
        }
    }

    private Dialog createDialog() {
        // 20 dp is converted for the screen, e.g. 60 px at density 3.
        int padding = dpToPx(20);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);

        ProgressBar spinner = new ProgressBar(mContext);
        spinner.setIndeterminate(true);
        // The brand color is read once, when the dialog is built. A reused dialog keeps that
        // color.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(MiGymColorUtil.brandColor()));
        layout.addView(spinner);

        messageView = new TextView(mContext);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageView.setPadding(padding, 0, 0, 0);
        layout.addView(messageView);

        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Neither the back button nor a touch outside closes the dialog; only dismiss() does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private int dpToPx(int dp) {
        // Rounding the result gives the nearest whole pixel, e.g. 20 dp at density 1.5 gives 30
        // px.
        return Math.round(dp * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Puts the progress bar on a round backdrop in the brand color, with the spinner in black or
     * white, whichever reads better on it.
     *
     * @param progressBar the progress bar to colour
     * @return the same progress bar
     */
    public static ProgressBar progressBarWithBrandColorAsBackground(ProgressBar progressBar) {
        return progressBarWithInputColorAsBackground(MiGymColorUtil.brandColor(), progressBar);
    }

    /**
     * Puts the progress bar on a round backdrop in the given color, with the spinner in black or
     * white, whichever reads better on it.
     *
     * @param backgroundColor color of the backdrop
     * @param progressBar     the progress bar to colour
     * @return the same progress bar
     */
    public static ProgressBar progressBarWithInputColorAsBackground(int backgroundColor, ProgressBar progressBar) {
        GradientDrawable backdrop = new GradientDrawable();
        backdrop.setShape(GradientDrawable.OVAL);
        backdrop.setColor(backgroundColor);
        progressBar.setBackground(backdrop);
        // Luminance ranges from 0 to 1. White (1.0) gets a black spinner and pure blue (about
        // 0.07) a white one.
        int spinnerColor = ColorUtils.calculateLuminance(backgroundColor) > 0.5 ? Color.BLACK : Color.WHITE;
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
        return progressBar;
    }
}
