/*
 * Lets the user drag a child view sideways and then either animates it off screen and removes it,
 * or slides it back. Touch events pass through onInterceptTouchEvent and onTouchEvent into a
 * ViewDragHelper, which calls back into ViewDragCallback. That callback records the start
 * position, fades the view as it moves, and on release decides between dismissing and returning.
 * computeScroll drives the settle animation, and when the drag returns to idle after a dismissal
 * the listener is told and the view is removed on a later frame. The X/Y fraction accessors
 * express translation as a share of the layout's size.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Layout whose child views can be swiped horizontally off screen to dismiss
 * them, or are settled back to their original position otherwise.
 */
public class SwipeDismissViewLayout extends FrameLayout {

    /**
     * Release without a fast fling dismisses once the view has moved at least this share of half
     * the layout width, e.g. 375 px in a 1000 px wide layout.
     */
    private static final float IDLE_MIN_DRAG_PERCENT = 0.75f;
    /**
     * A fast fling dismisses once the view has moved more than this share of half the width, e.g.
     * over 50 px in a 1000 px layout.
     */
    private static final float FLING_MIN_DRAG_PERCENT = 0.1f;

    private Listener          listener;
    private float             minFlingVelocity;

    private ViewDragHelper    dragHelper;

    public SwipeDismissViewLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeDismissViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeDismissViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SwipeDismissViewLayout(Context context, AttributeSet attrs, int defStyle,
                                  int defResStyle) {
        super(context, attrs, defStyle, defResStyle);
        init(context);
    }

    /**
     * Returns early in the layout editor, so dragHelper stays null there; otherwise the fling
     * threshold starts at the platform's scaled minimum fling velocity.
     */
    private void init(Context context) {

        if (isInEditMode()) {
            return;
        }

        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        dragHelper = ViewDragHelper.create(this, new ViewDragCallback());

    }

    /**
     * Overrides the speed, in pixels per second as reported by the drag helper, above which a
     * release counts as a fling in onViewReleased.
     */
    public void setMinFlingVelocity(float velocity) {
        minFlingVelocity = velocity;
    }

    public float getMinFlingVelocity() {
        return minFlingVelocity;
    }

    public void setListener(Listener listener) {
        synchronized (this) {
            this.listener = listener;
        }
    }

    /**
     * Returns 0 for an unmeasured layout instead of dividing by zero; otherwise translationY 200
     * on a 800 px height gives 0.25.
     */
    public float getYFraction() {
        int height = getHeight();
        if (height == 0) {
            return 0;
        }
        return getTranslationY() / (float) height;
    }

