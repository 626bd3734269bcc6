/*
 * Sets the spacing around each card in a grid RecyclerView. A hero first card gets only a bottom
 * gap, ad rows get top and bottom gaps, and bottom-button rows get none. Every other item's gap
 * depends on its span index, a boolean resource and the screen orientation, with the outer edges
 * often getting double the base offset.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateNewsBottomButtons;
import com.lanvivex.ui.fragment.NewsVideoListingPagerFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

public class RecyclerViewCardInnerMargins extends RecyclerView.ItemDecoration {
    private int mItemOffset;
    NewsVideoListingPagerFragment mFragment;
    Context mContext;

    /**
     * This constructor leaves mFragment and mContext null, but getItemOffsets reads both.
     */
    public RecyclerViewCardInnerMargins(int itemOffset) {
        mItemOffset = itemOffset;
    }

    public RecyclerViewCardInnerMargins(Context context, int itemOffsetId,NewsVideoListingPagerFragment fragment) {
        // Resolves the dimension resource to pixels once; that value is the base unit for every
        // offset.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));

        this.mFragment = fragment;
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);

        // The first adapter item gets only a bottom gap when the fragment's first document is a
        // hero card. This is checked before any view holder type.
        if(parent.getChildAdapterPosition(view)==0 && mFragment.docList != null && !mFragment.docList.isEmpty() && mFragment.docList.get(0) != null
                && mFragment.docList.get(0).isHeroCard()){
            outRect.set(0, 0, 0, mItemOffset);
            return;

        }

        if(vh instanceof TemplateDfpAdNew) {
            outRect.set(0, mItemOffset, 0, mItemOffset);
            return;

        }else if(vh instanceof TemplateNewsBottomButtons) {
            outRect.set(0, 0, 0, 0);
            return;

        }

        // This cast requires the RecyclerView to use a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int itemSpanIndex = layoutParams.getSpanIndex();

        LoggerUtils.d("view position: itemSpanIndex : spancount:  ", " " + parent.getChildAdapterPosition(view) + " : " + itemSpanIndex + " : " + layoutParams.getSpanSize());

        // When this boolean resource is true, span index 0 gets a double left offset. Index 4, or
        // a 4-span item starting at index 2, gets a double right offset.
        if (mContext.getResources().getBoolean(2131034125)){
            if (itemSpanIndex == 0) {
                outRect.set(mItemOffset * 2, mItemOffset, mItemOffset, mItemOffset);
            } else if (itemSpanIndex == 4) {
                outRect.set(mItemOffset, mItemOffset, mItemOffset * 2, mItemOffset);
            } else if (layoutParams.getSpanSize() == 4 && itemSpanIndex == 2 ) {
                outRect.set(mItemOffset, mItemOffset, mItemOffset * 2, mItemOffset);
            }else {
                outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
            }

        }else {

            int orientation = CommonUtils.getScreenOrientation(mContext);
            // In landscape, span index 0 gets a double left offset and any other index a double
            // right offset; in portrait, every item gets double offsets on both sides.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (itemSpanIndex == 0 ) {
                    outRect.set(mItemOffset * 2, mItemOffset, mItemOffset, mItemOffset);
                } else {
                    outRect.set(mItemOffset, mItemOffset, mItemOffset * 2, mItemOffset);
                }
            }else {
                outRect.set(mItemOffset * 2, mItemOffset, mItemOffset * 2, mItemOffset);
            }
        }

    }

}
