package com.lanvivex.ui.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab pager of the shop and of My Library. Pages are changed through the tab layout only: the
 * pager does not take horizontal swipes, so the carousels and web pages inside a page keep them.
 */
public class CustomShopViewPager extends ViewPager {

    public CustomShopViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomShopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
