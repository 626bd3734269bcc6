/*
 * Configures and starts Airship for the app. createAirshipConfigOptions supplies the app keys and
 * names the Firebase app "secondary". onAirshipReady then initialises that Firebase app with an
 * API key chosen by site host, and sets the named user to the logged-in uid or else the channel
 * id. Next it rebuilds the geo, carrier and language channel tags when a no-backup preference says
 * they are missing. Finally it installs CustomNotificationFactory and one
 * UrbanNotificationReceiver as listeners, and publishes the airship in a static field.
 */
package com.lanvivex.managers.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.model.settings.SettingsValue;
import com.lanvivex.model.settings.Value;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Keys;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class ManUnitedAutopilot extends Autopilot {


    /**
     * Holds the channel tag set; assigned in onAirshipReady, and
     * addUrbanairshipMyUnitedSettingsTag needs it to be non-null.
     */
    private Set<String> tags;
    /**
     * Preference flag recording that tags have been written; once true, later launches skip tag
     * rebuilding.
     */
    private static final String TAG_REGISTERED = "TAG_REGISTERED";

    private static final String NO_BACKUP_PREFERENCES = "com.lanvivex.managers.notification.no_backup";
    private static final String FIRST_RUN_KEY = "first_time_run";
    String uid = null;
    String username = null;

    /**
     * Null until the last step of onAirshipReady, so readers must not rely on it during setup.
     */
    public static UAirship airShip;
    public static boolean launchToUpdateNamedUser = false;

    @Override
    public void onAirshipReady(UAirship airship) {
        try {
            PackageManager packageManager = ManUApplication.getInstance().getPackageManager();
            String packageName = ManUApplication.getInstance().getPackageName();
            ManUApplication.getInstance().getPackageManager();
            // The result is discarded; a missing package throws here and lands in the catch,
            // leaving uid null.
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String qaStgApiKey = Keys.INSTANCE.qaStgApiKey();
            String apiKey="";
            // Only this exact host, compared case-insensitively, gets the production key; any
            // other host uses the QA/staging key.
            if (MUAppConfig.INSTANCE.getSITE_HOST().equalsIgnoreCase("www.club-site.example"))
                apiKey=Keys.INSTANCE.prodApiKey();

            else
                apiKey = qaStgApiKey;
            FirebaseOptions fbOptions = new FirebaseOptions.Builder()
                    .setProjectId(MUAppConfig.INSTANCE.getGCM_PROJECT_ID())
                    .setApplicationId(MUAppConfig.INSTANCE.getGCM_APPLICATION_ID())
                    .setApiKey(apiKey)
                    .setGcmSenderId(MUAppConfig.INSTANCE.getGCM_SENDER())
                    .build();

            // The name "secondary" must match setFcmFirebaseAppName in createAirshipConfigOptions
            // so Airship uses this Firebase app for FCM.
            FirebaseApp.initializeApp(UAirship.getApplicationContext(), fbOptions, "secondary");
            if (UAirship.getApplicationContext() != null && CommonUtils.isUserLoggedIn(UAirship.getApplicationContext())) {
                SharedPreferences sharedPrfs = UAirship.getApplicationContext().getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
                if (null != sharedPrfs) {

                    // A logged-in user with no stored uid yields "" rather than null, so the uid
                    // branch below is still taken.
                    uid = sharedPrfs.getString("gigya_uid", "");

                }
            }
        } catch (Exception e) {
            LoggerUtils.e("error fetching userid","error fetching userid");

        }
        // Null uid, because the user is logged out or an exception occurred, falls back to the
        // channel id as named user.
        if (uid != null) {
            airship.getNamedUser().setId(uid);
        } else {
            airship.getNamedUser().setId(airship.getChannel().getId());
        }
        launchToUpdateNamedUser = true;


        // Get shared preferences
        SharedPreferences preferences = UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE);
        boolean firstRun = preferences.getBoolean(FIRST_RUN_KEY, true);
        // On later launches, tags are rebuilt unless the channel has more than 4 tags or the flag
        // is set. For example, 3 tags and no flag forces firstRun back to true.
        if (!firstRun) {
            tags = airship.getChannel().getTags();
            boolean isTagsExceeding = tags.size() > 4 ? true : false;
            boolean isTagRegistered = preferences.getBoolean(TAG_REGISTERED, false);
            if (isTagsExceeding || isTagRegistered) {
                preferences.edit().putBoolean(TAG_REGISTERED, true).apply();
            } else {
                firstRun = true;
            }
        }
        if (firstRun) {
            // User notifications are switched on here only below API 33 (Tiramisu).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                airship.getPushManager().setUserNotificationsEnabled(true);
            }
            // Tags with the GEO, MCC, MNC or LANG prefixes are removed first, so each prefix ends
            // up with a single current value.
            tags = airship.getChannel().getTags();
            try {
                for (Iterator unifiedFeatureTagIterator = tags.iterator(); unifiedFeatureTagIterator.hasNext(); ) {
                    String tag = (String) unifiedFeatureTagIterator.next();
                    if (tag != null && (tag.startsWith(MyUnitedScreenHelper.PushTypes.GEO.toString()) || tag.startsWith(MyUnitedScreenHelper.PushTypes.MCC.toString()) || tag.startsWith(MyUnitedScreenHelper.PushTypes.MNC.toString()) || tag.startsWith(MyUnitedScreenHelper.PushTypes.LANG.toString()))) {
                        unifiedFeatureTagIterator.remove();
                    }
                }
            } catch (Exception exe) {
                exe.printStackTrace();
            }
            try {
                // One try covers all four adds, so a failure on one skips the rest while earlier
                // adds stay. A stored country "gb" becomes the GEO prefix plus "GB"; with none
                // stored it becomes "ALL".
                tags.add(MyUnitedScreenHelper.PushTypes.GEO.toString() + Preferences.getInstance(UAirship.getApplicationContext()).getFromPrefs("ISO_COUNTRY_CODE", "all").toUpperCase());
                tags.add(MyUnitedScreenHelper.PushTypes.MCC.toString() + DeviceUtility.getMncAndMcc(UAirship.getApplicationContext(), "mcc"));
                tags.add(MyUnitedScreenHelper.PushTypes.MNC.toString() + DeviceUtility.getMncAndMcc(UAirship.getApplicationContext(), "mnc"));
                tags.add(MyUnitedScreenHelper.PushTypes.LANG.toString() + LocaleUtility.getAppLanguage());
            } catch (Exception exe) {
                exe.printStackTrace();
            }
            // Writes the edited set back to the channel, then records both flags so the next
            // launch takes the non-first-run path.
            airship.getChannel().setTags(tags);
            preferences.edit().putBoolean(FIRST_RUN_KEY, false).apply();
            preferences.edit().putBoolean(TAG_REGISTERED, true).apply();
        }


        // Replaces Airship's default notification provider, so every push is built by
        // CustomNotificationFactory.
        airship.getPushManager().setNotificationProvider(new CustomNotificationFactory(UAirship.getApplicationContext(), airship.getAirshipConfigOptions()));

        // One receiver instance handles push, token, notification and channel events.
        UrbanNotificationReceiver notificationReceiver = new UrbanNotificationReceiver();
        airship.getPushManager().addPushListener(notificationReceiver);
        airship.getPushManager().addPushTokenListener(notificationReceiver);
        airship.getPushManager().setNotificationListener(notificationReceiver);
        airship.getChannel().addChannelListener(notificationReceiver);

        airShip = airship;
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {

        // setInProduction(true) makes Airship use the production key and secret; the development
        // values are supplied but not selected.
        return new AirshipConfigOptions.Builder()
                .setInProduction(true)
                .setDevelopmentAppKey(MUAppConfig.INSTANCE.getAPP_KEY_DEBUG())
                .setDevelopmentAppSecret(MUAppConfig.INSTANCE.getAPP_SECRET_DEBUG())
                .setProductionAppKey(MUAppConfig.INSTANCE.getAPP_KEY_PROD())
                .setProductionAppSecret(MUAppConfig.INSTANCE.getAPP_SECRET_PROD())
                .setNotificationIcon(R.drawable.ic_manu_logo)
                .setFcmFirebaseAppName("secondary")
                .build();
    }

    private void addUrbanairshipMyUnitedSettingsTag(ArrayList<SettingsValue> settingValueList) {
        for (SettingsValue settingValue : settingValueList) {
            for (Value value : settingValue.getValueList()) {
                // A value contributes tags only when it is switched on and the first tag in its
                // list is non-empty; all of its tags are then added.
                if (value.getPushNotificationTag() != null && !TextUtils.isEmpty(value.getPushNotificationTag().get(0)) && value.isValue()) {
                    for (String pushNotificationTag : value.getPushNotificationTag()) {
                        tags.add(pushNotificationTag);
                    }
                }
            }
        }
    }
}
