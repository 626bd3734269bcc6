/*
 * Wraps SharedPreferences files kept in device-protected storage behind typed save and get
 * overloads, each of which returns the caller's default when a key is missing. The default file is
 * served by one lazily created instance, and files with other names get one cached instance per
 * name in a static map. The constructor migrates any existing file of the same name out of regular
 * storage before opening it. String lists are stored as Gson JSON strings. Keys are plain strings,
 * and the public constants give the names callers can use.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Preferences
{
    /**
     * Name of the default preferences file used by the single-argument getInstance.
     */
    private static final String APP_PREFERENCE = "com.lanvivex.application";

    private static Preferences mPreferences;
    /**
     * Caches one instance per file name, so repeated lookups of a name share one SharedPreferences
     * object; only the synchronized getInstance touches it.
     */
    private static final Map<String, Preferences> mNamedPreferences = new HashMap<>();

    private final SharedPreferences mSharedPreferences;

    private final String mKeyFontSize = "font_size";
    public static final String PLAYED_TIME = "podcast_play_time";
    public static final String AUDIO_PLAYED_TIME= "Audio_play_time";
    public static final String VIDEO_PLAYED_TIME= "Video_play_time";
    public static final int FAN_lEVEL_UPDATE = 0;
    public static final String PODCAST_AWS_UTC_TIME = "podcast_aws_utc_time";
    public static final String PODCAST_PLAYBACK_SPEED = "podcast_speed";


    public static final String MUTV_MEMBER_STATUS = "MemberStatus";
    public static final String MUTV_PURCHASE_CHANNEL = "PurchaseChannel";
    public static final String MUTV_PURCHASED_PRODUCT = "PurcharsedProduct";
    public static final String MUTV_CONTENT_ITEM_RESPONSE = "ContentItemResponse";
    public static final String MUTV_EXPIRY_DATE = "ExpiryDate";
    public static final String APP_LANG = "app_langauge";
    public static final String COMPETITION_ID = "competition_id";
    public static final String BRAZE_SUBSCRIBE_KEYS_ALL = "braze_subscribe_keys_all";
    public static final String BRAZE_SUBSCRIBE_KEYS_DEFAULT = "braze_subscribe_keys_default";
    public static final String SHARE_ENABLED = "SHARE_ENABLED";
    public static final String COLLECTION_EXIT_ANALYTICS_KEY = "collection_exit_analytics";
    public static final String QUIZ_EXIT_ANALYTICS_KEY = "quiz_exit_analytics";
    public static final String UNITED_HIGHLIGHTS_EXIT_ANALYTICS_KEY = "united_highlits_exit_analytics";
    public static final String AUTHORIZATION_TOKEN = "authorization_token";

    public static final String SECURE_AUTHORIZATION_TOKEN = "secure_authorization_token";

    public static final String SALT_KEY ="salt_key";

    public static final String AUTH_SESSION_ID_HEADER = "auth_session_id";

    public static final String DEFAULT_TOKEN = "default_token";
    public final String KEY_SNOOZE_NOTIFICATION_DISABLE_MATCHID = "snooze_disabled_matchid";
    public final String KEY_SNOOZE_NOTIFICATION_SHOW_ALERT_DIALOG = "snooze_alert_dialog";
    public static final String APPEARANCE_IMAGE_URL = "appearance_image_url";
    public static final String INAPP_IMAGE_URL = "inapp_image_url";
    public static final String DAILY_STREAK_IMAGE_URL = "daily_streak_image_url";
    public static final String SPOTLIGHT_STATE = "united_now_state";
    public static final String UNITEDNOW_LIVE = "unitednowlive";
    public static final String LIVE_MATCHID = "livematchid";
    public static final String RESULT_MATCHID = "resultmatchid";
    public static final String DAILYSTREAKSCOUNT = "daily_streakscount";
    public static final String REMOVED_CANCEL_SUBSCRIPTION_BUTTON = "RemovedSubscription";
    public static final String SHOW_UPGRADE_BUTTON = "ShowUpgradeButton";
    public static final String UPGRADE_BUTTON_VIEW_VISIBLE = "UpgradeButtonViewVisible";
    public static final String NOTIFICATION_DATA = "notification_data";
    public static final String RECEIPT_AVAILABLE = "receipt";
    public static final String UPGRADE_FLAG = "UpgradeFlag";
    public static final String OLD_PURCHASED_TOKEN = "oldPurchasedToken";

    public static final String PURCHASE_JOURNEY = "purchasejourney";

    public static final String APP_STATE_INBACKGROUND = "appinbackground";

    private Preferences(@NonNull final Context context, @NonNull final String name)
    {
        // Device-protected storage can be read before the user first unlocks the device after
        // boot, unlike the default credential-protected storage.
        final Context deviceContext = context.createDeviceProtectedStorageContext();

        // Moves any file with this name from regular storage into device-protected storage. A
        // false result is only logged and construction goes on, so the file is opened from the
        // device-protected location either way.
        if (!deviceContext.moveSharedPreferencesFrom(context, name))
        {
            Log.w("Preferences", "Failed to migrate shared preferences.");
        }

        mSharedPreferences = deviceContext.getSharedPreferences(
                name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the instance for the default file, creating it on first call; only the context from
     * that first call is used, and later context arguments are ignored.
     */
    @NonNull
    public static Preferences getInstance(@NonNull final Context context)
    {
        if (mPreferences == null)
        {
            mPreferences = new Preferences(context, APP_PREFERENCE);
        }

        return mPreferences;
    }

    /**
     * The preferences stored in the file {@code name}, one instance per name; as above, only the
     * context from the first call for that name is used.
     */
    @NonNull
    public static synchronized Preferences getInstance(@NonNull final Context context, @NonNull final String name)
    {
        Preferences preferences = mNamedPreferences.get(name);
        if (preferences == null)
        {
            preferences = new Preferences(context, name);
            mNamedPreferences.put(name, preferences);
        }
        return preferences;
    }


    public void saveToPrefs(String key, boolean value) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Like every getter here, returns the caller's value as a default when the key is absent or
     * the preferences object is null.
     */
    public int getFromPrefs(String key, int value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getInt(key, value);
        else return value;
    }

    public boolean getFromPrefs(String key, boolean value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getBoolean(key, value);
        else return value;
    }

    public void saveToPrefs(String key, String value) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putString(key, value).apply();
    }

    public void saveToPrefs(String key, int value) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns the stored string unless it is blank after trimming, in which case the caller's
     * default comes back. For example, a stored "  " with default "en" returns "en", while a
     * stored "fr" returns "fr". A missing key yields the default through getString either way.
     */
    public String getFromPrefs(String key, String value) {

        if(mSharedPreferences != null && (mSharedPreferences.getString(key, value)==null || !mSharedPreferences.getString(key, value).trim().equalsIgnoreCase("")))
            return mSharedPreferences.getString(key, value);
        else return value;
    }

    public void saveToPrefs(String key, float value) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putFloat(key, value).apply();
    }

    public float getFromPrefs(String key, float value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getFloat(key, value);
        else return value;
    }

    /**
     * Unlike getFromPrefs(String, String), returns a stored blank string as it is instead of
     * replacing it with the default.
     */
    public String getFromAltPrefs(String key, String value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getString(key, value);
        else return value;
    }

    /**
     * Stores the set as a native string set, not as JSON, so it must be read back with
     * getStringSet.
     */
    public void setStringSetPref(String key, Set<String> values)
    {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(String key, Set<String> value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getStringSet(key, value);
        else return value;
    }


    /**
     * Uses commit(), which writes to disk synchronously on the calling thread, unlike the apply()
     * calls used by the save methods.
     */
    public void remove(String key) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().remove(key).commit();
    }

    /**
     * Longs get their own method names, so a long value never matches one of the int, float or
     * boolean overloads by accident.
     */
    public void saveToPrefslong(String key, long value) {
        if(mSharedPreferences != null)
            mSharedPreferences.edit().putLong(key, value).apply();
    }

    public long getFromPrefslong(String key, long value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getLong(key, value);
        else return value;
    }

    /**
     * Reads the same way as getFromPrefs(String, int).
     */
    public int getFromPrefsint(String key, int value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getInt(key, value);
        else return value;
    }

    public boolean getFromPrefsboolean(String key, boolean value) {
        if(mSharedPreferences != null)
            return mSharedPreferences.getBoolean(key, value);
        else return value;
    }

    /**
     * Serialises the list to a JSON array string under the key; getArrayList reads it back.
     */
    public void saveArrayList(ArrayList<String> list, String key){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Gson returns null for a null string, so this returns null, not an empty list, when the key
     * was never saved.
     */
    public ArrayList<String> getArrayList(String key){
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Writes the same JSON array format as saveArrayList, so either getter can read what either
     * save method wrote.
     */
    public void saveList(List<String> list, String key){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Parses into an ArrayList returned as a List; like getArrayList, it gives null for a missing
     * key.
     */
    public List<String> getList(String key){
        Gson gson = new Gson();
        String json = mSharedPreferences.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

}
