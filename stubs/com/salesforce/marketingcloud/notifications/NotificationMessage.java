// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {
    private final String alert;
    private final String url;

    public NotificationMessage(String alert, String url) {
        this.alert = alert;
        this.url = url;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }
}
