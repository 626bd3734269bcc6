package com.lanvivex.model.unitednow.cards.commondata;

/**
 * An emoji reaction to post: the reaction type, the user (or device) id and the JSON body
 * {"data":{"emoji":..,"url":..}} as a string. Sent as form fields.
 */
public class Emoji {
    private String type;
    private String oid;
    private String postData;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }
}
