/*
 * Shows a looping level-meter animation while it is told to play. startAnimation() marks the view
 * as animating, makes it visible, and starts the current Indicator once the view is attached. The
 * indicator invalidates this view as its values change, and onDraw hands it the area inside the
 * padding. Attaching and detaching start and stop the indicator to match the animating flag, and
 * stopAnimation() stops it and clears the drawing.
 */
package com.lanvivex.customviews.animation.soundbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivex.customviews.animation.soundbar.indicators.Indicator;
import com.lanvivex.customviews.animation.soundbar.indicators.LineScalePulseOutIndicator;

/**
 * Small "audio is playing" animation: draws its Indicator (by default the pulsing sound bars) in
 * the indicator colour between startAnimation() and stopAnimation().
 */
public class SoundBarAnimationView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Indicator indicator = new LineScalePulseOutIndicator();
    private boolean animating;

    public SoundBarAnimationView(Context context) {
        this(context, null);
    }

    public SoundBarAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicator(Indicator indicator) {
        // A null indicator or the same one is ignored; otherwise the old indicator's animators are
        // ended before it is replaced.
        if (indicator == null || indicator == this.indicator) {
            return;
        }
        this.indicator.stop();
        this.indicator = indicator;
        if (animating) {
            indicator.start(this);
        }
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnimation() {
        animating = true;
        // Visibility is forced on here; stopAnimation() does not hide the view again, it only
        // stops drawing the bars.
        setVisibility(VISIBLE);
        // Before attachment, starting is left to onAttachedToWindow, which checks the same flag.
        if (isAttachedToWindow()) {
            indicator.start(this);
        }
    }

    public void stopAnimation() {
        animating = false;
        indicator.stop();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            indicator.start(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Drawing nothing when not animating is what makes stopAnimation()'s invalidate leave an
        // empty view.
        if (w <= 0 || h <= 0 || !animating) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas, paint, w, h);
        canvas.restore();
    }
}
