/*
 * Each public constructor captures the view's current angle and a reference to its setAngle. Every
 * frame, applyTransformation places the angle on a straight line between the captured old and new
 * values and requests layout.
 */
package com.lanvivex.utilities;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lanvivex.customviews.HistogramView;
import com.lanvivex.customviews.InfluencerCircleView;

/**
 * Sweeps a circle view's arc from its current angle to the new one.
 */
public class CircleAnimation extends Animation {
    /**
     * Lets both view types be driven through one field.
     */
    private interface AngleSetter {
        void setAngle(float angle);
    }

    private final View view;
    private final AngleSetter setter;
    private final float oldAngle;
    private final float newAngle;

    public CircleAnimation(HistogramView view, int newAngle) {
        this(view, view::setAngle, view.getAngle(), newAngle);
    }

    public CircleAnimation(InfluencerCircleView view, int newAngle) {
        this(view, view::setAngle, view.getAngle(), newAngle);
    }

    private CircleAnimation(View view, AngleSetter setter, float oldAngle, float newAngle) {
        this.view = view;
        this.setter = setter;
        this.oldAngle = oldAngle;
        this.newAngle = newAngle;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear: going from 90 to 270 with interpolatedTime 0.5 gives 180.
        setter.setAngle(oldAngle + ((newAngle - oldAngle) * interpolatedTime));
        view.requestLayout();
    }
}
