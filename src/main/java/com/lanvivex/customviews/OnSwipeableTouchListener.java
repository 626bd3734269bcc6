/*
 * An abstract touch listener that passes each event to a GestureDetector, whose listener claims
 * every down event and measures flings. onTouch and captureEvent feed the same detector, so events
 * can also come from outside a view's touch callback. The fling handler returns false on every
 * path, so flings are never reported as handled.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lanvivex.utilities.LoggerUtils;

/**
 * Utility class to detect swipable gestures
 *
 */
public abstract class OnSwipeableTouchListener implements View.OnTouchListener {
	public static final String TAG = "OnSwipeableTouchListener";
	private final GestureDetector gestureDetector;

	@Override
	public boolean onTouch(final View view, final MotionEvent motionEvent) {
		return gestureDetector.onTouchEvent(motionEvent);
	}

	public boolean captureEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public OnSwipeableTouchListener(Context ctx) {
		gestureDetector = new GestureDetector(ctx, new GestureListener());
	}

	private static final int SWIPE_THRESHOLD = 200;
	private static final int SWIPE_VELOCITY_THRESHOLD = 100;

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			// Claiming the down makes the detector report true, so the view keeps sending the rest
			// of the gesture.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			boolean result = false;
			try {
				final float diffY = e2.getRawY() - e1.getRawY();
				final float diffX = e2.getRawX() - e1.getRawX();
				// A swipe counts as horizontal when the X travel beats the Y travel by more than
				// 200 px and X alone exceeds 200. Example: diffX 350 and diffY 100 give 250, so it
				// matches. Raw screen coordinates are used, so the view's own movement does not
				// change the distance.
				if ((Math.abs(diffX) - Math.abs(diffY) > SWIPE_THRESHOLD) && Math.abs(diffX) > SWIPE_THRESHOLD) {
					// horizontal swipe detected; the fling is not consumed
					return result;
				}
			} catch (Exception e) {
				LoggerUtils.d(TAG, e.getMessage());
			}
			return result;
		}
	}
}
