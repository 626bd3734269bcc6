/*
 * Wraps one document from a docs list, mapping its playerheadtoheadmatchstatsjson_t field onto a
 * HeadToHeadJson that holds one player's match details.
 */
package com.lanvivex.model.headtoheadstats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class HeadDoc extends MUBaseObject {

    @SerializedName("playerheadtoheadmatchstatsjson_t")
    @Expose
    private HeadToHeadJson headstatsjson;

    public HeadToHeadJson getHeadstatsjson() {
        return headstatsjson;
    }

    public void setHeadstatsjson(HeadToHeadJson headstatsjson) {
        this.headstatsjson = headstatsjson;
    }
}
