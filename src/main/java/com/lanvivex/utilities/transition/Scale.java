/*
 * Scales views in and out during Android transitions. As a Visibility transition, it gives an
 * appearing view an animator growing scaleX and scaleY from 0 to 1, and a disappearing view one
 * shrinking them from 1 to 0.
 */
package com.lanvivex.utilities.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Scale extends Visibility {


    /**
     * Lets the transition be inflated from XML, with the attributes passed on to Visibility.
     */
    public Scale(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scale() {
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createScaleAnimator(view, 0, 1);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
        return createScaleAnimator(view, 1, 0);
    }

    /**
     * Both axes share one ObjectAnimator, so they move in lockstep; no duration or interpolator is
     * set here.
     */
    public Animator createScaleAnimator(View view, float start, float end) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", start, end);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", start, end);
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
    }
}
