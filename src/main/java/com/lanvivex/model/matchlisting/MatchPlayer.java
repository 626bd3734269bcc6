package com.lanvivex.model.matchlisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "Player" of a MatchGoalDetails; keys as in fixtures.Player. Serializable so that
 * MatchGoalDetails can parcel it with writeValue.
 */
public class MatchPlayer implements Serializable {

    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("KnownName")
    private String knownName;
}
