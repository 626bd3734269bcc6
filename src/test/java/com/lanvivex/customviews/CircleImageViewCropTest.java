/*
 * Checks that CircleImageView clips a square bitmap to a circle: a red 100×100 bitmap is set, the
 * view is measured and laid out at exactly that size, drawn onto a fresh bitmap, and single pixels
 * are compared.
 */
package com.lanvivex.customviews;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Player and team pictures are shown cropped to a circle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleImageViewCropTest {

    @Test
    public void aSquareImageIsDrawnInsideTheCircleOnly() {
        CircleImageView view = new CircleImageView(RuntimeEnvironment.getApplication());
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.setImageBitmap(red);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Without layout the view's width and height stay 0 and it draws nothing.
        view.layout(0, 0, 100, 100);

        // A new ARGB_8888 bitmap starts fully transparent, so alpha 0 means nothing was drawn
        // there.
        Bitmap out = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));

        assertEquals(Color.RED, out.getPixel(50, 50));
        // (50, 3) lies 47 px from the centre, inside the radius of 50.
        assertEquals(Color.RED, out.getPixel(50, 3));
        // (3, 3) lies about 66 px (47·√2) from the centre, outside the circle.
        assertEquals(0, Color.alpha(out.getPixel(3, 3)));
        assertEquals(0, Color.alpha(out.getPixel(96, 96)));
    }
}
