package com.syterel.com.android.migym.util.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user take a photo or choose one from the gallery, and reads the chosen picture.
 */
public class ImagePicker {

    /**
     * Longest side, in pixels, of a picture read from the gallery; larger ones are read scaled
     * down.
     */
    private static final int MAX_IMAGE_SIDE = 512;

    /**
     * Only static methods are used; the constructor throws so that not even reflection can make an
     * instance.
     */
    private ImagePicker() {
        throw new IllegalStateException("ImagePicker Utility class");
    }

    /**
     * @return a chooser between the gallery and the camera
     */
    public static Intent getPickImageIntent(Context context) {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The gallery pick is the chooser's main target, and the camera is offered as an extra
        // initial choice. The null title leaves the system's default heading.
        Intent chooser = Intent.createChooser(galleryIntent, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        return chooser;
    }

    /**
     * Reads the picture from the result of the intent made by {@link #getPickImageIntent}: the
     * chosen gallery image, or the camera's photo.
     *
     * @return the picture, or null when none was chosen or it could not be read
     */
    public static Bitmap getImageFromResult(Context context, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        Uri imageUri = data.getData();
        if (imageUri == null) {
            // The camera, started without an output file, returns a small photo in the extras.
            Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
            return photo instanceof Bitmap ? (Bitmap) photo : null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the width and height and decodes no pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(inputStream, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of n reads every n-th pixel in each direction, so 1 reads the image at
            // full size.
            options.inSampleSize = 1;
            // Halves the size until the longest side fits, e.g. 3000 px is read at 375 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            // The stream is opened again because the bounds pass has already consumed the first
            // one.
            try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                return BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (IOException | SecurityException e) {
            FirebaseController.recordException(e);
            return null;
        }
    }
}
