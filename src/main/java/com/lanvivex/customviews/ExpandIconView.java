package com.lanvivex.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chevron that morphs between "expand" (pointing down, fraction 0) and "collapse" (pointing up,
 * fraction 1), passing through a flat line; drawn in white with round caps.
 */
public class ExpandIconView extends View {

    private static final long ANIMATION_DURATION = 150L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float fraction;
    private ValueAnimator animator;

    public ExpandIconView(Context context) {
        this(context, null);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param fraction 0 = pointing down, 1 = pointing up; values outside are clamped
     * @param animate  morph over a short animation instead of jumping
     */
    public void setFraction(float fraction, boolean animate) {
        float target = Math.max(0f, Math.min(1f, fraction));
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            this.fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(this.fraction, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            this.fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float stroke = paint.getStrokeWidth();
        float left = getPaddingLeft() + stroke;
        float right = getPaddingLeft() + w - stroke;
        float centreY = getPaddingTop() + h / 2f;
        // the tip sits a quarter of the width below the ends at 0 and above them at 1
        float tip = (w / 4f) * (1f - 2f * fraction);
        path.reset();
        path.moveTo(left, centreY - tip / 2f);
        path.lineTo(getPaddingLeft() + w / 2f, centreY + tip / 2f);
        path.lineTo(right, centreY - tip / 2f);
        canvas.drawPath(path, paint);
    }
}
