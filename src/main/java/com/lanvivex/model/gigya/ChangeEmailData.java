/*
 * Carries a user id with the emails to add and remove, all set once by the constructor, plus a
 * status string that Gson fills from the status key and getMessage returns.
 */
package com.lanvivex.model.gigya;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeEmailData implements Serializable {
    public String uId;
    public String addEmails;
    public String removeEmails;

    @SerializedName("status")
    private String message;

    public String getMessage() {
        return message;
    }

    public ChangeEmailData(String uId, String addEmails, String removeEmails) {
        this.uId = uId;
        this.addEmails = addEmails;
        this.removeEmails = removeEmails;
    }
}
