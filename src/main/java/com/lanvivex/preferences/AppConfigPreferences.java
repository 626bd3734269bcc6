/*
 * Persists app configuration in one SharedPreferences file kept in device-protected storage.
 * Primitives are stored directly, while model objects and collections are turned into JSON text by
 * a shared Gson and parsed back with TypeToken types. Callers reach it through the lazily created
 * getInstance, then pair each save method with the getter for the same key. Most getters return an
 * empty list or a freshly built default object when the key is absent. saveSettingsDicPreferences
 * splits one settings dictionary into several fixed keys, and getRoundTypeName looks up names in
 * the map saved under ROUND_TYPE.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.config.Cachevalidity;
import com.lanvivex.model.config.ExploreItems;
import com.lanvivex.model.config.FeatureFlag;
import com.lanvivex.model.config.MyUnitedShirt;
import com.lanvivex.model.config.PageSizes;
import com.lanvivex.model.config.Paywallcontent;
import com.lanvivex.model.config.Polltiming;
import com.lanvivex.model.config.ReachabilityItems;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.settings.SettingsDictionary;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppConfigPreferences {
    /**
     * Name of the preference file; the constructor also uses it as the file to move out of
     * credential storage, so renaming it would leave previously saved values behind in the old
     * file.
     */
    private static final String APP_PREFERENCE = "com.lanvivex.application.sponsor";

    /**
     * Public key names for the generic save and get methods; the stored type of a key is set by
     * the save overload last used for it, and reading it with a getter of another type throws
     * ClassCastException.
     */
    public static final String GALROTRO_ERROR_DATA = "galroTroErrorData";
    public static final String GALROTRO_FALLBACK_URL = "Sgfallbackurl";
    public static final String SG_CONNECTION = "SGConnetion";
    public static final String SHOP_SUCCESS_TIME = "shoptime";
    public static final String LIVE_STREAM_ALERT_TIME = "liveVideoEndedNoticeDuration";
    public static final String LIVE_STREAM_END_MSG = "liveVideoEndMsg";
    public static final String NOTIFICATION_SNOOZE_TOAST_TIME = "snoozeToastTime";
    public static final String COLLECTION = "COLLECTION";
    public static final String IS_SPONSOR="isSponsorResponseSuccess";
    public static final String CONFIG_RESYNC="configResync";


    public static final String  EXPLORE="explore";
    public static final String  EXPLOREMUTV="exploremutv";

    public static final String GETITEM = "GETITEM";
    public static final String PREDICTION_HOME_COLLECTION = "PREDICTION_HOME_COLLECTION";


    /**
     * Private so the minimum version is only written and read through saveMinimumSupportedVersion
     * and getMinimumSupportedVersion.
     */
    private static final String MIN_SUPPORTED_VERSION = "MIN_SUPPORTED_VERSION";

    public static final String SETTINGS = "SETTINGS";
    public static final String GENERAL = "GENERAL";
    public static final String HELP = "HELP";
    public static final String MY_ALERT = "MY_ALERT";
    public static final String MY_PROFILE = "MY_PROFILE";
    public static final String NOTIFICATIONS = "NOTIFICATIONS";
    public static final String NOTIFICATION_CATEGORIES = "NOTIFICATION_CATEGORIES";
    public static final String APP_LANGUAGES = "LANGUAGES";

    public static final String PAYWALL_CONTENT = "paywallContent";
    public static final String POLL_TIMING = "pollTiming";
    public static final String BUY_MEMBERSHIP_URL = "buyMembershipURL";
    public static final String BUY_SHIRT_CTA = "buyshirtCTA";
    public static final String BUY_SHIRT_CTA_TITLE = "buyshirtCTATitle";
    public static final String MANAGE_SUBSCRIPTION_FAQ = "manage_subscription_faq_url";
    public static final String MANAGE_SUBSCRIPTION_TERMS_SERVICE = "manage_subscription_terms_service_url";
    public static final String BUY_TICKETS_URL = "buyTicketsURL";
    public static final String CACHE_VALIDITY = "cachevalidity";
    public static final String ROUND_TYPE = "roundtype";
    public static final String FEATURE_FLAG = "featureFlags";
    public static final String PAGE_SIZE = "pageSize";
    public static final String ITEM_ID = "nextGenStatsInfoScreenItemID";
    public static final String NEXTGEN_NOTIF_RIVALALERT_FLAG = "nextgen_notif_rival_alert_flag";
    public static final String CARD_FEATURE_FLAG = "cardflag";
    public static final String BUTTON_FEATURE_FLAG = "buttonflag";
    public static final String FLAG_CARD_BTN_CORNER = "card_btn_corner";

    public static final String PREDICTION_UPSELL_COLLECTION = "PREDICTION_UPSELL_COLLECTION";
    public static final String PREDICTION_UPSELL_URL = "getPredictionsUpsellURL";
    public static final String GETITEM_PREDICTION_UPSELL = "GETITEM_PREDICTION_UPSELL";
    public static final String GETITEM_PREDICTION_HOME = "GETITEM_PREDICTION_HOME";

    public static final String CONFIG_API_TIME = "confighittime";


    /**
     * Shared instance, created on the first getInstance call and returned unchanged by later
     * calls.
     */
    private static AppConfigPreferences mPreferences;
    private final SharedPreferences mSharedPreferences;
    /**
     * One Gson serves every JSON save and read, so an object written by a save method is parsed
     * with the same field mapping by its getter.
     */
    private Gson gson = new Gson();

    public AppConfigPreferences() {
        // Device-protected storage can be read before the user unlocks the device; this call needs
        // API level 24 or later.
        Context deviceContext = ManUApplication.getInstance().createDeviceProtectedStorageContext();
        // Moves the file from normal storage into device-protected storage; the call also returns
        // true when there is nothing to move. On failure only a warning is logged and the file is
        // still opened from device storage, where earlier values may then be missing.
        if (!deviceContext.moveSharedPreferencesFrom(ManUApplication.getInstance(),APP_PREFERENCE)) {
            Log.w("AppConfigPreferences","Failed to migrate shared preferences.");
        }
        mSharedPreferences = deviceContext.getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
    }

    public static AppConfigPreferences getInstance() {
        if (mPreferences == null) {
            mPreferences = new AppConfigPreferences();
        }
        return mPreferences;
    }

    /**
     * Each save uses apply(), which updates the in-memory values at once and writes the file in
     * the background, so a getter called right after already sees the new value.
     */
    public void saveToPrefs(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void saveToPrefs(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }


    /**
     * Returns defaultValue when the key was never saved or has been cleared.
     */
    public int getIntFromPrefs(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public String getStringFromPrefs(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Stores the list as JSON text rather than a string set, so element order and duplicates are
     * kept; getFromPrefs(String) reads it back.
     */
    public void saveToPrefs(String key, ArrayList<SponsorDocResponse> group) {
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    public void saveToPrefs(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }


    public boolean getBooleanFromPrefs(String key, boolean defaultVal) {
        return mSharedPreferences.getBoolean(key, defaultVal);
    }


    /**
     * A TypeToken is needed because the list's element type is erased at run time; without it Gson
     * would build maps instead of SponsorDocResponse objects. An absent key yields a new empty
     * list, but a list saved as null is stored as the text null and reads back as null.
     */
    public ArrayList<SponsorDocResponse> getFromPrefs(String key) {

        String json = mSharedPreferences.getString(key, null);

        if (json != null) {
            Type type = new TypeToken<ArrayList<SponsorDocResponse>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * The ids are saved as a JSON array under the caller's key, so they must be read with
     * getReminderItemIdFromPrefs, not as a string set.
     */
    public void saveSetReminderItemIdToPrefs(String key, HashSet<String> group) {
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(key, json).apply();
    }


    /**
     * Rebuilds the HashSet from JSON; an absent key gives an empty set, and duplicate ids in the
     * text collapse into one entry.
     */
    public HashSet<String> getReminderItemIdFromPrefs(String key) {

        String json = mSharedPreferences.getString(key, null);

        if (json != null) {
            Type type = new TypeToken<HashSet<String>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new HashSet<>();
        }
    }

    /**
     * Paired with getPaywallContentPrefences, which must be given the same key to find this
     * object.
     */
    public void savePaywallContentPreferences(String key, Paywallcontent group){
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(key, json).apply();
    }
    /**
     * Returns a new default Paywallcontent when nothing is saved, so callers get an object rather
     * than null in that case.
     */
    public Paywallcontent getPaywallContentPrefences(String key){
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<Paywallcontent>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new Paywallcontent();
        }
    }

    public void savePollTimingPreferences(String key, Polltiming group){
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(key, json).apply();
    }
    /**
     * Like the paywall getter, an absent key gives a Polltiming built with its no-argument
     * constructor.
     */
    public Polltiming getPollTimingPrefences(String key){
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<Polltiming>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new Polltiming();
        }
    }

    public void saveCacheValidityPreferences(String key, Cachevalidity group){
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(key, json).apply();
    }
    public Cachevalidity getCacheValidityPrefences(String key){
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<Cachevalidity>() {}.getType();
            return gson.fromJson(json, type);
        } else {
            return new Cachevalidity();
        }
    }

    /**
     * Clears every key in this file, not only sponsor entries: settings, flags, explore items and
     * the minimum version are all removed, and later getters fall back to their defaults.
     */
    public void clearPreviousSponsorList(){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();
    }
    public void saveMinimumSupportedVersion(String android_min_supported_version) {
        mSharedPreferences.edit().putString(MIN_SUPPORTED_VERSION, android_min_supported_version).apply();
    }

    /**
     * Returns null, not an empty string, when no version has been saved.
     */
    public String getMinimumSupportedVersion() {
        return mSharedPreferences.getString(MIN_SUPPORTED_VERSION, null);
    }




    /**
     * Each section is written under its own fixed key such as SETTINGS, GENERAL or HELP, replacing
     * what was there; a null section is stored as the text null.
     */
    public void saveSettingsDicPreferences(SettingsDictionary group){
        // These two cookie-consent values, both defaulting to an empty string, decide below which
        // help list is stored.
        String fromPrevious = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("cookie_consent", "");
        String forLatestState = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("latest_cookie_consent", "");

        String settingsJson = "";
        // The newer settings list is chosen only when the app language is English and
        // CommonUtils.isMutvOnMarketPotForSettings() is true; otherwise the older getSettings list
        // is stored under the same SETTINGS key.
        if(LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE && CommonUtils.isMutvOnMarketPotForSettings()){
            settingsJson = gson.toJson(group.getSettingsNew());
            LoggerUtils.d("Manage", "FirstPreference>>>AppConfigPreference " + Constant.MUTVSETTINGVISIBLE);
            // Sets the shared Constant.MUTVSETTINGVISIBLE flag when any value in any settings
            // group has the key mutvSettings; the flag is never reset to false here, so a true
            // value from an earlier call remains.
            if(group.getSettingsNew() != null && group.getSettingsNew().size() > 0){
                for (SettingsValue settingsValue : group.getSettingsNew()){
                    for (Value value : settingsValue.getValueList())
                    if(value.getKey().equals("mutvSettings")){
                        Constant.MUTVSETTINGVISIBLE = true;
                    }
                }
            }
            LoggerUtils.d("Manage", "FirstPreference>>>outside " + Constant.MUTVSETTINGVISIBLE);

        } else{
            settingsJson = gson.toJson(group.getSettings());
        }
        mSharedPreferences.edit().putString(SETTINGS, settingsJson).apply();

        String generalJson = gson.toJson(group.getGeneral());
        mSharedPreferences.edit().putString(GENERAL, generalJson).apply();

        String helpJson;
        // Trace: previous "yes" and latest "YES" match ignoring case, so getHelpNew is stored; if
        // either is empty, or they differ such as "yes" and "no", the older getHelp list is
        // stored.
        if(TextUtils.isEmpty(fromPrevious) || TextUtils.isEmpty(forLatestState)){
            helpJson = gson.toJson(group.getHelp());
        }else if(forLatestState.equalsIgnoreCase(fromPrevious)){
            helpJson = gson.toJson(group.getHelpNew());
        }else {
            helpJson = gson.toJson(group.getHelp());
        }
        mSharedPreferences.edit().putString(HELP, helpJson).apply();

        String myAlertJson = gson.toJson(group.getMyalerts());
        mSharedPreferences.edit().putString(MY_ALERT, myAlertJson).apply();

        String myprofileJson = gson.toJson(group.getMyprofile());
        mSharedPreferences.edit().putString(MY_PROFILE, myprofileJson).apply();

        String notificationsJson = gson.toJson(group.getNotifications());
        mSharedPreferences.edit().putString(NOTIFICATIONS, notificationsJson).apply();

        String notificationCategoriesJson = gson.toJson(group.getNotificationCategories());
        mSharedPreferences.edit().putString(NOTIFICATION_CATEGORIES, notificationCategoriesJson).apply();

        String appLanguagesJson = gson.toJson(group.getAppLanguages());
        mSharedPreferences.edit().putString(APP_LANGUAGES, appLanguagesJson).apply();


    }


    /**
     * Expects a map from competition name to a map from round type to display name;
     * getRoundTypeName reads only the ROUND_TYPE key, so the map must be saved under that key to
     * be found there.
     */
    public  void  saveRoundTypePreferences(String key, HashMap<String, HashMap<String,String>> roundMap){
        String json = gson.toJson(roundMap);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    /**
     * Returns the display name prefixed with a newline, or an empty string when nothing is saved,
     * the competition or round type is missing, or the JSON cannot be parsed.
     */
    public String getRoundTypeName(String competitionName, String rndType, int rndNumber) {
        String json = mSharedPreferences.getString(ROUND_TYPE, null);
        try{
            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);
                if(jsonObject.has(competitionName)) {
                    jsonObject = jsonObject.getJSONObject(competitionName);
                    // Round types named Round in any case are stored per number: rndType "Round"
                    // with rndNumber 3 looks up "Round 3", while "Final" is looked up unchanged.
                    // rndType must not be null.
                    if (rndType.equalsIgnoreCase("Round")) {
                        rndType += (" "+rndNumber);
                    }

                    if (jsonObject.has(rndType)) {
                        return "\n"+jsonObject.getString(rndType);
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * saveExploreItems and saveExploreMUTVItems keep separate lists under EXPLORE and EXPLOREMUTV;
     * each call replaces the whole list.
     */
    public void saveExploreItems(ArrayList<ExploreItems> roundMap){
        String json = gson.toJson(roundMap);
        mSharedPreferences.edit().putString(EXPLORE, json).apply();
    }

    public void saveExploreMUTVItems(ArrayList<ExploreItems> roundMap){
        String json = gson.toJson(roundMap);
        mSharedPreferences.edit().putString(EXPLOREMUTV, json).apply();
    }

    /**
     * Web view rules and reachability items use fixed literal keys, which getWebRuleItems and
     * getReachabilityItems read back.
     */
    public void saveWebRuleItems(ArrayList<WebViewRulesItems> roundMap){
        String json = gson.toJson(roundMap);
        mSharedPreferences.edit().putString("WebViewRules", json).apply();
    }

    public void saveReachabilityItems(ArrayList<ReachabilityItems> roundMap){
        String json = gson.toJson(roundMap);
        mSharedPreferences.edit().putString("Reachability", json).apply();
    }

    /**
     * Returns an empty list when no explore items were saved, including after
     * clearPreviousSponsorList.
     */
    public ArrayList<ExploreItems> getExploreItems() {
        String json = mSharedPreferences.getString(EXPLORE, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<ExploreItems>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    public ArrayList<ExploreItems> getExploreMUTVItems() {
        String json = mSharedPreferences.getString(EXPLOREMUTV, null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<ExploreItems>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Stored under the caller's key and read back with getCollectionObject using that same key.
     */
    public void saveToPrefs(String key, GalleryNCollectionResponse collectionResponse) {
        String json = gson.toJson(collectionResponse);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    public ArrayList<WebViewRulesItems> getWebRuleItems() {
        String json = mSharedPreferences.getString("WebViewRules", null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<WebViewRulesItems>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    public ArrayList<ReachabilityItems> getReachabilityItems() {
        String json = mSharedPreferences.getString("Reachability", null);
        if (json != null) {
            Type type = new TypeToken<ArrayList<ReachabilityItems>>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * An absent key yields an empty GalleryNCollectionResponse from its no-argument constructor.
     */
    public GalleryNCollectionResponse getCollectionObject(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<GalleryNCollectionResponse>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new GalleryNCollectionResponse();
        }
    }

    /**
     * Paired with getItemObject, which returns a new NewsListObject when the key is absent.
     */
    public void saveToPrefs(String key, NewsListObject newsListObject) {
        String json = gson.toJson(newsListObject);
        mSharedPreferences.edit().putString(key, json).apply();
    }

    public NewsListObject getItemObject(String key) {
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<NewsListObject>() {
            }.getType();
            return gson.fromJson(json, type);
        } else {
            return new NewsListObject();
        }
    }

    /**
     * Values go through putLong, so they must be read with getFromPrefs(String, long); reading the
     * key as an int or string throws ClassCastException.
     */
    public void saveToPrefslong(String key, long value) {
        if (mSharedPreferences != null) mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue when the key was never saved.
     */
    public long getFromPrefs(String key, long defValue) {
        if (mSharedPreferences != null) return mSharedPreferences.getLong(key, defValue);
        else return defValue;
    }

    /**
     * Feature flags are stored as one JSON object per key; getFeatureflagPrefences returns a
     * default FeatureFlag when the key is absent.
     */
    public void saveFeatureFlagPreferences(String featureFlagkey, FeatureFlag group){
        String json = gson.toJson(group);
        mSharedPreferences.edit().putString(featureFlagkey, json).apply();
    }
    public FeatureFlag getFeatureflagPrefences(String key){
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<FeatureFlag>() {}.getType();
            return gson.fromJson(json, type);
        } else {
            return new FeatureFlag();
        }
    }

    /**
     * Page sizes round-trip through JSON under the caller's key; getPageSize falls back to a new
     * PageSizes.
     */
    public void savePageSize(String key, PageSizes pageSize){
        String json = gson.toJson(pageSize);
        mSharedPreferences.edit().putString(key, json).apply();
    }
    public PageSizes getPageSize(String key){
        String json = mSharedPreferences.getString(key, null);
        if (json != null) {
            Type type = new TypeToken<PageSizes>() {}.getType();
            return gson.fromJson(json, type);
        } else {
            return new PageSizes();
        }
    }

    /**
     * Uses the fixed key MyUnitedShirt, so only one shirt object is kept and each save replaces
     * it; getMyUnitedShirt returns a default object when none is saved.
     */
    public void saveMyUnitedShirt(MyUnitedShirt myUnitedshirt){
        String json = gson.toJson(myUnitedshirt);
        mSharedPreferences.edit().putString("MyUnitedShirt", json).apply();

    }
    public MyUnitedShirt getMyUnitedShirt(){
        String json = mSharedPreferences.getString("MyUnitedShirt",null);
         if(json != null){
             Type type = new TypeToken<MyUnitedShirt>(){}.getType();
             return gson.fromJson(json,type);
         }else{
             return new MyUnitedShirt();
        }
    }
}
