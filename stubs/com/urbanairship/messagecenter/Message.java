// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.messagecenter;

import org.json.JSONObject;

import java.util.Date;

public class Message {
    private final JSONObject rawMessageJson;
    private final String title;
    private final String messageBodyUrl;
    private final Date sentDate;
    private final Date expirationDate;
    private boolean read;

    public Message(JSONObject rawMessageJson, String title, String messageBodyUrl, Date sentDate, Date expirationDate, boolean read) {
        this.rawMessageJson = rawMessageJson;
        this.title = title;
        this.messageBodyUrl = messageBodyUrl;
        this.sentDate = sentDate;
        this.expirationDate = expirationDate;
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageBodyUrl() {
        return messageBodyUrl;
    }

    public boolean isRead() {
        return read;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public JSONObject getRawMessageJson() {
        return rawMessageJson;
    }

    public void markRead() {
        read = true;
    }
}
