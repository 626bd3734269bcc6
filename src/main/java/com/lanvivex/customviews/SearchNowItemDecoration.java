/*
 * Supplies equal padding around every RecyclerView item: the offset, given in pixels or read from
 * a dimension resource, is doubled and applied to all four sides of each child's rect.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SearchNowItemDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;

    boolean isSearchRecyclerview;

    public SearchNowItemDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public SearchNowItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId, boolean isSearchRecyclerview) {
        // getDimensionPixelSize rounds the resource to whole pixels before it is stored as the
        // base offset.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
        this.isSearchRecyclerview = isSearchRecyclerview;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isSearchRecyclerview) {
            // Each side gets twice the stored offset, so with 8px an item is inset 16px on every
            // side and neighbouring items end up 32px apart.
            outRect.set(mItemOffset * 2, mItemOffset * 2, mItemOffset * 2, mItemOffset * 2);
        } else {
            outRect.set(mItemOffset * 2, mItemOffset * 2, mItemOffset * 2, mItemOffset * 2);
        }
    }
}
