/*
 * Fills the footer with sponsor logos taken from the app config stored under the footer sponsor
 * location. Each sponsor gets an inflated logo view, and only views whose icon loaded are kept.
 * The kept views are laid out by ManuWrappedLinearLayout.populateWrapView. Tapping a logo opens
 * the link of that sponsor's first detail entry through CommonUtils.extractURLFromHTML.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuWrappedLinearLayout;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateFooterSponsor extends RecyclerView.ViewHolder {

    LinearLayout mLinearLayoutSponsorParent;
    private Context mContext;
    private TemplateFooterSponsorBinding mBinding;
    private boolean isSearchThemeLight;

    public TemplateFooterSponsor(TemplateFooterSponsorBinding templateFootSponsorBinding, boolean attachToRoot, boolean isSearchThemeLight) {
        super(templateFootSponsorBinding.getRoot());
        mBinding = templateFootSponsorBinding;
        initializeViews();
        mLinearLayoutSponsorParent.setFocusable(false);
        this.isSearchThemeLight = isSearchThemeLight;


    }

    private void initializeViews() {
        mLinearLayoutSponsorParent = mBinding.linearlayoutSponsorParent;
    }

    public void updateData(Context context) {
        mContext = context;
        List<View> partnersLogo = new ArrayList<>();
        // When nothing is stored, sponsorList is null and an empty list of views is still passed
        // on below.
        ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.FOOTER.toString());
        if (sponsorList != null) {
            for (int i = 0; i < sponsorList.size(); i++) {
                SponsorDocResponse sponsorDocResponse = sponsorList.get(i);
                View view = getNewSponsorView(sponsorDocResponse);
                if (view != null) {
                    // the tag holds the sponsor's index for the click handler
                    view.setTag(i);
                    // The index refers to sponsorList, not partnersLogo, so skipped sponsors don't
                    // shift the mapping: if sponsor 1's icon fails, sponsor 2's view still carries
                    // tag 2 and opens sponsorList[2].
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = sponsorList.get((int) v.getTag()).getSponsorDetailInfo().get(0).getCTAURL();
                            CommonUtils.extractURLFromHTML(mContext, url, sponsorList.get((int) v.getTag()).getSponsorDetailInfo().get(0).getPartnerName());
                        }
                    });
                    partnersLogo.add(view);
                }
            }
        }
        // The context is cast to Activity here, so updateData must be given an Activity context.
        // The wrap layout also gets the number 5 and the theme flag as given.
        new ManuWrappedLinearLayout().populateWrapView(
                mLinearLayoutSponsorParent,
                partnersLogo,
                (Activity) context, 5, isSearchThemeLight);
    }

    /**
     * Inflates a logo view without a parent and returns it only when CommonUtils.setSponsorIcon
     * reports the icon as set. Otherwise it returns null and the caller leaves the sponsor out.
     */
    private View getNewSponsorView(SponsorDocResponse sponsorDocResponse) {
        View view = View.inflate(mContext, R.layout.sponsor_footer_layout, null);

        ImageView imageView = view.findViewById(R.id.imageview_sponsor);
        Boolean isImageLoaded = CommonUtils.setSponsorIcon(mContext, sponsorDocResponse, imageView, true, true);
        if (isImageLoaded == true) {
            return view;
        }
        return null;
    }


}
