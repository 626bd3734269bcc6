/*
 * Maps the JSON docs array onto a list of InfluencerDoc, each holding influencer ratings,
 * best-mate and rival data and hide flags.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class Response extends MUBaseObject {
    @SerializedName("docs")
    ArrayList<InfluencerDoc> influencerDoc;

    public ArrayList<InfluencerDoc> getInfluencerDoc() {
        return influencerDoc;
    }

    public void setInfluencerDoc(ArrayList<InfluencerDoc> influencerDoc) {
        this.influencerDoc = influencerDoc;
    }
}
