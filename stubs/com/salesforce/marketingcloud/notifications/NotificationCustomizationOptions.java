// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud.notifications;

public class NotificationCustomizationOptions {
    private final NotificationManager.NotificationBuilder notificationBuilder;

    private NotificationCustomizationOptions(NotificationManager.NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
    }

    public static NotificationCustomizationOptions create(NotificationManager.NotificationBuilder notificationBuilder) {
        return new NotificationCustomizationOptions(notificationBuilder);
    }
}
