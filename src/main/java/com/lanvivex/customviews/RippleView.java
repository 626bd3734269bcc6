/*
 * Draws the ripple on top of the children from dispatchDraw, driven by one ValueAnimator that
 * performClick starts. The touch handlers only record where the last finger went down. startRipple
 * uses that point once and then clears it, so a later click with no touch behind it ripples from
 * the centre. progress is shared between the animator and drawing; a negative value means nothing
 * is drawn.
 */
package com.lanvivex.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.mu.muclubapp.R;

/**
 * Container that answers a click with a ripple: a translucent circle grows from the touch point
 * (or the centre for programmatic clicks, and always with rv_centered) until it covers the view,
 * fading out as it goes. Colour rv_color, duration rv_rippleDuration (ms).
 */
public class RippleView extends RelativeLayout {

    /**
     * Colour and base alpha come from the constructor; dispatchDraw overwrites the alpha on each
     * frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The colour's own alpha, kept as the starting opacity because setAlpha replaces the paint's
     * alpha on every frame.
     */
    private int rippleAlpha;
    private int duration = 400;
    private boolean centered;
    /**
     * -1 means no recorded touch; startRipple tests touchX >= 0, so a down at x = 0 still counts.
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * Fixed for the whole life of one ripple, so the circle keeps its centre while it grows.
     */
    private float originX;
    private float originY;
    /**
     * 0..1 while a ripple runs; -1 when idle or finished.
     */
    private float progress = -1;
    private ValueAnimator animator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default is white with alpha 0x66 (102 of 255), used when no attrs are given or rv_color
        // is absent.
        int color = 0x66FFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleView, defStyleAttr, 0);
            color = a.getColor(R.styleable.RippleView_rv_color, color);
            duration = a.getInteger(R.styleable.RippleView_rv_rippleDuration, duration);
            centered = a.getBoolean(R.styleable.RippleView_rv_centered, false);
            a.recycle();
        }
        paint.setColor(color);
        rippleAlpha = paint.getAlpha();
        // ViewGroups skip their own drawing by default; this turns that off so the ripple can be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        rememberTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        rememberTouch(event);
        return super.onTouchEvent(event);
    }

    private void rememberTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
    }

    @Override
    public boolean performClick() {
        startRipple();
        return super.performClick();
    }

    private void startRipple() {
        // With rv_centered the recorded touch is ignored even if present.
        boolean fromTouch = !centered && touchX >= 0;
        originX = fromTouch ? touchX : getWidth() / 2f;
        originY = fromTouch ? touchY : getHeight() / 2f;
        // Cleared so the point is used only once; the next click needs a fresh ACTION_DOWN.
        touchX = -1;
        touchY = -1;
        if (animator != null) {
            // Cancelling stops the old animator's listener from writing progress, so a quick
            // second click restarts the ripple from zero.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            // The last frame reports 1; resetting to -1 here removes the circle instead of leaving
            // a fully grown, fully transparent one.
            if (progress >= 1f) {
                progress = -1;
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress < 0) {
            return;
        }
        // Radius that reaches the farthest corner: a 200x100 view touched at (50,20) gives
        // hypot(150,80) = 170.
        float maxRadius = (float) Math.hypot(Math.max(originX, getWidth() - originX),
                Math.max(originY, getHeight() - originY));
        // Fades linearly: with alpha 102, progress 0.5 draws at 51.
        paint.setAlpha((int) (rippleAlpha * (1f - progress)));
        canvas.drawCircle(originX, originY, maxRadius * progress, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        // A cancel does not reset progress, so this stops a reattached view from showing a frozen
        // circle.
        progress = -1;
        super.onDetachedFromWindow();
    }
}
