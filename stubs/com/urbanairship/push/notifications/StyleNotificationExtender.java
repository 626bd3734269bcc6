// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;

public class StyleNotificationExtender implements NotificationCompat.Extender {
    private NotificationCompat.Style defaultStyle;

    public StyleNotificationExtender(Context context, PushMessage message) {
    }

    public StyleNotificationExtender setDefaultStyle(NotificationCompat.Style defaultStyle) {
        this.defaultStyle = defaultStyle;
        return this;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        if (defaultStyle != null) {
            builder.setStyle(defaultStyle);
        }
        return builder;
    }
}
