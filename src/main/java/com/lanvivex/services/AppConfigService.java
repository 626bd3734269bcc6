/*
 * Runs as a background job that rebuilds the app's locally stored configuration from an app-level
 * config object and records the results of follow-up requests. onHandleWork does not call the
 * network itself: when the intent carries a SERVICE_TYPE extra it enters onFailure with the
 * SPONSOR_TAG tag, which loads the cached config through loadAppConfigData and hands it to
 * refactorRsponse. refactorRsponse copies many config fields into AppConfigPreferences,
 * MatchPreferences and MyUnitedSettingsHelper, and starts dictionary, item and collection requests
 * that name this service as their listener. Those requests come back through onResponse or
 * onFailure, keyed by the same tag strings, and each branch parses and stores its result. The
 * static started flag and the groupResponses field are the state shared across these calls.
 */
package com.lanvivex.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.MoreScreenHelper;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.GroupResponse;
import com.lanvivex.model.more.MoreScreenResponse;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollDetails;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.requesttag.RequestTags;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class AppConfigService extends JobIntentService implements NetworkResponseListener {

    /**
     * Obtained once from AppConfigPreferences.getInstance in the constructor; most of the writes
     * in refactorRsponse and onResponse go through this reference.
     */
    AppConfigPreferences appConfigPreferences;
    public static HashMap<String, String> dictionaryMap = new HashMap<>();

    /**
     * Static, so it is shared by every instance of the service; it is set to true at the start of
     * onHandleWork, and nothing in this class sets it back to false.
     */
    public static boolean started;
    /**
     * Holds whichever group list refactorRsponse iterated last: the content-sponsor groups when
     * that list is present and non-empty, otherwise the module-sponsor groups, or its earlier
     * value when neither list is present.
     */
    ArrayList<GroupResponse> groupResponses;

    /**
     * Hands the intent to JobIntentService under the fixed job id 1001; every enqueue for this
     * class has to pass the same id, and this helper guarantees that.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppConfigService.class, 1001, work);
    }

    public AppConfigService() {
        appConfigPreferences = AppConfigPreferences.getInstance();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.e(" onHandleWork", "service: AppConfigService");
        // Set before the extra is checked, so an intent with no SERVICE_TYPE still marks the
        // service as started.
        started = true;
        // Only the presence of the extra is tested, not its value; any non-null SERVICE_TYPE takes
        // the same path below.
        if (intent.getStringExtra("SERVICE_TYPE") == null) {
            return;
        }
        // Goes through the failure path on purpose to reuse its SPONSOR_TAG branch, which rebuilds
        // preferences from the cached config; the "test" message is not read there, because
        // onFailure logs only the tag.
        onFailure("test", "SPONSOR_TAG");
    }


    @Override
    public void onResponse(Object response, String requestTag) {
        // Dispatches on the tag that was passed when the request was started in refactorRsponse,
        // so these strings must match those call sites exactly; unknown tags are ignored, and a
        // null tag makes the String switch throw a NullPointerException.
        switch (requestTag) {
            // The response may arrive either as raw JSON text or as an already-parsed object; text
            // is parsed with Gson, while anything else is cast, which throws ClassCastException if
            // it is not a NewsListObject. A null result is not stored, so the previous GETITEM
            // value remains.
            case "PUSH_CALL":
                NewsListObject data = null;
                if (response instanceof String) {
                    data = new Gson().fromJson(response.toString(), NewsListObject.class);
                } else {
                    data = (NewsListObject) response;
                }
                if (data != null) {
                    appConfigPreferences.saveToPrefs("GETITEM", data);
                }
                break;
            // Same parse-or-cast pattern as PUSH_CALL, for the predictions info item requested in
            // refactorRsponse; the result goes under its own key so it does not overwrite GETITEM.
            case "PREDICTION_HOME_CALL":
                NewsListObject predictionHome = null;
                if (response instanceof String) {
                    predictionHome = new Gson().fromJson(response.toString(), NewsListObject.class);
                } else {
                    predictionHome = (NewsListObject) response;
                }
                if (predictionHome != null) {
                    appConfigPreferences.saveToPrefs("GETITEM_PREDICTION_HOME", predictionHome);
                }
                break;
            // Same pattern again, for the predictions upsell item, stored under a third key.
            case "PREDICTION_UPSELL_CALL":
                NewsListObject predictionUpsell = null;
                if (response instanceof String) {
                    predictionUpsell = new Gson().fromJson(response.toString(), NewsListObject.class);
                } else {
                    predictionUpsell = (NewsListObject) response;
                }
                if (predictionUpsell != null) {
                    appConfigPreferences.saveToPrefs("GETITEM_PREDICTION_UPSELL", predictionUpsell);
                }
                break;
            // Only the inner gallery-and-collection response is stored, not the wrapper object, so
            // readers of COLLECTION get that inner type.
            case "COLLECTION_MODAL":
                GalleryNCollectionObject galleryNCollectionObject = null;
                if (response instanceof String) {
                    galleryNCollectionObject = new Gson().fromJson(response.toString(), GalleryNCollectionObject.class);
                } else {
                    galleryNCollectionObject = (GalleryNCollectionObject) response;
                }
                if (galleryNCollectionObject != null) {
                    appConfigPreferences.saveToPrefs("COLLECTION", galleryNCollectionObject.getmGalNColResponse());
                }
                break;
            // Counterpart of COLLECTION_MODAL for the predictions home item; the inner response
            // goes under PREDICTION_HOME_COLLECTION.
            case "COLLECTION_HOME_PREDICTION":
                GalleryNCollectionObject galleryNCollectionObjectPrediction = null;
                if (response instanceof String) {
                    galleryNCollectionObjectPrediction = new Gson().fromJson(response.toString(), GalleryNCollectionObject.class);
                } else {
                    galleryNCollectionObjectPrediction = (GalleryNCollectionObject) response;
                }
                if (galleryNCollectionObjectPrediction != null) {
                    appConfigPreferences.saveToPrefs("PREDICTION_HOME_COLLECTION", galleryNCollectionObjectPrediction.getmGalNColResponse());
                }
                break;
            // Counterpart for the predictions upsell item, stored under
            // PREDICTION_UPSELL_COLLECTION.
            case "COLLECTION_UPSELL_PREDICTION":
                GalleryNCollectionObject galleryNCollectionObjectUpsell = null;
                if (response instanceof String) {
                    galleryNCollectionObjectUpsell = new Gson().fromJson(response.toString(), GalleryNCollectionObject.class);
                } else {
                    galleryNCollectionObjectUpsell = (GalleryNCollectionObject) response;
                }
                if (galleryNCollectionObjectUpsell != null) {
                    appConfigPreferences.saveToPrefs("PREDICTION_UPSELL_COLLECTION", galleryNCollectionObjectUpsell.getmGalNColResponse());
                }
                break;
            case "SPONSOR_TAG":
                // The hit time is recorded before the response is parsed or checked, so a null or
                // unusable config response still updates confighittime.
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefslong("confighittime", DateTimeUtility.getCurrentDateInDateFormat().getTime());

                LoggerUtils.d("config api hit" + Preferences.getInstance(ManUApplication.getInstance()).getFromPrefslong("confighittime", 0L));
                // Reassigns the parameter, so the code below always works with the parsed
                // AppLevelConfigResponse when the reply was JSON text.
                if (response instanceof String) {
                    response = new Gson().fromJson(response.toString(), AppLevelConfigResponse.class);
                }
                // A non-null response goes to ManuUtils to be processed as the fresh API config;
                // on null, the cached config is fetched instead, but its return value is discarded
                // here.
                if (response != null) {
                    ManuUtils.getAppConfigObjectFromApi((AppLevelConfigResponse) response);
                } else {
                    ManuUtils.getAppConfigobject();
                }

                // When response is null, the cast succeeds and refactorRsponse does nothing with
                // it; a non-null object of another type has already failed on the cast just above.
                refactorRsponse((AppLevelConfigResponse) response);
                break;
            case "DICTIONARY":
                final Gson gson = new Gson();
                // A non-null response is serialized back to JSON for the file; a null response
                // falls back to the dictionary bundled locally.
                final String dictionaryObject = (response != null) ? gson.toJson(response) : Dictionary.getInstance().getLocalDictionaryObject();
                // The file write runs on a new thread, off the thread that delivered the callback.
                // When writing the received dictionary returns false, the local dictionary is
                // written in its place, so the file is refreshed with one or the other.
                Thread dictionaryThread = new Thread() {
                    @Override
                    public void run() {
                        if (!Dictionary.getInstance().writeDataToFile(dictionaryObject)) {
                            Dictionary.getInstance().writeDataToFile(Dictionary.getInstance().getLocalDictionaryObject());
                        }
                    }
                };
                dictionaryThread.start();
                break;
        }
    }


    @Override
    public void onFailure(String errorMessage, String requestTag) {
        Log.e("Service failed:", "" + requestTag);
        switch (requestTag) {
            case "SPONSOR_TAG":
                // Falls back to the config that ManuUtils already holds; if that is null too,
                // refactorRsponse ignores it and no preferences change.
                refactorRsponse(loadAppConfigData());
                break;
        }
    }


    /**
     * Turns one config object into stored preferences and follow-up requests; a null argument does
     * nothing. Each field is written only when its own check passes, so a field missing from this
     * config leaves its earlier stored value in place, apart from the sponsor data cleared below
     * and the minimum supported version.
     */
    public void refactorRsponse(AppLevelConfigResponse appLevelConfigResponse) {
        if (appLevelConfigResponse != null) {
            // Passes the manage-subscription list to the settings helper only when both the inner
            // app config and the list exist.
            if (appLevelConfigResponse.getAppConfigResponse() != null && appLevelConfigResponse.getAppConfigResponse().getManageSubscription() != null) {
                MyUnitedSettingsHelper.setManageSubscriptionList(appLevelConfigResponse.getAppConfigResponse().getManageSubscription());
            }

            if (appLevelConfigResponse.getAppConfigResponse() != null && appLevelConfigResponse.getAppConfigResponse().getSettingsDictionary() != null) {
                MyUnitedSettingsHelper.setSettingsDictionary(appLevelConfigResponse.getAppConfigResponse().getSettingsDictionary());
            }

            // Runs before both sponsor loops and whether or not either group list is present, so
            // it runs on every non-null config.
            appConfigPreferences.clearPreviousSponsorList();

            // The whole chain is null-checked in order, and an empty group list is treated the
            // same as a missing one.
            if (appLevelConfigResponse.getModuleSponsorResponse() != null && appLevelConfigResponse.getModuleSponsorResponse().getGrouped() != null &&
                    appLevelConfigResponse.getModuleSponsorResponse().getGrouped().getModuleMappingType() != null &&
                    appLevelConfigResponse.getModuleSponsorResponse().getGrouped().getModuleMappingType().getGroups() != null &&
                    appLevelConfigResponse.getModuleSponsorResponse().getGrouped().getModuleMappingType().getGroups().size() > 0) {

                groupResponses = appLevelConfigResponse.getModuleSponsorResponse().getGrouped().getModuleMappingType().getGroups();
                // Each group is stored under its own group value as the key. A later group with
                // the same value overwrites an earlier one, and because the content-sponsor loop
                // below writes to the same key space, a content group whose value matches a module
                // group's value replaces it.
                for (GroupResponse groupResponse : groupResponses) {
                    appConfigPreferences.saveToPrefs(groupResponse.getGroupValue(), groupResponse.getDocList().getDocList());
                }
            }
            // Written as true for every non-null config, including one loaded from the cache by
            // onFailure and one that has no sponsor groups at all.
            appConfigPreferences.saveToPrefs("isSponsorResponseSuccess", true);
            // Same null-and-empty chain as the module-sponsor check, but through the sponsor
            // mapping type of the content-sponsor response.
            if (appLevelConfigResponse.getContentSponsorResponse() != null &&
                    appLevelConfigResponse.getContentSponsorResponse().getGrouped() != null &&
                    appLevelConfigResponse.getContentSponsorResponse().getGrouped().getSponsorMappingType() != null &&
                    appLevelConfigResponse.getContentSponsorResponse().getGrouped().getSponsorMappingType().getGroups() != null &&
                    appLevelConfigResponse.getContentSponsorResponse().getGrouped().getSponsorMappingType().getGroups().size() > 0) {

                groupResponses = appLevelConfigResponse.getContentSponsorResponse().getGrouped().getSponsorMappingType().getGroups();
                for (GroupResponse groupResponse : groupResponses) {
                    appConfigPreferences.saveToPrefs(groupResponse.getGroupValue(), groupResponse.getDocList().getDocList());
                }
            }

            // Every remaining step needs the inner app config, so a config without it has only its
            // sponsor data applied.
            if (appLevelConfigResponse.getAppConfigResponse() != null) {

                // Negative durations are skipped and zero is stored; for example, 0 replaces the
                // stored value, while -1 leaves it as it was.
                if (appLevelConfigResponse.getAppConfigResponse().getLiveVideoEndedNoticeDuration() > -1) {
                    appConfigPreferences.saveToPrefs("liveVideoEndedNoticeDuration", appLevelConfigResponse.getAppConfigResponse().getLiveVideoEndedNoticeDuration());
                }
                // Null and empty strings are both skipped here and in the next two checks, so a
                // blank value never overwrites one already stored.
                if (!TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getLiveVideoEndMessage())) {
                    appConfigPreferences.saveToPrefs("liveVideoEndMsg", appLevelConfigResponse.getAppConfigResponse().getLiveVideoEndMessage());
                }
                if (!TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getBuyShirtUrl())) {
                    appConfigPreferences.saveToPrefs("buyshirtCTA", appLevelConfigResponse.getAppConfigResponse().getBuyShirtUrl());
                }
                if (!TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getBuyShirtCTATitle())) {
                    appConfigPreferences.saveToPrefs("buyshirtCTATitle", appLevelConfigResponse.getAppConfigResponse().getBuyShirtCTATitle());
                }
                // The key is read from the Android entry only, and only when the whole chain
                // exists and the key is non-empty.
                if (appLevelConfigResponse.getAppConfigResponse().getSGConnection() != null && appLevelConfigResponse.getAppConfigResponse().getSGConnection().getAndroid() != null && !TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getSGConnection().getAndroid().getSGKey())) {
                    appConfigPreferences.saveToPrefs("SGConnetion", appLevelConfigResponse.getAppConfigResponse().getSGConnection().getAndroid().getSGKey());
                }
                // From here to the subscription URLs the checks test only for null, unlike the
                // TextUtils.isEmpty checks above, so an empty string is stored.
                if (appLevelConfigResponse.getAppConfigResponse().getPaywallcontent() != null) {
                    appConfigPreferences.savePaywallContentPreferences("paywallContent", appLevelConfigResponse.getAppConfigResponse().getPaywallcontent());
                }
                if (appLevelConfigResponse.getAppConfigResponse().getFeatureFlag() != null)
                    appConfigPreferences.saveFeatureFlagPreferences("featureFlags", appLevelConfigResponse.getAppConfigResponse().getFeatureFlag());
                if (appLevelConfigResponse.getAppConfigResponse().getPolltiming() != null)
                    appConfigPreferences.savePollTimingPreferences("pollTiming", appLevelConfigResponse.getAppConfigResponse().getPolltiming());
                if (appLevelConfigResponse.getAppConfigResponse().getCachevalidity() != null)
                    appConfigPreferences.saveCacheValidityPreferences("cachevalidity", appLevelConfigResponse.getAppConfigResponse().getCachevalidity());
                if (appLevelConfigResponse.getAppConfigResponse().getPageSize() != null)
                    appConfigPreferences.savePageSize("pageSize", appLevelConfigResponse.getAppConfigResponse().getPageSize());
                if (appLevelConfigResponse.getAppConfigResponse().getRoundMap() != null)
                    appConfigPreferences.saveRoundTypePreferences("roundtype", appLevelConfigResponse.getAppConfigResponse().getRoundMap());
                if (appLevelConfigResponse.getAppConfigResponse().getBuyMembershipURL() != null)
                    appConfigPreferences.saveToPrefs("buyMembershipURL", appLevelConfigResponse.getAppConfigResponse().getBuyMembershipURL());
                if (appLevelConfigResponse.getAppConfigResponse().getBuyTicketsURL() != null)
                    appConfigPreferences.saveToPrefs("buyTicketsURL", appLevelConfigResponse.getAppConfigResponse().buyTicketsURL);
                if (appLevelConfigResponse.getAppConfigResponse().getManageSubscriptionHelpURL() != null) {
                    appConfigPreferences.saveToPrefs("manage_subscription_faq_url", appLevelConfigResponse.getAppConfigResponse().getManageSubscriptionHelpURL());
                }
                if (appLevelConfigResponse.getAppConfigResponse().getManageSubscriptionTermsOfServiceURL() != null) {
                    appConfigPreferences.saveToPrefs("manage_subscription_terms_service_url", appLevelConfigResponse.getAppConfigResponse().getManageSubscriptionTermsOfServiceURL());
                }

                // With a dictionary item id, the dictionary is fetched asynchronously and comes
                // back to the DICTIONARY branch of onResponse; without one, the local dictionary
                // is written on a new thread, so the dictionary file is written on both paths.
                if (!TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getDictionaryItemID()))
                    ManuApiRequesetHandler.onFetchDictionary("DICTIONARY", appLevelConfigResponse.getAppConfigResponse().getDictionaryItemID(), this);
                else {
                    Thread dictionaryThread = new Thread() {
                        @Override
                        public void run() {
                            Dictionary.getInstance().writeDataToFile(Dictionary.getInstance().getLocalDictionaryObject());
                        }
                    };
                    dictionaryThread.start();
                }

                // One id starts two independent requests, an item fetch answered under PUSH_CALL
                // and a collection fetch answered under COLLECTION_MODAL; either can fail without
                // affecting the other.
                if (appLevelConfigResponse.getAppConfigResponse().getNextGenStatsInfoScreenItemID() != null && !appLevelConfigResponse.getAppConfigResponse().getNextGenStatsInfoScreenItemID().isEmpty()) {
                    ManuApiRequesetHandler.getItem("PUSH_CALL", appLevelConfigResponse.getAppConfigResponse().nextGenStatsInfoScreenItemID, this);
                    ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_MODAL", true, this, appLevelConfigResponse.getAppConfigResponse().nextGenStatsInfoScreenItemID);
                }

                // Same pairing for the predictions info screen, answered under
                // PREDICTION_HOME_CALL and COLLECTION_HOME_PREDICTION.
                if (appLevelConfigResponse.getAppConfigResponse().getPredictionsInfoScreenItemID() != null && !appLevelConfigResponse.getAppConfigResponse().getPredictionsInfoScreenItemID().isEmpty()) {
                    ManuApiRequesetHandler.getItem("PREDICTION_HOME_CALL", appLevelConfigResponse.getAppConfigResponse().predictionsInfoScreenItemID, this);
                    ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_HOME_PREDICTION", true, this, appLevelConfigResponse.getAppConfigResponse().predictionsInfoScreenItemID);
                }

                // Same pairing for the predictions upsell item, answered under
                // PREDICTION_UPSELL_CALL and COLLECTION_UPSELL_PREDICTION.
                if (appLevelConfigResponse.getAppConfigResponse().getPredictionsUpsellItemID() != null && !appLevelConfigResponse.getAppConfigResponse().getPredictionsUpsellItemID().isEmpty()) {
                    ManuApiRequesetHandler.getItem("PREDICTION_UPSELL_CALL", appLevelConfigResponse.getAppConfigResponse().predictionsUpsellItemID, this);
                    ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_UPSELL_PREDICTION", true, this, appLevelConfigResponse.getAppConfigResponse().predictionsUpsellItemID);
                }

                if (appLevelConfigResponse.getAppConfigResponse().getDuration() != null) {
                    // Only positive durations are stored; 0 or a negative value keeps the previous
                    // snooze toast time.
                    if (appLevelConfigResponse.getAppConfigResponse().getDuration().getSnoozeToastDuration() > 0) {
                        appConfigPreferences.saveToPrefs("snoozeToastTime", appLevelConfigResponse.getAppConfigResponse().getDuration().getSnoozeToastDuration());
                    }

                    // The repeated null check is already covered by the outer if; only positive
                    // resync values replace the stored one.
                    if (appLevelConfigResponse.getAppConfigResponse().getDuration() != null && appLevelConfigResponse.getAppConfigResponse().getDuration().getConfigResync() > 0) {
                        appConfigPreferences.saveToPrefs("configResync", appLevelConfigResponse.getAppConfigResponse().getDuration().getConfigResync());
                    }
                }
                if (appLevelConfigResponse.getAppConfigResponse().getPredictionsUpsellURL() != null)
                    appConfigPreferences.saveToPrefs("getPredictionsUpsellURL", appLevelConfigResponse.getAppConfigResponse().getPredictionsUpsellURL());
                if (appLevelConfigResponse.getAppConfigResponse().getExplore() != null)
                    appConfigPreferences.saveExploreItems(appLevelConfigResponse.getAppConfigResponse().getExplore());
                if (appLevelConfigResponse.getAppConfigResponse().getExploreMUTV() != null)
                    appConfigPreferences.saveExploreMUTVItems(appLevelConfigResponse.getAppConfigResponse().getExploreMUTV());
                if (appLevelConfigResponse.getAppConfigResponse().getWebViewRules() != null)
                    appConfigPreferences.saveWebRuleItems(appLevelConfigResponse.getAppConfigResponse().getWebViewRules());
                if (appLevelConfigResponse.getAppConfigResponse().getreachability() != null)
                    appConfigPreferences.saveReachabilityItems(appLevelConfigResponse.getAppConfigResponse().getreachability());
                if (appLevelConfigResponse.getAppConfigResponse().getMyUnitedShirt() != null)
                    appConfigPreferences.saveMyUnitedShirt(appLevelConfigResponse.getAppConfigResponse().getMyUnitedShirt());
                // checkSeasonChange must run before saveSeasonFilter, because it compares the new
                // season with the stored filter; saving first would make the two always equal, so
                // no reset would ever happen.
                if (!TextUtils.isEmpty(appLevelConfigResponse.getAppConfigResponse().getCurrentSeason())) {
                    checkSeasonChange(appLevelConfigResponse.getAppConfigResponse().getCurrentSeason());
                    MatchPreferences.getInstance().saveSeasonFilter(appLevelConfigResponse.getAppConfigResponse().getCurrentSeason());
                } else {
                    // When this config has no season, the cached config's season is used instead;
                    // if that is also empty, the stored season and filter stay untouched.
                    AppLevelConfigResponse appLevelConfigResponse1 = loadAppConfigData();
                    if (appLevelConfigResponse1 != null && appLevelConfigResponse1.getAppConfigResponse() != null && !TextUtils.isEmpty(appLevelConfigResponse1.getAppConfigResponse().getCurrentSeason())) {
                        checkSeasonChange(appLevelConfigResponse1.getAppConfigResponse().getCurrentSeason());
                        MatchPreferences.getInstance().saveSeasonFilter(appLevelConfigResponse1.getAppConfigResponse().getCurrentSeason());

                    }
                }
                if (appLevelConfigResponse.getAppConfigResponse().getDefaultCID() != null)
                    MatchPreferences.getInstance().saveDeafultCID(appLevelConfigResponse.getAppConfigResponse().getDefaultCID());
                if (appLevelConfigResponse.getAppConfigResponse().getDefaultTeamFilter() != null)
                    MatchPreferences.getInstance().saveDeafultTeamID(appLevelConfigResponse.getAppConfigResponse().getDefaultTeamFilter());
                // An empty team-id list is skipped like a null one, so a config cannot clear the
                // stored ids with an empty list.
                if (appLevelConfigResponse.getAppConfigResponse().getMuTeamIDs() != null && appLevelConfigResponse.getAppConfigResponse().getMuTeamIDs().size() > 0)
                    MatchPreferences.getInstance().saveMUTeamIDs(appLevelConfigResponse.getAppConfigResponse().getMuTeamIDs());
                if (appLevelConfigResponse.getAppConfigResponse().getListCurrentCIDs() != null)
                    MatchPreferences.getInstance().saveListOfCIDs(appLevelConfigResponse.getAppConfigResponse().getListCurrentCIDs());

                try {
                    // The corner flags are saved only while the current activity is the splash
                    // screen; a config applied from any other screen leaves the stored button and
                    // card flags unchanged.
                    if (appLevelConfigResponse.getAppConfigResponse().getUiConfig() != null && appLevelConfigResponse.getAppConfigResponse().getUiConfig().getAndroidUIConfig() != null && CurrentContext.getInstance().getCurrentActivity() != null && CurrentContext.getInstance().getCurrentActivity() instanceof SplashScreenActivity) {
                        AppConfigPreferences.getInstance().saveToPrefs("buttonflag", appLevelConfigResponse.getAppConfigResponse().getUiConfig().getAndroidUIConfig().getButtonCorner());
                    }

                    if (appLevelConfigResponse.getAppConfigResponse().getUiConfig() != null && appLevelConfigResponse.getAppConfigResponse().getUiConfig().getAndroidUIConfig() != null && CurrentContext.getInstance().getCurrentActivity() != null && CurrentContext.getInstance().getCurrentActivity() instanceof SplashScreenActivity) {
                        AppConfigPreferences.getInstance().saveToPrefs("cardflag", appLevelConfigResponse.getAppConfigResponse().getUiConfig().getAndroidUIConfig().getCardCorner());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (appLevelConfigResponse.getAppConfigResponse().getPollAPIDataType() != null) {
                    appConfigPreferences.saveToPrefs(RequestTags.POLL_TYPE, appLevelConfigResponse.getAppConfigResponse().getPollAPIDataType());
                }

                // Called without a null check, so a config with no minimum version passes its
                // value straight through to AppConfigPreferences.
                appConfigPreferences.saveMinimumSupportedVersion(appLevelConfigResponse.getAppConfigResponse().getMinSupportedVersion());

                // The settings dictionary is stored in preferences here as well as being given to
                // the helper near the top of this method.
                if (appLevelConfigResponse.getAppConfigResponse().getSettingsDictionary() != null) {
                    Log.v("SETTING VALUES ", appLevelConfigResponse.getAppConfigResponse().getSettingsDictionary().toString());
                    appConfigPreferences.saveSettingsDicPreferences(appLevelConfigResponse.getAppConfigResponse().getSettingsDictionary());

                }
            }
        }
    }

    /**
     * Fills val and removeVal in place with push tags built from the settings list; a null list
     * leaves both sets unchanged. iOS-only settings are skipped. For each value whose first tag is
     * non-empty, if the user has a stored choice for its key, every tag goes to val when that
     * choice is active (active is the default) and to removeVal when it is not. With no stored
     * choice, all tags go to val only when isValue is true. For example, tags [a, b] with a stored
     * inactive choice put a and b into removeVal.
     */
    private void addUrbanairshipMyUnitedSettingsTag(ArrayList<SettingsValue>
                                                            settingValueList, Set<String> val, Set<String> removeVal) {
        if (settingValueList != null) {


            for (SettingsValue settingsValues : settingValueList) {
                if (settingsValues.isIOSOnly()) {
                    continue;
                }

                for (Value siValue : settingsValues.getValueList()) {

                    if (siValue.getPushNotificationTag() != null && !TextUtils.isEmpty(siValue.getPushNotificationTag().get(0))) {

                        if (SettingsPreferences.getInstance().hasKey(siValue.getKey())) {
                            for (String urbanairshipTag : siValue.getPushNotificationTag()) {

                                if (SettingsPreferences.getInstance().isActive(siValue.getKey(), true)) {
                                    val.add(urbanairshipTag);
                                } else {
                                    removeVal.add(urbanairshipTag);
                                }
                            }
                        } else if (siValue.isValue()) {
                            val.addAll(siValue.getPushNotificationTag());
                        }
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the polls-taken list from the server: the local list is cleared first, then each
     * poll id is added with its voting option converted by Integer.valueOf, for example an entry
     * p1 with option 2 becomes addPollsTakenByUser("p1", 2). Null content still clears the list
     * and then publishes it empty. Any exception, such as a failed conversion, is caught after the
     * clear, so the list can be left partly filled and updatePollTakenList is skipped.
     */
    public void refactorRsponse(PollTakenContent pollTakenContent) {

        try {
            PollHelper.clearPollsTakenByUser();
            if (pollTakenContent != null && pollTakenContent.getData() != null) {
                LinkedHashMap<String, PollDetails> result = pollTakenContent.getData();
                PollDetails mPollDetails = null;
                if (result != null && result.size() > 0) {
                    for (String key : result.keySet()) {
                        mPollDetails = result.get(key);
                        Integer option = Integer.valueOf(mPollDetails.getVotingOption());
                        PollHelper.addPollsTakenByUser(key, option);
                    }
                }
            }
            PollHelper.updatePollTakenList(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four images are set in order inside one try, so if any section or its doc list is
     * missing, the resulting exception stops the rest: the setters before it keep their new images
     * and the later ones are skipped.
     */
    public void refactorResponse(MoreScreenResponse moreScreenResponse) {
        if (moreScreenResponse != null) {
            try {
                MoreScreenHelper.setMatchesImages(moreScreenResponse.getMatchResponse().getDoclist().getDocs());
                MoreScreenHelper.setNewsImages(moreScreenResponse.getNewsResponse().getDoclist().getDocs());
                MoreScreenHelper.setVideoImages(moreScreenResponse.getVideoResponse().getDoclist().getDocs());
                MoreScreenHelper.setPlayersImages(moreScreenResponse.getPlayerProfileResponse().getDoclist().getDocs());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the config ManuUtils currently holds, which may be null; both callers handle null.
     */
    private AppLevelConfigResponse loadAppConfigData() {

        AppLevelConfigResponse sm = ManuUtils.getAppConfigobject();

        return sm;
    }

    /**
     * Resets the stored season info when the season changes.
     */
    private void checkSeasonChange(String newSeasonId) {
        // The comparison ignores case, and an empty stored season, such as before any season has
        // been saved, skips the reset. For example, a stored s1 with a new S1 does nothing, while
        // a stored s1 with a new s2 resets the season data from s1 to s2.
        String existingSeasonId = MatchPreferences.getInstance().getSeasonFilter();
        if (!TextUtils.isEmpty(existingSeasonId) && !existingSeasonId.equalsIgnoreCase(newSeasonId)) {
            DatabaseOperations.Companion.getInstance().resetSeasonInfoOnSeasonChange(existingSeasonId, newSeasonId);
        }
    }

    /**
     * Clears the favourite-player details by writing empty strings to all six keys rather than
     * removing them, so readers get "" rather than a missing value.
     */
    private void clearFavouritePlayerData(Context mContext) {

        Preferences.getInstance(mContext).saveToPrefs("fav_player_tag", "");
        Preferences.getInstance(mContext).saveToPrefs("fav_local_jersey_no", "");
        Preferences.getInstance(mContext).saveToPrefs("fav_player_first_name", "");
        Preferences.getInstance(mContext).saveToPrefs("fav_player_last_name", "");
        Preferences.getInstance(mContext).saveToPrefs("fav_favorite_player_img", "");
        Preferences.getInstance(mContext).saveToPrefs("fav_player_country_name", "");
    }
}
