/*
 * A FrameLayout that lets a child be dragged sideways with ViewDragHelper and, when it is dragged
 * or flung far enough to the right, slides it off and removes it. Touches go through
 * onInterceptTouchEvent, which also captures a ViewPager child by hand for a rightward edge drag
 * from its first page. They then go to onTouchEvent, which feeds the helper. ViewDragCallback
 * tracks drag distance, picks the settle target on release, and on return to idle notifies the
 * Listener and posts the view's removal, while computeScroll advances the settle animation frame
 * by frame.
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
import androidx.viewpager.widget.ViewPager;

public class MatchListingFragmentDismissLayout extends FrameLayout {

  /**
   * Both thresholds are fractions of half the layout width. Example: at width 1000, 0.75 means 375
   * px of drag, and the fling minimum of 0.1 means 50 px.
   */
  private static final float IDLE_MIN_DRAG_PERCENT = 0.75f;
  private static final float FLING_MIN_DRAG_PERCENT = 0.1f;
  private Listener listener;
  /**
   * X of the last ACTION_DOWN in this layout's coordinates, used for the edge-drag start test.
   */
  private int startX;

  /**
   * onDragStateChanged receives every helper state change for the captured view; onDismissed runs
   * once that view has settled off to the right.
   */
  public interface Listener {
    void onDismissed(View view);
    void onDragStateChanged(View view, int dragState);
  }

  private ViewDragHelper dragHelper;

  public MatchListingFragmentDismissLayout(Context context) {
    super(context);
    init(context);
  }

  public MatchListingFragmentDismissLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MatchListingFragmentDismissLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public MatchListingFragmentDismissLayout(Context context, AttributeSet attrs, int defStyle, int defResStyle) {
    super(context, attrs, defStyle, defResStyle);
    init(context);
  }
  private float minFlingVelocity;

  private void init(Context context) {
    // In the layout editor no helper is created, so dragHelper stays null.
    if (isInEditMode()) {
      return;
    }

    // The default fling threshold in pixels per second comes from the platform, and
    // setMinFlingVelocity can replace it.
    minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    dragHelper = ViewDragHelper.create(this, new ViewDragCallback());
  }



  public void setMinFlingVelocity(float velocity) {
    this.minFlingVelocity = velocity;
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
   * Vertical translation as a fraction of height, or 0 before layout when height is 0.
   */
  public float getYFraction() {
    final int height = getHeight();
    return height == 0 ? 0 : getTranslationY() / height;
  }

  // Used to animate items dismissal using percentage position
  public void setYFraction(final float fraction) {
    // A visible view with no height has not been laid out yet, so the fraction is applied on the
    // next pre-draw, once height is known, and the listener then removes itself. Example: fraction
    // 0.5 on an 800 px tall view gives translationY 400.
    if (getVisibility() == VISIBLE && getHeight() == 0) {
      ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
          setYFraction(fraction);
          getViewTreeObserver().removeOnPreDrawListener(this);
          return true;
        }
      };
      getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    } else {
      setTranslationY(fraction * getHeight());
    }
  }

  public float getXFraction() {
    final int width = getWidth();
    return width == 0 ? 0 : getTranslationX() / width;
  }

  // Used to animate items dismissal using percentage position
  public void setXFraction(final float fraction) {
    // Same one-time deferral as setYFraction, keyed on width.
    if (getVisibility() == VISIBLE && getWidth() == 0) {
      ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override public boolean onPreDraw() {
          setXFraction(fraction);
          getViewTreeObserver().removeOnPreDrawListener(this);
          return true;
        }
      };
      getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    } else {
      setTranslationX(fraction * getWidth());
    }
  }



  private class ViewDragCallback extends ViewDragHelper.Callback {

    /**
     * Non-null from capture until the drag state returns to idle, and while it is set no other
     * child can be captured.
     */
    private View capturedView;
    private float dragPercent = 0;
    private int startTop;
    private int startLeft;
    private boolean isDismissed = false;

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      return capturedView == null; //Do not transfer or capture touch from one view to other.
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
      return child.getTop();//Do not allow vertical movements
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
      // Drag progress is the horizontal distance from the start, in either direction, over half
      // the layout width. Example: width 800 gives 400, and a child moved 300 px gives 0.75. With
      // width 0 the previous value is kept.
      int width = getWidth()/2;
      final int distance = Math.abs(left - startLeft);
      if (width > 0) {
        dragPercent = distance / (float)width;
      }
      invalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
      // This acts only while a view is captured, and the listener hears every state, including
      // settling.
      if(capturedView != null) {
        synchronized (this) {
          if (listener != null) {
            listener.onDragStateChanged(capturedView, state);
          }
          if (state == ViewDragHelper.STATE_IDLE) {
            if (isDismissed) {
              // The listener is notified before removal. Removal is posted so it runs after this
              // callback returns, and the parent check skips views already moved or removed.
              // Listener exceptions are printed so removal still happens.
              final View toRemove = capturedView;
              if (listener != null) {
                Listener listener = MatchListingFragmentDismissLayout.this.listener;
				try {
					listener.onDismissed(toRemove);
				}catch (Exception e){
					e.printStackTrace();
				}

              }

              post(new Runnable() {
                @Override public void run() {
                	try {
						if (toRemove != null && toRemove.getParent() == MatchListingFragmentDismissLayout.this) {
							removeView(toRemove);  // This was the view we captured last
						}
					}catch (Exception e){
              			e.printStackTrace();
					}

                }
              });
            }
            // Clearing the captured view on idle lets tryCaptureView accept the next drag, whether
            // or not this one was dismissed.
            capturedView = null;
          }
        }
      }
    }

    @Override
    public void onViewReleased(final View releasedChild, float xVelocity, float yVelocity) {
      //Determine if we have scrolled too far horizontally or fling too far
      //Note: We only dismiss towards the right
      boolean settleToRight = Math.abs(xVelocity) > minFlingVelocity ? xVelocity > 0 : startLeft < releasedChild.getLeft();
      if (settleToRight) {
        // The view is dismissed when dragged at least 0.75 of half the width, or flung fast with
        // more than 0.1. The off-screen target is the start plus the child's own width.
        final boolean shouldDismiss = dragPercent >= IDLE_MIN_DRAG_PERCENT || (Math.abs(xVelocity) > minFlingVelocity && dragPercent > FLING_MIN_DRAG_PERCENT);
        isDismissed = shouldDismiss;
        if (shouldDismiss) {
          dragHelper.settleCapturedViewAt(startLeft + releasedChild.getWidth(), startTop);
        } else {
          dragHelper.settleCapturedViewAt(startLeft, startTop);
        }
      } else {
        dragHelper.settleCapturedViewAt(startLeft, startTop);
      }
      // invalidate starts the computeScroll loop that drives the settle.
      invalidate();
    }

    @Override
    public int clampViewPositionHorizontal(View view, int left, int dx) {
      return left;//Allow free horizontal movement
    }

  };

  @Override
  public void computeScroll() {
    super.computeScroll();
    // continueSettling moves the view one step, and while it reports more to do another frame is
    // requested.
    if (dragHelper != null && dragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    final int action = MotionEventCompat.getActionMasked(ev);

    // Records where the gesture began, for the edge-drag test below.
    if (action==MotionEvent.ACTION_DOWN)
      startX = (int)ev.getX();

    if (dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)) {
      return true;
    } else {
      // When the helper declines, a horizontal move past touch slop can still capture a ViewPager
      // child. It must be on page 0, the touch must start at or left of a quarter of its width,
      // and the finger must have moved right. Returning true takes the rest of the gesture once
      // dragging has begun.
      if ((dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) && (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_MOVE)) {
        if (dragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_HORIZONTAL)) {
          View child = dragHelper.findTopChildUnder((int) ev.getX(), (int) ev.getY());

          if (child instanceof ViewPager && ((ViewPager)child).getCurrentItem()==0 && startX <= child.getWidth()/4 && startX < ev.getX()) {
            dragHelper.captureChildView(child, ev.getPointerId(0));
             if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING)
               return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
      // Returns true while a child is captured, so the remaining events of the drag keep arriving
      // here.
      dragHelper.processTouchEvent(event);
      return dragHelper.getCapturedView() != null;
  }

}
