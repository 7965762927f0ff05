package com.syterel.com.android.migym.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

/**
 * Loads images from URLs with Glide: into image views, into bitmaps and into custom targets.
 */
public class ImageLoadingUtil {

    private ImageLoadingUtil() {
        throw new IllegalStateException("ImageLoading Utility class");
    }

    /**
     * Loads the image at the URL into the image view.
     *
     * @param context          context the load is tied to
     * @param url              image URL
     * @param imageView        view that shows the image
     * @param placeholderResId drawable shown while loading and when the load fails; 0 for none
     * @param progressBar      shown while loading and hidden when the load ends; may be null
     * @param cornerRadius     radius in pixels of rounded corners; 0 for square corners
     */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderResId,
                                    @Nullable ProgressBar progressBar, int cornerRadius) {
        RequestOptions requestOptions = new RequestOptions();
        // The same drawable is used while loading and after a failure.
        if (placeholderResId != 0) {
            requestOptions = requestOptions.placeholder(placeholderResId).error(placeholderResId);
        }
        // Zero or a negative radius adds no rounding.
        if (cornerRadius > 0) {
            requestOptions = requestOptions.transform(new RoundedCorners(cornerRadius));
        }
        displayImage(context, url, imageView, progressBar, requestOptions);
    }

    /**
     * Loads the image at the URL into the image view with the given options.
     *
     * @param context        context the load is tied to
     * @param url            image URL
     * @param imageView      view that shows the image
     * @param progressBar    shown while loading and hidden when the load ends; may be null
     * @param requestOptions size, placeholder and transformations of the load
     */
    public static void displayImage(Context context, String url, ImageView imageView,
                                    @Nullable ProgressBar progressBar, RequestOptions requestOptions) {
        // The bar is shown before the load starts, so a result served from memory at once still
        // finds it visible and hides it.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The load is tied to the context, so Glide stops or skips it when that screen goes away.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hide(progressBar);
                        // Returning false lets Glide still put the error drawable into the view;
                        // true would leave the view untouched.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hide(progressBar);
                        // Returning false lets Glide set the image in the view as usual.
                        return false;
                    }
                })
                .into(imageView);
    }

    private static void hide(@Nullable ProgressBar progressBar) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads the image at the URL as a bitmap of the given size. Blocks, so it must not run on
     * the main thread.
     *
     * @return the bitmap
     * @throws ExecutionException   when the load fails
     * @throws InterruptedException when the waiting thread is interrupted
     */
    public static Bitmap getBitmapImageFromUrl(Context context, String url, int width, int height)
            throws ExecutionException, InterruptedException {
        // get() waits until the load ends; Glide refuses to run this blocking call on the main
        // thread.
        return Glide.with(context).asBitmap().load(url).submit(width, height).get();
    }

    /**
     * Loads the profile image at the URL, cropped to a circle, into the image view. With no URL
     * the view keeps the image it has.
     */
    public static void showProfileImageInCircle(String url, Context context, ImageView imageView) {
        // Returning before Glide keeps the current image; loading a null or empty URL would
        // replace it.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The circle crop replaces the view's scale type as the transformation.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Loads the image at the URL as a bitmap and hands it to the target.
     *
     * @param requestOptions options of the load; may be null
     * @param target         receives the bitmap on the main thread
     */
    public static void generateBitmap(Context context, String url, @Nullable RequestOptions requestOptions,
                                      CustomTarget<Bitmap> target) {
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(url);
        // With no options Glide loads with its defaults.
        if (requestOptions != null) {
            requestBuilder = requestBuilder.apply(requestOptions);
        }
        // The target gets the bitmap; clearing it when it is no longer needed is left to the
        // caller.
        requestBuilder.into(target);
    }
}
