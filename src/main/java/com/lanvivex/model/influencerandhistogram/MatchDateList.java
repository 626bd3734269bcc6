package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;

/**
 * One match of the best-mate/rival block: the home and the away team data.
 */
public class MatchDateList {

    @SerializedName("HomeTeam")
    private TeamData homeTeamData;

    @SerializedName("AwayTeam")
    private TeamData awayTeamData;

    public TeamData getHomeTeamData() {
        return homeTeamData;
    }

    public void setHomeTeamData(TeamData homeTeamData) {
        this.homeTeamData = homeTeamData;
    }

    public TeamData getAwayTeamData() {
        return awayTeamData;
    }

    public void setAwayTeamData(TeamData awayTeamData) {
        this.awayTeamData = awayTeamData;
    }
}
