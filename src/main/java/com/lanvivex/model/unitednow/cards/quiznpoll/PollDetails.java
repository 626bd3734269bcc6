/*
 * Holds the details of one vote on a poll: which poll and option, the poll's title, its start and
 * end times, when the vote was made, and identifiers for the voter and the device. Each field is
 * mapped to a JSON key by @SerializedName. Unlike the other poll models, the getters return fields
 * untouched, so any field never set reads as null and callers must check for it.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

public class PollDetails {

    /**
     * Each JSON key matches its field name exactly, so renaming a field is safe only while its
     * annotation keeps the old key.
     */
    @SerializedName("pollID")
    private String pollID;

    @SerializedName("votingOption")
    private String votingOption;

    @SerializedName("pollTitle")
    private String pollTitle;

    @SerializedName("pollEndTime")
    private String pollEndTime;

    @SerializedName("pollStartTime")
    private String pollStartTime;

    @SerializedName("votingDate")
    private String votingDate;

    @SerializedName("webID")
    private String webID;

    @SerializedName("email")
    private String email;

    @SerializedName("deviceID")
    private String deviceID;

    @SerializedName("uID")
    private String uID;

    public String getPollID() {
        return pollID;
    }

    public void setPollID(String pollID) {
        this.pollID = pollID;
    }

    /**
     * votingOption holds the chosen option as a String; nothing here checks that it belongs to the
     * poll named by pollID.
     */
    public String getVotingOption() {
        return votingOption;
    }

    public void setVotingOption(String votingOption) {
        this.votingOption = votingOption;
    }

    public String getPollTitle() {
        return pollTitle;
    }

    public void setPollTitle(String pollTitle) {
        this.pollTitle = pollTitle;
    }

    public String getPollEndTime() {
        return pollEndTime;
    }

    public void setPollEndTime(String pollEndTime) {
        this.pollEndTime = pollEndTime;
    }

    public String getPollStartTime() {
        return pollStartTime;
    }

    public void setPollStartTime(String pollStartTime) {
        this.pollStartTime = pollStartTime;
    }

    public String getVotingDate() {
        return votingDate;
    }

    public void setVotingDate(String votingDate) {
        this.votingDate = votingDate;
    }

    public String getWebID() {
        return webID;
    }

    public void setWebID(String webID) {
        this.webID = webID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getuID() {
        return uID;
    }

    public void setuID(String uID) {
        this.uID = uID;
    }
}
