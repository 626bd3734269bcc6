package com.lanvivex.customviews.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * View animations shared by the screens.
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * Reveals (reveal = true) or hides (false) the view with a circle growing from, or shrinking
     * to, its centre. A revealed view is made visible first; a hidden one ends INVISIBLE.
     */
    public static void startCircularRevealAnimation(final View view, final boolean reveal, long duration) {
        if (view == null) {
            return;
        }
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        float radius = (float) Math.hypot(cx, cy);
        if (!view.isAttachedToWindow() || radius == 0) {
            view.setVisibility(reveal ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy,
                reveal ? 0 : radius, reveal ? radius : 0);
        animator.setDuration(duration);
        if (reveal) {
            view.setVisibility(View.VISIBLE);
        } else {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
        animator.start();
    }
}
