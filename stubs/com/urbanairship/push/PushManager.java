// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push;

import com.urbanairship.push.notifications.AirshipNotificationProvider;

import java.util.Date;

/** No push arrives through the stand-in, so providers and listeners are accepted and not kept. */
public class PushManager {
    private boolean userNotificationsEnabled;

    public void setNotificationProvider(AirshipNotificationProvider provider) {
    }

    public void setQuietTimeInterval(Date startTime, Date endTime) {
    }

    public void setQuietTimeEnabled(boolean enabled) {
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void addPushListener(PushListener listener) {
    }

    public void addPushTokenListener(PushTokenListener listener) {
    }

    public void setNotificationListener(NotificationListener listener) {
    }
}
