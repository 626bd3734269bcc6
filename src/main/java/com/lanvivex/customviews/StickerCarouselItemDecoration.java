package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal carousel: the dimension separates neighbouring items; with
 * includeEdges the first item's start and the last item's end get it as well.
 */
public class StickerCarouselItemDecoration extends RecyclerView.ItemDecoration {
    private final int mItemOffset;
    private final boolean includeEdges;

    public StickerCarouselItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId, boolean includeEdges) {
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
        this.includeEdges = includeEdges;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        boolean first = position == 0;
        outRect.left = first ? (includeEdges ? mItemOffset : 0) : mItemOffset / 2;
        outRect.right = position == last ? (includeEdges ? mItemOffset : 0) : mItemOffset / 2;
    }
}
