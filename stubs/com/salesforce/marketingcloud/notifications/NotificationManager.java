// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationManager {
    public interface NotificationBuilder {
        NotificationCompat.Builder setupNotificationBuilder(Context context, NotificationMessage message);
    }

    public static NotificationCompat.Builder getDefaultNotificationBuilder(Context context, NotificationMessage message, String channelId, int smallIcon) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setContentText(message.alert())
                .setAutoCancel(true);
    }

    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent, NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }
}
