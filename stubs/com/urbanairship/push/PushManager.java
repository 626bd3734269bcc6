// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.AirshipNotificationProvider;
import com.urbanairship.push.notifications.NotificationArguments;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps the notification provider, the listeners and the user-notifications switch, and handles a push as the
 * library does: the provider builds the notification, posted with a content intent that reports its open.
 * Quiet time is accepted and not kept.
 */
public class PushManager {
    private Boolean userNotificationsEnabled;
    private AirshipNotificationProvider notificationProvider;
    private NotificationListener notificationListener;
    private final List<PushListener> pushListeners = new ArrayList<>();
    private int nextNotificationId = 1000;

    public void setNotificationProvider(AirshipNotificationProvider provider) {
        notificationProvider = provider;
    }

    public void setQuietTimeInterval(Date startTime, Date endTime) {
    }

    public void setQuietTimeEnabled(boolean enabled) {
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** Until the app sets it, the switch follows the system's setting for the app (from API 33 its notification permission). */
    public boolean getUserNotificationsEnabled() {
        if (userNotificationsEnabled != null) {
            return userNotificationsEnabled;
        }
        Context context = UAirship.getApplicationContext();
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    /** No push token is issued here (no FCM registration), so token listeners are accepted and not kept. */
    public void addPushTokenListener(PushTokenListener listener) {
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    /**
     * A push that arrived: with user notifications on, the provider builds its notification; one that has no content
     * intent gets the library's (NotificationProxyActivity), and it is posted; then the listeners hear of the push.
     */
    public void onPushReceived(Context context, PushMessage message) {
        boolean posted = false;
        if (notificationProvider != null && getUserNotificationsEnabled()) {
            int notificationId = nextNotificationId++;
            Notification notification = notificationProvider.onCreateNotification(context, new NotificationArguments(notificationId, message)).getNotification();
            if (notification != null) {
                if (notification.contentIntent == null) {
                    Intent open = new Intent(context, NotificationProxyActivity.class)
                            .setAction(NotificationProxyActivity.ACTION_NOTIFICATION_OPENED)
                            .putExtra(NotificationProxyActivity.EXTRA_PUSH_BUNDLE, message.getPushBundle())
                            .putExtra(NotificationProxyActivity.EXTRA_NOTIFICATION_ID, notificationId);
                    notification.contentIntent = PendingIntent.getActivity(context, notificationId, open,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                NotificationManagerCompat.from(context).notify(notificationId, notification);
                posted = true;
                if (notificationListener != null) {
                    notificationListener.onNotificationPosted(new NotificationInfo(message, notificationId));
                }
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }

    /** A posted notification was tapped: the listener handles it, or else the library opens the app's launcher. */
    void onNotificationOpened(Context context, PushMessage message, int notificationId) {
        boolean handled = notificationListener != null && notificationListener.onNotificationOpened(new NotificationInfo(message, notificationId));
        if (!handled) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        }
    }
}
