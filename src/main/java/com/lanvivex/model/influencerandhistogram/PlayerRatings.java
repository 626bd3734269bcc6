/*
 * Holds whether player ratings are available, together with the home and away TeamDetail read from
 * JSON.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class PlayerRatings extends MUBaseObject {

    @SerializedName("IsPlayerRatingsAvailable")
    boolean isPlayerRatingsAvailable;

    @SerializedName("AwayTeam")
    TeamDetail awayTeamDetails;

    @SerializedName("HomeTeam")
    TeamDetail homeTeamDetails;

    public boolean isPlayerRatingsAvailable() {
        return isPlayerRatingsAvailable;
    }

    public void setPlayerRatingsAvailable(boolean playerRatingsAvailable) {
        isPlayerRatingsAvailable = playerRatingsAvailable;
    }

    /**
     * Never returns null. When the field is unset it returns a new empty TeamDetail that is not
     * stored, so each such call gives a fresh object and changes made to it are lost.
     */
    public TeamDetail getHomeTeamDetails() {
        return homeTeamDetails != null ? homeTeamDetails: new TeamDetail();
    }

    public void setHomeTeamDetails(TeamDetail homeTeamDetails) {
        this.homeTeamDetails = homeTeamDetails;
    }

    public TeamDetail getAwayTeamDetails() {
        return awayTeamDetails != null ? awayTeamDetails : new TeamDetail();
    }

    public void setAwayTeamDetails(TeamDetail awayTeamDetails) {
        this.awayTeamDetails = awayTeamDetails;
    }
}
