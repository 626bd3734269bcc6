/*
 * Holds one poll vote as six strings that Gson writes under the same key names. Plain setters fill
 * the object, and nothing here checks that a field is set or well formed.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

/**
 * Body of pollsubmitv2; also stored in preferences when a submit fails, to be sent again later.
 */
public class SubmitPollRequest {

    @SerializedName("pollID")
    private String pollID;

    @SerializedName("region")
    private String region;

    /**
     * The date is kept as a string, so its format is whatever the caller sets.
     */
    @SerializedName("votingDate")
    private String votingDate;

    @SerializedName("votingOption")
    private String votingOption;

    @SerializedName("votingClient")
    private String votingClient;

    @SerializedName("oid")
    private String oid;

    public String getPollID() {
        return pollID;
    }

    public void setPollID(String pollID) {
        this.pollID = pollID;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getVotingDate() {
        return votingDate;
    }

    public void setVotingDate(String votingDate) {
        this.votingDate = votingDate;
    }

    public String getVotingOption() {
        return votingOption;
    }

    public void setVotingOption(String votingOption) {
        this.votingOption = votingOption;
    }

    public String getVotingClient() {
        return votingClient;
    }

    public void setVotingClient(String votingClient) {
        this.votingClient = votingClient;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * Prints every field in quotes. A null field shows as null, because string concatenation turns
     * a null reference into that text.
     */
    @Override
    public String toString() {
        return "SubmitPollRequest{pollID='" + pollID + "', region='" + region + "', votingDate='" + votingDate
                + "', votingOption='" + votingOption + "', votingClient='" + votingClient + "', oid='" + oid + "'}";
    }
}
