/*
 * Top-level wrapper that reads the InfluencerResponse key of the JSON into an InfluencerResponse
 * object, reached through a plain getter and setter.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class InfluencerApiResponse extends MUBaseObject {
    @SerializedName("InfluencerResponse")
    InfluencerResponse influencerResponse;

    public InfluencerResponse getInfluencerResponse() {
        return influencerResponse;
    }

    public void setInfluencerResponse(InfluencerResponse influencerResponse) {
        this.influencerResponse = influencerResponse;
    }
}
