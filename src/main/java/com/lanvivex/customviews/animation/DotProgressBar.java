/*
 * Builder collects the settings, and the private constructor adds one plain View per dot, sized
 * from the radius. startAnimation builds one endless animator per dot with staggered start delays
 * and plays them together in an AnimatorSet. stopAnimation cancels that set and returns every dot
 * to minScale; detaching from the window does the same. The set is the only running state: null or
 * not started means idle, so repeated startAnimation calls are ignored while it runs.
 */
package com.lanvivex.customviews.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots that grow and shrink one after the other (a "loading" indicator). Built with
 * DotProgressBar.Builder: number of dots, dot drawable, radius and margin (dp), scale range and
 * the duration of one cycle.
 */
public class DotProgressBar extends LinearLayout {

    private final int numberOfDots;
    private final float minScale;
    private final float maxScale;
    private final long animationDuration;
    private final List<View> dots = new ArrayList<>();
    private AnimatorSet animatorSet;

    private DotProgressBar(Context context, Builder builder) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Fewer than one dot is raised to one.
        numberOfDots = Math.max(1, builder.numberOfDots);
        minScale = builder.minScale;
        maxScale = builder.maxScale;
        animationDuration = builder.animationDuration;
        // Side length is the diameter in pixels: a radius of 5 dp at density 2 gives 20 px.
        int size = Math.round(2 * builder.dotRadius * density);
        int margin = Math.round(builder.margin * density);
        for (int i = 0; i < numberOfDots; i++) {
            View dot = new View(context);
            // 0 means no drawable, and such a dot draws nothing.
            if (builder.dotBackground != 0) {
                dot.setBackgroundResource(builder.dotBackground);
            }
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            // Dots start at minScale, so they look the same before the animation starts and after
            // it stops.
            dot.setScaleX(minScale);
            dot.setScaleY(minScale);
            addView(dot, params);
            dots.add(dot);
        }
    }

    public boolean isAnimationRunning() {
        // isStarted is already true during a start delay, and stays true because the animators
        // repeat forever.
        return animatorSet != null && animatorSet.isStarted();
    }

    public void startAnimation() {
        if (isAnimationRunning()) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        // Worked numbers: 1000 ms with 3 dots gives step 250, so each dot runs 750 ms with delays
        // of 0, 125 and 250 ms.
        long step = animationDuration / (numberOfDots + 1);
        for (int i = 0; i < numberOfDots; i++) {
            View dot = dots.get(i);
            // Only scaleX is animated by name; the listener copies each value to scaleY so both
            // axes stay equal.
            ObjectAnimator animator = ObjectAnimator.ofFloat(dot, "scaleX", minScale, maxScale, minScale);
            animator.addUpdateListener(animation -> dot.setScaleY((float) animation.getAnimatedValue()));
            // Kept at least 1 ms, so a very small animationDuration still gives a positive
            // duration.
            animator.setDuration(Math.max(1, animationDuration - step));
            // Integer arithmetic, so an odd i * step loses its half millisecond.
            animator.setStartDelay(i * step / 2);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animators.add(animator);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public void stopAnimation() {
        if (animatorSet != null) {
            // Nulling the set makes isAnimationRunning false, so the next start builds fresh
            // animators.
            animatorSet.cancel();
            animatorSet = null;
        }
        // Cancelling leaves dots at whatever scale they had mid-cycle, so each one is put back to
        // minScale.
        for (View dot : dots) {
            dot.setScaleX(minScale);
            dot.setScaleY(minScale);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public static class Builder {
        /**
         * Defaults give three dots of 5 dp radius with 2 dp margins, pulsing between half and full
         * size once a second.
         */
        private int numberOfDots = 3;
        /**
         * 0 means no drawable.
         */
        private int dotBackground;
        private int dotRadius = 5;
        private int margin = 2;
        private float minScale = 0.5f;
        private float maxScale = 1f;
        private long animationDuration = 1000L;

        public Builder setNumberOfDots(int numberOfDots) {
            this.numberOfDots = numberOfDots;
            return this;
        }

        /** Drawable resource of each dot. */
        public Builder setDotBackground(int dotBackground) {
            this.dotBackground = dotBackground;
            return this;
        }

        /** Dot radius in dp. */
        public Builder setdotRadius(int dotRadius) {
            this.dotRadius = dotRadius;
            return this;
        }

        /** Margin around each dot in dp. */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        /** Duration of one grow-and-shrink cycle in ms. */
        public Builder setAnimationDuration(long animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public DotProgressBar build(Context context) {
            // Each call creates a new view from the current settings, so one builder can make
            // several bars.
            return new DotProgressBar(context, this);
        }
    }
}
