package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of the "polls taken by user" request: the user (or device) id and the poll type.
 */
public class GetPollList {

    @SerializedName("oid")
    private String oid;

    @SerializedName("type")
    private String type;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
