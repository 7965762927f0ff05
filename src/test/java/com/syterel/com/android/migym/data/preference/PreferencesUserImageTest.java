/*
 * Round-trips a 3×2 bitmap with one red pixel through the Preferences user-image store under gym7,
 * then checks that the size and that pixel come back and that gym8, which holds nothing, gives
 * null.
 */
package com.syterel.com.android.migym.data.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUserImageTest {

    @Test
    public void memberPhotoIsKeptPerGymAcrossTheBase64Store() {
        Application context = RuntimeEnvironment.getApplication();
        // The exact equality at (1,1) holds only if the store keeps that pixel's colour unchanged;
        // the other pixels stay transparent.
        Bitmap photo = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        photo.setPixel(1, 1, Color.RED);

        Preferences.saveCurrentUserImage(context, "gym7", photo);

        Bitmap stored = Preferences.getCurrentUserImage(context, "gym7");
        assertEquals(3, stored.getWidth());
        assertEquals(2, stored.getHeight());
        assertEquals(Color.RED, stored.getPixel(1, 1));
        assertNull(Preferences.getCurrentUserImage(context, "gym8"));
    }
}
