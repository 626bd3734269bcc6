/*
 * Renders the last row of the matches card in one of two forms: a full-size card with a
 * no-fixtures message, or a see-all prompt at the card's original size and gravity. The
 * constructor snapshots the card's layout params and the text gravity, so updateData can switch a
 * recycled holder between the two forms in either direction. When the bottom_match_card_span
 * boolean resource is true, the screen is in portrait and the list uses a staggered grid, the row
 * is also stretched across every column.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateMatchBottomRowBinding;

public class TemplateMatchFixtureBottomRow extends RecyclerView.ViewHolder {
    /**
     * Data binder object of the list item.
     */
    private TemplateMatchBottomRowBinding mBinding;

    ManuTextView bottomText;
    CardView cardView;
    /**
     * Saved at construction and reapplied for the normal row. The full row installs a new params
     * object instead of editing this one, so the saved reference keeps the original values.
     */
    private ViewGroup.LayoutParams originalCardParams;
    private int originalTextGravity;

    /**
     * Constructor to set initial values in Template view.
     *
     * @param binding The Bottom Row for the Matches Card
     */
    public TemplateMatchFixtureBottomRow(TemplateMatchBottomRowBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
    }


    private void initializeViews() {
        bottomText = mBinding.bottomTextView;
        cardView = mBinding.cardView;
        originalCardParams = cardView.getLayoutParams();
        originalTextGravity = bottomText.getGravity();
    }


    public void updateData(final Context context,boolean isFullBottomRow) {
        // Full span needs both the resource flag and portrait orientation. The instanceof check
        // skips the step when the item sits in a layout manager other than a staggered grid. This
        // code only ever sets span to true.
        if (context.getResources().getBoolean(R.bool.bottom_match_card_span) && CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        if(isFullBottomRow){
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            cardView.setLayoutParams(lp);
            bottomText.setText(context.getResources().getString(R.string.no_upcoming_fixtures));
            bottomText.setGravity(Gravity.CENTER);
        }else{
            // Restores the saved params and gravity in case this holder last showed the full-row
            // form.
            cardView.setLayoutParams(originalCardParams);
            bottomText.setGravity(originalTextGravity);
            bottomText.setText(context.getResources().getString(R.string.see_all_fixtures));
        }


    }
}
