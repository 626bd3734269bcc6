/*
 * Progress is clamped at zero, animated through setProgress by a single ValueAnimator, and turned
 * into a sweep angle in onDraw; setProgress and setProgressMax both call invalidate so the ring is
 * redrawn.
 */
package com.lanvivex.utilities.customprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A ring that fills clockwise from the top in proportion to progress / progressMax (the fan level
 * around the profile avatar).
 */
public class CircularProgressBar extends View {
    /**
     * Converted with the screen density in the constructor: at density 2.0 the stroke is 8 px.
     */
    private static final float STROKE_WIDTH_DP = 4f;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress = 0f;
    private float progressMax = 100f;
    /**
     * At most one animation runs; each new call cancels and replaces it.
     */
    private ValueAnimator progressAnimator;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.LTGRAY);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
        foregroundPaint.setColor(Color.RED);
    }

    public float getProgress() {
        return progress;
    }

    /** Values above progressMax are drawn as a full ring. */
    public void setProgress(float progress) {
        // A negative value is stored as 0, so the sweep in onDraw is never negative.
        this.progress = Math.max(0f, progress);
        invalidate();
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setProgressMax(float progressMax) {
        // Zero or a negative value falls back to 100, so the division in onDraw never gets a zero
        // or negative divisor.
        this.progressMax = progressMax > 0 ? progressMax : 100f;
        invalidate();
    }

    /** Whole-number forms of the setters above, for callers counting points. */
    public void setProgressMax(int progressMax) {
        setProgressMax((float) progressMax);
    }

    public void setProgressWithAnimation(int progress, long duration) {
        setProgressWithAnimation((float) progress, duration);
    }

    /** Animates from the current progress to the new one over duration milliseconds. */
    public void setProgressWithAnimation(float progress, long duration) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // Starts from the value now shown, so a call made mid-animation continues from where the
        // ring is instead of jumping.
        progressAnimator = ValueAnimator.ofFloat(this.progress, progress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame goes through setProgress, so clamping and redraw apply to animated values
        // too.
        progressAnimator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates once the view has left the window.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring's outer edge inside the padding rather than
        // clipped at the bounds.
        float inset = foregroundPaint.getStrokeWidth() / 2f;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // Progress 25 of 100 sweeps 90 degrees; 150 of 100 is capped at 100 and sweeps 360.
        float sweep = 360f * Math.min(progress, progressMax) / progressMax;
        // -90 degrees starts at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(rect, -90f, sweep, false, foregroundPaint);
    }
}
