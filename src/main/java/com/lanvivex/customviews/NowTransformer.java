/*
 * Keeps pages that move off to the left pinned in place, while pages on the right scroll normally.
 */
package com.lanvivex.customviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class NowTransformer implements ViewPager.PageTransformer {
	@Override
	public void transformPage(View view, float position) {
		view.setTranslationX(position > 0 ? 0 : -view.getWidth() * position);
	}
}
