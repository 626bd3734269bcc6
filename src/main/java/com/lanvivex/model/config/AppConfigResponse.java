/*
 * Holds the app configuration payload that Gson fills from JSON: each field is bound to a JSON key
 * by @SerializedName, and callers read the values through getters. Most getters return the field
 * as it is. Some getters return a fallback instead of null: a fresh object for several nested
 * sections, an empty string for blank or literal "null" text, a fixed path for the two share URLs,
 * and a parsed number with a default of 30 for the rotation time. Two nested classes describe
 * per-API delay entries and compact per-season match records. No method depends on another or
 * needs a particular call order.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.ScayleData;
import com.lanvivex.ui.shop.ErrorPageStore;

import java.util.ArrayList;
import java.util.HashMap;

public class AppConfigResponse {

    /**
     * Kept as raw text; the getter turns null, empty or the literal word "null" into an empty
     * string before returning it.
     */
    @SerializedName("squiztooltipminSupportedVersionDroid")
    @Expose
    public String squiztooltipminSupportedVersionDroid;
    /**
     * Primitive int, so an absent key gives 0 rather than null.
     */
    @SerializedName("idmloginfallbackandroid")
    @Expose
    public int idmloginfallbackandroid;
    /**
     * The capitalised field name is used as it stands; the JSON key has the same spelling, and
     * getSgfallbackurl reads it with no fallback.
     */
    @SerializedName("Sgfallbackurl")
    @Expose
    public String Sgfallbackurl;
    /**
     * May be null after parsing; getCachevalidity covers that case with a new empty instance.
     */
    @SerializedName("cachevalidity")
    @Expose
    public Cachevalidity cachevalidity;
    @SerializedName("scaylemetadata")
    @Expose
    public ScayleData scayleMetaData;
    @SerializedName("header")
    @Expose
    public String header;
    @SerializedName("minSupportedVersionDroid")
    @Expose
    public String minSupportedVersion;
    @SerializedName("reachability")
    @Expose
    public ArrayList<ReachabilityItems> reachability;
    /**
     * Bound to the key tablesDefaultCID even though the field is called defaultCID.
     */
    @SerializedName("tablesDefaultCID")
    @Expose
    public String defaultCID;
    @SerializedName("currentSeason")
    @Expose
    public String currentSeason;
    /**
     * Bound to validCIDsForCurrentSeason. It is null, not an empty list, when the key is absent.
     */
    @SerializedName("validCIDsForCurrentSeason")
    @Expose
    public ArrayList<String> listCurrentCIDs;
    @SerializedName("duration")
    @Expose
    public Duration duration;
    @SerializedName("timeout")
    @Expose
    public TimeoutAPI timeoutAPI;
    @SerializedName("exploreV2")
    public ArrayList<ExploreItems> explore;
    @SerializedName("polltiming")
    @Expose
    public Polltiming polltiming;
    /**
     * A two-level map of strings: an outer key selects an inner map of string pairs. The whole map
     * is null when the key is missing, and getRoundMap does not guard against that.
     */
    @SerializedName("roundMap")
    public HashMap<String, HashMap<String, String>> roundMap;
    /**
     * Primitive boolean, so false when the key is missing.
     */
    @SerializedName("scheduleImageNotAvailable")
    @Expose
    public boolean scheduleImageNotAvailable;
    @SerializedName("headshotsCacheVersion")
    @Expose
    public String headshotsCacheVersion;
    @SerializedName("MyUnitedShirt")
    @Expose
    public MyUnitedShirt myUnitedShirt;
    @SerializedName("paywallcontent")
    @Expose
    public Paywallcontent paywallcontent;
    @SerializedName("buyTicketsURL")
    @Expose
    public String buyTicketsURL;
    @SerializedName("buyMembershipURL")
    @Expose
    public String buyMembershipURL;
    /**
     * milestones and unregmilestones both parse into the same MileStone type, one for each JSON
     * key.
     */
    @SerializedName("milestones")
    @Expose
    public MileStone mileStone;
    @SerializedName("unregmilestones")
    @Expose
    public MileStone unRegMilestones;
    @SerializedName("settingsDictionary")
    @Expose
    public com.lanvivex.model.settings.SettingsDictionary settingsDictionary;
    @SerializedName("uiConfig")
    @Expose
    public UIConfig uiConfig;

    @SerializedName("pollAPIDataType")
    @Expose
    public String pollAPIDataType;

    @SerializedName("dictionaryItemID")
    @Expose
    public String dictionaryItemID;

    @SerializedName("manageSubscriptionHelpURL")
    String manageSubscriptionHelpURL;

    @SerializedName("manageSubscriptionTermsOfServiceURL")
    String manageSubscriptionTermsOfServiceURL;

    @SerializedName("errorpagestore")
    @Expose
    public ErrorPageStore errorPageStore;
    @SerializedName("nextGenStatsInfoScreenItemID")
    @Expose
    public String nextGenStatsInfoScreenItemID;
    /**
     * No initializer, so false unless the JSON sets it.
     */
    @SerializedName("sanitiseDB")
    boolean sanitiseDB;
    @Expose
    @SerializedName("defaultTeamFilter")
    public String defaultTeamFilter;
    @Expose
    @SerializedName("predictionsInfoScreenItemID")
    public String predictionsInfoScreenItemID;
    @Expose
    @SerializedName("predictionsUpsellItemID")
    public String predictionsUpsellItemID;
    @Expose
    @SerializedName("predictionsUpsellURL")
    public String predictionsUpsellURL;
    /**
     * Private field bound to pageSizes. It has no fallback, so getPageSize can return null.
     */
    @SerializedName("pageSizes")
    private PageSizes pageSize;
    @Expose
    @SerializedName("muTeamIDs")
    public ArrayList<String> muTeamIDs;

    //For WebView
    @Expose
    @SerializedName("WebViewRules")
    public ArrayList<WebViewRulesItems> WebViewRules;

    @Expose
    @SerializedName("featureFlags")
    public FeatureFlag featureFlag;

    @SerializedName("exploreMUTV")
    public ArrayList<ExploreItems> exploreMUTV;

    @SerializedName("manageSubscription")
    ArrayList<ManageSubscriptionModel> manageSubscription;

    @SerializedName("QuoteWordLimitSettings")
    QuoteWordLimitSetting quoteWordLimitSetting;

    @SerializedName("Rewards")
    ViewRewards viewRewards;

    /**
     * The field name is spelled SGConnetion and must be kept as is for the getter below. It has no
     * setter and no null fallback.
     */
    @SerializedName("SGConnection_gcm_v2")
    public SGConnectionModel SGConnetion;

    @SerializedName("subscriptionCancelFeedbackData")
    SubscriptionCancelFeedbackData subscriptionCancelFeedbackData;

    @SerializedName("subscriptionCancelData")
    SubscriptionCancelData subscriptionCancelData;

    @SerializedName("restore_success")
    RestoreSubscriptionSuccessData restoreSubscriptionSuccessData;

    @SerializedName("restore_failure")
    RestoreSubscriptionFailureData restoreSubscriptionFailureData;

    @SerializedName("subscriptionRestoreData")
    RestoreSubscriptionPopupData restoreSubscriptionPopupData;

    /**
     * The explicit false matches the Java default. It only documents the value used when the key
     * is absent.
     */
    @SerializedName("LastSeasonhide")
    boolean lastSeasonhide = false;

    @SerializedName("galrotroErrorData")
    GalroTroErrorData galroTroErrorData;

    @SerializedName("mutvShareDestUrl")
    String mutvShareDestUrl;

    @SerializedName("unitedNowLiveVideoShareDestUrl")
    String unitedNowLiveVideoShareDestUrl;

    @SerializedName("GalroTroTabletWebView")
    boolean galrotroTabletWebview;

    @SerializedName("buyShirtURL")
    String buyShirtUrl;

    @SerializedName("buyShirtCTATitle")
    String buyShirtCTATitle;

    /**
     * Stored under the key debugControl but typed as ApiThrottle, whose only content is the
     * apiThrottle list of per-key delay entries.
     */
    @SerializedName("debugControl")
    private ApiThrottle debugControl;

    @SerializedName("liveVideoEndMessage")
    String liveVideoEndMessage;

    @SerializedName("hideMutvBeta")
    boolean hideMutvBeta;
    @SerializedName("myUnitedFanLevelExplainedURL")
    String myUnitedFanLevelExplainedURL;

    @SerializedName("mutvfeedbackurl")
    String mutvfeedbackurl;

    @SerializedName("AdsManagementUrl")
    public String adsManagementUrl;

    @SerializedName("hidemyunitedcurrentseason")
    boolean hidemyunitedcurrentseason = false;
    @SerializedName("hidemyunitedtotalscore")
    boolean hidemyunitedtotalscore = false;
    @SerializedName("hidedailystreakcard")
    boolean hidedailystreakcard = false;
    @SerializedName("hideappearancecard")
    boolean hideappearancecard = false;
    @SerializedName("hideptlastmatch")
    boolean hideptlastmatch = false;
    @SerializedName("hideptthismonth")
    boolean hideptthismonth = false;
    @SerializedName("hideptlastmonth")
    boolean hideptlastmonth = false;

    /**
     * Private list of compact match records; null when absent.
     */
    @SerializedName("season2021Matches")
    private ArrayList<MatchObject> season2021Matches;

    @SerializedName("season2020Matches")
    private ArrayList<MatchObject> season2020Matches;

    /**
     * Initialized to true, so a payload that omits this key reads as true, not false.
     */
    @SerializedName("correct2020SeasonData")
    boolean correct2020SeasonData = true;

    @SerializedName("hidelevelpopup")
    boolean hidelevelpopup = false;

    @SerializedName("deleteMIDs")
    ArrayList<String> deleteMIDs;

    @Expose
    @SerializedName("fanLevels")
    public ArrayList<FanLevels> fanLevels;

    /**
     * Primitive int with no initializer, so it is 0 when missing. No unit is applied here.
     */
    @SerializedName("liveVideoEndedNoticeDuration")
    private int liveVideoEndedNoticeDuration;

    /**
     * Arrives as a string, not a number. getBrazeCardRotationTime does the parsing and supplies
     * the fallback.
     */
    @SerializedName("brazeCardRotationTime")
    public String brazeCardRotationTime;

    /**
     * Initialized to true, so the flag is on unless the JSON explicitly sends false.
     */
    @SerializedName("hidelivevideocasticon")
    boolean hidelivevideocasticon = true;

    @SerializedName("enableAdjustPush")
    boolean enableAdjustPush;

    @SerializedName("deviceLimitPolling")
    DeviceLimitPolling deviceLimitPolling;

    /**
     * When the field is null, a new ErrorPageStore is built on every call and never stored. Two
     * calls return different objects, and changes made to the returned object are lost.
     */
    public ErrorPageStore getErrorPageStore() {
        return errorPageStore == null ? new ErrorPageStore() : errorPageStore;

    }

    public void setErrorPageStore(ErrorPageStore errorPageStore) {
        this.errorPageStore = errorPageStore;
    }

    public String getAdsManagementUrl() {
        return adsManagementUrl != null && !TextUtils.isEmpty(adsManagementUrl) && !adsManagementUrl.equalsIgnoreCase("null") ? adsManagementUrl : "";
    }

    public void setAdsManagementUrl(String adsManagementUrl) {
        this.adsManagementUrl = adsManagementUrl;
    }

    /**
     * Starts from 30 and keeps 30 if the value is null, empty, "null", or cannot be parsed. For
     * example, "45" gives 45, "abc" throws NumberFormatException inside the try and yields 30, and
     * " 45" with a leading space also fails to parse and yields 30. "-5" parses to -5 because no
     * range check is made.
     */
    public int getBrazeCardRotationTime() {
        int time = 30;
        try {
            time = (brazeCardRotationTime != null && !TextUtils.isEmpty(brazeCardRotationTime) && !brazeCardRotationTime.equalsIgnoreCase("null")) ? Integer.parseInt(brazeCardRotationTime) : 30;
        } catch (Exception e) {
        }
        return time;
    }

    public void setBrazeCardRotationTime(String brazeCardRotationTime) {
        this.brazeCardRotationTime = brazeCardRotationTime;
    }

    public ScayleData getScayleMetaData() {
        return scayleMetaData;
    }

    public void setScayleMetaData(ScayleData scayleMetaData) {
        this.scayleMetaData = scayleMetaData;
    }

    /**
     * The getter and setter names differ in pattern, but both act on the reachability field.
     */
    public ArrayList<ReachabilityItems> getreachability() {
        return reachability;
    }

    public void setGetreachability(ArrayList<ReachabilityItems> getreachability) {
        this.reachability = getreachability;
    }

    public ArrayList<WebViewRulesItems> getWebViewRules() {
        return WebViewRules;
    }

    public void setWebViewRules(ArrayList<WebViewRulesItems> webViewRules) {
        this.WebViewRules = webViewRules;
    }

    /**
     * A null field yields a fresh default instance on each call; that instance is not written back
     * to the field.
     */
    public QuoteWordLimitSetting getQuoteWordLimitSetting() {
        return quoteWordLimitSetting == null ? new QuoteWordLimitSetting() : quoteWordLimitSetting;
    }

    public void setQuoteWordLimitSetting(QuoteWordLimitSetting quoteWordLimitSetting) {
        this.quoteWordLimitSetting = quoteWordLimitSetting;
    }

    public ViewRewards getViewRewards() {
        return viewRewards;
    }

    public void setViewRewards(ViewRewards viewRewards) {
        this.viewRewards = viewRewards;
    }

    public SubscriptionCancelFeedbackData getSubscriptionCancelFeedbackData() {
        return subscriptionCancelFeedbackData;
    }

    public void setSubscriptionCancelFeedbackData(SubscriptionCancelFeedbackData subscriptionCancelFeedbackData) {
        this.subscriptionCancelFeedbackData = subscriptionCancelFeedbackData;
    }

    public SubscriptionCancelData getSubscriptionCancelData() {
        return subscriptionCancelData;
    }

    public void setSubscriptionCancelData(SubscriptionCancelData subscriptionCancelData) {
        this.subscriptionCancelData = subscriptionCancelData;
    }

    public RestoreSubscriptionSuccessData getRestoreSubscriptionSuccessData() {
        return restoreSubscriptionSuccessData;
    }

    public void setRestoreSubscriptionSuccessData(RestoreSubscriptionSuccessData restoreSubscriptionSuccessData) {
        this.restoreSubscriptionSuccessData = restoreSubscriptionSuccessData;
    }

    public RestoreSubscriptionFailureData getRestoreSubscriptionFailureData() {
        return restoreSubscriptionFailureData;
    }

    public void setRestoreSubscriptionFailureData(RestoreSubscriptionFailureData restoreSubscriptionFailureData) {
        this.restoreSubscriptionFailureData = restoreSubscriptionFailureData;
    }

    public RestoreSubscriptionPopupData getRestoreSubscriptionPopupData() {
        return restoreSubscriptionPopupData;
    }

    public void setRestoreSubscriptionPopupData(RestoreSubscriptionPopupData restoreSubscriptionPopupData) {
        this.restoreSubscriptionPopupData = restoreSubscriptionPopupData;
    }

    public int getIdmloginfallbackandroid() {
        return idmloginfallbackandroid;
    }

    public void setIdmloginfallbackandroid(int idmloginfallbackandroid) {
        this.idmloginfallbackandroid = idmloginfallbackandroid;
    }

    /**
     * Uses the same blanking rule as the ads URL: null, "", or "null" in any case becomes "".
     */
    public String getSquiztooltipminSupportedVersionDroid() {
        return squiztooltipminSupportedVersionDroid != null && !TextUtils.isEmpty(squiztooltipminSupportedVersionDroid) && !squiztooltipminSupportedVersionDroid.equalsIgnoreCase("null") ? squiztooltipminSupportedVersionDroid : "";
    }

    public void setSquiztooltipminSupportedVersionDroid(String squiztooltipminSupportedVersionDroid) {
        this.squiztooltipminSupportedVersionDroid = squiztooltipminSupportedVersionDroid;
    }

    public boolean isScheduleImageNotAvailable() {
        return scheduleImageNotAvailable;
    }

    public void setScheduleImageNotAvailable(boolean scheduleImageNotAvailable) {
        this.scheduleImageNotAvailable = scheduleImageNotAvailable;
    }

    public String getHeadshotsCacheVersion() {
        return headshotsCacheVersion;
    }

    public void setHeadshotsCacheVersion(String headshotsCacheVersion) {
        this.headshotsCacheVersion = headshotsCacheVersion;
    }

    public String getBuyMembershipURL() {
        return buyMembershipURL;
    }

    public void setBuyMembershipURL(String buyMembershipURL) {
        this.buyMembershipURL = buyMembershipURL;
    }

    public String getBuyTicketsURL() {
        return buyTicketsURL;
    }

    public void setBuyTicketsURL(String buyTicketsURL) {
        this.buyTicketsURL = buyTicketsURL;
    }

    public String getSgfallbackurl() {
        return Sgfallbackurl;
    }

    public void setSgfallbackurl(String sgfallbackurl) {
        this.Sgfallbackurl = sgfallbackurl;
    }

    public MyUnitedShirt getMyUnitedShirt() {
        return myUnitedShirt;
    }

    public void setMyUnitedShirt(MyUnitedShirt myUnitedShirt) {
        this.myUnitedShirt = myUnitedShirt;
    }

    public UIConfig getUiConfig() {
        return uiConfig;
    }

    public void setUiConfig(UIConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public String getPollAPIDataType() {
        return pollAPIDataType;
    }

    public void setPollAPIDataType(String pollAPIDataType) {
        this.pollAPIDataType = pollAPIDataType;
    }

    public String getBuyShirtUrl() {
        return buyShirtUrl;
    }

    public void setBuyShirtUrl(String buyShirtUrl) {
        this.buyShirtUrl = buyShirtUrl;
    }

    public boolean isGalrotroTabletWebview() {

        return galrotroTabletWebview;
    }

    public void setGalrotroTabletWebview(boolean galrotroTabletWebview) {
        this.galrotroTabletWebview = galrotroTabletWebview;
    }

    public boolean isLastSeasonhide() {
        return lastSeasonhide;
    }

    public void setLastSeasonhide(boolean lastSeasonhide) {
        this.lastSeasonhide = lastSeasonhide;
    }

    /**
     * Returns the field spelled SGConnetion directly, so it may be null.
     */
    public SGConnectionModel getSGConnection() {
        return SGConnetion;
    }

    public GalroTroErrorData getGalroTroErrorData() {
        return galroTroErrorData;
    }

    public void setGalroTroErrorData(GalroTroErrorData galroTroErrorData) {
        this.galroTroErrorData = galroTroErrorData;
    }

    public boolean isEnableAdjustPush() {
        return enableAdjustPush;
    }

    public void setEnableAdjustPush(boolean enableAdjustPush) {
        this.enableAdjustPush = enableAdjustPush;
    }

    public boolean isHideMutvBeta() {
        return hideMutvBeta;
    }

    public void setHideMutvBeta(boolean hideMutvBeta) {
        this.hideMutvBeta = hideMutvBeta;
    }

    public ArrayList<String> getDeleteMIDs() {
        return deleteMIDs;
    }

    public void setDeleteMIDs(ArrayList<String> deleteMIDs) {
        this.deleteMIDs = deleteMIDs;
    }

    public String getBuyShirtCTATitle() {
        return buyShirtCTATitle;
    }

    public void setBuyShirtCTATitle(String buyShirtCTATitle) {
        this.buyShirtCTATitle = buyShirtCTATitle;
    }

    public String getLiveVideoEndMessage() {
        return liveVideoEndMessage;
    }

    public void setLiveVideoEndMessage(String liveVideoEndMessage) {
        this.liveVideoEndMessage = liveVideoEndMessage;
    }

    /**
     * Unlike the other fallbacks, this getter writes the default into the field. After the first
     * call with a null or empty value, the field holds "/en/mutv", and any later serialization of
     * this object includes it. A value of only spaces is not treated as empty and is returned
     * unchanged.
     */
    public String getMutvShareDestUrl() {
        if (mutvShareDestUrl == null || mutvShareDestUrl.isEmpty()) {
            mutvShareDestUrl = "/en/mutv";
        }
        return mutvShareDestUrl;
    }

    public void setMutvShareDestUrl(String mutvShareDestUrl) {
        this.mutvShareDestUrl = mutvShareDestUrl;
    }

    /**
     * Follows the same write-back rule as getMutvShareDestUrl, with "/en/unitednow/livestream" as
     * the default path.
     */
    public String getUnitedNowLiveVideoShareDestUrl() {
        if (unitedNowLiveVideoShareDestUrl == null || unitedNowLiveVideoShareDestUrl.isEmpty()) {
            unitedNowLiveVideoShareDestUrl = "/en/unitednow/livestream";
        }
        return unitedNowLiveVideoShareDestUrl;
    }

    public void setUnitedNowLiveVideoShareDestUrl(String unitedNowLiveVideoShareDestUrl) {
        this.unitedNowLiveVideoShareDestUrl = unitedNowLiveVideoShareDestUrl;
    }

    public String getMutvfeedbackurl() {
        return mutvfeedbackurl;
    }

    public void setMutvfeedbackurl(String mutvfeedbackurl) {
        this.mutvfeedbackurl = mutvfeedbackurl;
    }

    /**
     * A missing polltiming section yields a new Polltiming each call, so callers get that type's
     * default values rather than null.
     */
    public Polltiming getPolltiming() {
        return polltiming == null ? new Polltiming() : polltiming;
    }

    /**
     * No fallback here, unlike getPolltiming, so callers must handle a null TimeoutAPI.
     */
    public TimeoutAPI getTimeoutAPI() {
        return this.timeoutAPI;
    }

    public void setTimeoutAPI(TimeoutAPI timeoutAPI){
        this.timeoutAPI = timeoutAPI;
    }

    /**
     * Both explore lists are returned as stored, with no copy, so changes made by a caller affect
     * this object.
     */
    public ArrayList<ExploreItems> getExplore() {
        return explore;
    }

    public ArrayList<ExploreItems> getExploreMUTV() {
        return exploreMUTV;
    }

    public HashMap<String, HashMap<String, String>> getRoundMap() {
        return roundMap;
    }

    public void setPolltiming(Polltiming polltiming) {
        this.polltiming = polltiming;
    }

    public ArrayList<String> getListCurrentCIDs() {
        return listCurrentCIDs;
    }

    public void setListCurrentCIDs(ArrayList<String> listCurrentCIDs) {
        this.listCurrentCIDs = listCurrentCIDs;
    }

    public void setDefaultCID(String defaultCID) {
        this.defaultCID = defaultCID;
    }

    public String getDefaultCID() {
        return this.defaultCID;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public void setCurrentSeason(String currentSeason) {
        this.currentSeason = currentSeason;
    }

    public String getMinSupportedVersion() {
        return minSupportedVersion;
    }

    public String getPredictionsInfoScreenItemID() {
        return predictionsInfoScreenItemID;
    }

    public void setPredictionsInfoScreenItemID(String predictionsInfoScreenItemID) {
        this.predictionsInfoScreenItemID = predictionsInfoScreenItemID;
    }

    public String getPredictionsUpsellItemID() {
        return predictionsUpsellItemID;
    }

    public void setPredictionsUpsellItemID(String predictionsUpsellItemID) {
        this.predictionsUpsellItemID = predictionsUpsellItemID;
    }

    public void setMinSupportedVersion(String minSupportedVersion) {
        this.minSupportedVersion = minSupportedVersion;
    }

    /**
     * Returns the header text, but returns "" for null, empty, or any casing of "null".
     */
    public String getHeader() {
        return header != null && !TextUtils.isEmpty(header) && !header.equalsIgnoreCase("null") ? header : "";
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public com.lanvivex.model.settings.SettingsDictionary getSettingsDictionary() {
        return settingsDictionary;
    }

    public void setSettingsDictionary(com.lanvivex.model.settings.SettingsDictionary settingsDictionary) {
        this.settingsDictionary = settingsDictionary;
    }

    public String getManageSubscriptionHelpURL() {
        return manageSubscriptionHelpURL;
    }

    public void setManageSubscriptionHelpURL(String helpURL) {
        this.manageSubscriptionHelpURL = helpURL;
    }

    public String getManageSubscriptionTermsOfServiceURL() {
        return manageSubscriptionTermsOfServiceURL;
    }

    public void setManageSubscriptionTermsOfServiceURL(String termsOfServiceURL) {
        this.manageSubscriptionTermsOfServiceURL = termsOfServiceURL;
    }

    public ArrayList<ManageSubscriptionModel> getManageSubscription() {
        return manageSubscription;
    }

    public void setManageSubscription(ArrayList<ManageSubscriptionModel> manageSubscriptionModels) {
        this.manageSubscription = manageSubscriptionModels;
    }

    /**
     * A missing paywallcontent section gives a new unstored instance on each call.
     */
    public Paywallcontent getPaywallcontent() {
        return paywallcontent == null ? new Paywallcontent() : paywallcontent;
    }

    public void setPaywallcontent(Paywallcontent paywallcontent) {
        this.paywallcontent = paywallcontent;
    }

    /**
     * Callers can read flags without a null check; a missing section gives a fresh FeatureFlag
     * each time.
     */
    public FeatureFlag getFeatureFlag() {
        return featureFlag == null ? new FeatureFlag() : featureFlag;
    }

    public void setFeatureFlag(FeatureFlag featureFlag) {
        this.featureFlag = featureFlag;
    }

    public boolean getSanitiseDB() {
        return sanitiseDB;
    }

    public void setSanitiseDB(boolean sanitiseDB) {
        this.sanitiseDB = sanitiseDB;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    /**
     * Same pattern as the other section fallbacks: a new Cachevalidity each call when the field is
     * null.
     */
    public Cachevalidity getCachevalidity() {
        return cachevalidity == null ? new Cachevalidity() : cachevalidity;
    }

    public void setCachevalidity(Cachevalidity cachevalidity) {
        this.cachevalidity = cachevalidity;
    }

    /**
     * Only null is replaced by "". An empty string or the text "null" is passed through, unlike
     * the header and URL getters.
     */
    public String getDefaultTeamFilter() {
        return defaultTeamFilter != null ? defaultTeamFilter : "";
    }

    /**
     * No setter exists for this list. It is set only by parsing and may be null.
     */
    public ArrayList<String> getMuTeamIDs() {
        return muTeamIDs;
    }

    public String getDictionaryItemID() {
        return dictionaryItemID;
    }

    public void setDictionaryItemID(String ItemID) {
        this.dictionaryItemID = ItemID;
    }

    public String getNextGenStatsInfoScreenItemID() {
        return nextGenStatsInfoScreenItemID;
    }

    public void setNextGenStatsInfoScreenItemID(String nextGenStatsInfoScreenItemID) {
        this.nextGenStatsInfoScreenItemID = nextGenStatsInfoScreenItemID;
    }

    public String getPredictionsUpsellURL() {
        return predictionsUpsellURL;
    }

    public void setPredictionsUpsellURL(String predictionsUpsellURL) {
        this.predictionsUpsellURL = predictionsUpsellURL;
    }


    public int getLiveVideoEndedNoticeDuration() {
        return liveVideoEndedNoticeDuration;
    }

    public void setLiveVideoEndedNoticeDuration(int liveVideoEndedNoticeDuration) {
        this.liveVideoEndedNoticeDuration = liveVideoEndedNoticeDuration;
    }

    public PageSizes getPageSize() {
        return pageSize;
    }

    public void setPageSize(PageSizes pageSize) {
        this.pageSize = pageSize;
    }

    public ArrayList<FanLevels> getFanLevels() {
        return fanLevels;
    }

    public void setFanLevels(ArrayList<FanLevels> fanLevels) {
        this.fanLevels = fanLevels;
    }

    public String getMyUnitedFanLevelExplainedURL() {
        return myUnitedFanLevelExplainedURL;
    }

    public void setMyUnitedFanLevelExplainedURL(String myUnitedFanLevelExplainedURL) {
        this.myUnitedFanLevelExplainedURL = myUnitedFanLevelExplainedURL;
    }

    public boolean isCorrect2020SeasonData() {
        return correct2020SeasonData;
    }

    public void setCorrect2020SeasonData(boolean correct2020SeasonData) {
        this.correct2020SeasonData = correct2020SeasonData;
    }

    public boolean isHidemyunitedcurrentseason() {
        return hidemyunitedcurrentseason;
    }

    public void setHidemyunitedcurrentseason(boolean hidemyunitedcurrentseason) {
        this.hidemyunitedcurrentseason = hidemyunitedcurrentseason;
    }

    public boolean isHidemyunitedtotalscore() {
        return hidemyunitedtotalscore;
    }

    public void setHidemyunitedtotalscore(boolean hidemyunitedtotalscore) {
        this.hidemyunitedtotalscore = hidemyunitedtotalscore;
    }

    public boolean isHidedailystreakcard() {
        return hidedailystreakcard;
    }

    public void setHidedailystreakcard(boolean hidedailystreakcard) {
        this.hidedailystreakcard = hidedailystreakcard;
    }

    public boolean isHideappearancecard() {
        return hideappearancecard;
    }

    public void setHideappearancecard(boolean hideappearancecard) {
        this.hideappearancecard = hideappearancecard;
    }

    public boolean isHideptlastmatch() {
        return hideptlastmatch;
    }

    public void setHideptlastmatch(boolean hideptlastmatch) {
        this.hideptlastmatch = hideptlastmatch;
    }

    public boolean isHideptthismonth() {
        return hideptthismonth;
    }

    public void setHideptthismonth(boolean hideptthismonth) {
        this.hideptthismonth = hideptthismonth;
    }

    public boolean isHideptlastmonth() {
        return hideptlastmonth;
    }

    public void setHideptlastmonth(boolean hideptlastmonth) {
        this.hideptlastmonth = hideptlastmonth;
    }

    public ArrayList<MatchObject> getSeason2021Matches() {
        return season2021Matches;
    }

    public void setSeason2021Matches(ArrayList<MatchObject> season2021Matches) {
        this.season2021Matches = season2021Matches;
    }

    public ArrayList<MatchObject> getSeason2020Matches() {
        return season2020Matches;
    }

    public void setSeason2020Matches(ArrayList<MatchObject> season2020Matches) {
        this.season2020Matches = season2020Matches;
    }

    public boolean isHidelevelpopup() {
        return hidelevelpopup;
    }

    public void setHidelevelpopup(boolean hidelevelpopup) {
        this.hidelevelpopup = hidelevelpopup;
    }

    public boolean isHidelivevideocasticon() {
        return hidelivevideocasticon;
    }

    public void setHidelivevideocasticon(boolean hidelivevideocasticon) {
        this.hidelivevideocasticon = hidelivevideocasticon;
    }

    public ApiThrottle getDebugControl() {
        return debugControl;
    }

    public void setDebugControl(ApiThrottle debugControl) {
        this.debugControl = debugControl;
    }

    public DeviceLimitPolling getDeviceLimitPolling() {
        return deviceLimitPolling;
    }

    public void setDeviceLimitPolling(DeviceLimitPolling deviceLimitPolling) {
        this.deviceLimitPolling = deviceLimitPolling;
    }

    /**
     * Non-static inner class wrapping the apiThrottle list. Each entry pairs an API key string
     * with an integer delay.
     */
    public class ApiThrottle {
        @SerializedName("apiThrottle")
        private ArrayList<ThrottleDetails> apiThrottle;

        /**
         * Returns the stored list itself, or null when the key was absent.
         */
        public ArrayList<ThrottleDetails> getApiThrottle() {
            return apiThrottle;
        }

        public void setApiThrottle(ArrayList<ThrottleDetails> apiThrottle) {
            this.apiThrottle = apiThrottle;
        }

        /**
         * One throttle entry. The delay is a primitive int, so a missing delay reads as 0, and a
         * missing apiKey reads as null. No unit is applied to the delay.
         */
        public class ThrottleDetails {

            public int getDelay() {
                return delay;
            }

            public void setDelay(int delay) {
                this.delay = delay;
            }

            public String getApiKey() {
                return apiKey;
            }

            public void setApiKey(String apiKey) {
                this.apiKey = apiKey;
            }

            @SerializedName("delay")
            private int delay;

            @SerializedName("apiKey")
            private String apiKey;
        }
    }

    /**
     * Compact match record whose JSON keys are short abbreviations (dt, mid, cn, cid) mapped to
     * descriptive fields. Every value stays a string, and the date is not parsed here.
     */
    public class MatchObject {

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMatchID() {
            return matchID;
        }

        public void setMatchID(String matchID) {
            this.matchID = matchID;
        }

        public String getCompetitionName() {
            return competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public String getCompetitionID() {
            return competitionID;
        }

        public void setCompetitionID(String competitionID) {
            this.competitionID = competitionID;
        }

        /**
         * Kept as the raw string sent under dt. Any date format comes from the payload, not from
         * this class.
         */
        @SerializedName("dt")
        String date;

        @SerializedName("mid")
        String matchID;

        @SerializedName("cn")
        String competitionName;

        @SerializedName("cid")
        String competitionID;

    }

}
