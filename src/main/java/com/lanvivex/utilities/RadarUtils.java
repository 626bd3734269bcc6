/*
 * Blends two ARGB colours: gradient splits both into alpha, red, green and blue and interpolates
 * each channel linearly at fraction step / steps.
 */
package com.lanvivex.utilities;

import android.graphics.Color;

public final class RadarUtils {

    private RadarUtils() {}

    public static int gradient(int startColour, int endColour, int step, int steps) {
        int a1 = Color.alpha(startColour);
        int a2 = Color.alpha(endColour);
        int r1 = Color.red(startColour);
        int r2 = Color.red(endColour);
        int g1 = Color.green(startColour);
        int g2 = Color.green(endColour);
        int b1 = Color.blue(startColour);
        int b2 = Color.blue(endColour);

        int a = between(a1, a2, step, steps);
        int r = between(r1, r2, step, steps);
        int g = between(g1, g2, step, steps);
        int b = between(b1, b2, step, steps);

        return Color.argb(a, r, g, b);
    }

    /**
     * The result truncates toward zero: between(0, 255, 1, 2) computes 127.5 and returns 127. Step
     * 0 returns start, and a step equal to steps returns end.
     */
    public static int between(int start, int end, int step, int steps) {
        float percent = (float) step / steps;

        return (int) (start * (1 - percent) + end * percent);
    }
}
