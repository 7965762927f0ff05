/*
 * Checks under Robolectric's native graphics that VectorChild, made from a vector drawable and an
 * ImageButton, leaves the drawable on the button and recolors one named path of it in place,
 * judged by counting pixels of exact colors in its rendering; an unknown path name gives null.
 */
package com.syterel.com.android.migym.util.vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VectorChildTest {

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap and counts pixels equal
     * to the color exactly, alpha included, so blended edge pixels count for neither color.
     */
    private static int countPixels(Drawable drawable, int color) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void namedPathsOfTheGooglePayButtonTakeNewColors() {
        Application context = RuntimeEnvironment.getApplication();
        ImageButton button = new ImageButton(context);
        VectorChild vectorChild = new VectorChild(context, R.drawable.save_to_googlepay_button_content, button);
        Drawable drawable = button.getDrawable();
        int whiteBefore = countPixels(drawable, Color.WHITE);
        assertEquals(0, countPixels(drawable, Color.RED));

        vectorChild.findPathByName("path_p").setFillColor(Color.RED);
        int red = countPixels(drawable, Color.RED);
        assertTrue(red > 0);
        // only that path changed: the others are still drawn white
        assertTrue(countPixels(drawable, Color.WHITE) > 0);
        // Every new red pixel is expected to have been white before: with 500 white before and 120
        // red after, at most 380 white may remain.
        assertTrue(countPixels(drawable, Color.WHITE) <= whiteBefore - red);
        assertNull(vectorChild.findPathByName("no_such_path"));
    }
}
