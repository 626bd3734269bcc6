/*
 * Maps one influencer document: best-mate and rival data, influencer ratings, and two flags saying
 * whether the influencer and histogram views are hidden. The flags are primitive booleans that
 * default to false when their keys are absent, but their accessors use Boolean.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class InfluencerDoc extends MUBaseObject {


    @SerializedName("bestmateandrivaljson_t")
    @Expose
    private BestMateRivalJson bestMateRivalJson;

    @SerializedName("influencerjson_t")
    @Expose
    private InfluencerJson influencerjson;

    @SerializedName("hideinfluencer_b")
    @Expose
    private boolean isHideInfluencer;

    @SerializedName("hidehistogram_b")
    @Expose
    private boolean isHideHistogram;


    public BestMateRivalJson getBestMateRivalJson() {
        return bestMateRivalJson;
    }

    public void setBestMateRivalJson(BestMateRivalJson bestMateRivalJson) {
        this.bestMateRivalJson = bestMateRivalJson;
    }

    public InfluencerJson getInfluencerJson() {
        return influencerjson;
    }

    public void setInfluencerJson(InfluencerJson influencerJson) {
        this.influencerjson = influencerJson;
    }

    /**
     * Never null, because the primitive field is autoboxed on return.
     */
    public Boolean getHideInfluencer() {
        return isHideInfluencer;
    }

    /**
     * Passing null throws NullPointerException, because the Boolean is unboxed into the primitive
     * field.
     */
    public void setHideInfluencer(Boolean hideInfluencer) {
        isHideInfluencer = hideInfluencer;
    }

    public Boolean getHideHistogram() {
        return isHideHistogram;
    }

    public void setHideHistogram(Boolean hideHistogram) {
        isHideHistogram = hideHistogram;
    }
}
