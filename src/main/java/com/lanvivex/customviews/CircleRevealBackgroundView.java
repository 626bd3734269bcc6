/*
 * Draws a dark disc that grows from a point until it covers the whole view, then a full dark
 * rectangle. startFromLocation turns the point into view-local coordinates, moves to the started
 * state and runs a 400 ms accelerating animator. Each animator update sets radius and redraws;
 * when the animator ends, the state moves to finished. onDraw picks what to paint from state
 * alone: nothing before starting, the disc while filling, the full rectangle when finished. Each
 * real state change redraws and reports the new state to the listener.
 */
package com.lanvivex.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Background that opens a screen with a circle growing from the touch point until it fills the
 * view. The listener hears the state: STATE_NOT_STARTED, STATE_FILL_STARTED, STATE_FINISHED.
 */
public class CircleRevealBackgroundView extends View {

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    private static final int FILL_COLOR = 0xFF1D1D1D;
    private static final long FILL_TIME = 400L;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Changed only through changeState, which drops repeats, so the listener hears each transition
     * once.
     */
    private int state = STATE_NOT_STARTED;
    private int startX;
    private int startY;
    /**
     * Set by the animator from 0 up to the far-corner distance; read only while filling.
     */
    private float radius;
    private ValueAnimator animator;
    private OnStateChangeListener onStateChangeListener;

    public CircleRevealBackgroundView(Context context) {
        this(context, null);
    }

    public CircleRevealBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRevealBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(FILL_COLOR);
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Starts the fill from a point given in window coordinates (e.g. where the user tapped).
     */
    public void startFromLocation(int[] tapLocationOnScreen) {
        int[] own = new int[2];
        getLocationInWindow(own);
        // Subtracting the view's own window position gives coordinates relative to the view's
        // top-left corner.
        startX = tapLocationOnScreen[0] - own[0];
        startY = tapLocationOnScreen[1] - own[1];
        changeState(STATE_FILL_STARTED);
        // Distance to the farthest corner, so the circle covers the view when it ends. In a
        // 1080x1920 view tapped at (200, 300), max(200, 880)=880 and max(300, 1620)=1620 give
        // about 1843.6.
        float target = (float) Math.hypot(Math.max(startX, getWidth() - startX), Math.max(startY, getHeight() - startY));
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(FILL_TIME);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            radius = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        animator.start();
    }

    /** Shows the filled background at once (e.g. when the screen is restored). */
    public void setToFinishedFrame() {
        if (animator != null) {
            // Cancelling a running animator also fires onAnimationEnd, which already moves to
            // finished; the call below is then a no-op because of the repeat check.
            animator.cancel();
        }
        changeState(STATE_FINISHED);
    }

    private void changeState(int state) {
        // Without this check, a cancel followed by the direct call would report the finished state
        // twice.
        if (this.state == state) {
            return;
        }
        this.state = state;
        invalidate();
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In the not-started state nothing of its own is drawn.
        if (state == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else if (state == STATE_FILL_STARTED) {
            canvas.drawCircle(startX, startY, radius, fillPaint);
        }
    }
}
