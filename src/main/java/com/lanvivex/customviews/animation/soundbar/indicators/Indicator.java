package com.lanvivex.customviews.animation.soundbar.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A looping loader animation drawn by SoundBarAnimationView: subclasses create the animators
 * (which update the values draw() reads) and draw one frame into the host's bounds.
 */
public abstract class Indicator {

    private final List<ValueAnimator> animators = new ArrayList<>();
    private View host;

    /** Draws the current frame into a width x height area. */
    public abstract void draw(Canvas canvas, Paint paint, int width, int height);

    /** Creates the looping animators of this indicator. */
    protected abstract List<ValueAnimator> onCreateAnimators();

    protected void postInvalidate() {
        if (host != null) {
            host.postInvalidateOnAnimation();
        }
    }

    public void start(View host) {
        this.host = host;
        if (isRunning()) {
            return;
        }
        if (animators.isEmpty()) {
            animators.addAll(onCreateAnimators());
        }
        for (ValueAnimator animator : animators) {
            animator.start();
        }
    }

    public void stop() {
        for (ValueAnimator animator : animators) {
            animator.end();
        }
        postInvalidate();
    }

    public boolean isRunning() {
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }
}
