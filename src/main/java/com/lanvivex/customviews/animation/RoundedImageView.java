/*
 * Clips everything the view draws, image and background alike, to a rounded rectangle the size of
 * the view. The radius starts at 8 dp, is replaced by the XML attribute when it is present, and
 * can be changed later through setCornerRadius, which triggers a redraw. draw() rebuilds the clip
 * path from the current size and radius on every frame, so a resize needs no extra step.
 */
package com.lanvivex.customviews.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mu.muclubapp.R;

/**
 * Image view whose image (and background) is clipped to a rectangle with rounded corners; the
 * radius comes from the attr riv_corner_radius (default 8dp) or setCornerRadius.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8 dp to pixels, for example 16 px on a screen of density 2.0.
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
            // getDimension returns pixels, and the 8 dp default stays when the attribute is
            // absent.
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, cornerRadius);
            a.recycle();
        }
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        // A radius of zero or less, or a view that has not been laid out yet, gives no rounded
        // shape to clip to, so the view draws unclipped.
        if (cornerRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip sits between a save and a restore to the same count, so it does not carry over
        // to whatever the canvas draws after this view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
