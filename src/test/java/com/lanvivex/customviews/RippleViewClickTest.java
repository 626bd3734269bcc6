package com.lanvivex.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A click on a RippleView (like buttons of the cards) runs its listener and shows a ripple that fades away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RippleViewClickTest {

    @Test
    public void aClickRunsTheListenerAndARippleGrowsThenGoes() {
        RippleView ripple = new RippleView(RuntimeEnvironment.getApplication());
        ripple.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        ripple.layout(0, 0, 200, 200);
        boolean[] clicked = {false};
        ripple.setOnClickListener(v -> clicked[0] = true);
        assertEquals(0, Color.alpha(drawn(ripple).getPixel(100, 100)));

        // Frames come one per 16 ms of clock, as on a device, instead of running the animation through at once.
        ShadowChoreographer.setPaused(true);
        ripple.performClick();
        assertTrue(clicked[0]);
        idle(100);
        Bitmap growing = drawn(ripple);
        assertTrue(Color.alpha(growing.getPixel(100, 100)) > 0);
        assertEquals(0, Color.alpha(growing.getPixel(2, 2)));

        idle(1000);
        assertEquals(0, Color.alpha(drawn(ripple).getPixel(100, 100)));
    }

    private static Bitmap drawn(View view) {
        Bitmap out = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    /** Lets time pass frame by frame, as the screen's animations see it. */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
