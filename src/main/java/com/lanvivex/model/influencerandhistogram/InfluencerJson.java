/*
 * Holds the PlayerRatings list read from JSON, plus boxed hide flags that stay null when their
 * keys are missing. The setter takes an ArrayList even though the field is a List.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InfluencerJson  {
    @SerializedName("PlayerRatings")
    List<PlayerRatings> playerRatings;

    @SerializedName("hideinfluencer_b")
    Boolean isHideInfluencer;

    public List<PlayerRatings> getPlayerRatings() {
        return playerRatings;
    }

    public void setPlayerRatings(ArrayList<PlayerRatings> playerRatings) {
        this.playerRatings = playerRatings;
    }

    @SerializedName("hidehistogram_b")
    Boolean isHideHistogram;
}
