package com.lanvivex.utilities;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.model.unitednow.cards.commondata.Emoji;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MatchPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.SettingsPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommonUtils {

    private static final String TAG;

    /**
     * Builds the body {"data":{"emoji":emoji,"url":id}}. The card id goes under the "url" key. If
     * building the JSON fails, no request is sent and the listener is never called.
     */
    public static void emojiClickNtwrkCall(Context context, String emoji, String id, NetworkResponseListener networkResponseListener) {
        JSONObject emojiNtwkJsonObj;
        // Falls back to the device id when there is no user id, so anonymous reactions still carry
        // an owner.
        String userId = CommonUtils.getUserIdOrDeviceId(context);
        Emoji postDataResponse = new Emoji();
        postDataResponse.setOid(userId);
        postDataResponse.setType("CardEmoji");
        try {
            emojiNtwkJsonObj = new JSONObject();
            emojiNtwkJsonObj.put("emoji", emoji);
            emojiNtwkJsonObj.put("url", id);

            JSONObject parentJson = new JSONObject();
            parentJson.put("data", emojiNtwkJsonObj);
            postDataResponse.setPostData(parentJson.toString());
            ManuApiRequesetHandler.onEmojiClick("emoji_click", networkResponseListener, postDataResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Looks up the type once for the null check and again for the switch. A null or unmatched
     * string returns 0 so callers get no drawable id. Red, straight red and second yellow share
     * one resource; any other known type picks its resource by isCompetition.
     */
    public static int getGoalNBookingType(String str, boolean isCompetition) {
        if (Constant.GoalTypeNBooking.fromStringValue(str) == null) {
            return 0;
        }

        switch (Constant.GoalTypeNBooking.fromStringValue(str)) {
            case YELLOW:
                return 2131232630;
            case RED:
            case STRAIGHT_RED:
            case SECOND_YELLOW:
                return 2131232629;
            default:
                return isCompetition ? 2131231564 : 2131231562;
        }
    }

    /**
     * Returns the first stored CID that contains the given CID, or the default table CID
     *
     * @param cID (String)
     * @return Table ID (String)
     */
    public static String checkForValidCID(String cID) {
        // A null or empty CID, no stored CIDs, or no stored CID containing it all fall back to the
        // default table CID.
        if (cID != null && !cID.isEmpty()) {
            ArrayList<String> listOfCIDs = MatchPreferences.getInstance().getListOfCIDs();
            if (!listOfCIDs.isEmpty()) {
                for (String item : listOfCIDs) {
                    // Substring match, and the first stored entry that matches wins. A short CID
                    // can therefore match a longer stored one.
                    if (item.contains(cID))
                        return item;
                }
            }
            return getDefaultTableCID();
        } else return getDefaultTableCID();
    }

    public static String getDefaultTableCID() {
        return MatchPreferences.getInstance().getDeafultCID();
    }

    public static String getDefaultTeamID() {
        return MatchPreferences.getInstance().getDeafultTeamID();
    }

    public static void removeTags(String tag, String fcmTagPrefix) {
        try {
            // the tag set is null here, so iterating fails and the failure is ignored
            Set<String> tags = null;
            Iterator<String> iterator = tags.iterator();
            while (iterator.hasNext()) {
                String t = iterator.next();
                if (t.contains(fcmTagPrefix + tag)) {
                    iterator.remove();
                }
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Formats whole seconds as m:ss, or h:mm:ss from one hour up. For example, 125 gives "2:05"
     * and 3725 gives "1:02:05" (1 h, 2 min, 5 s). Minutes are not zero-padded when there is no
     * hour part. Null or non-digit input is returned unchanged.
     */
    public static String getTimeInMinutes(String seconds) {
        if (seconds != null && TextUtils.isDigitsOnly(seconds)) {
            DecimalFormat formatter = new DecimalFormat("00");
            try {
                int timeInSec = Integer.parseInt(seconds);
                int hour = timeInSec / 3600;
                timeInSec = timeInSec % 3600;
                int minutes = timeInSec / 60;
                int sec = timeInSec % 60;
                if (hour == 0)
                    seconds = minutes + ":" + formatter.format(sec);
                else
                    seconds = hour + ":" + formatter.format(minutes) + ":" + formatter.format(sec);
            } catch (NumberFormatException e) {
                // Digit-only input that does not fit in an int ends up here and becomes an empty
                // string rather than throwing.
                seconds = "";
            }
        }
        return seconds;
    }

    /**
     * Returns an empty list if the asset cannot be read, the formation key is absent (getJSONArray
     * throws and the exception is swallowed), or the JSON is malformed.
     */
    public static ArrayList<Integer> loadFormationFromAsset(String formation) {
        String json = null;
        ArrayList<Integer> positions = new ArrayList<>();
        try {
            InputStream is = ManUApplication.sInstance.getAssets().open("lineup_formation.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            LoggerUtils.d(ex.getMessage());
        }
        if (json != null) {
            try {
                JSONArray obj = new JSONArray(json);
                // Only the first object of the outer array and the first array under the formation
                // key are read.
                JSONObject jsonObject = obj.getJSONObject(0);
                JSONArray formationArray = jsonObject.getJSONArray(formation);
                if (formationArray != null) {
                    JSONArray positionArray = formationArray.getJSONArray(0);
                    if (positionArray != null) {
                        for (int i = 0; i < positionArray.length(); i++) {
                            // optInt stores 0 for an entry that is not a number, so the list
                            // length always matches the JSON array.
                            positions.add(positionArray.optInt(i));
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return positions;
    }

    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Adding 0.5 makes a later cast to int round to nearest instead of truncating. For
        // example, at density 1.5, 7 dp gives 10.5 + 0.5 = 11.0, which casts to 11 rather than 10.
        return (dp * scale + 0.5F);
    }

    public static float sp2px(Resources resources, float sp) {
        // Uses scaledDensity so the result follows the user's font size setting. No rounding
        // offset is added here.
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }

    /**
     * A null id or no stored MU team list both count as not MU.
     */
    public static boolean isMU(String teamID) {
        if (teamID != null) {
            ArrayList<String> listOfIds = MatchPreferences.getInstance().getMUTeamIDs();
            if (listOfIds != null) {
                return listOfIds.contains(teamID);
            } else return false;
        } else
            return false;
    }

    public static boolean isMUFirstTeam(String teamID) {
        if (!TextUtils.isEmpty(teamID)) {
            // Only the id "1" counts as the first team.
            return teamID.equalsIgnoreCase("1");
        } else
            return false;
    }

    /** Checks whether exact alarms may be scheduled; only checked on API level 34. */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT  == 34) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            return alarmManager != null && alarmManager.canScheduleExactAlarms();
        } else {
            return false;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        boolean isChannelCreationRequired = false;
        boolean isNotificationChannelEnabled = false;
        try {
            if (!TextUtils.isEmpty("mupush")) {
                isChannelCreationRequired = true;
            }
            if (isChannelCreationRequired && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel channel = notificationManager.getNotificationChannel("mupush");
                LoggerUtils.d(TAG, "inside if of isNotificationEnabled ");
                CharSequence channnelname = channel.getName();
                Log.d(TAG, "channnelnameee2222: " + channnelname);
                isNotificationChannelEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            } else {
                LoggerUtils.d(TAG, "inside if version less than oreo of isNotificationEnabled ");
            }

        } catch (Exception exception) {
            // any failure counts as notifications disabled
        }
        return isNotificationChannelEnabled;
    }

    /**
     * Records the snooze tag right away, then decides the new state 100 ms later on the calling
     * thread's Looper. new Handler() with no arguments needs the caller to run on a thread that
     * has one. Callback codes: 1 snooze off, 2 snooze on, 3 show the snooze alert, 4 notifications
     * disabled.
     */
    public static void toggleSnoozeNotification(Context context, AppCompatImageView appCompatImageViewBell, RelativeLayout parentSnoozeIcon, String matchId, OnCardClickListener onCardClickListener, boolean isMatchday) {
        ManUApplication.setMatch_alerts_snooze_id(getSnoozeNotificationTag(matchId));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.isNotificationEnabled(context)) {
                    if (appCompatImageViewBell != null) {
                        // When the match-alert master switch is on, a tap turns it off and clears
                        // this match's snooze tag. The per-match registration is not checked in
                        // that case.
                        if (!CommonUtils.getMatchAlertSuperSwitchState()) {
                            if ( context != null && !MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze On", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), true);
                                if (isMatchday) {
                                    appCompatImageViewBell.setImageResource(2131232741);
                                } else {
                                    appCompatImageViewBell.setImageResource(2131232740);
                                }

                                parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953445));
                                // The match id must be stored before showSnoozeNotificationAlert
                                // runs so that it counts toward the three-id threshold.
                                CommonUtils.saveSnoozeDisableMatchId(context, matchId);
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(2);
                                    if (CommonUtils.showSnoozeNotificationAlert(context)) {
                                        onCardClickListener.onSnoozeButtonClick(3);
                                    }
                                }
                            } else if ( context != null && MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(matchId, false);
                                MyUnitedScreenHelper.isMatchIdTagRemove(context, matchId);
                                appCompatImageViewBell.setImageResource(2131232739);
                                parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953446));
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(1);
                                }
                            }
                        } else {
                            AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                            appCompatImageViewBell.setImageResource(2131232739);
                            parentSnoozeIcon.setContentDescription(context.getResources().getText(2131953446));
                            if (onCardClickListener != null) {
                                onCardClickListener.onSnoozeButtonClick(1);
                            }
                            toggleMatchAlertSuperSwitchState(false, null);
                            MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                        }
                    }
                } else {
                    // in case of notification off
                    if (onCardClickListener != null) {
                        onCardClickListener.onSnoozeButtonClick(4);
                    }
                    AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                }
            }
        }, 100);
    }


    /**
     * Same decision flow and callback codes as toggleSnoozeNotification, but it updates a button's
     * leading drawable. It does not record the snooze id on ManUApplication.
     */
    public static void toggleSnoozeNotificationHighLight(Context context, ManuButtonView manuButtonView, String matchId, OnCardClickListener onCardClickListener, boolean isMatchday) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.isNotificationEnabled(context)) {
                    if (manuButtonView != null) {
                        if (!CommonUtils.getMatchAlertSuperSwitchState()) {
                            if ( context != null && !MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze On", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), true);
                                manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231480), null, null, null);
                                manuButtonView.setContentDescription(context.getResources().getText(2131953445));
                                CommonUtils.saveSnoozeDisableMatchId(context, matchId);
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(2);
                                    if (CommonUtils.showSnoozeNotificationAlert(context)) {
                                        onCardClickListener.onSnoozeButtonClick(3);
                                    }
                                }
                            } else if ( context != null && MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId)) {
                                AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                                MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                                manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231479), null, null, null);
                                manuButtonView.setContentDescription(context.getResources().getText(2131953446));
                                if (onCardClickListener != null) {
                                    onCardClickListener.onSnoozeButtonClick(1);
                                }
                            }
                        } else {
                            AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                            manuButtonView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, 2131231479), null, null, null);
                            manuButtonView.setContentDescription(context.getResources().getText(2131953446));
                            if (onCardClickListener != null) {
                                onCardClickListener.onSnoozeButtonClick(1);
                            }
                            toggleMatchAlertSuperSwitchState(false, null);
                            MyUnitedScreenHelper.updateTag(CommonUtils.getSnoozeNotificationTag(matchId), false);
                        }

                    }

                } else {
                    // in case of notification off
                    if (onCardClickListener != null) {
                        onCardClickListener.onSnoozeButtonClick(4);
                    }
                    AnalyticsTag.setButtonClick("Push Notification Snooze Off", "UNITED NOW");
                }
            }
        }, 100);
    }

    /**
     * save snooze disable match id in preferences while the saved set holds at most 3 ids
     */
    public static void saveSnoozeDisableMatchId(Context context, String matchid) {
        Preferences preferences = Preferences.getInstance(context);
        if (preferences != null) {
            Set<String> set;
            // Reads the stored set, adds the id and writes the set back under the same key. Adding
            // an id that is already stored leaves the set size unchanged.
            set = preferences.getStringSet("snooze_disabled_matchid", new HashSet<String>());
            if (set.size() <= 3) {
                set.add(matchid);
                preferences.setStringSetPref("snooze_disabled_matchid", set);
            }
        }
    }

    /**
     * True only when exactly three snoozed match ids are stored and "snooze_alert_dialog" is true
     * or has never been set. The dialog preference defaults to true.
     */
    public static boolean showSnoozeNotificationAlert(Context context) {
        boolean flag = false;
        Preferences preferences = Preferences.getInstance(context);
        if (preferences != null) {
            Set<String> set = preferences.getStringSet("snooze_disabled_matchid", new HashSet<>());
            if (set.size() == 3) {
                if (preferences.getFromPrefs("snooze_alert_dialog", true))
                    flag = true;
            }
        }
        return flag;
    }

    /**
     * For example, "42" gives "MatchSNZ_42". A null id gives "MatchSNZ_null" through string
     * concatenation.
     */
    public static String getSnoozeNotificationTag(String matchid) {
        return "MatchSNZ_" + matchid;

    }

    /**
     * Reads the "liveMaster" flag, which is false until it is first set.
     */
    public static boolean getMatchAlertSuperSwitchState() {
        return SettingsPreferences.getInstance().isActive("liveMaster", false);
    }

    public static void setMatchAlertSuperSwitchState(boolean value) {
        SettingsPreferences.getInstance().setIsActive("liveMaster", value);
        // Turning the master switch off also calls cleanSnoozeTag. Turning it on does not.
        if (!value) {
            cleanSnoozeTag();
        }
    }


    /**
     * Stores the master flag first, then walks the "MY_ALERT" config. With value false, each
     * "live" option and the postmatch "matchReaction" option go back to their configured default.
     * With value true, they are all forced off. If the config is empty, only the master flag
     * changes.
     */
    public static void toggleMatchAlertSuperSwitchState(boolean value, PreferenceScreen prefScreen) {
        CommonUtils.setMatchAlertSuperSwitchState(value);
        String settingMyAlerts = AppConfigPreferences.getInstance().getStringFromPrefs("MY_ALERT", null);

        if (!TextUtils.isEmpty(settingMyAlerts)) {
            List<SettingsValue> settingsList = new Gson().fromJson(settingMyAlerts, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue setting : settingsList) {
                if (setting.getKey().equalsIgnoreCase("live")) {
                    List<Value> valueList = setting.getValueList();
                    for (Value v : valueList) {
                        if (!value) {
                            SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                            // A null prefScreen still updates the stored flags and push tags; only
                            // the on-screen switches are skipped.
                            if (prefScreen != null) {
                                Preference preference = prefScreen.findPreference(v.getKey());
                                if (preference instanceof SwitchPreference) {
                                    ((SwitchPreference) preference).setChecked(v.isValue());
                                }
                            }
                            if (v.getPushNotificationTag() != null) {
                                for (String tag : v.getPushNotificationTag()) {
                                    MyUnitedScreenHelper.updateTag(tag, v.isValue());
                                }
                            }

                        } else {
                            SettingsPreferences.getInstance().setIsActive(v.getKey(), !value);
                            if (prefScreen != null) {
                                Preference preference = prefScreen.findPreference(v.getKey());
                                if (preference instanceof SwitchPreference) {
                                    ((SwitchPreference) preference).setChecked(!value);
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, !value);
                                    }
                                }
                            }
                            if (v.getPushNotificationTag() != null) {
                                for (String tag : v.getPushNotificationTag()) {
                                    MyUnitedScreenHelper.updateTag(tag, !value);
                                }
                            }

                        }
                    }
                } else if (setting.getKey().equalsIgnoreCase("postmatch")) {
                    List<Value> valueList = setting.getValueList();
                    for (Value v : valueList) {
                        // Only "matchReaction" is touched under "postmatch". The break stops the
                        // loop after the first match.
                        if (v.getKey().equalsIgnoreCase("matchReaction")) {
                            if (!value) {
                                SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                                if (prefScreen != null) {
                                    Preference preference = prefScreen.findPreference(v.getKey());
                                    if (preference instanceof SwitchPreference) {
                                        ((SwitchPreference) preference).setChecked(v.isValue());
                                    }
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, v.isValue());
                                    }
                                }
                                break;

                            } else {
                                SettingsPreferences.getInstance().setIsActive(v.getKey(), !value);
                                if (prefScreen != null) {
                                    Preference preference = prefScreen.findPreference(v.getKey());
                                    if (preference instanceof SwitchPreference) {
                                        ((SwitchPreference) preference).setChecked(!value);
                                    }
                                    if (v.getPushNotificationTag() != null) {
                                        for (String tag : v.getPushNotificationTag()) {
                                            MyUnitedScreenHelper.updateTag(tag, !value);
                                        }
                                    }
                                }
                                if (v.getPushNotificationTag() != null) {
                                    for (String tag : v.getPushNotificationTag()) {
                                        MyUnitedScreenHelper.updateTag(tag, !value);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Turns the master switch off first, then restores every option from "MY_ALERT" and then from
     * "NOTIFICATIONS" to its configured default value and push tag state.
     */
    public static void resetNotificationPreferences() {
        setMatchAlertSuperSwitchState(false);
        AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
        String settingMyAlerts = appConfigPreferences.getStringFromPrefs("MY_ALERT", null);

        // The literal string "null" is treated like an absent config, so Gson is never asked to
        // parse it.
        if (!TextUtils.isEmpty(settingMyAlerts) && !settingMyAlerts.equalsIgnoreCase("null")) {
            List<SettingsValue> settingsList = new Gson().fromJson(settingMyAlerts, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue setting : settingsList) {
                List<Value> valueList = setting.getValueList();
                for (Value v : valueList) {
                    SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                    if (v.getPushNotificationTag() != null) {
                        for (String tag : v.getPushNotificationTag()) {
                            MyUnitedScreenHelper.updateTag(tag, v.isValue());
                        }
                    }
                }
            }
        }

        // Runs after the MY_ALERT pass, so a key present in both lists ends with the NOTIFICATIONS
        // value.
        String notificationStore = appConfigPreferences.getStringFromPrefs("NOTIFICATIONS", null);

        if (!TextUtils.isEmpty(notificationStore) && !notificationStore.equalsIgnoreCase("null")) {
            List<SettingsValue> notificationList = new Gson().fromJson(notificationStore, new TypeToken<List<SettingsValue>>() {
            }.getType());
            for (SettingsValue settingsValue : notificationList) {
                List<Value> valueList = settingsValue.getValueList();
                for (Value v : valueList) {
                    SettingsPreferences.getInstance().setIsActive(v.getKey(), v.isValue());
                    if (v.getPushNotificationTag() != null) {
                        for (String tag : v.getPushNotificationTag()) {
                            MyUnitedScreenHelper.updateTag(tag, v.isValue());
                        }
                    }
                }
            }
        }
    }
}
