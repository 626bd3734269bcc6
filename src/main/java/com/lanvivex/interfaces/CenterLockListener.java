/*
 * Snaps a RecyclerView with a LinearLayoutManager so that, when scrolling stops, the visible item
 * nearest a pivot point is centred on it. onScrollStateChanged works out the pivot on first use,
 * hides a selector view while the list is dragged or settling and shows it again at rest. On an
 * idle state that follows a drag or settle, it asks findCenterView for the closest child, reports
 * that child's adapter position to an OnBoardingFavouritePlayer fragment and smooth-scrolls by the
 * gap. The mAutoSet flag, shared across calls, gates that snap.
 */
package com.lanvivex.interfaces;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

/**
 * Must be attached to a RecyclerView whose layout manager is a LinearLayoutManager, because
 * onScrollStateChanged casts it without checking.
 */
public class CenterLockListener extends RecyclerView.OnScrollListener {

    /**
     * Pivot coordinate on the scroll axis that items are centred on; 0 means it is not known yet
     * and is computed on the next state change.
     */
    private int mCenterPivot;
    /**
     * True after a snap or before any scroll, false once the list drags or settles; the snap only
     * runs while it is false.
     */
    private boolean mAutoSet = true;
    /**
     * Optional overlay hidden during motion and shown at rest; null disables that toggling.
     */
    private View mLinearLayoutCenterSelector;
    /**
     * Only receives the snapped position when it is an OnBoardingFavouritePlayer.
     */
    private Fragment fragment;

    public CenterLockListener(Fragment fragment, int centerPosition, final View linearLayoutCenterSelector) {
        this.fragment = fragment;
        mCenterPivot = centerPosition;
        mLinearLayoutCenterSelector = linearLayoutCenterSelector;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Lazy pivot: the midpoint of the view's left and right (or top and bottom) edges, e.g.
        // left 0 and right 1080 give 540.
        if (mCenterPivot == 0) {
            if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                mCenterPivot = (recyclerView.getLeft() + recyclerView.getRight()) / 2;
            } else {
                mCenterPivot = (recyclerView.getTop() + recyclerView.getBottom()) / 2;
            }
        }

        // The snap check runs before the drag/settle block below, so in an idle call mAutoSet
        // still holds the value left by the previous state.
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            final View centerView = findCenterView(layoutManager);
            if (centerView != null) {
                int position = recyclerView.getChildAdapterPosition(centerView);
                LoggerUtils.e("check :", "" + recyclerView.getChildAdapterPosition(centerView));
                // Skips the callback when the view has no adapter position (-1).
                if (position != -1 && fragment instanceof OnBoardingFavouritePlayer) {
                    ((OnBoardingFavouritePlayer) fragment).callFromScrollListener(position);
                }
                int viewCenter;
                if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    viewCenter = centerView.getLeft() + centerView.getRight();
                } else {
                    viewCenter = centerView.getTop() + centerView.getBottom();
                }

                // Edge sums are halved to get the child's centre; e.g. pivot 540 with a child
                // spanning 400 to 800 gives 600 - 540 = 60, so scrolling by 60 moves that child's
                // centre onto 540.
                int offset = viewCenter / 2 - mCenterPivot;

                if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    recyclerView.smoothScrollBy(offset, 0);
                } else {
                    recyclerView.smoothScrollBy(0, offset);
                }
                // Marks the snap as done so later idle states don't repeat it until the user
                // scrolls again.
                mAutoSet = true;
            }
        }

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            if (mLinearLayoutCenterSelector != null) {
                mLinearLayoutCenterSelector.setVisibility(View.GONE);
            }

            mAutoSet = false;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The selector reappears at rest only when CommonUtils.isAccessibilityEnabled returns
            // false.
            if (mLinearLayoutCenterSelector != null && !CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                mLinearLayoutCenterSelector.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Walks visible positions in order, keeping the child whose centre is closest to the pivot,
     * and stops at the first later child that is farther than the best so far, since distances
     * fall then rise along the line. Example with pivot 540 and centres 100, 400, 700: distances
     * 440, 140, 160 keep the second child and stop at the third. Returns null when no child view
     * is found.
     */
    private View findCenterView(LinearLayoutManager layoutManager) {
        boolean found = true;
        View closerChild = null;
        int closerChildDistance = 0;

        int firstVisibleChild = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleChild = layoutManager.findLastVisibleItemPosition();

        for (int i = firstVisibleChild; i <= lastVisibleChild && found; i++) {
            final View child = layoutManager.findViewByPosition(i);

            if (child != null) {
                int childCenter;
                if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    childCenter = child.getLeft() + child.getRight();
                } else {
                    childCenter = child.getTop() + child.getBottom();
                }

                childCenter /= 2;

                int d1 = Math.abs(mCenterPivot - childCenter);
                // The first visible position is always accepted, which seeds closerChildDistance
                // despite its starting value of 0.
                if (d1 > closerChildDistance &&
                        i != layoutManager.findFirstVisibleItemPosition()) {
                    found = false;
                } else {
                    closerChild = child;
                    closerChildDistance = d1;
                }
            }
        }
        return closerChild;
    }
}
