package com.lanvivex.model.cookieConsent;

import com.google.gson.annotations.SerializedName;

/**
 * A cookie-consent text block: the message, which may carry HTML.
 */
public class MessageCookie {

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
