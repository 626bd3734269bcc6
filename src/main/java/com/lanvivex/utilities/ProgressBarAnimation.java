/*
 * Each frame computes a value between from and to and writes it straight into the bar, so the bar
 * itself holds the animated state.
 */
package com.lanvivex.utilities;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar's value from one number to another.
 */
public class ProgressBarAnimation extends Animation {
    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // From 0 to 75 at 0.5 gives 37.5, which the int cast truncates to 37.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
