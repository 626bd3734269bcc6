// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.push;

public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
