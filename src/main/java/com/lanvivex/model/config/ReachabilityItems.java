/*
 * Gson-mapped record of one reachability rule, with plain getters and setters and no validation.
 * Numeric fields default to 0 and string fields to null when their keys are absent.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class ReachabilityItems {
    /**
     * Filled from the JSON key "RuleID", although the Java field and its accessors use the name
     * msgRule.
     */
    @SerializedName("RuleID")
    public int msgRule;

    @SerializedName("connectionStatus")
    public String connectionStatus;

    @SerializedName("occurrences")
    public int occurrences;

    /**
     * No unit conversion happens here, unlike the polling models; the number from the JSON is
     * returned as it is.
     */
    @SerializedName("timeInterval")
    public int timeInterval;

    @SerializedName("networkIcon:")
    public String networkIcon;

    public int getMsgRule() {
        return msgRule;
    }

    public void setMsgRule(int msgRule) {
        this.msgRule = msgRule;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public int getOccurrences() {
        return occurrences;
    }

    public void setOccurrences(int occurrences) {
        this.occurrences = occurrences;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getNetworkIcon() {
        return networkIcon;
    }

    public void setNetworkIcon(String networkIcon) {
        this.networkIcon = networkIcon;
    }
}
