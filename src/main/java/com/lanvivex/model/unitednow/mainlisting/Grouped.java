/*
 * Gson model wrapping the matchmonthdategroup_s object. getMatchDate returns a new, unstored
 * MatchMonthDateGrouped when the key was missing.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.matches.MatchMonthDateGrouped;

import java.io.Serializable;

public class Grouped implements Serializable {

    public Grouped() {
    }

    public MatchMonthDateGrouped getMatchDate() {
        return matchDate == null ? new MatchMonthDateGrouped() : matchDate;
    }

    public void setMatchDate(MatchMonthDateGrouped matchDate) {
        this.matchDate = matchDate ;
    }

    @SerializedName("matchmonthdategroup_s")
    private MatchMonthDateGrouped matchDate;

}
