/*
 * Binds one mood-filter entry to a list card that shows its label and cropped image, and reports
 * taps back to the hosting dialog fragment. The constructor takes the views from the binding once.
 * updateData runs on each bind: it sizes the card with CommonUtils.setEqualRatioCard, sets the
 * label and loads the image. When there is no crop model, or loading throws, a placeholder is
 * shown instead.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.ImageModel;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.fragment.alert.FullScreenDialogFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.databinding.MoodFilterVideoListChildBinding;

public class TemplateVideoMoodFilter extends RecyclerView.ViewHolder implements View.OnClickListener {
    private MoodFilterVideoListChildBinding mBinding;
    CardView mCardViewParent;
    ViewGroup.LayoutParams layoutParams;
    Context mContext;
    public ImageView moodFilterImage;
    public ManuTextView moodFilterText;
    Fragment moodFilterFragment;

    /**
     * The toAttachToRoot flag is never read; the whole item view is the click target.
     */
    public TemplateVideoMoodFilter(MoodFilterVideoListChildBinding binding, boolean toAttachToRoot, Fragment moodFilterFragment) {
        super(binding.getRoot());
        mBinding = binding;
        initializeViews();
        this.moodFilterFragment = moodFilterFragment;
        itemView.setOnClickListener(this);

    }

    private void initializeViews() {
        moodFilterText = mBinding.moodFilterTxt;
        moodFilterImage = mBinding.moodFilterImg;
        mCardViewParent = mBinding.cardView;
    }

    /**
     * Any exception is caught and logged, so a faulty entry leaves the card partly bound instead
     * of crashing the list.
     */
    public void updateData(Context context, FilterDoc subfilter) {

        try {
            mContext = context;
            layoutParams = mCardViewParent.getLayoutParams();

            // Padding from a dimension resource, applied on both sides
            int padding = (int) context.getResources().getDimension(2131166468) * 2;
            CommonUtils.setEqualRatioCard(mContext, layoutParams, padding);
            moodFilterText.setText(subfilter.getLabelT());
            updateBackgroundImage(moodFilterImage, subfilter);
        } catch (Exception e) {
            CommonUtils.catchException("videomoodfilter ==>",e.toString());
        }

    }

    private void updateBackgroundImage(ImageView mImageViewBackground, FilterDoc subFilter) {
        try {
            ImageModel mainUrlList = subFilter.getImageCropUrl();
            if (mainUrlList != null) {
                // Only the 1x image URL is used, passed through CommonUtils.getImageValue before
                // loading.
                GlideUtilities.getInstance().loadImage(mContext, CommonUtils.getImageValue(mainUrlList.getImg1x()), mImageViewBackground);
            } else {
                // Placeholder background resource
                mImageViewBackground.setImageResource(2131099988);
            }
        } catch (Exception e) {
            // The same placeholder is set on failure, so a recycled row does not keep the previous
            // entry's image.
            mImageViewBackground.setImageResource(2131099988);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * The fragment given to the constructor must be a FullScreenDialogFragment, or this cast
     * throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((FullScreenDialogFragment) moodFilterFragment).setSelectedFilterValue(getAdapterPosition());
    }
}
