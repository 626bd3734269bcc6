/*
 * Serializable sponsor response whose only content is the GroupedResponse read from JSON key
 * grouped. AppLevelConfigResponse uses it for both module and content sponsors.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseSponsorResponse implements Serializable {

    @SerializedName("grouped")
    private GroupedResponse grouped;


    public GroupedResponse getGrouped() {
        return grouped;
    }

    public void setGrouped(GroupedResponse grouped) {
        this.grouped = grouped;
    }
}
