/*
 * Sets the spacing around each RecyclerView grid item from one base offset. Inner edges get the
 * base value, and the outer edge of an edge column gets double. An isTablet boolean resource picks
 * the rule set: the tablet rules treat span 4 as the last column, and the phone rules handle spans
 * 0 and 1.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.R;

public class BrowseItemDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public BrowseItemDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public BrowseItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Resolves the dimension resource to whole pixels, so offsets stay consistent across
        // screen densities.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation zeroes outRect, so phone items at any span other than 0 or 1
        // get no spacing.
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires a GridLayoutManager; any other layout manager's params would throw
        // ClassCastException here.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        // check for tablet layout
        Context context = view.getContext();
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            // for tablets: wider outer margins on the first and last column
            if (spanIndex == 0) {
                outRect.set(mItemOffset * 2, mItemOffset, mItemOffset, mItemOffset);
            } else if (spanIndex == 4) {
                outRect.set(mItemOffset, mItemOffset, mItemOffset * 2, mItemOffset);
            } else {
                outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
            }

        } else { // for phones

            if (spanIndex == 0) {
                int spanSize = lp.getSpanSize();
                // A column-0 item covering two spans gets doubled margins on both sides; with
                // offset 8 that is left 16, top 8, right 16, bottom 8.
                if (spanSize == 2) {
                    outRect.set(mItemOffset * 2, mItemOffset, mItemOffset * 2, mItemOffset);
                } else {
                    outRect.set(mItemOffset * 2, mItemOffset, mItemOffset, mItemOffset);
                }
            } else if (spanIndex == 1) {
                outRect.set(mItemOffset, mItemOffset, mItemOffset * 2, mItemOffset);
            }
        }
    }
}
