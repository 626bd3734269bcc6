package com.lanvivex.braze.api;

import com.google.gson.annotations.SerializedName;

/**
 * One user of the Braze profile export ("users" entries): the ids, the email and the app's
 * custom attributes. Absent keys leave their fields null.
 */
public class Users {
    @SerializedName("external_id")
    String externalId;
    @SerializedName("email")
    String email;
    @SerializedName("custom_attributes")
    CustomAttributes customAttributes;

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CustomAttributes getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(CustomAttributes customAttributes) {
        this.customAttributes = customAttributes;
    }
}