    /**
     * Hidden or gone layouts apply the fraction at once, even with a zero height that yields
     * translation 0; visible but unmeasured ones wait for the first pre-draw pass. For example 0.5
     * on 800 px sets translationY 400.
     */
    public void setYFraction(final float fraction) {
        if (getVisibility() == VISIBLE && getHeight() == 0) {
            // Delay setting the fraction until the view has been laid out, or
            // the wrong height will be used for the calculation.
            ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Reapplies the fraction now that the layout has a height, then removes this
                    // listener so it runs only once.
                    setYFraction(fraction);
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            };
            getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        } else {
            setTranslationY(fraction * getHeight());
        }
    }

    public float getXFraction() {
        int width = getWidth();
        if (width == 0) {
            return 0;
        }
        return getTranslationX() / (float) width;
    }

    /**
     * Horizontal twin of setYFraction: 0.25 on a 400 px width sets translationX 100, with the same
     * deferral until the layout is measured.
     */
    public void setXFraction(final float fraction) {
        if (getVisibility() == VISIBLE && getWidth() == 0) {
            // Delay setting the fraction until the view has been laid out, or
            // the wrong size will be used for the calculation.
            ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    setXFraction(fraction);
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            };
            getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        } else {
            setTranslationX(fraction * getWidth());
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Lets the drag helper or the FrameLayout claim the gesture first, before the manual
        // horizontal-drag check below.
        if (dragHelper.shouldInterceptTouchEvent(event) || super.onInterceptTouchEvent(event)) {
            return true;
        }

        // Check for a horizontal drag
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE &&
                MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_MOVE &&
                dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL)) {

            // Once an idle gesture passes the horizontal touch slop, the topmost child under the
            // finger is captured, unless that child can itself scroll horizontally in the
            // direction given by the positive slop value, in which case it keeps the gesture.
            View view = dragHelper.findTopChildUnder((int) event.getX(),
                    (int) event.getY());

            if (view != null && !ViewCompat.canScrollHorizontally(view,
                    dragHelper.getTouchSlop())) {
                dragHelper.captureChildView(view, event.getPointerId(0));
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        return dragHelper.getCapturedView() != null;
    }

    /**
     * onDragStateChanged receives every drag state for the captured view; onDismissed runs before
     * the view is removed.
     */
    public interface Listener {
        void onDismissed(View view);

        void onDragStateChanged(View dismissView, int state);
    }

    /**
     * Holds the per-drag state: the captured view, its start position and how far it has moved as
     * a share of half the layout width.
     */
    private class ViewDragCallback extends ViewDragHelper.Callback {
        private View  capturedView;
        private int   startTop;
        private int   startLeft;
        private float dragPercent = 0;
        private boolean isDismissed = false;

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return capturedView == null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return left;
        }


        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            capturedView = capturedChild;
            startTop = capturedChild.getTop();
            startLeft = capturedChild.getLeft();
            dragPercent = 0;
            isDismissed = false;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {

            // The share is measured against half the layout width and drives the fade: moving 250
            // px in a 1000 px layout gives 0.5 and alpha 0.5.
            int width = getWidth()/2;

            int deltaX = Math.abs(left - startLeft);

            if (width > 0)
                dragPercent = deltaX / (float) width;

            changedView.setAlpha(1 - dragPercent);

            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (capturedView != null) {
                synchronized (this) {
                    if (listener != null) {
                        listener.onDragStateChanged(capturedView, state);
                    }

                    // On reaching idle after a dismissal, the listener is notified first, and its
                    // exceptions are caught so the removal below is still posted.
                    if (state == ViewDragHelper.STATE_IDLE) {
                        if (isDismissed) {
                            final View toRemove = capturedView;
                            if (listener != null) {
                                try {
                                    listener.onDismissed(toRemove);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Remove the view on a later pass rather than
                            // inside the drag callback.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Removes the view only if it still belongs to this layout
                                        // when the posted task runs.
                                        if (toRemove != null
                                                && toRemove.getParent() == SwipeDismissViewLayout.this) {
                                            removeView(toRemove);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Cleared on every idle state, whether or not the view was dismissed, so
                        // tryCaptureView accepts the next drag.
                        capturedView = null;
                    }
                }
            }

        }

        @Override
        public void onViewReleased(final View dismissView, float xvel, float yvel) {
            // Direction follows the velocity sign for a fast fling, otherwise the current
            // position: with xvel 0 and left moved from 0 to 120, slideRight is true.
            boolean slideRight = Math.abs(xvel) > minFlingVelocity
                    ? xvel > 0
                    : startLeft < dismissView.getLeft();

            final boolean isFlung = dragPercent > FLING_MIN_DRAG_PERCENT;
            // Dismisses on a long drag alone, or on a fast fling that has also moved past the
            // small fling share.
            isDismissed = dragPercent >= IDLE_MIN_DRAG_PERCENT
                    || (Math.abs(xvel) > minFlingVelocity && isFlung);
            if (isDismissed) {
                // Animate the View off the screen
                int width = dismissView.getWidth();
                // Slides a full child width past the start: width 400 from startLeft 0 targets 400
                // to the right or -400 to the left, keeping startTop.
                dragHelper.settleCapturedViewAt(
                        startLeft - (slideRight ? -width : width),
                        startTop);
            } else {
                // Animate the View back into its original place
                dragHelper.settleCapturedViewAt(startLeft, startTop);
            }

            invalidate();
        }

    }
}
