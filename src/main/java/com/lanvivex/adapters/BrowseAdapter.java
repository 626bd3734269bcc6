/*
 * Fills a RecyclerView with explore items followed by one extra trailing slot, which shows a
 * banner ad or an empty view depending on a locale feature check. getItemCount reports one more
 * than the list size, and getItemViewType maps that extra position to view type 116 (ad) or -1
 * (blank); onCreateViewHolder and onBindViewHolder switch on the same two values. Items keyed as
 * sponsor are filled from stored sponsor config inside getItemViewType and written back into the
 * shared list before binding reads them, and a sponsor left without a title renders blank. Item
 * taps go to the listener passed in, not to this adapter's own empty callbacks.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.BrowseItemViewHolder;
import com.lanvivex.adapters.viewholder.TemplateBlank;
import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.config.ExploreItems;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.BrowseItemBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;

import java.util.ArrayList;

public class BrowseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnCardClickListener {

    Context mContext;

    /**
     * Kept by reference from the caller; getItemViewType writes sponsor items back into this same
     * list.
     */
    ArrayList<ExploreItems> exploreItems;

    OnCardClickListener onCardClickListener;

    /**
     * Passed unchanged to both the item holders and the ad holder.
     */
    private boolean isSearchThemeLight;

    public BrowseAdapter(Context mContext, OnCardClickListener onCardClickListener, ArrayList<ExploreItems> exploreItems, boolean isSearchThemeLight) {
        this.mContext = mContext;
        this.onCardClickListener = onCardClickListener;
        this.exploreItems = exploreItems;
        this.isSearchThemeLight = isSearchThemeLight;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These values must match the ones getItemViewType returns; any other value, including the
        // default 0, creates a normal item row.
        if (viewType == 116) {
            TemplateDfpAdBinding templateDfpAdBinding = TemplateDfpAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TemplateDfpAdNew(templateDfpAdBinding, null);
        } else if (viewType == -1) {
            return new TemplateBlank(parent);
        } else {
            BrowseItemBinding browseItemBinding = BrowseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BrowseItemViewHolder(browseItemBinding, onCardClickListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This calls getItemViewType again, so the sponsor lookup and list write-back run a second
        // time for that position.
        if (getItemViewType(position) == 116) {
            setDfpLayout(holder);
        } else if (getItemViewType(position) == -1) {
            // The blank holder has no data to bind.
            return;
        } else {
            BrowseItemViewHolder browseItemViewHolder = (BrowseItemViewHolder) holder;
            // The list is indexed by the bind-time position, which updateData also receives.
            browseItemViewHolder.updateData(mContext, position, exploreItems.get(position), isSearchThemeLight);
        }
    }

    /**
     * Builds a Doc describing the ad request, with the same size for both orientations; the tablet
     * resource flag selects the larger sizes.
     */
    private void setDfpLayout(RecyclerView.ViewHolder holder) {
        Doc doc = new Doc();
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            doc.setAdUnitId("/AD_NETWORK_CODE/Hercules_App_970x250//728x90//300x250");
            doc.setScreenSizeLandscape("728x90");
            doc.setScreenSizePortrait("728x90");
        } else {
            doc.setAdUnitId("/AD_NETWORK_CODE/Hercules_App_320x50");
            doc.setScreenSizeLandscape("320x50");
            doc.setScreenSizePortrait("320x50");
        }
        doc.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        doc.setScreenName("BROWSE");
        doc.setDfpAdVisibility(true);
        ((TemplateDfpAdNew) holder).updateData(mContext, doc, false, false, isSearchThemeLight);

    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount adds one, so the position equal to the list size is the trailing slot: with
        // 5 items, positions 0 to 4 are items and position 5 is the ad or blank.
        if (position == exploreItems.size()) {
            if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
                return 116;
            } else {
                return -1;
            }
        } else if (exploreItems.get(position).getKey().equalsIgnoreCase(Constant.ExploreKey.SPONSOR.toString())) {
            ExploreItems exploreItems = setPartnerName(this.exploreItems.get(position), mContext);
            // The title is the partner name if the config had one; otherwise it is whatever title
            // the item already carried.
            if (exploreItems.getTitle() != null && exploreItems.getTitle().length() > 0) {
                this.exploreItems.remove(position);
                this.exploreItems.add(position, exploreItems);
                return super.getItemViewType(position);
            } else {
                return -1;
            }
        } else {
          // Returns the base adapter's default type, so every non-sponsor item uses the normal
          // row.
          return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so no ad slot is shown either.
        if (exploreItems != null && exploreItems.size() > 0) {
            return exploreItems.size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * The callbacks from here down are empty; item rows are given onCardClickListener directly, so
     * the adapter itself ignores these events.
     */
    @Override
    public void onLikeClick(int eventId, Object mDoc) {

    }

    @Override
    public void onShareClick(int eventId, Object mDoc) {

    }

    @Override
    public void onLineupTeamCLicked(int eventId, int modelType, MatchDataList matchDataList, String matchId) {

    }

    @Override
    public void onSwitchItemChanged(boolean eventId, String miscDetails, Object doc) {

    }

    @Override
    public void onHashTagClick(int modelType, int eventId, Object mDoc) {

    }

    @Override
    public void onCardClick(int modelType, int eventId, Object mDoc) {

    }

    @Override
    public void onSnoozeButtonClick(int eventId) {

    }

    @Override
    public void onFinishCountDownTimer() {

    }

    /**
     * Reads only the first sponsor detail of the first stored response for the browse location,
     * and changes the passed item in place.
     */
    private ExploreItems setPartnerName(ExploreItems exploreItem, Context mActivity) {
        String pageName = Constant.SponsorLocationType.BROWSE_DISCOVER.toString();
        ArrayList<SponsorDocResponse> sponsorPageLevelResponse = AppConfigPreferences.getInstance().getFromPrefs(pageName);
        if (sponsorPageLevelResponse != null && sponsorPageLevelResponse.size() > 0) {
            if (sponsorPageLevelResponse.get(0) != null && sponsorPageLevelResponse.get(0).getSponsorDetailInfo() != null && sponsorPageLevelResponse.get(0).getSponsorDetailInfo().size() > 0) {
                SponsorDetailInfo sponsorDetailInfo = sponsorPageLevelResponse.get(0).getSponsorDetailInfo().get(0);
                if (sponsorDetailInfo.getPartnerName() != null) {
                    exploreItem.setTitle(sponsorDetailInfo.getPartnerName());
                    String partnerName = sponsorDetailInfo.getPartnerName();
                    String partnerText = sponsorDetailInfo.getPartnerText();
                    String destinationUrl = sponsorDetailInfo.getCTAURL();
                    // A literal "null" string is treated the same as a missing or empty partner
                    // text.
                    if (partnerText == null || partnerText.equalsIgnoreCase("null") || TextUtils.isEmpty(partnerText)) {
                        partnerText = "";
                    }
                    // Example: partner text "Presented by" and name "Brand" give "Presented by
                    // Brand ", while a missing text gives " Brand ".
                    exploreItem.setContentDescription(partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName)
                            ? partnerText + " " + partnerName + " " : partnerText);
                    // The URL is overwritten only when it is non-empty, so otherwise the item
                    // keeps its existing destination.
                    if (destinationUrl != null && !TextUtils.isEmpty(destinationUrl)) {
                        exploreItem.setDestinationUrl(destinationUrl);
                    }
                }
            }
        }
        return exploreItem;
    }
}
