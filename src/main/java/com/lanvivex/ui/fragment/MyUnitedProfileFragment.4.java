package com.lanvivex.ui.fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.adapters.MyUnitedCarouselAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentailsModelItem;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialsViewAdapter;
import com.lanvivex.ui.fragment.myunited.unitedEssential.ItemOffsetDecoration;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {

    ManuTextView myUnitedScore, mAppearanceCount, dailyStreaksCount;
    ImageView userProfileImg, itemFirstImg,itemSecondImg;
    View view;
    ImageView mImageViewSponsor;
    LinearLayout memberShipLayout;
    ManuTextView membershipId;
    ManuButtonView upDateMemberShipButton;
    private String mufcNo;
    CardView itemFirst,itemSecond;
    ManuTextView itemFirstTxt,itemSecondTxt;
    AnimatedCardView myunited_animate_card, myunited_animate_total_score_card, myunited_animate_appearance_card;
    AnimatedCardView myunited_animate_daily_streaks_card;
    List<Doc> carouselResponse;
    MyUnitedCarouselAdapter carouselAdapter;
    GigyaResponseModel gigyaResponseModel;
    String unSegment;
    int EssentailsItemPosition;
    LinearLayout united_essentials_card, cardFixView, stickers_layout;
    private String contenttype;
    String myUnitedFanStatusSegmentList;
    RecyclerView essentials_items_list;
    private boolean ticketStadiumConfigFlag;
    private List<EssentailsModelItem> essentailsItems;

    /**
     * Converts dp to pixels using the screen's horizontal dpi.
     */
    public static int dpToPx(final float dp) {
        // Uses physical horizontal dpi over the 160 dpi baseline, not the logical density. For
        // example, 10 dp at xdpi 320 gives 20 px, and the result is rounded.
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Converts dp to pixels using the application's display metrics.
     */
    public static int dpToPx2(final float dp) {
        // Uses logical density and truncates the result. For example, 10 dp at density 2.625 gives
        // 26.25, which becomes 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ManUApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * setting all views with default data
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        // Views must be bound first, because every later step reads them.
        initializeViews();
        // Without a network an error dialog is shown, but setup still continues with cached
        // preferences.
        if (!NetworkUtility.isNetworkAvailable(mActivity)) {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, mActivity.getResources().getString(2131953048), BottomDialog.NO_CONNECTION);
        }
        myUnitedFanStatusSegmentList = Preferences.getInstance(mActivity).getFromPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", "");
        ticketStadiumConfigFlag=Preferences.getInstance(mActivity).getFromPrefs("ticketStadiumFlag", false);
        LoggerUtils.d("userStatus", "setUpDefault");
        nonDefaultFanStatus();
        // Profile-open analytics are sent only for logged-in users.
        if (CommonUtils.isUserLoggedIn(getContext())) {
            AnalyticsEvent.trackAdjustEvent(MUAppConfig.INSTANCE.getADJUST_EVENT_PROFILE_OPEN());
            ManUApplication.getInstance().firebaseAnalytics.logEvent("profile_open", null);
        }
        ((HomeActivity)mActivity).switchTabHostVisibility(true);
        // Carousel data is restored from saved state. An existing adapter is only refreshed,
        // otherwise the recycler view is built.
        if (savedInstanceState != null) {
            carouselResponse = (List<Doc>) savedInstanceState.getSerializable("carousel_data");
            if (carouselAdapter != null)
                carouselAdapter.notifyDataSetChanged();
            else
                setupcarouselrecycerview();
        } else {
            setupcarouselrecycerview();
        }
        intialize();
        renderAccessibilityFlow();
        ManuUtils.getModuleSponsor(mActivity, Constant.SponsorLocationType.MYUNITED_PAGE.toString(), true, mImageViewSponsor,getCommonSponsorAnalyticsData(false));
        // Stickers already held in Constant.stickersDocs are shown directly. Otherwise the start
        // position is reset to 0, the layout is hidden, and the parent's stickerAPICall is called
        // with this fragment.
        if (stickers_layout != null && Constant.stickersDocs != null && Constant.stickersDocs.size() > 0) {
            stickers_layout.setVisibility(View.VISIBLE);
            setUpRecyclerView(Constant.stickersDocs);
        } else if (stickers_layout != null && getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment) {
            Constant.stickersStartPosition = 0;
            stickers_layout.setVisibility(View.GONE);
            ((MyUnitedUserFragment) getParentFragment()).stickerAPICall(false, this);
        }
        setupSpotlightAPICall();
        setupPredictionAPICall();
        // Each card is hidden only when its view exists and its app-config flag is set. Otherwise
        // the laid-out visibility is kept.
        if (myunited_animate_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedcurrentseason()) {
            myunited_animate_card.setVisibility(View.GONE);

        }
        if (myunited_animate_total_score_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidemyunitedtotalscore()) {
            myunited_animate_total_score_card.setVisibility(View.GONE);

        }
        if (myunited_animate_daily_streaks_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHidedailystreakcard()) {
            myunited_animate_daily_streaks_card.setVisibility(View.GONE);
        }
        if (myunited_animate_appearance_card != null && ManuUtils.getAppConfig().getAppConfigResponse().isHideappearancecard()) {
            myunited_animate_appearance_card.setVisibility(View.GONE);
        }

        List<Doc> EssentailsModelItems;
        Gson gson2 = new Gson();
        Type type2 = new TypeToken<List<Doc>>() {
        }.getType();
        // Gson returns null for the empty-string default, so a missing preference ends in the else
        // branch below and hides the essentials cards.
        EssentailsModelItems = gson2.fromJson(Preferences.getInstance(getActivity()).getFromPrefs("EssentailsModelItems", ""), type2);

        if (EssentailsModelItems!= null && !EssentailsModelItems.isEmpty()){

            if(cardFixView != null)
                cardFixView.setVisibility(View.VISIBLE);
            if(united_essentials_card != null)
                united_essentials_card.setVisibility(View.VISIBLE);

            String userInfo = Preferences.getInstance(mActivity).getFromPrefs("gigyaData",
                    "");
            gigyaResponseModel = new Gson().fromJson(userInfo, GigyaResponseModel.class);
            String userInfoGeo = "";
            // userInfoGeo stays "" unless stored profile data parses and has a country code.
            if(!userInfo.equalsIgnoreCase("") && gigyaResponseModel !=null && gigyaResponseModel.getGigyaUserResponse()!=null && gigyaResponseModel.getGigyaUserResponse().getCountryCode() !=null){
                userInfoGeo= gigyaResponseModel.getGigyaUserResponse().getCountryCode();
            }
            LoggerUtils.e("EssentailsModel userInfoGeo", userInfoGeo);
            String defaultCounryCode = "GB";
            // A profile country of GB keeps GB. Any other profile country, or none, is replaced by
            // the stored ISO_COUNTRY_CODE, so a profile code such as FR is never used directly. An
            // empty or "all" stored value falls back to GB.
            if(!userInfoGeo.equalsIgnoreCase("GB")){
                defaultCounryCode = Preferences.getInstance(mActivity).getFromPrefs("ISO_COUNTRY_CODE", "GB");
                if(defaultCounryCode.isEmpty() || defaultCounryCode.equalsIgnoreCase("all")){
                    defaultCounryCode = "GB";
                }
                LoggerUtils.e("EssentailsModel defaultCounryCode", defaultCounryCode);
            }
            unSegment = defaultCounryCode;
            // UNSegment is saved before the lookup, so it is stored even when no entry matches.
            Preferences.getInstance(mActivity).saveToPrefs("UNSegment",unSegment);
            // first essentials entry whose geo list contains the segment's country code
            outerloop:
            for (int i = 0; i < EssentailsModelItems.size(); i++) {
                for (int j = 0; j < EssentailsModelItems.get(i).getGeo_sm().size(); j++) {
                    if(EssentailsModelItems.get(i).getGeo_sm().get(j).equalsIgnoreCase(defaultCounryCode)){
                        EssentailsItemPosition = i;

                        LoggerUtils.e("EssentailsModel EssentailsItemPosition", EssentailsModelItems.get(i).getGeo_sm().get(j)+" "+defaultCounryCode+" J--> " + j+"  I-->"+EssentailsItemPosition);
                        // The labelled break leaves both loops on the first match, so the earliest
                        // entry in list order wins when several list the same code.
                        break outerloop;
                    }
                }
            }

            // If no entry's geo list matched, EssentailsItemPosition keeps its earlier value,
            // which is 0 on the first run, so the first entry is used. This indexing assumes the
            // list is non-empty, which the check above guarantees.
            Preferences.getInstance(mActivity).saveToPrefs("UNContentType", EssentailsModelItems.get(EssentailsItemPosition).getContentTypeText());
            List<EssentailsModelItem> essentailsItemsTemp= EssentailsModelItems.get(EssentailsItemPosition).getEssentailsdetails_s();


            // Item 0 fills the first fixed card, item 1 the second, and items from index 2 onward
            // go to the grid below.
            if(!CollectionUtils.isEmpty(essentailsItemsTemp)) {

                itemFirstTxt.setText(essentailsItemsTemp.get(0).getHeadLine());
                EssentailsModelItem requiredImage = essentailsItemsTemp.get(0);
                String imageUrl = "";
                // On tablets the additional image's original crop is preferred. Otherwise the main
                // image's original crop is used. An empty URL is passed when neither exists.
                if(isTablet(mActivity) && requiredImage.getAdditionalImage() != null && requiredImage.getAdditionalImage().getCropUrl() != null && requiredImage.getAdditionalImage().getCropUrl().getOriginal() != null){
                    imageUrl = requiredImage.getAdditionalImage().getCropUrl().getOriginal();
                }else if(requiredImage.getImage() != null && requiredImage.getImage().getCropUrl() != null && requiredImage.getImage().getCropUrl().getOriginal() != null){
                    imageUrl = requiredImage.getImage().getCropUrl().getOriginal();
                }
                GlideUtilities.getInstance().loadImageWithCenterCropAndFallback(mActivity, imageUrl, itemFirstImg, 2131232488);
                // The checks run in this order, so a URL containing both "my-tickets" and
                // "stadium-drawer" opens tickets. Only URLs matching neither are tracked and
                // deep-linked. A null URL does nothing.
                itemFirst.setOnClickListener(v -> {
                    if(essentailsItemsTemp.get(0).getCtaUrl() != null){
                        if(essentailsItemsTemp.get(0).getCtaUrl() != null && essentailsItemsTemp.get(0).getCtaUrl().contains("my-tickets")){
                            openTicketOrStadium("my-tickets");
                        }else if(essentailsItemsTemp.get(0).getCtaUrl() != null && essentailsItemsTemp.get(0).getCtaUrl().contains("stadium-drawer")){
                            openTicketOrStadium("stadium-drawer");
                        }else if(essentailsItemsTemp.get(0).getCtaUrl() != null){
                            AnalyticsTag.setCardClickEventForUnitedEssentail(mActivity,essentailsItemsTemp.get(0).getCtaUrl(),essentailsItemsTemp.get(0).getHeadLine(), unSegment);
                            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, essentailsItemsTemp.get(0).getCtaUrl(), "", false, false);
                        }
                    }
                });

                if(essentailsItemsTemp.size() > 1) {
                    itemSecondTxt.setText(essentailsItemsTemp.get(1).getHeadLine());
                    EssentailsModelItem requiredImage1 = essentailsItemsTemp.get(1);
                    String imageUrl1 = "";
                    if(isTablet(mActivity) && requiredImage1.getAdditionalImage() != null && requiredImage1.getAdditionalImage().getCropUrl() != null && requiredImage1.getAdditionalImage().getCropUrl().getOriginal() != null){
                        imageUrl1 = requiredImage1.getAdditionalImage().getCropUrl().getOriginal();
                    }else if(requiredImage1.getImage() != null && requiredImage1.getImage().getCropUrl() != null && requiredImage1.getImage().getCropUrl().getOriginal() != null){
                        imageUrl1 = requiredImage1.getImage().getCropUrl().getOriginal();
                    }
                    GlideUtilities.getInstance().loadImageWithCenterCropAndFallback(mActivity, imageUrl1, itemSecondImg, 2131232488);
                    itemSecond.setOnClickListener(v -> {
                        if(essentailsItemsTemp.get(1).getCtaUrl() != null){
                            if(essentailsItemsTemp.get(1).getCtaUrl() != null && essentailsItemsTemp.get(1).getCtaUrl().contains("my-tickets")){
                                openTicketOrStadium("my-tickets");
                            }else if(essentailsItemsTemp.get(1).getCtaUrl() != null && essentailsItemsTemp.get(1).getCtaUrl().contains("stadium-drawer")){
                                openTicketOrStadium("stadium-drawer");
                            }else if(essentailsItemsTemp.get(1).getCtaUrl() != null){
                                AnalyticsTag.setCardClickEventForUnitedEssentail(mActivity,essentailsItemsTemp.get(1).getCtaUrl(),essentailsItemsTemp.get(1).getHeadLine(), unSegment);
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mActivity, essentailsItemsTemp.get(1).getCtaUrl(), "", false, false);
                            }
                        }
                    });
                }else {
                    // With a single item, the second card and its text and image are hidden.
                    itemSecondTxt.setVisibility(View.GONE);
                    itemSecondImg.setVisibility(View.GONE);
                    itemSecond.setVisibility(View.GONE);
                }

                // The grid is only set up with three or more items. With fewer,
                // essentials_items_list gets no adapter here.
                if(essentailsItemsTemp.size() > 2) {
                    for (int i = 2; i < essentailsItemsTemp.size(); i++) {
                        essentailsItems.add(essentailsItemsTemp.get(i));
                    }
                    int spanCount = 2;
                    // A boolean resource chooses 3 grid columns instead of 2.
                    if(mActivity.getResources().getBoolean(2131034125)){
                        spanCount = 3;
                    }else {
                        spanCount = 2;
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
                    essentials_items_list.setLayoutManager(gridLayoutManager);
                    EssentialsViewAdapter essentialsListAdapter = new EssentialsViewAdapter(essentailsItems, mActivity, this);
                    RecyclerView.ItemDecoration itemDecoration = new ItemOffsetDecoration(mActivity, 2131166983);
                    essentials_items_list.addItemDecoration(itemDecoration);
                    essentials_items_list.setAdapter(essentialsListAdapter);
                }
            }
        }else{
            // Reached when the stored essentials list is missing, unparsable to null, or empty.
            cardFixView.setVisibility(View.GONE);
            united_essentials_card.setVisibility(View.GONE);
        }
    }

    private Map<String, String> getCommonSponsorAnalyticsData(boolean isPrediciton) {
        HashMap<String, String> map = new HashMap<>();
        if(isPrediciton){
            // contenttype is a field, so a prediction call leaves "prediction" in place for later
            // non-prediction calls. Before any prediction call it is null, and HashMap stores that
            // null as the value.
            contenttype = "prediction";
            map.put("card_name","Season Prediction");
        }

        map.put("content_type", contenttype);
        map.put("&&pageName", "MY UNITED");
        map.put("page_name", "MY UNITED");
        return map;
    }


    /**
     * showing membership details
     */
    private void checkForMembership() {
        // Both branches show the layout. Only the button text differs between a stored membership
        // number and none.
        if (mufcNo != null && mufcNo.length() > 0) {
            memberShipLayout.setVisibility(View.VISIBLE);
            membershipId.setText(mufcNo);
            upDateMemberShipButton.setText(mActivity.getResources().getString(2131952803));
        } else {
            memberShipLayout.setVisibility(View.VISIBLE);
            upDateMemberShipButton.setText(mActivity.getResources().getString(2131953615));
        }
        // The description is built from the button's current text, so it must follow the setText
        // calls above.
        upDateMemberShipButton.setContentDescription(mActivity.getResources().getString(2131951945, upDateMemberShipButton.getText()));
    }

    /**
     * Sets the accessibility traversal order and focus of the profile views
     */
    private void renderAccessibilityFlow() {
        // The membership layout is put before the prediction card title in traversal only while it
        // is visible.
        if (memberShipLayout != null && memberShipLayout.getVisibility() == View.VISIBLE)
            memberShipLayout.setAccessibilityTraversalBefore(R.id.prediction_card_title);
        userProfileImg.setAccessibilityTraversalBefore(R.id.myunited_score);
        // Each count is marked important and sends a focus event, in the order streaks, score,
        // appearances.
        dailyStreaksCount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        dailyStreaksCount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        myUnitedScore.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        myUnitedScore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        mAppearanceCount.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mAppearanceCount.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
