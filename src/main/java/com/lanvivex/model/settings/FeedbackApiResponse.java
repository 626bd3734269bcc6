/*
 * Holds the callId, statusReason and oid strings that Gson fills from a JSON reply; the fields are
 * package-private, so classes in this package can read them without the getters.
 */
package com.lanvivex.model.settings;

import com.google.gson.annotations.SerializedName;

public class FeedbackApiResponse {

    @SerializedName("callId")
    String callId;

    @SerializedName("statusReason")
    String statusReason;

    @SerializedName("oid")
    String oid;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
