/*
 * Connects the app to the Marketing Cloud SDK, but only when an application id is configured.
 * Setup passes credentials from MUAppConfig and a custom notification builder. That builder sends
 * every tapped push to SplashScreenActivity and carries the push as a NotificationModal extra.
 * Profile attribute and contact-key updates go through requestSdk, so they run once the SDK is
 * ready. This is why initialize can call updateUserProfileKey right after starting setup.
 */
package com.lanvivex.managers.analytics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.gigya.android.sdk.Gigya;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;
import java.util.Random;

public class SalesForceAnalyticsManager extends BaseAnalyticsManager {

    @Override
    public void initialize() {

        // An empty or missing app id skips both SDK setup and the contact-key update.
        if (!TextUtils.isEmpty(MUAppConfig.INSTANCE.getSALESFORCE_APP_ID())) {

            MarketingCloudSdk.init(ManUApplication.getInstance(),
                    MarketingCloudConfig.builder()
                            .setApplicationId(MUAppConfig.INSTANCE.getSALESFORCE_APP_ID())
                            .setAccessToken(MUAppConfig.INSTANCE.getSALESFORCE_ACCESS_TOKEN())
                            .setMarketingCloudServerUrl(MUAppConfig.INSTANCE.getSALESFORCE_MARKET_CLOUD_URL())
                            .setMid(MUAppConfig.INSTANCE.getSALESFORCE_MID())
                            .setAnalyticsEnabled(true)
                            .setNotificationCustomizationOptions(
                                    NotificationCustomizationOptions.create(
                                            new NotificationManager.NotificationBuilder() {
                                                // The SDK calls this for each incoming push and uses
                                                // the returned builder to show the notification.
                                                @Override
                                                public NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message) {

                                                    // The push URL becomes the modal's CTA, with link
                                                    // type "url" and source "SFMC", so the splash screen
                                                    // receives the target through the "message" extra
                                                    // rather than opening it directly.
                                                    NotificationModal modal = new NotificationModal();
                                                    modal.setLinkType("url");
                                                    modal.setCta(message.url());
                                                    modal.setAlert(message.alert());
                                                    modal.setSource("SFMC");

                                                    // A tap starts SplashScreenActivity in a new task
                                                    // and clears any existing task first.
                                                    Intent intent = new Intent(context, SplashScreenActivity.class);
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.putExtra("EXIT", true);
                                                    intent.putExtra("message", modal);

                                                    // Uses the SDK's default builder for the message on
                                                    // the "mupush" channel with the app's notification
                                                    // icon, then only the tap action is replaced below.
                                                    NotificationCompat.Builder notificationBuilder = NotificationManager.getDefaultNotificationBuilder(context,
                                                            message,
                                                            "mupush",
                                                            R.drawable.ic_notification_mufc);


                                                    // Extras do not count when Android matches
                                                    // PendingIntents, so a fixed request code with
                                                    // FLAG_UPDATE_CURRENT would overwrite the extras of
                                                    // earlier notifications. A random code keeps each
                                                    // push's modal separate, apart from the rare chance
                                                    // of a repeated random value.
                                                    PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                                                    // Wraps the splash intent so the tap passes through
                                                    // the SDK before the activity launches, letting it
                                                    // record the open.
                                                    notificationBuilder.setContentIntent(
                                                            NotificationManager.redirectIntentForAnalytics(
                                                                    context,
                                                                    pendingIntent,
                                                                    message,
                                                                    true));

                                                    return notificationBuilder;
                                                }

                                            }))
                            .build(ManUApplication.getInstance()),
                    new MarketingCloudSdk.InitializationListener() {
                        @Override
                        public void complete(InitializationStatus status) {

                            // Only a start that is usable but degraded reaches the SSL-provider
                            // check below. The Play services issue must also be one the user
                            // cannot resolve, and there must be no messaging permission error.
                            if (status.isUsable()
                                    && status.status() == InitializationStatus.Status.COMPLETED_WITH_DEGRADED_FUNCTIONALITY
                                    && !GoogleApiAvailability.getInstance().isUserResolvableError(status.playServicesStatus())
                                    && !status.messagingPermissionError()) {
                                status.sslProviderEnablementError();
                            }
                        }
                    });


            // Safe to call before the listener above fires, because requestSdk defers the work
            // until the SDK is ready.
            updateUserProfileKey();

        }

    }

    @Override
    public void trackView(String screenName, Map<String, String> customAttributes) {

    }

    @Override
    public void trackEvent(String event, Map<String, String> customAttributes) {
    }

    @Override
    public void trackEvent(View view, String elementName, Map<String, String> customAttributes) {

    }

    @Override
    public void stopAnalytics(Activity activity) {

    }


    @Override
    public void updateUserProfile(final String profileAttribute, final String attributeValue) {
        // An empty attribute name is ignored. The value is passed on as given, null included.
        if (!TextUtils.isEmpty(profileAttribute))
            MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
                @Override
                public void ready(MarketingCloudSdk sdk) {
                    sdk.getRegistrationManager()
                            .edit()
                            .setAttribute(profileAttribute, attributeValue)
                            .commit();
                }
            });
    }

    @Override
    public void updateUserProfileKey() {

        // The check uses CommonUtils' user id, but the key sent is from getSalesForceContactKey,
        // so it can still be the device id.
        if (!TextUtils.isEmpty(CommonUtils.getUserId(ManUApplication.sInstance)))
            MarketingCloudSdk.requestSdk(new MarketingCloudSdk.WhenReadyListener() {
                @Override
                public void ready(MarketingCloudSdk sdk) {
                    sdk.getRegistrationManager().edit()
                            .setContactKey(getSalesForceContactKey(ManUApplication.sInstance))
                            .commit();
                }
            });
    }

    // Uses the Gigya UID as contact key when a session exists, otherwise the device id
    private static String getSalesForceContactKey(Context context) {

        String userId = "";

        try {

            if (context != null && Gigya.getInstance().getSession() != null) {

                // The UID is read from the "gigyaShare" preferences rather than from the session
                // object. A missing "gigya_uid" entry yields null, which falls through to the
                // device id below.
                SharedPreferences sharedPreferences = context.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);

                if (sharedPreferences != null)
                    userId = sharedPreferences.getString("gigya_uid", null);
            }
        } catch (Exception e) {
            // Any exception leaves userId empty, so the device id is used instead.
            LoggerUtils.e("SalesForceAnalyticsManager", "error fetching userid");
        }

        // With no session, userId stays "" and the device id is returned. A stored UID "abc" is
        // returned as "abc".
        return TextUtils.isEmpty(userId) ? DeviceUtility.getDeviceID(context) : userId;
    }


}
