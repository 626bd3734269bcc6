// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push.notifications;

import android.content.Context;

import com.urbanairship.AirshipConfigOptions;

public class AirshipNotificationProvider {
    private final int smallIcon;
    private String defaultNotificationChannelId = "com.urbanairship.default";

    public AirshipNotificationProvider(Context context, AirshipConfigOptions configOptions) {
        smallIcon = configOptions == null ? 0 : configOptions.notificationIcon;
    }

    public NotificationResult onCreateNotification(Context context, NotificationArguments arguments) {
        return NotificationResult.notification(null);
    }

    public void setDefaultNotificationChannelId(String channelId) {
        defaultNotificationChannelId = channelId;
    }

    public int getDefaultAccentColor() {
        return 0;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getLargeIcon() {
        return 0;
    }
}
