package com.syterel.com.android.migym.util.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.ToastLayoutBinding;

/**
 * Utility class for creating and customizing toast messages.
 * <p>
 * This class provides methods to display toast messages with customized styles
 * based on the provided text color and background color. It prevents the creation
 * of instances and ensures that only static methods are used to interact with toast
 * functionality.
 */
public class ToastController {

    /**
     * Alpha on a 0-255 scale, so 200 leaves the toast background about 78% opaque.
     */
    private static final int BACKGROUND_COLOR_ALPHA = 200;

    /**
     * Throws so that even reflective instantiation fails; callers use only the static methods.
     */
    private ToastController() {
        throw new IllegalStateException("Toast Utility class");
    }

    /**
     * Creates a custom toast view with the specified message, background color, and text color.
     *
     * @param context         The context in which the toast will be displayed.
     * @param message         The message to be contained in the toast.
     * @param bgColor         The background color of the toast.
     * @param textColorToSet  The text color of the message.
     * @return A new Toast instance with the custom view.
     */
    private static Toast getCustomToastView(Context context, String message, int bgColor, int textColorToSet) {
        // The cast assumes an Activity; showToast only routes Activity contexts here, so any other
        // caller must keep that rule or get a ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        ToastLayoutBinding toastLayoutBinding = ToastLayoutBinding.inflate(inflater);

        toastLayoutBinding.textViewToastMessage.setText(message);
        toastLayoutBinding.textViewToastMessage.setTextColor(textColorToSet);
        toastLayoutBinding.cardViewToast.setCardBackgroundColor(bgColor);
        // Applied after the card color is set, so the alpha acts on the tinted background.
        toastLayoutBinding.cardViewToast.getBackground().setAlpha(BACKGROUND_COLOR_ALPHA);

        Toast toast = new Toast(((Activity) context));
        toast.setView(toastLayoutBinding.getRoot());
        // FILL_HORIZONTAL stretches the custom view across the screen; the 20 is a vertical offset
        // from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 20);

        return toast;
    }

    /**
     * Creates a default toast view with the specified message, background color, and text color.
     *
     * @param context         The context in which the toast will be displayed.
     * @param message         The message to be contained in the toast.
     * @param bgColor         The background color of the toast.
     * @param textColorToSet  The text color of the message.
     * @return A new Toast instance with the default view.
     */
    private static Toast getDefaultToastView(Context context, String message, int bgColor, int textColorToSet) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // getView can return null for text toasts on newer platform levels, so styling is guarded
        // and skipped there, leaving the system look.
        View toastView = toast.getView();

        if (toastView != null && toastView.getBackground() != null) {
            // SRC_IN keeps the background's shape and replaces its colour with bgColor.
            toastView.getBackground().setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
            toastView.getBackground().setAlpha(BACKGROUND_COLOR_ALPHA);

            TextView toastMessage = toastView.findViewById(android.R.id.message);
            // Relies on the system toast layout having a TextView with android.R.id.message.
            toastMessage.setTextColor(textColorToSet);
        }

        toast.setGravity(Gravity.BOTTOM, 0, 20);

        return toast;
    }

    /**
     * Displays a toast message with customizable background and text colors based on brand settings.
     *
     * @param context The context in which the toast will be displayed. If the context is an instance of {@link Activity},
     *                a custom toast view will be used; otherwise, a default toast view will be used.
     * @param message The message text to be displayed in the toast.
     */
    public static void showToast(Context context, String message) {
        // A zero from the color util counts as "no color", giving black; a brand color of fully
        // transparent black is therefore also replaced.
        int colorToSet = MiGymColorUtil.brandColor() != 0 ? MiGymColorUtil.brandColor() : Color.BLACK;
        // Same zero fallback for the text color, here to white.
        int textColorToSet = MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled() != 0 ?
                MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled() : Color.WHITE;

        Toast toast;
        if (context instanceof Activity) {
            toast = ToastController.getCustomToastView(context, message, colorToSet, textColorToSet);
        } else {
            toast = ToastController.getDefaultToastView(context, message, colorToSet, textColorToSet);
        }

        // Overrides the LENGTH_SHORT given to makeText, so both paths show for the long duration.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
