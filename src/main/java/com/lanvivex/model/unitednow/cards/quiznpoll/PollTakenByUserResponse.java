/*
 * Maps a query response made of status fields (statusCode, statusReason, errorCode, time), counts
 * (objectsCount, totalCount, missing), a call id, and the matching records as GigyaContentData
 * items. Every accessor passes values straight through with no defaulting. As a result, results is
 * null when the JSON lacks that key, and the int fields read 0.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Model class created for the DB call if user has already taken poll/Quiz
 */
public class PollTakenByUserResponse {

    @SerializedName("callId")
    String callId;

    /**
     * getResults can return null as well as an empty list, so check for both before reading
     * entries.
     */
    @SerializedName("results")
    ArrayList<GigyaContentData> results;

    @SerializedName("objectsCount")
    int objectsCount;

    /**
     * statusCode is an int here, while PollGigyaResponse keeps its statusCode as a String, so the
     * two responses are not interchangeable.
     */
    @SerializedName("statusCode")
    int statusCode;

    @SerializedName("totalCount")
    int totalCount;

    @SerializedName("statusReason")
    String statusReason;

    @SerializedName("time")
    String time;

    /**
     * errorCode defaults to 0 when the key is absent, so a 0 alone cannot show whether the field
     * was sent.
     */
    @SerializedName("errorCode")
    int errorCode;

    @SerializedName("missing")
    int missing;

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

    public int getMissing() {
        return missing;
    }

    public void setMissing(int missing) {
        this.missing = missing;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getObjectsCount() {
        return objectsCount;
    }

    public void setObjectsCount(int objectsCount) {
        this.objectsCount = objectsCount;
    }

    public ArrayList<GigyaContentData> getResults() {
        return results;
    }

    public void setResults(ArrayList<GigyaContentData> results) {
        this.results = results;
    }
}
