/*
 * Lets a drag helper move a child vertically and tells the callback how the pull goes. Touch
 * events reach the helper only while canPull() holds. DragCallback records the child's resting top
 * when a drag begins, turns the offset into progress, and on release either reports completion or
 * has the helper animate the child back, which computeScroll drives frame by frame.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout whose content can be pulled down (or up) to dismiss the screen. While pulled, the
 * callback gets the progress (0..1 of the dismiss distance); a release past a quarter of the
 * height, or a fast fling, completes the pull (onPullComplete), otherwise the content slides back
 * (onPullCancel). Without a callback, or while Callback.isEnabled() is false, nothing can be pulled.
 */
public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();

        boolean isEnabled();
    }

    private final ViewDragHelper dragHelper;
    private final int minimumFlingVelocity;
    private Callback callback;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper divides its touch slop by the sensitivity, so 1/8 needs a move eight times
        // the usual slop before a drag starts.
        dragHelper = ViewDragHelper.create(this, 1f / 8f, new DragCallback());
        minimumFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private boolean canPull() {
        return callback != null && callback.isEnabled();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // pointer index out of range on multi-touch
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) {
            return super.onTouchEvent(event);
        }
        try {
            // If the helper throws on this event, the event is reported as not handled.
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // While the helper settles the child back after settleCapturedViewAt, each call moves it
        // one step and asks for another frame until it arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        private int originTop;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return canPull();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Returning the current left keeps the child from moving sideways.
            return child.getLeft();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The child may move one layout height above or below its resting top; for example,
            // height 1000 and originTop 0 allow tops from -1000 to 1000.
            return Math.max(originTop - getHeight(), Math.min(top, originTop + getHeight()));
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A positive vertical range lets the helper start vertical drags even over children
            // that take touches themselves.
            return getHeight();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            // A child grabbed again while settling is not at rest, so the originTop from the first
            // capture is kept.
            if (dragHelper.getViewDragState() != ViewDragHelper.STATE_SETTLING) {
                originTop = capturedChild.getTop();
            }
            if (callback != null) {
                callback.onPullStart();
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            if (callback != null && getHeight() > 0) {
                // Progress reaches 1 at a quarter of the height: with height 1000 and the child
                // 150 px from origin, 150 / 250 gives 0.6, and farther pulls stay at 1.
                callback.onPull(Math.min(1f, Math.abs(top - originTop) / (getHeight() / 4f)));
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop() - originTop;
            // A fling counts only above eight times the system minimum fling speed and in the same
            // direction as the offset.
            boolean flung = Math.abs(yvel) > minimumFlingVelocity * 8 && Math.signum(yvel) == Math.signum(top);
            // For example, with height 1000, a release 260 px from origin completes, while one at
            // 200 px slides back unless flung; a release at origin always cancels.
            if (top != 0 && (Math.abs(top) > getHeight() / 4 || flung)) {
                if (callback != null) {
                    callback.onPullComplete();
                }
            } else {
                if (callback != null) {
                    callback.onPullCancel();
                }
                // Only a cancel animates the child back to originTop; on completion it stays where
                // it was released.
                dragHelper.settleCapturedViewAt(releasedChild.getLeft(), originTop);
                invalidate();
            }
        }
    }
}
