/*
 * A ViewPager that can block swipes by direction or inside a given rectangle, and that maps page
 * indices through the adapter's count. Each touch event passes through isSwipeAllowed before the
 * superclass sees it, and a set hitArea takes priority over the direction setting. setCurrentItem
 * reduces the requested index modulo the adapter count. getCurrentItem reduces the stored position
 * modulo getRealCount() when the adapter is a CircularViewPagerWrapper.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvivex.adapters.CircularViewPagerWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ManuViewPager extends ViewPager {

	private boolean isShowOrHideView = true;

	public enum SwipeDirection {
		ALL, LEFT, RIGHT, NONE
	}
	/**
	 * X of the last ACTION_DOWN seen by isSwipeAllowed; later MOVE events compare against it to
	 * get the drag direction.
	 */
	float initialXValue;
	/**
	 * Set to ALL by the AttributeSet constructor and by setAdapter. The Context-only constructor
	 * leaves it unset until one of those or setPageSwipingDirection runs.
	 */
	SwipeDirection direction;

	public ManuViewPager(Context context) {
		super(context);
	}

	public ManuViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		direction = SwipeDirection.ALL;
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		// Every new adapter starts on page 0 without animation, and all swipe directions are
		// enabled again.
		super.setAdapter(adapter);
		setCurrentItem(0);
		direction = SwipeDirection.ALL;
	}

	@Override
	public void setCurrentItem(int item) {
		this.setCurrentItem(item, false);
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		// With no adapter the call is ignored.
		if (getAdapter() == null)
			return;
		if (getAdapter() != null && getAdapter().getCount() == 0) {
			super.setCurrentItem(item, smoothScroll);
		} else {
			// Example: with 5 pages, item 7 becomes 0 + 7 % 5 = 2. getOffsetAmount() adds nothing
			// because it returns 0.
			super.setCurrentItem(getOffsetAmount() + (item % this.getAdapter().getCount()), smoothScroll);
		}
	}

	@Override
	public int getCurrentItem() {
		if (getAdapter() != null && getAdapter().getCount() != 0) {
			final int currentItem = super.getCurrentItem();
			// Example: a stored position of 7 with getRealCount() of 3 is reported as 1. Any other
			// adapter gets the raw position.
			if (getAdapter() instanceof CircularViewPagerWrapper) {
				return (currentItem % ((CircularViewPagerWrapper) getAdapter()).getRealCount());
			}
			return super.getCurrentItem();
		} else {
			return super.getCurrentItem();
		}
	}

	private int getOffsetAmount() {
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When a swipe is blocked, the event never reaches ViewPager and false is returned, so the
		// pager neither scrolls nor consumes it.
		if (isSwipeAllowed(ev)) {
			return super.onTouchEvent(ev);
		}

		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isSwipeAllowed(ev)) {
			return super.onInterceptTouchEvent(ev);
		}

		return false;
	}

	Rect hitArea;

	private boolean isSwipeAllowed(MotionEvent event) {
		// A set hitArea replaces the direction rules: touches inside it are blocked and all others
		// are allowed, whatever the direction.
		if (hitArea != null)
			return !hitArea.contains((int) event.getX(), (int) event.getY());

		if (this.direction == SwipeDirection.ALL) return true;

		if (direction == SwipeDirection.NONE)
			return false; //disable any swipe

		// DOWN is always allowed so the pager can start tracking, and it records the start X for
		// later MOVE checks.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			initialXValue = event.getX();
			return true;
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			try {
				float diffX = event.getX() - initialXValue;
				// Example: DOWN at 300 and MOVE at 350 give diffX 50, which RIGHT blocks; a MOVE
				// at 250 gives -50, which LEFT blocks. Other actions, and moves the other way,
				// pass.
				if (diffX > 0 && direction == SwipeDirection.RIGHT) {
					return false; // swipe from left to right detected
				} else if (diffX < 0 && direction == SwipeDirection.LEFT) {
					return false; // swipe from right to left detected
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	/**
	 * Sets which swipe directions are allowed; SwipeDirection.NONE disables any swipe.
	 * 
	 * @param direction
	 */
	public void setPageSwipingDirection(SwipeDirection direction) {
		this.direction = direction;
	}

	/**
	 * LEFT and RIGHT still count as enabled; only NONE reports false.
	 */
	public boolean isPageSwipingEnabled() {
		return direction != SwipeDirection.NONE;
	}

	/**
	 * Passing null clears the area and hands control back to the direction setting.
	 */
	public void handleTouchEventsOnGivenArea(Rect arrayGamePointHit) {
		hitArea = arrayGamePointHit;
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int index) {
		try {
			// the sortChildDrawingOrder() method is called internally to
			// determine the order children must be drawn
			Field mDrawingOrderedChildrenField = ViewPager.class.getDeclaredField("mDrawingOrderedChildren");
			mDrawingOrderedChildrenField.setAccessible(true);
			ArrayList<View> mDrawingOrderedChildren = (ArrayList<View>) mDrawingOrderedChildrenField.get(this);
			if (mDrawingOrderedChildren == null || mDrawingOrderedChildren.size() != getChildCount()) {
				Method sortChildDrawingOrderMethod = ViewPager.class.getDeclaredMethod("sortChildDrawingOrder");
				sortChildDrawingOrderMethod.setAccessible(true);
				sortChildDrawingOrderMethod.invoke(this);
			}
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		// return the default order
		return super.getChildDrawingOrder(childCount, index);
	}

}
