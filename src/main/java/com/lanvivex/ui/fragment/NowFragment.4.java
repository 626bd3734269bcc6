package com.lanvivex.ui.fragment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.CampaignGetSyncResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the separate United Now responses, keyed by request tag, into one NewsListObject and
 * rebuilds the listing from it after each response.
 */
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener,
        OnCardClickListener, CardOptionClickListener, NetworkResponseListener,
        BrightcoveMediaClickListener, View.OnTouchListener,VelmenixListingCallback,
        OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {
    public final static String TAG;
    public NowScreenAdapter mNowScreenAdapter;
    /**
     * Static, so the last filter read is shared across instances and overwritten on every
     * response.
     */
    public static String FILTER_INPUT_VALUE = "";
    /**
     * Server time of the last spotlight response, passed to prepareListing.
     */
    private Date intermediateSpotlightDate;
    /**
     * Server time of the last listing response, passed to prepareListing.
     */
    private Date intermediateListingDate;
    /**
     * Holds the merged state across responses; null until the first one arrives.
     */
    private NewsListObject intermediateObject;
    private static boolean TICKETSTADIUMCONFIGFLAG;
    private int numFound;

    /**
     * Static JSON caches, overwritten whenever a configuration response carries these lists.
     */
    public static String EssentailsModelItems = "";
    public static String SHOP_TAB_LIST = "";

    /**
     * Checked before the error screen: an empty merged listing shows the error only when this list
     * is empty too.
     */
    private ArrayList<Doc> docWithoutDFpAds;
    private final ArrayList<Doc> docs;

    int i;

    /**
     * While set, an empty listing does not show the error screen.
     */
    private boolean isSwitchOn;
    /**
     * Cleared only by the delayed prediction sync task, so that sync starts from this method at
     * most once per cleared flag.
     */
    private boolean predictionDBSyncFlagOnAppStart;

    /**
     * Handles United Now response.
     *
     * @param requestTag United Now response request tag for differentiating response flow at UI
     */
    private void handleUnitedNowResponse(Object resObj, String requestTag) {
        // The filter is re-read from preferences on each response; the empty default means no
        // filter is applied.
        FILTER_INPUT_VALUE = Preferences.getInstance(getContext()).getFromPrefs("filterParam", "");
        List<Doc> combinedList = new ArrayList<>();
        List fsDataList = new ArrayList<>();
        // The first response of any kind becomes the merged object itself. Later responses copy
        // their parts into it, or replace it in the listing case below.
        if (intermediateObject == null) {
            intermediateObject = (NewsListObject) resObj;
            // Order matters here: a tag matching several keywords is handled only by the first one
            // in this chain.
            if (requestTag.contains("highlights")) {
                intermediateObject.setmPinnedResponse(((NewsListObject) resObj).getmPinnedResponse());
                intermediateObject.setmHighlightResponse(((NewsListObject) resObj).getmHighlightResponse());
            } else if (requestTag.contains("spotlight")) {
                intermediateSpotlightDate = ((NewsListObject) resObj).getAwsServerTime();
            } else if (requestTag.contains("getunitednowconfigurations")) {
                intermediateObject.setmUnitedNowConfigurationResponse(((NewsListObject) resObj).getmUnitedNowConfigurationResponse());
                intermediateObject.setmUnitedNowPageFilterResponse(((NewsListObject) resObj).getmUnitedNowPageFilterResponse());
                intermediateObject.setmUnitedEssentialsResponse(((NewsListObject) resObj).getmUnitedEssentialsResponse());

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b() != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("shopGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b().booleanValue());
                    }
                    if (ManUApplication.getInstance() != null) {
                        ManUApplication.getInstance().setBrazeCardRotation(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getBrazecarddisplaytime());
                    }
                }

                intermediateObject.setmShopAppFilterResponse(((NewsListObject) resObj).getmShopAppFilterResponse());



                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    Preferences.getInstance(getActivity()).saveToPrefs("mutvGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isMutvAutomatedPaginationB());
                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext().isEmpty()) {
                        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionIdentifier", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext());
                    }
                }

                if (!intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs().isEmpty()) {
                    List<Doc> essentialItems = intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs();
                    // The essentials JSON is kept both in the static field and in preferences.
                    EssentailsModelItems = new Gson().toJson(essentialItems);
                    Preferences.getInstance(getActivity()).saveToPrefs("EssentailsModelItems", EssentailsModelItems);
                }

                // Both configuration and page filter docs must be present.
                // countrySwitcherPopupString runs only on this first-response path; the update
                // path below calls only checkMatchNonMatchDay.
                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs().size() > 0) {
                    checkMatchNonMatchDay(intermediateObject);
                    countrySwitcherPopupString(intermediateObject);
                }


                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    contentCardTitles(intermediateObject);
                }

                intermediateObject.setmFanStatusSegmentRulesResponse(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse());
                // Fan status groups are saved only when non-empty. An empty list leaves the
                // previously stored value in place.
                fsDataList.addAll(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse().getmGrouped().getmSegmentGroupName_S().getGroups());
                if (fsDataList.size() > 0) {
                    String fansStatusData = new Gson().toJson(fsDataList);
                    LoggerUtils.d(TAG,"FAN_STATUS_SEGMENT_LISTS_DATA :" + fansStatusData);
                    Preferences.getInstance(getActivity()).saveToPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", fansStatusData);
                }
                if(intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs()!= null && intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs().size() > 0){
                    List<Doc> shopTabList = intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs();
                    if(shopTabList.size() > 0){
                        SHOP_TAB_LIST = new Gson().toJson(shopTabList);
                        Preferences.getInstance(getActivity()).saveToPrefs("shoptablist",SHOP_TAB_LIST);
                        // The first tab's type is saved even when it is null; the loop below skips
                        // null types.
                        String tabType = shopTabList.get(0).getTabType();
                        Preferences.getInstance(getActivity()).saveToPrefs("webview",tabType);
                        // ShopNavigationUrl is set to true when any WebView tab points at the
                        // configured shop URL. It is never set to false here, so an earlier true
                        // persists.
                        for(int i = 0;i <= shopTabList.size()-1;i++){
                            if(shopTabList.get(i).getTabType() != null){
                                if(shopTabList.get(i).getTabType().equals("WebView") && shopTabList.get(i).getWebviewUrl().equals(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP())){
                                    Preferences.getInstance(getActivity()).saveToPrefs("ShopNavigationUrl",true);
                                }
                            }
                        }
                    }
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0) {
                    // The flag comes from the first configuration doc. It is static, so every
                    // instance of this fragment sees the last value written.
                    TICKETSTADIUMCONFIGFLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isTicketStadiumEnabled();
                    Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);

                }
                // This is called even when the configuration has no docs.
                fetchShopMenuItems(intermediateObject);
            } else if (requestTag.contains("getcomingupcarousel")) {
                intermediateObject.setmComingUpCarouselDataResponse(((NewsListObject) resObj).getmComingUpCarouselDataResponse());
                intermediateObject.setmComingUpCarouselResponse(((NewsListObject) resObj).getmComingUpCarouselResponse());
                intermediateObject.setmMatchResultDataResponse(((NewsListObject) resObj).getmMatchResultDataResponse());
                intermediateObject.setmOldComingUpEventsResponse(((NewsListObject) resObj).getmOldComingUpEventsResponse());
            } else if (requestTag.contains("getunitednowitems")) {
                if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                    intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                }
            } else {
                // Any tag not matched above is treated as a listing response, and only its server
                // time is kept.
                intermediateListingDate = ((NewsListObject) resObj).getAwsServerTime();
            }
        } else {
            // These checks are independent ifs with substring matching, so one tag that contains
            // several keywords runs every matching block in this order. The first-response branch
            // uses else-if and runs only the first match.
            if (requestTag.contains("spotlight")) {
                intermediateObject.setSpotLightResponse(((NewsListObject) resObj).getSpotLightResponse());
                intermediateObject.setmTimerResponse(((NewsListObject) resObj).getmTimerResponse());
                intermediateObject.setImageResponse(((NewsListObject) resObj).getImageResponse());

                intermediateSpotlightDate = ((NewsListObject) resObj).getAwsServerTime();
            }
            if (requestTag.contains("highlights")) {
                intermediateObject.setmPinnedResponse(((NewsListObject) resObj).getmPinnedResponse());
                intermediateObject.setmHighlightResponse(((NewsListObject) resObj).getmHighlightResponse());
            }

            if (requestTag.contains("getunitednowconfigurations")) {
                intermediateObject.setmUnitedNowConfigurationResponse(((NewsListObject) resObj).getmUnitedNowConfigurationResponse());
                intermediateObject.setmUnitedNowPageFilterResponse(((NewsListObject) resObj).getmUnitedNowPageFilterResponse());
                intermediateObject.setmUnitedEssentialsResponse(((NewsListObject) resObj).getmUnitedEssentialsResponse());

                intermediateObject.setmShopAppFilterResponse(((NewsListObject) resObj).getmShopAppFilterResponse());

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {

                    mNowScreenAdapter.setUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                    Preferences.getInstance(getActivity()).saveToPrefs("mutvGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isMutvAutomatedPaginationB());

                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext().isEmpty()) {
                        Preferences.getInstance(getActivity()).saveToPrefs("subscriptionIdentifier", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAnnualpackageidentifiertext());
                    }
                    if (ManUApplication.getInstance() != null) {
                        ManUApplication.getInstance().setBrazeCardRotation(intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getBrazecarddisplaytime());
                    }
                }

                // This flag is saved only on the update path, never when configuration arrives as
                // the first response.
                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    Preferences.getInstance(getActivity()).saveToPrefs("isIshHideComingUpOnTimer", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isIshHideComingUpOnTimer());
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {

                    if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b() != null) {
                        Preferences.getInstance(getActivity()).saveToPrefs("shopGlobalFlag", intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).getAutomatedPagination_b().booleanValue());
                    }
                    TICKETSTADIUMCONFIGFLAG = intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0).isTicketStadiumEnabled();
                    Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);
                }

                intermediateObject.setmFanStatusSegmentRulesResponse(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse());
                fsDataList.addAll(((NewsListObject) resObj).getmFanStatusSegmentRulesResponse().getmGrouped().getmSegmentGroupName_S().getGroups());
                if (fsDataList.size() > 0) {
                    String fansStatusData = new Gson().toJson(fsDataList);
                    LoggerUtils.d(TAG,"FAN_STATUS_SEGMENT_LISTS_DATA :" + fansStatusData);
                    Preferences.getInstance(getActivity()).saveToPrefs("FAN_STATUS_SEGMENT_LISTS_DATA", fansStatusData);
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && intermediateObject.getmUnitedNowPageFilterResponse().getmResponse().getDocs().size() > 0) {
                    checkMatchNonMatchDay(intermediateObject);
                }

                if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().size() > 0 && !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
                    contentCardTitles(intermediateObject);
                }

                if (!intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs().isEmpty()) {
                    List<Doc> essentialItems = intermediateObject.getmUnitedEssentialsResponse().getmResponse().getDocs();
                    EssentailsModelItems = new Gson().toJson(essentialItems);
                    Preferences.getInstance(getActivity()).saveToPrefs("EssentailsModelItems", EssentailsModelItems);
                }
                if(intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs()!= null && intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs().size() > 0){
                    List<Doc> shopTabList = intermediateObject.getmShopAppFilterResponse().getmResponse().getDocs();
                    if(shopTabList.size() > 0){
                        SHOP_TAB_LIST = new Gson().toJson(shopTabList);
                        Preferences.getInstance(getActivity()).saveToPrefs("shoptablist",SHOP_TAB_LIST);
                        String tabType = shopTabList.get(0).getTabType();
                        Preferences.getInstance(getActivity()).saveToPrefs("webview",tabType);
                        for(int i = 0;i <= shopTabList.size()-1;i++){
                            if(shopTabList.get(i).getTabType() != null){
                                if(shopTabList.get(i).getTabType().equals("WebView") && shopTabList.get(i).getWebviewUrl().equals(MUAppConfig.INSTANCE.getSCAYLE_API_URL_WITH_HTTP())){
                                    Preferences.getInstance(getActivity()).saveToPrefs("ShopNavigationUrl",true);
                                }
                            }
                        }
                    }
                }

                fetchShopMenuItems(intermediateObject);
            }
            if (requestTag.contains("getcomingupcarousel")) {
                intermediateObject.setmComingUpCarouselDataResponse(((NewsListObject) resObj).getmComingUpCarouselDataResponse());
                intermediateObject.setmComingUpCarouselResponse(((NewsListObject) resObj).getmComingUpCarouselResponse());
                intermediateObject.setmMatchResultDataResponse(((NewsListObject) resObj).getmMatchResultDataResponse());
                intermediateObject.setmOldComingUpEventsResponse(((NewsListObject) resObj).getmOldComingUpEventsResponse());
                // The combined list keeps this order: match results, then coming-up carousel data,
                // then old events. A null at any level skips that source.
                if (((NewsListObject) resObj).getmMatchResultDataResponse() != null) {
                    if (((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmMatchResultDataResponse().getmResponse().getDocs());
                        }
                    }
                }
                if (((NewsListObject) resObj).getmComingUpCarouselDataResponse() != null) {
                    if (((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmComingUpCarouselDataResponse().getmResponse().getDocs());
                        }
                    }
                }

                if (((NewsListObject) resObj).getmOldComingUpEventsResponse() != null) {
                    if (((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse() != null) {
                        if (((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse().getDocs() != null) {
                            combinedList.addAll(((NewsListObject) resObj).getmOldComingUpEventsResponse().getmResponse().getDocs());
                        }
                    }
                }

                for (int i = 0; i < intermediateObject.getmComingUpCarouselDataResponse().getmResponse().getDocs().size(); i++) {
                    String contentType = intermediateObject.getmComingUpCarouselDataResponse().getmResponse().getDocs().get(i).getContentTypeText();
                }
                for (int i = 0; i < combinedList.size(); i++) {
                    String contentType = combinedList.get(i).getContentTypeText();
                    LoggerUtils.d(TAG,"contentType for combinedList :" + contentType);
                }
                // The birthday and CTA preferences come from the first common carousel doc only,
                // and are written only when at least one doc exists.
                if (intermediateObject.getmComingUpCarouselResponse() != null && intermediateObject.getmComingUpCarouselResponse().getmResponse() != null) {
                    List<Doc> commonCarouselModelList = intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs();
                    if (commonCarouselModelList.size() > 0) {
                        String COMINGUP_CAROUSEL_COMMON_DATA = new Gson().toJson(commonCarouselModelList);
                        LoggerUtils.d(TAG,"COMINGUP_CAROUSEL_COMMON_DATA :" + COMINGUP_CAROUSEL_COMMON_DATA);
                        Preferences.getInstance(getActivity()).saveToPrefs("COMINGUP_CAROUSEL_COMMON_DATA", COMINGUP_CAROUSEL_COMMON_DATA);
                        Preferences.getInstance(getActivity()).saveToPrefs("userbirthdaytitle", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getUserbirthdaytitle_t());
                        Preferences.getInstance(getActivity()).saveToPrefs("userCtaTitle", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getMatchCtaTitle());
                        Preferences.getInstance(getActivity()).saveToPrefs("userbirthdayMessage", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getUserbirthdaymessage_t());
                        Preferences.getInstance(getActivity()).saveToPrefs("userCtaUrl", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getmCtaurl());
                        Preferences.getInstance(getActivity()).saveToPrefs("userBirthdayCard", intermediateObject.getmComingUpCarouselResponse().getmResponse().getDocs().get(0).getDisplayuserbirthday_b());
                    }
                }

                // With nothing combined, the previously stored carousel list stays in preferences.
                if (combinedList.size() > 0) {
                    String COMINGUP_CAROUSEL_LISTS_DATA = new Gson().toJson(combinedList);
                    LoggerUtils.d(TAG,"COMINGUP_CAROUSEL_LISTS_DATA :" + COMINGUP_CAROUSEL_LISTS_DATA);
                    Preferences.getInstance(getActivity()).saveToPrefs("COMINGUP_CAROUSEL_LISTS_DATA", COMINGUP_CAROUSEL_LISTS_DATA);
                }
            }
            if (requestTag.contains("getunitednowitems")) {
                intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                if (requestTag.contains("getunitednowitems")) {
                    if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                        intermediateObject.setmUnitedNowItemsResponse(((NewsListObject) resObj).getmUnitedNowItemsResponse());
                        // With a filter set and no response body in the items response, numFound
                        // is reset to 0.
                        if (intermediateObject.getmUnitedNowItemsResponse().getmResponse() == null) {
                            numFound = 0;
                        }
                    }
                }
            }

            if (requestTag.contains("GETCOMPETITION")) {
                List<CampaignGetSyncResponse> competitionModelList = ((NewsListObject) resObj).getGetSyncResponse();
                if (competitionModelList != null && !competitionModelList.isEmpty()) {
                    // The set removes duplicate campaign ids. The JSON list keeps every entry, so
                    // the two stored values can differ in size.
                    Set<String> competitionId = new HashSet<>();
                    if (competitionModelList.size() > 0) {
                        for (int i = 0; i < competitionModelList.size(); i++) {
                            competitionId.add(competitionModelList.get(i).getCampaignID());
                        }

                        String mCompetitionData = new Gson().toJson(competitionModelList);
                        competitionId.toString();

                        Preferences.getInstance(getActivity()).saveToPrefs("CAMP_LISTS_DATA", mCompetitionData);
                        Preferences.getInstance(getActivity()).setStringSetPref("CAMP_LISTS_DATA_ID", competitionId);
                    }
                }
            }
            // A listing or filter-switch response becomes the new merged object after the cached
            // spotlight, timer, image, pinned, highlight, configuration and page filter parts are
            // copied onto it. Coming-up carousel, essentials, shop filter and fan status parts are
            // not copied, so they are whatever this response carried.
            if (requestTag.contains("united_now") || requestTag.contains("switch_filter")) {
                ((NewsListObject) resObj).setSpotLightResponse(intermediateObject.getSpotLightResponse());
                ((NewsListObject) resObj).setmTimerResponse(intermediateObject.getmTimerResponse());
                ((NewsListObject) resObj).setImageResponse(intermediateObject.getImageResponse());
                ((NewsListObject) resObj).setmPinnedResponse(intermediateObject.getmPinnedResponse());
                ((NewsListObject) resObj).setmHighlightResponse(intermediateObject.getmHighlightResponse());
                ((NewsListObject) resObj).setmUnitedNowConfigurationResponse(intermediateObject.getmUnitedNowConfigurationResponse());
                ((NewsListObject) resObj).setmUnitedNowPageFilterResponse(intermediateObject.getmUnitedNowPageFilterResponse());
                // The items response is carried over only when a filter value is set; with the
                // empty default, the listing keeps its own.
                if (FILTER_INPUT_VALUE != null && FILTER_INPUT_VALUE != "") {
                    ((NewsListObject) resObj).setmUnitedNowItemsResponse(intermediateObject.getmUnitedNowItemsResponse());
                }
                intermediateObject = (NewsListObject) resObj;
                intermediateListingDate = ((NewsListObject) resObj).getAwsServerTime();
            }

            // The error screen is shown and the method returns before prepareListing only if every
            // condition holds: the tag is not a highlights tag, the merged listing is empty, the
            // switch is off, and docWithoutDFpAds is empty.
            if (!requestTag.contains("highlights") && checkIfListingIsEmpty(intermediateObject)&&!isSwitchOn) {
                if (docWithoutDFpAds.isEmpty()) {
                    checkforErrorScreen();
                    return;
                }
            }
            // The server time is stored only when compareDates accepts it against the saved value.
            // The empty default is what gets compared the first time.
            if (((NewsListObject) resObj).getAwsServerTime() != null) {
                String formattedDate = DateTimeUtility.getCurrentDateInDateFormat(((NewsListObject) resObj).getAwsServerTime(), "yyyy-MM-dd'T'HH:mm:ss");
                if(formattedDate!=null){
                    if (DateTimeUtility.compareDates(formattedDate, Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
                        Preferences.getInstance(getActivity()).saveToPrefs("awsServerTime", formattedDate);
                    }
                }

            }
        }
        // This runs for the first response too. Either date may still be null if its response has
        // not arrived.
        prepareListing(intermediateObject, requestTag, intermediateSpotlightDate, intermediateListingDate);
        // The prediction sync runs at most while predictionDBSyncFlagOnAppStart is set, the app
        // language is non-empty and not the Chinese code, and the merged spotlight has at least
        // one doc. The flag is cleared only inside the delayed task, so every response handled in
        // the 200 ms before it runs can post another task.
        if(predictionDBSyncFlagOnAppStart&&!TextUtils.isEmpty(LocaleUtility.getAppLanguage())&&!LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)){
            if(intermediateObject!=null
                    &&intermediateObject.getSpotLightResponse()!= null
                    && intermediateObject.getSpotLightResponse().getResponse()!= null
                    && intermediateObject.getSpotLightResponse().getResponse().getDocs()!= null
                    && intermediateObject.getSpotLightResponse().getResponse().getDocs().size() > 0){
                // When login or sign-up started from app entry, no task is posted and the flag
                // stays set, so later responses check this block again. The match appearance fetch
                // below still runs.
                if(!Constant.isLoginSignFromAppEntry){
                    // The no-argument Handler binds to the calling thread's Looper, so this method
                    // must run on a thread that has one, normally the main thread.
                    new Handler().postDelayed(() -> {
                        predictionDBSyncFlagOnAppStart =false;
                        if(ManUApplication.getInstance()!=null){
                            DatabaseOperations.Companion.getInstance().asyncPredictionData(ManUApplication.getInstance());
                        }
                    },200);
                }
                // Only the first spotlight doc's match id is used. This fetch is not gated by the
                // delayed flag reset, so it runs on every response that reaches this block.
                String optaMid =intermediateObject.getSpotLightResponse().getResponse().getDocs().get(0).getOptaMid();
                if(optaMid!= null){
                    DatabaseOperations.Companion.getInstance().asyncMatchAppearanceInfo(optaMid);
                }

            }


        }

    }

}
