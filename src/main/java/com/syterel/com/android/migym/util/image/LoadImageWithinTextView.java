package com.syterel.com.android.migym.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Downloads an image of an HTML text and puts it in place of the placeholder that the text view
 * shows for it: the placeholder is level 0 of a {@link LevelListDrawable}, the image becomes level
 * 1.
 */
public class LoadImageWithinTextView extends MiGymAsyncTask<String, Integer, Bitmap> {

    /**
     * The context is held weakly so that a slow download does not keep a closed screen alive.
     * onPostExecute gives up once the context has been collected.
     */
    private final WeakReference<Context> context;
    private final String source;
    private final LevelListDrawable levelListDrawable;
    private final TextView textView;
    private final View topLayout;
    private final View verticalLine;

    /**
     * @param context           context whose resources size the image
     * @param source            URL of the image
     * @param levelListDrawable drawable the text view already shows for the image
     * @param textView          text view that shows the HTML text
     * @param topLayout         layout holding the text; its width bounds the image width
     * @param verticalLine      line drawn beside the text, whose width is not available to the image
     */
    public LoadImageWithinTextView(Context context, String source, LevelListDrawable levelListDrawable,
                                   TextView textView, View topLayout, View verticalLine) {
        this.context = new WeakReference<>(context);
        this.source = source;
        this.levelListDrawable = levelListDrawable;
        this.textView = textView;
        this.topLayout = topLayout;
        this.verticalLine = verticalLine;
    }

    @Override
    protected Bitmap doInBackground(String params) throws Exception {
        try (InputStream inputStream = new URL(source).openStream()) {
            // BitmapFactory returns null for data it cannot decode. onPostExecute then leaves the
            // placeholder in place.
            return BitmapFactory.decodeStream(inputStream);
        }
    }

    /**
     * A failed download leaves the placeholder in the text.
     */
    @Override
    protected void onBackgroundError(Exception e) {
        FirebaseController.recordException(e);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        Context ctx = context.get();
        if (bitmap == null || ctx == null) {
            return;
        }
        BitmapDrawable imageDrawable = new BitmapDrawable(ctx.getResources(), bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int maxWidth = getAvailableWidth();
        // Wider images are scaled down to the text width, keeping their aspect ratio.
        if (maxWidth > 0 && width > maxWidth) {
            // Float division keeps the ratio exact. For example, 1200x800 with 600 px available
            // becomes 600x400.
            height = Math.round(height * (maxWidth / (float) width));
            width = maxWidth;
        }
        // The level range 1..1 makes setLevel(1) pick the image, while level 0 keeps showing the
        // placeholder.
        levelListDrawable.addLevel(1, 1, imageDrawable);
        // The text reserves room for the size set on the level list drawable, not the size of the
        // bitmap inside it.
        levelListDrawable.setBounds(0, 0, width, height);
        levelListDrawable.setLevel(1);
        // Setting the same text again makes the text view lay out around the new image size.
        CharSequence text = textView.getText();
        textView.setText(text);
    }

    /**
     * The width left for the image is the layout's width minus its padding, the line beside the
     * text and the text view's padding. If this is still 0 or less, onPostExecute keeps the
     * image's own size.
     */
    private int getAvailableWidth() {
        int width = topLayout.getWidth() - topLayout.getPaddingLeft() - topLayout.getPaddingRight()
                - verticalLine.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before the layout has been measured the text view's own width is used instead.
        return width > 0 ? width : textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
    }
}
