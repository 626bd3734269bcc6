/*
 * Fills a four-sided region in the lower part of the view with black that fades in from
 * transparent. On each draw, the view's shape picks the height of the left edge, and ANGLE sets
 * the gradient's end point. The path runs from that left point to the right edge at 30% of the
 * height, then down to both bottom corners.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom view for drawing a view with linear gradient.
 */
public class GradientView extends View {
    Path path;
    private Paint painter = new Paint();

    // Gradient direction in degrees
    public int ANGLE = 0;

    public float Height_f = 0.5f;

    /**
     * Eleven alpha steps; the null positions array spaces them evenly along the gradient.
     */
    private final int COLORS[] = new int[] {
            0x00000000, 0x00000000, 0x11000000, 0x22000000, 0x33000000, 0x45000000,
            0x65000000, 0x80000000, 0x99000000, 0xB3000000, 0xFF000000 };

    public GradientView(Context context) {
        super(context);
        init();
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (path == null) {
            path = new Path();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float height = 0.5f;
        // On a 100x200 view with the default Height_f, the left edge starts at y=100 and the right
        // at y=60.
        if (getWidth() >= getHeight()) {
            height = 0.3f;
        } else {
            height = Height_f;
        }

        double rad_angle = Math.toRadians(ANGLE);

        // With ANGLE 0, wm is 0 and hm is the full height, so the gradient runs straight down.
        float wm = (float) (getWidth() * Math.sin(rad_angle));
        float hm = (float) (getHeight() * Math.cos(rad_angle));

        LinearGradient gradient = new LinearGradient(0f, getHeight() * height, wm, hm, COLORS, null, Shader.TileMode.CLAMP);
        painter.setShader(gradient);
        painter.setStyle(Paint.Style.FILL);

        // The path field is reused on every draw, so its old contour must be cleared.
        path.reset();
        path.moveTo(0, getHeight() * height);
        path.lineTo(getWidth(), getHeight() * 0.3f);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, getHeight() * height);
        path.close();

        canvas.drawPath(path, painter);
    }
}
