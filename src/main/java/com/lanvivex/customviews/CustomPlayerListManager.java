/*
 * A LinearLayoutManager that, after a programmatic or horizontal scroll, schedules a pass that
 * scales each attached child by its distance from the horizontal center. The pass is skipped while
 * CommonUtils reports accessibility enabled. It runs on the handler 100 ms later, so it reads
 * child positions as they are then, not as they were at the scroll call. Exceptions raised during
 * layout are logged instead of propagated.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

public class CustomPlayerListManager extends LinearLayoutManager {
    private static final String TAG = CustomPlayerListManager.class.getSimpleName();
    Context context;
    int mPosition;
    private Handler handler;

    int childCount;
    float childMidpoint, clampedDistance, scale;

    public CustomPlayerListManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
        if (handler == null) {
            // Binds to the constructing thread's looper, so the manager must be created on a
            // thread that has one, such as the main thread.
            handler = new Handler(Looper.myLooper());
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        mPosition = position;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!CommonUtils.isAccessibilityEnabled(context)) {
                    scaleItems();
                }
            }
        }, 100);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The distance the superclass actually consumed, returned unchanged.
        int orientation = super.scrollHorizontallyBy(dx, recycler, state);
        // Each scroll step posts its own callback, so a fling queues several scale passes; each
        // one recomputes from the positions current when it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!CommonUtils.isAccessibilityEnabled(context)) {
                    scaleItems();
                }
            }
        }, 100);
        return orientation;
    }

    //Needed to override this method to avoid IndexOutOfBoundsException
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception during layout is logged and swallowed, leaving the children as far as
        // layout got.
        try {
            super.onLayoutChildren(recycler, state);
            scrollVerticallyBy(0, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LoggerUtils.e(TAG, e.getMessage());
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
    }

    // Shrinks children the further they are from the horizontal center, down to half size
    private void scaleItems() {
        float mrecyclerCenterX = this.getWidth() / 2.0f;
        float scaleFactor = 0.75f * mrecyclerCenterX;

        childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View c = getChildAt(i);
            childMidpoint = (float) (getDecoratedRight(c) + getDecoratedLeft(c)) / 2.0F;
            clampedDistance = Math.min(scaleFactor, Math.abs(mrecyclerCenterX - childMidpoint));
            // Linear falloff from 1.0 at the center to 0.5 at scaleFactor or beyond: width 400
            // gives center 200 and scaleFactor 150; a midpoint of 275 is 75 away, so scale is
            // 0.75; a midpoint of 380 clamps to 150, so scale is 0.5.
            scale = 1.0F + -0.5F * (clampedDistance - 0.0F) / (scaleFactor - 0.0F);

            c.setScaleX(scale);
            c.setScaleY(scale);
        }
    }
}
