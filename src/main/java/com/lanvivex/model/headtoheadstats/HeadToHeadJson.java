/*
 * Holds one player's head-to-head data for a match: the player's name and ID, the home and away
 * Team, grouped PlayerSeasonStat entries, and flags for appearance, live play, live match and
 * hidden stats. Gson fills the fields from the JSON keys named on each. The accessors only read or
 * replace them and supply no defaults, so a key absent from the payload leaves its object field
 * null and its boolean false.
 */
package com.lanvivex.model.headtoheadstats;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.Team;

import java.util.ArrayList;

public class HeadToHeadJson  {

    @SerializedName("playerName")
    private String playerName;

    @SerializedName("isPlayerAppeared")
    private boolean isPlayerAppeared;

    @SerializedName("isPlayerPlayingLive")
    private boolean isPlayerPlayingLive;

    @SerializedName("playerID")
    private String playerID;

    @SerializedName("homeTeam")
    private Team homeTeam;

    @SerializedName("awayTeam")
    private Team awayTeam;

    /**
     * Package-private, like groupList and isMatchLive, so code in this package can read it
     * directly as well as through its accessor.
     */
    @SerializedName("hideMatchStats")
    boolean hideMatchStats;

    /**
     * The JSON key is PlayerStatsGroupList with a capital P. getGroupList returns this list
     * itself, not a copy, so a caller that changes the list changes this object.
     */
    @SerializedName("PlayerStatsGroupList")
    ArrayList<PlayerSeasonStat> groupList;

    @SerializedName("isMatchLive")
    boolean isMatchLive;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public boolean isPlayerAppeared() {
        return isPlayerAppeared;
    }

    public void setPlayerAppeared(boolean playerAppeared) {
        isPlayerAppeared = playerAppeared;
    }

    public boolean isPlayerPlayingLive() {
        return isPlayerPlayingLive;
    }

    public void setPlayerPlayingLive(boolean playerPlayingLive) {
        isPlayerPlayingLive = playerPlayingLive;
    }

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public boolean isHideMatchStats() {
        return hideMatchStats;
    }

    public void setHideMatchStats(boolean hideMatchStats) {
        this.hideMatchStats = hideMatchStats;
    }

    public boolean isMatchLive() {
        return isMatchLive;
    }

    public void setMatchLive(boolean matchLive) {
        isMatchLive = matchLive;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public ArrayList<PlayerSeasonStat> getGroupList() {
        return groupList;
    }

    public void setGroupList(ArrayList<PlayerSeasonStat> groupList) {
        this.groupList = groupList;
    }
}
