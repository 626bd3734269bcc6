package com.lanvivex.ui.fragment;

import android.view.View;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {


    /**
     * These static fields are shared by every instance and outlive the fragment.
     * checkMatchNonMatchDay overwrites them each time a configuration response is handled.
     */
    public static final String TAG;
    public static boolean SPOTLIGHT_ALLOWED_UN_STORIES;
    public static boolean FIXTURE_CALENDAR_FLAG_CONFIG;
    public static String FIXTURE_CALENDAR_CONTENT_ACCESS =" ";
    public static String MATCH_DAY_TITLE = "";
    public static String NON_MATCH_DAY_TITLE = "";
    public static String FILTER_FEED_TITLE = "";
    public static String CLEAR_ALL_TITLE = "";
    public static String SELECT_ALL_TITLE = "";
    public static String PLEAE_SELECT_ITEMS_TITLE = "";
    /**
     * Until a configuration arrives, the flag and the tag both hold the text "false", not null.
     */
    public static String COMING_UP_UN_FLAG = "false";
    public static String COMING_UP_UN_TAG = "false";
    public static String FILTER_LISTS_DATA = "";
    public static String GLOBAL_CONFIG_DATA = "";
    public static String BUTTTON_PRESELECTION_TXT = "";
    public static String displayfiltertabonun;
    public static long SQUIZGLOBALAPICACHEDUARATION;
    public static long SQUIZMUTVAPICACHEDUARATION;


    private Gson gson;
    private boolean restoreSubscriptionFlag;


    /**
     * Set from the configuration doc in checkMatchNonMatchDay and also saved to preferences there.
     */
    boolean hidebrazeupsell_b;
    /**
     * Falls back to 30 when the configuration has no refresh-time key.
     */
    int userinforefreshtime_tl;


    private final ArrayList<Doc> docs;


    /**
     * Copies the first configuration doc into static fields and preferences. Expects at least one
     * configuration doc, because every read after the first two blocks uses get(0) without a size
     * check.
     */
    private void checkMatchNonMatchDay(NewsListObject intermediateObject) {

        List<Doc> mUnitedNowFilterList = intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs();
        // Stored filter JSON is only replaced by a non-empty list, so an empty response keeps
        // whatever was saved before.
        if (mUnitedNowFilterList.size() > 0) {
            FILTER_LISTS_DATA = new Gson().toJson(mUnitedNowFilterList);
            Preferences.getInstance(getActivity()).saveToPrefs("filterData", FILTER_LISTS_DATA);
        }

        List<Doc> mUNCT = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs();
        // Stored config JSON is only replaced when the response has docs, so an empty list leaves
        // the earlier copy in preferences.
        if (mUNCT.size() > 0) {
            Gson gson = new Gson();
            GLOBAL_CONFIG_DATA = gson.toJson(mUNCT);
            Preferences.getInstance(getActivity()).saveToPrefs("globalconfigdata", GLOBAL_CONFIG_DATA);

            // An anonymous TypeToken subclass keeps the List<Doc> element type at runtime, so Gson
            // can rebuild a typed list.
            Type listType = new TypeToken<List<Doc>>() {
            }.getType();
            List<Doc> docsList = new ArrayList<>();
            docsList = gson.fromJson(Preferences.getInstance(getActivity()).getFromPrefs("globalconfigdata", ""), listType);

        }

        COMING_UP_UN_FLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getComingUpUNFlag();
        COMING_UP_UN_TAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getComingUpUNTag();

        LoggerUtils.d(TAG, "MATCH_DAY_TITLE :" + MATCH_DAY_TITLE);
        LoggerUtils.d(TAG, "COMING_UP_UN_FLAG :" + COMING_UP_UN_FLAG);
        LoggerUtils.d(TAG, "COMING_UP_UN_TAG :" + COMING_UP_UN_TAG);

        // The carousel request is only sent when both values are non-null. "%2F" in the tag
        // becomes "/" before sending, so "a%2Fb" is requested as "a/b".
        if (COMING_UP_UN_FLAG != null && COMING_UP_UN_TAG != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("comingUpUNFlag", COMING_UP_UN_FLAG);
            Preferences.getInstance(getActivity()).saveToPrefs("comingUpUNTag", COMING_UP_UN_TAG);
            ManuApiRequesetHandler.onComingUpCarouselData("getcomingupcarousel", COMING_UP_UN_TAG.replace("%2F", "/"), true, this);
        }
        MATCH_DAY_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getMatchDayTitle();
        NON_MATCH_DAY_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getNonmatchDayTitle();
        FILTER_FEED_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getFilterScreenTxt();
        CLEAR_ALL_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getClearAllTxt();
        SELECT_ALL_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSelectAllTxt();
        PLEAE_SELECT_ITEMS_TITLE = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSelectItemsTxt();
        BUTTTON_PRESELECTION_TXT = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getButtontextpreselection_t();
        displayfiltertabonun = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getDisplayfiltertabonun();

        SPOTLIGHT_ALLOWED_UN_STORIES = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isSpotLightAllowedInStories();
        LoggerUtils.d("NewFlag", "SpotlightFlag :" + SPOTLIGHT_ALLOWED_UN_STORIES);
        Preferences.getInstance(getActivity()).saveToPrefs("isSpotLightAllowedInStories", SPOTLIGHT_ALLOWED_UN_STORIES);

        LoggerUtils.d("NewFlag", "Prefvalue :" + Preferences.getInstance(getContext()).getFromPrefs("isSpotLightAllowedInStories",false));


        // Defaults to false when the config gives no value for this flag.
        boolean hidebrazeinappmessages_b = false;
        if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeinappmessages_b() != null) {
            hidebrazeinappmessages_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeinappmessages_b();
        }
        boolean hidebrazefromapp_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazefromapp_b();
        hidebrazeupsell_b = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getHidebrazeupsell_b();
        restoreSubscriptionFlag = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isDispalyRestorePurchase();
        Preferences.getInstance(getActivity()).saveToPrefs("restoreSubscription", restoreSubscriptionFlag);

        Preferences.getInstance(getActivity()).saveToPrefs("promotionEnabled", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isPromosubscriptionenabled());
        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionpromodiscoFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSubscriptionPromoDiscoAvailable());
        Preferences.getInstance(getActivity()).saveToPrefs("subscriptioncancelfeedbackFalg", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSubscriptionCancelFeedbackSurvey());
        // The doc is turned back into JSON only to test whether the refresh-time key was present.
        // Gson leaves out null fields by default, so a missing key means the value came back null
        // and the default of 30 is stored instead.
        String intermediateObjectData = new Gson().toJson(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0));
        JSONObject jsonObjData = null;
        try {
            jsonObjData = new JSONObject(intermediateObjectData);
        } catch (Exception e) {
            e.printStackTrace();
            userinforefreshtime_tl = 30;
        }
        if (jsonObjData.has(UserInfoConstants.USERINFOREFERSHTIME)) {
            userinforefreshtime_tl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getUserinforefreshtime_tl();
            Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.USERINFOREFERSHTIME, userinforefreshtime_tl);
        } else {
            userinforefreshtime_tl = 30;
            Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.USERINFOREFERSHTIME, userinforefreshtime_tl);
        }

        // The match-day titles and displayfiltertabonun are only stored when both titles are
        // non-null. Otherwise the earlier stored values stay.
        if (MATCH_DAY_TITLE != null && NON_MATCH_DAY_TITLE != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("nonMatchDatTitle", NON_MATCH_DAY_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("matchDayTitle", MATCH_DAY_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("displayfiltertabonun", displayfiltertabonun);

        }

        // The Braze flags are saved inside this block, so they are only updated when the filter
        // title passes this check, even though they do not depend on it.
        if (FILTER_FEED_TITLE != null && FILTER_FEED_TITLE != "") {

            Preferences.getInstance(getActivity()).saveToPrefs("filterFeedTitle", FILTER_FEED_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("clearAllTitle", CLEAR_ALL_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("selectAllTitle", SELECT_ALL_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("pleaseSelectItems", PLEAE_SELECT_ITEMS_TITLE);
            Preferences.getInstance(getActivity()).saveToPrefs("buttonPreSelection", BUTTTON_PRESELECTION_TXT);


            // Braze related values from the configuration response
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazefromapp_b", hidebrazefromapp_b);
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazeupsell_b", hidebrazeupsell_b);
            Preferences.getInstance(getActivity()).saveToPrefs("hidebrazeinappmessages_b", hidebrazeinappmessages_b);

        }
        // Global and MUTV blocks both write "squizBaseUrl". When both configs are present, the
        // MUTV block runs second and its value is the one kept.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig() !=null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData() !=null ) {
            String squizSuggestionUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizsuggestionUrl();
            String squizCategoryUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizStaticCategoryUrl();
            String squizMuPageUrl= intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizMuPageUrl();
            String squizBaseUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizBaseUrl();
            Preferences.getInstance(getActivity()).saveToPrefs("globalcategoryUrl", squizCategoryUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("globalsuggestionUrl", squizSuggestionUrl);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SquizGlobalPageUrl", squizMuPageUrl);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("squizBaseUrl", squizBaseUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("noOfRecordsglobal", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getNoOfRecords());
            SQUIZGLOBALAPICACHEDUARATION = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizGlobalConfig().getSquizConfigData().getSquizApicache();

        }
        // Same keys as the global block under "mutv" names, except "squizBaseUrl", which is
        // shared.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig() !=null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData() !=null ){
            String squizSuggestionUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizsuggestionUrl();
            String squizCategoryUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizStaticCategoryUrl();
            String squizMuPageUrlMutv = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizMuPageUrl();
            String squizBaseUrl = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizBaseUrl();
            Preferences.getInstance(getActivity()).saveToPrefs("mutvcategoryUrl", squizCategoryUrlMutv);
            Preferences.getInstance(getActivity()).saveToPrefs("mutvsuggestionUrl", squizSuggestionUrlMutv);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("SquizMuPageUrl", squizMuPageUrlMutv);
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("squizBaseUrl", squizBaseUrl);
            Preferences.getInstance(getActivity()).saveToPrefs("noOfRecordsmutv", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getNoOfRecords());
            SQUIZMUTVAPICACHEDUARATION =intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getSquizMutvConfig().getSquizConfigData().getSquizApicache();

        }

        FIXTURE_CALENDAR_FLAG_CONFIG=intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isDisplayfixturecalendarConfig();
        FIXTURE_CALENDAR_CONTENT_ACCESS=intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getCalendarcontentaccess();
        Preferences.getInstance(getActivity()).saveToPrefs("FIXTURE_CALENDAR_FLAG_CONFIG", FIXTURE_CALENDAR_FLAG_CONFIG);
        // The calendar flag is always stored, but the content-access string only when non-null, so
        // a null does not erase the saved value.
        if (FIXTURE_CALENDAR_CONTENT_ACCESS != null) {
            Preferences.getInstance(getActivity()).saveToPrefs("FIXTURE_CALENDAR_CONTENT_ACCESS", FIXTURE_CALENDAR_CONTENT_ACCESS);
        }
        Preferences.getInstance(getActivity()).saveToPrefs("hideshopstorewishlist", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isHideStoreShoppingHub());
        // Store URLs are only saved when non-null and non-empty, so a blank value never replaces a
        // URL saved earlier.
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("shopstoreurl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreCartCtaUrl());
        }
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("shopwishlisturl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreWishlistCtaUrl());
        }
        if(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl() !=null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl().isEmpty()) {
            Preferences.getInstance(getActivity()).saveToPrefs("storeCartCtaUrl", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getStoreSearchCtaUrl());
        }
    }
    /**
     * Marks the first match of the first Opta value as Manchester United and reports whether such
     * a match exists. Only emptiness is checked, so getValue() and getListMatchData() must not
     * return null.
     */
    private boolean checkLineUpHomeTeam(Doc doc) {
        List<OptaValues> optaValues = doc.getOptacontent().getValue();
        if(!optaValues.isEmpty()){
            List<MatchDataList> listMatchData = optaValues.get(0).getListMatchData();
            if(!listMatchData.isEmpty()){
                MatchDataList matchData = listMatchData.get(0);
                matchData.setManchesterUnited(true);
                // The home team is selected only when its fID equals 1. Otherwise the flag is left
                // as it was.
                if (matchData.getHomeTeam().getfID() == 1){
                    matchData.setHomeTeamSelected(true);
                }
                return true;
            }
        }
        return false;
    }
    /**
     * True only when the first Opta value has a non-empty live table list. A null list counts the
     * same as an empty one. getOptacontent() is not null-checked.
     */
    private boolean checkTableData(Doc doc){
        List<OptaValues> optaValues = doc.getOptacontent().getValue();
        if(optaValues!=null && !optaValues.isEmpty()){
            List<LiveTableModel> liveTableModels = optaValues.get(0).getLiveTableModel();
            if(liveTableModels!=null && !liveTableModels.isEmpty()){
                return true;
            }
        }
        return false;
    }
}
