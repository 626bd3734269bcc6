// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class PublicNotificationExtender implements NotificationCompat.Extender {

    public PublicNotificationExtender(Context context, NotificationArguments arguments) {
    }

    public PublicNotificationExtender setAccentColor(int accentColor) {
        return this;
    }

    public PublicNotificationExtender setLargeIcon(int largeIcon) {
        return this;
    }

    public PublicNotificationExtender setSmallIcon(int smallIcon) {
        return this;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        return builder;
    }
}
