/*
 * Page transformer for a ViewPager: each call resets a page's rotation, scale, pivot and
 * translation, then applies the slide. onPreTransform must run first, since onTransform overwrites
 * the translationX it sets.
 */
package com.lanvivex.customviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HomeActivityTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        onPreTransform(view, position);
        onTransform(view, position);
    }

    protected void onTransform(View view, float position) {

        // A page at position 0.5 (half off to the right) gets minus half its width, which cancels
        // the pager's scroll so it stays in place under the current page. Pages to the left keep 0
        // and slide normally.
        final float translationX = position < 0 ? 0 : -view.getWidth() * position;
        view.setTranslationX(translationX);
    }

    protected boolean hideOffscreenPages() {
        return true;
    }

    protected boolean isPagingEnabled() {
        return false;
    }

    protected void onPreTransform(View view, float position) {
        final float width = view.getWidth();

        view.setRotationX(0);
        view.setRotationY(0);
        view.setRotation(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationY(0);
        view.setTranslationX(isPagingEnabled() ? 0f : -width * position);
        if (hideOffscreenPages()) {
            // Pages a full width or more away are made transparent.
            view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
        } else {
            view.setAlpha(1f);
        }

    }
}
