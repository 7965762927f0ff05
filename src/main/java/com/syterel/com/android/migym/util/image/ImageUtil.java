package com.syterel.com.android.migym.util.image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Converts bitmaps to text for storing in preferences.
 */
public class ImageUtil {

    /**
     * Only static methods are used; the constructor throws so that no instance is made.
     */
    private ImageUtil() {
        throw new IllegalStateException("Image Utility class");
    }

    /**
     * @param image bitmap to encode
     * @return the bitmap as a PNG, Base64 encoded with the default flags
     */
    public static String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored. Base64.DEFAULT wraps the output in
        // lines, so the decoder must accept line breaks.
        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }
}
