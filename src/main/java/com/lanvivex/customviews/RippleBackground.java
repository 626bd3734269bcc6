/*
 * Draws concentric rings behind its children from one shared phase. startRippleAnimation runs a
 * repeating linear animator whose value becomes phase and triggers a redraw. onDraw shifts each
 * ring's phase so the rings are spread evenly through the cycle, then sizes and fades each ring
 * from its own position. Rings are drawn only while the animator runs, and detaching from the
 * window stops it.
 */
package com.lanvivex.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.mu.muclubapp.R;

/**
 * Container that draws pulsing rings behind its children: rb_rippleAmount circles of radius
 * rb_radius grow to rb_scale times their size over rb_duration ms, evenly staggered, fading out
 * as they grow (unless the alpha animation is switched off with setAnimationList(false)).
 * rb_type 0 fills the circles, 1 strokes them with rb_strokeWidth.
 */
public class RippleBackground extends RelativeLayout {

    private static final int TYPE_FILL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private int duration = 3000;
    private int rippleAmount = 6;
    private float scale = 6f;
    private boolean alphaAnimation = true;
    /**
     * Alpha of the configured colour, kept so fading scales from it rather than from the alpha the
     * previous ring left on the shared paint.
     */
    private int baseAlpha;
    private float phase;
    private ValueAnimator animator;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int color = 0xFFDA020E;
        float strokeWidth = 2 * density;
        int type = TYPE_FILL;
        radius = 64 * density;
        if (attrs != null) {
            // Only attributes set in the layout or style override the defaults above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground, defStyleAttr, 0);
            color = a.getColor(R.styleable.RippleBackground_rb_color, color);
            strokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, strokeWidth);
            radius = a.getDimension(R.styleable.RippleBackground_rb_radius, radius);
            duration = a.getInt(R.styleable.RippleBackground_rb_duration, duration);
            // At least one ring, so the division by rippleAmount in onDraw is never by zero.
            rippleAmount = Math.max(1, a.getInt(R.styleable.RippleBackground_rb_rippleAmount, rippleAmount));
            scale = a.getFloat(R.styleable.RippleBackground_rb_scale, scale);
            type = a.getInt(R.styleable.RippleBackground_rb_type, TYPE_FILL);
            a.recycle();
        }
        paint.setColor(color);
        baseAlpha = paint.getAlpha();
        paint.setStyle(type == TYPE_FILL ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // A ViewGroup skips onDraw by default; this turns it on so the rings are drawn.
        setWillNotDraw(false);
    }

    /** Size, as a multiple of rb_radius, the rings grow to. */
    public void setScaleValue(float scale) {
        this.scale = scale;
        invalidate();
    }

    /** Whether the rings fade out while they grow. */
    public void setAnimationList(boolean showAlphaAnimation) {
        this.alphaAnimation = showAlphaAnimation;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    public void startRippleAnimation() {
        // A second start while running keeps the current animator instead of adding another.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // The animator repeats endlessly with linear timing, so phase sweeps from 0 to 1 at
        // constant speed and starts over.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no running animator nothing is drawn, so the invalidate in stopRippleAnimation
        // clears the rings.
        if (!isRippleAnimationRunning()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < rippleAmount; i++) {
            // Ring i is shifted by i / rippleAmount of a cycle: with 6 rings and phase 0.9, ring 1
            // is at (0.9 + 0.167) % 1 ≈ 0.067, having just restarted small.
            float t = (phase + (float) i / rippleAmount) % 1f;
            // Alpha falls linearly from baseAlpha at t 0 to 0 at t 1; for example, baseAlpha 255
            // at t 0.5 gives 127.
            paint.setAlpha(alphaAnimation ? (int) (baseAlpha * (1f - t)) : baseAlpha);
            // The radius grows linearly from rb_radius to scale times it; with scale 6 at t 0.5 it
            // is 3.5 times rb_radius.
            canvas.drawCircle(cx, cy, radius * (1f + (scale - 1f) * t), paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the endless animator from running on after the view leaves the
        // window.
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }
}
