/*
 * Top-level wrapper whose only field is read from the PlayerHeadToHeadMatchStatsResponse key of
 * the JSON and kept as a HeadtoHeadResponse.
 */
package com.lanvivex.model.headtoheadstats;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

/*
    Pojo class for head to head stats
 */

public class HeadToHeadMatchStatsResponse extends MUBaseObject {

    @SerializedName("PlayerHeadToHeadMatchStatsResponse")
    private HeadtoHeadResponse headResponse;

    public HeadtoHeadResponse getHeadResponse() {
        return headResponse;
    }

    public void setHeadResponse(HeadtoHeadResponse headResponse) {
        this.headResponse = headResponse;
    }
}
