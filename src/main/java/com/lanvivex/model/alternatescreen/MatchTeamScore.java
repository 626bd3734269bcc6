/*
 * Serializable holder for one integer score, which Gson fills from the JSON key "Score".
 */
package com.lanvivex.model.alternatescreen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchTeamScore implements Serializable {

    @SerializedName("Score")
    public int score;
}
