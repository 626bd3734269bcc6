/*
 * Draws five rounded bars, each driven by its own 900 ms animator that scales the bar's height
 * from full to 30% and back, forever. The start delays are symmetric: the middle bar moves first,
 * its neighbours 250 ms later, and the outer pair 500 ms later. Each update stores the bar's scale
 * and asks the host to redraw.
 */
package com.lanvivex.customviews.animation.soundbar.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Five vertical bars that shrink and grow like a sound level meter, the pulse running outwards
 * from the middle bar.
 */
public class LineScalePulseOutIndicator extends Indicator {

    private static final int BARS = 5;
    private static final long[] DELAYS = {500, 250, 0, 250, 500};

    private final float[] scaleY = {1f, 1f, 1f, 1f, 1f};
    private final RectF bar = new RectF();

    @Override
    public void draw(Canvas canvas, Paint paint, int width, int height) {
        // The width is split into 11 equal slots with the bars in the odd ones: on 110 px each bar
        // is 10 px wide and the first starts at 10 px.
        float barWidth = width / (BARS * 2f + 1f);
        for (int i = 0; i < BARS; i++) {
            float left = barWidth * (1 + i * 2);
            float barHeight = height * scaleY[i];
            float top = (height - barHeight) / 2f;
            bar.set(left, top, left + barWidth, top + barHeight);
            canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, paint);
        }
    }

    @Override
    protected List<ValueAnimator> onCreateAnimators() {
        List<ValueAnimator> animators = new ArrayList<>();
        for (int i = 0; i < BARS; i++) {
            final int index = i;
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(DELAYS[i]);
            animator.addUpdateListener(animation -> {
                scaleY[index] = (float) animation.getAnimatedValue();
                postInvalidate();
            });
            animators.add(animator);
        }
        return animators;
    }
}
