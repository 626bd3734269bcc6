/*
 * Binds a header row of the match listing, made of a sponsor logo area and a "scroll for" hint.
 * updateData stores the context, doc and position in fields that the click listener and the
 * sponsor helpers read later, so a holder must be bound before it is clicked. In tables mode the
 * sponsor for the selected filter is tried first, with the league-table module sponsor as
 * fallback. Otherwise the match-page module sponsor is shown and the dot row follows the doc's
 * flags. setSponsorImageVisibility then shows or hides the whole sponsor container, depending on
 * whether a logo was set.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemMatchGroupViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TemplateMatchesScroll extends RecyclerView.ViewHolder{

    private ItemMatchGroupViewBinding mBinding;

    private OnCardClickListener onCardClickListener;
    private Context mContext;
    private MatchesDocObject mDoc;

    ManuTextView txtScrollFor;
    LinearLayout layoutScrollDotView;
    ImageView imgResult;
    int mPosition;
    RelativeLayout mRelativelayoutTables;
    ImageView mImageViewSponsorTop;

    /**
     * Clicks are wired once here; each click reports whatever position and doc the latest
     * updateData stored.
     */
    public TemplateMatchesScroll(ItemMatchGroupViewBinding itemMatchGroupViewBinding, OnCardClickListener onCardClickListener) {
        super(itemMatchGroupViewBinding.getRoot());
        mBinding = itemMatchGroupViewBinding;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
        setUpEvents();
    }

    private void initializeViews() {
        txtScrollFor = mBinding.txtScrollFor;
        layoutScrollDotView = mBinding.layoutScrollDotView;
        mRelativelayoutTables=mBinding.relativelayoutTables;
        imgResult = mBinding.imgResult;
        mImageViewSponsorTop=mBinding.imageviewSponsorTop;
    }

    public void updateData(Context context, final MatchesDocObject doc, int position) {
        mPosition = position;
        mContext = context;
        if (context.getResources().getBoolean(R.bool.is_landscape) && CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        }
        mDoc = doc;

        // Tables mode always hides the dot row, whatever the doc's result-text flags say.
        if(doc.isTablesClicked())
        {
            setTopFilterSponsorLogo(doc.getFilterName());
            layoutScrollDotView.setVisibility(View.GONE);
        }
        else {
            setTopModuleSponsorLogo(Constant.SponsorLocationType.MATCH_PAGE.toString());
            // The dot row is visible only when result text is requested and the doc is not marked
            // as originated; for example, showResultsText true with isOriginatedFrom true still
            // ends in GONE.
            if (mDoc.isShowResultsText()) {
                layoutScrollDotView.setVisibility(View.VISIBLE);
            } else {
                layoutScrollDotView.setVisibility(View.GONE);
            }

            if (doc.isOriginatedFrom()) {
                layoutScrollDotView.setVisibility(View.GONE);
            } }

                // This check runs in both modes. An empty scroll text leaves txtScrollFor with
                // whatever text the previous bind set.
                if (!TextUtils.isEmpty(doc.getScrollFor())) {
                    if (imgResult != null) {
                        // Text equal to the template scroll description, ignoring case, is swapped
                        // for the localized scroll-for-result label and shows the result icon; any
                        // other text is shown as given with the icon hidden. When imgResult is
                        // null only the text is set.
                        if (doc.getScrollFor().equalsIgnoreCase(context.getString(R.string.template_matches_scroll_desc))) {
                            txtScrollFor.setText(context.getString(R.string.scroll_for_result));
                            imgResult.setVisibility(View.VISIBLE);
                        } else {
                            txtScrollFor.setText(doc.getScrollFor());
                            imgResult.setVisibility(View.GONE);
                        }
                    } else {
                        txtScrollFor.setText(doc.getScrollFor());
                    }
                }
    }

    private void setUpEvents() {

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sends the constant 117 together with the position and doc from the
                // latest bind.
                onCardClickListener.onCardClick(117, mPosition, mDoc);
            }
        });
    }

    /**
     * check filter sponsor and fallback to parent module image
     *
     * @param fillerName
     */
    void setTopFilterSponsorLogo(String fillerName) {
        // Stays null unless a FILTER sponsor doc matches both the tables screen and this filter
        // name.
        ArrayList<SponsorDetailInfo> arrayList=null;
        String SHNames=Constant.ScreenNames.TABLES.toString();
        // If no FILTER sponsor list exists, the method does nothing: no fallback runs and the
        // sponsor container keeps its current visibility.
        ArrayList<SponsorDocResponse> mArrayList = CommonUtils.getSponsorDocList(mContext, Constant.SponsorLocationType.FILTER.toString());
        if (mArrayList != null) {
            for (SponsorDocResponse listObj : mArrayList) {
                // The first doc whose screen is the tables screen and whose filter equals
                // fillerName, ignoring case, wins, and only its first sponsor detail is used.
                if (listObj.getMappedScreenName().equalsIgnoreCase(SHNames) && listObj.getMappedFilter().equalsIgnoreCase(fillerName)) {
                    arrayList = listObj.getSponsorDetailInfo();
                    break;
                }
            }
            boolean isSponsorSet = false;

            if (arrayList != null && arrayList.size() > 0) {
                isSponsorSet = CommonUtils.setSponsorIcon(mContext, arrayList.get(0), mImageViewSponsorTop, true, true);
            }

            // If no doc matched or the icon could not be set, the league-table module sponsor is
            // tried instead.
            if (isSponsorSet) {
                setSponsorImageVisibility(true);
            } else {
                setTopModuleSponsorLogo(Constant.SponsorLocationType.LEAGUE_TABLE.toString());
            }
        }
    }

    /**
     * set Top Sponsor Module Icon
     */
    void setTopModuleSponsorLogo(String sponsorLocationType) {
        // Acts only when the stored list for this location has a first doc with at least one
        // sponsor detail; otherwise the container's visibility is left unchanged.
        ArrayList<SponsorDocResponse> mSponsorDocList = AppConfigPreferences.getInstance().getFromPrefs(sponsorLocationType);
        if (mSponsorDocList != null && mSponsorDocList.size() > 0 && mSponsorDocList.get(0).getSponsorDetailInfo() != null && mSponsorDocList.get(0).getSponsorDetailInfo().size() > 0) {
            // Analytics keys passed to getModuleSponsor along with the image view; they hold the
            // same pairs as getCommonSponsorAnalyticsData.
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("content_type", "match-listing-page");
            mHashMap.put("&&pageName", "FIXTURES");
            mHashMap.put("page_name", "FIXTURES");
            // An impression is recorded only while the current fragment is a
            // MatchListingMainFragment, and it uses the first sponsor detail of the first doc.
            if (CurrentContext.getInstance().getCurrentFragment() != null && CurrentContext.getInstance().getCurrentFragment() instanceof MatchListingMainFragment) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.putAll(getCommonSponsorAnalyticsData());
                // Joins the content type and page name with a pipe into one impression value.
                hashMap.put("impression_data", "match-listing-page|FIXTURES");
                AnalyticsTag.setsponsorImpressionTracking(hashMap, mSponsorDocList.get(0).getSponsorDetailInfo().get(0));
            }
            // Whether the logo was actually displayed decides if the sponsor container is shown.
            boolean isSponsorLogoDisplayed = ManuUtils.getModuleSponsor(mContext, sponsorLocationType, true, mImageViewSponsorTop, mHashMap);
            setSponsorImageVisibility(isSponsorLogoDisplayed);
        }
    }


    /**
     * Shown: the container becomes visible and the logo is centred, where -1 is
     * RelativeLayout.TRUE, which turns the rule on. Not shown: the whole container is GONE.
     */
    private void setSponsorImageVisibility(boolean isSet) {
        if (isSet) {
            mRelativelayoutTables.setVisibility(View.VISIBLE);
            // The cast requires the sponsor image to sit directly inside a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageViewSponsorTop.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mImageViewSponsorTop.setLayoutParams(lp);
        } else {
            mRelativelayoutTables.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new map on each call, so callers can add their own keys without changing the shared
     * values.
     */
    private Map<String, String> getCommonSponsorAnalyticsData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content_type", "match-listing-page");
        hashMap.put("&&pageName", "FIXTURES");
        hashMap.put("page_name", "FIXTURES");
        return hashMap;
    }
}
