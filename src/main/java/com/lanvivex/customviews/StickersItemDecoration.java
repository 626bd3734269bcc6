/*
 * Puts the same pixel gap on all four sides of every sticker, so two neighbours end up twice that
 * far apart while the outer edge of the grid gets it once.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the stickers grid: the dimension on every side of each sticker.
 */
public class StickersItemDecoration extends RecyclerView.ItemDecoration {
    private final int mItemOffset;

    public StickersItemDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // Read once in whole pixels; getDimensionPixelSize rounds, so 4dp at density 2.625 gives
        // 11 px.
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
