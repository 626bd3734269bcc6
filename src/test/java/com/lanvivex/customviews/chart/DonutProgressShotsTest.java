package com.lanvivex.customviews.chart;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lanvivex.constants.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;

/**
 * The shooting chart of the match stats: a half donut from the left, split into shots on target (finished colour)
 * and off target (medium colour) in proportion to the shots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DonutProgressShotsTest {

    @Test
    public void theHalfDonutIsSplitByShotsOnAndOffTarget() {
        DonutProgress donut = new DonutProgress(RuntimeEnvironment.getApplication());
        HashMap<String, Float> shots = new HashMap<>();
        shots.put(Constant.Shooting.TOTALSHOTS.toString(), 10f);
        shots.put(Constant.Shooting.ONTARGET.toString(), 6f);
        shots.put(Constant.Shooting.OFFTARGET.toString(), 4f);
        donut.setData(shots);
        donut.setFinishedStrokeColor(Color.BLUE);
        donut.setMediumStrokeColor(Color.GREEN);
        donut.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        donut.layout(0, 0, 400, 400);
        Bitmap out = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        donut.draw(new Canvas(out));

        // Arcs of radius 150 around (200, 200) once the stroke and label inset (stroke + 40 px) is taken off.
        float radius = 200 - (donut.getStrokeWidth() + 40);
        assertEquals(Color.BLUE, pixelAt(out, radius, 225));   // 6 of 10 shots: 180 to 288 degrees
        assertEquals(Color.GREEN, pixelAt(out, radius, 330));  // 4 of 10 shots: 288 to 360 degrees
        assertEquals(0, Color.alpha(pixelAt(out, radius, 90))); // nothing below the half donut
    }

    private static int pixelAt(Bitmap bitmap, float radius, double degrees) {
        double a = Math.toRadians(degrees);
        return bitmap.getPixel((int) Math.round(200 + radius * Math.cos(a)), (int) Math.round(200 + radius * Math.sin(a)));
    }
}
