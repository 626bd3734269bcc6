/*
 * A ViewPager that tells a listener when the user drags past the first or last page, at most once
 * per gesture. A touch down records the start x and clears the once-only flag. Each move then
 * compares the current x with that start: a rightward drag on page 0 reports BEFORE_START_PAGE,
 * and a leftward drag on the last page reports AFTER_LAST_PAGE. Every event still goes to the
 * normal ViewPager intercept, so paging behaves as usual.
 */
package com.lanvivex.ui.podcast.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerEndSwipe extends ViewPager {

    float mStartDragX;
    OnSwipeOutListener mListener;
    SwipeAction mSwipeAction;

    public enum SwipeAction {
        BEFORE_START_PAGE,
        AFTER_LAST_PAGE;
    }
    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mListener = listener;
    }
    public interface OnSwipeOutListener {
        void onSwipe(SwipeAction swipeType);
    }

    public CustomViewPagerEndSwipe(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Cleared on each ACTION_DOWN and set after a report, so later moves in the same drag send
     * nothing more.
     */
    boolean  callHappened = false;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartDragX = x;
                callHappened = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!callHappened) {
                    // For example, a start x of 100 and a current x of 150 on item 0 is a
                    // rightward drag that reports BEFORE_START_PAGE.
                    if (mStartDragX < x && getCurrentItem() == 0) {
                        mSwipeAction = SwipeAction.BEFORE_START_PAGE;
                        mListener.onSwipe(mSwipeAction);
                        callHappened = true;
                    } else if (mStartDragX > x && getCurrentItem() == getAdapter().getCount() - 1) {
                        mSwipeAction = SwipeAction.AFTER_LAST_PAGE;
                        mListener.onSwipe(mSwipeAction);
                        callHappened = true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
