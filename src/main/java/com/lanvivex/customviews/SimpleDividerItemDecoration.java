/*
 * Paints a horizontal divider drawable under each visible RecyclerView child, spanning the list
 * between its left and right padding. The drawable is loaded once in the constructor and
 * re-bounded for each child on every draw.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public SimpleDividerItemDecoration(Context context,int drawable) {
        mDivider = ContextCompat.getDrawable(context,drawable);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and right edges are the same for every row, so they are computed once before the
        // loop.
        int left = parent.getPaddingLeft();
        int bottom;
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int positionIndex = 0; positionIndex < childCount; positionIndex++) {
            View child = parent.getChildAt(positionIndex);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height, e.g. a child bottom of 300 with a 4px margin and a 2px
            // drawable gives bounds from 304 to 306.
            int top = child.getBottom() + params.bottomMargin;
             bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
