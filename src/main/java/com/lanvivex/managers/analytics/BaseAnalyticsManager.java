package com.lanvivex.managers.analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract class which is the parent for the analytics manager
 * This class is referenced by the app for any initializing & tagging event
 */
public abstract class BaseAnalyticsManager {

    /**
     * Method to initialize analytics with its own implementation
     */
    public abstract void initialize();

    /**
     * Method to stop analytics for the given activity
     *
     * @param context
     */
    public abstract void stopAnalytics(Activity context);

    /**
     * Method to track events with known name and data values
     *
     * @param eventName
     * @param data
     */

    public abstract void trackEvent(String eventName, Map<String, String> data);

    /**
     * Method to track events with known name and data values for a view
     *
     * @param eventName
     * @param data
     * @param view
     */
    public abstract void trackEvent(View view, String eventName, Map<String, String> data);

    /**
     * Method to track views with known name and data values
     *
     * @param viewName
     * @param data
     */
    public abstract void trackView(String viewName, Map<String, String> data);

    /**
     * Method to upload updates on the user profile for any key change
     *
     * @param key
     * @param value
     */
    public abstract void updateUserProfile(String key, String value);

    public abstract void updateUserProfileKey();

    /**
     * Method to add common attributes to the event data
     *
     * @param data
     */
    public Map<String, String> addGlobalAttributes(Map<String, String> data) {
        // Add any global key/value here
        String loginId = CommonUtils.getUserId(CurrentContext.getInstance().getCurrentActivity());
        // TextUtils.isEmpty covers both null and "", so login_id is always present and is "NA"
        // when there is no user id.
        if (TextUtils.isEmpty(loginId)) {
            loginId = "NA";
        }
        data.put("login_id", loginId);
        String subscriptionStatus = CommonUtils.checkIfUserIsSubscriber();
        // The same "NA" fallback applies here, so subscription_status is never empty.
        data.put("subscription_status", TextUtils.isEmpty(subscriptionStatus) ?
                "NA" : subscriptionStatus);
        // Unlike the two keys above, language has no fallback and is stored exactly as returned.
        data.put("language", LocaleUtility.getAppLanguage());

        return data;
    }

    /**
     * Method to get the analytics user profile key for a notification setting name
     *
     * @param name
     * @return the mapped key, or null if none
     */
    public static final String userProfileAttributeKey(String name) {
        // The map is rebuilt on every call. Lookup is exact and case-sensitive, with the
        // "notification_Settings " prefix included. For example, "notification_Settings Goals"
        // gives "NS_goals", but "Goals" alone gives null.
        HashMap<String, String> attributeKeyMap = new HashMap<>();
        attributeKeyMap.put("notification_Settings Breaking News", "NS_break_news");
        attributeKeyMap.put("notification_Settings Top Stories", "NS_top_stories");
        attributeKeyMap.put("notification_Settings Top Features", "NS_top_features");
        attributeKeyMap.put("notification_Settings Press Conferences", "NS_press_conf");
        attributeKeyMap.put("notification_Settings Line-Ups", "NS_line_ups");
        attributeKeyMap.put("notification_Settings Match Build-Ups", "NS_matchbdps");
        attributeKeyMap.put("notification_Settings Kick Off", "NS_kickoff");
        attributeKeyMap.put("notification_Settings Goals", "NS_goals");
        attributeKeyMap.put("notification_Settings Half Time", "NS_half_time");
        attributeKeyMap.put("notification_Settings Full Time", "NS_full_time");
        attributeKeyMap.put("notification_Settings Red Card", "NS_red_card");
        attributeKeyMap.put("notification_Settings Substitutes", "NS_subs");
        attributeKeyMap.put("notification_Settings Penalties", "NS_penalties");
        attributeKeyMap.put("notification_Settings Highlights Videos", "NS_hl_videos");
        attributeKeyMap.put("notification_Settings Match Reaction", "NS_reaction");
        attributeKeyMap.put("notification_Settings Club Messages", "NS_camp_push");

        // Any unmapped name, including null, falls through to return null.
        if (attributeKeyMap.containsKey(name)) {
            return attributeKeyMap.get(name);
        }
        return null;
    }
}
