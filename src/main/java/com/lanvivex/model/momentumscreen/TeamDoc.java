/*
 * Models one team's side of the momentum data: names, score, crest image, the FID value, a
 * momentum delta and change flag, and team statistics, all mapped by Gson from the capitalised
 * keys. Several getters replace missing text with defaults, so they never return null. The names
 * and the crest fall back to an empty string, and the score falls back to "0". isMU derives a
 * boolean from the FID field.
 */
package com.lanvivex.model.momentumscreen;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class TeamDoc extends MUBaseObject {

    @SerializedName("ShortClubName")
    String mShortClubName;
    @SerializedName("TeamName")
    String mTeamName;
    @SerializedName("TeamStats")
    TeamStats teamStats;
    @SerializedName("TeamScore")
    String mTeamScore;

    /**
     * Stored under the key "FID", and isMU compares this value.
     */
    @SerializedName("FID")
    String mMatchId;

    @SerializedName("MomentumDelta")
    int momentumDelta;

    @SerializedName("MomentumChangeFlag")
    String momentumChangeFlag;
    @SerializedName("TeamCrestImage")
    private String teamCrestImage;

    /**
     * Holds a list of TeamStats groups next to the single teamStats object, and its getter returns
     * the list as it is, which may be null.
     */
    @SerializedName("TeamStatsGroups")
    ArrayList<TeamStats> mTeamStatsGroups;

    public String getMomentumChangeFlag() {
        return momentumChangeFlag;
    }

    public void setMomentumChangeFlag(String momentumChangeFlag) {
        this.momentumChangeFlag = momentumChangeFlag;
    }


    public String getmMatchId() {
        return mMatchId;
    }

    public void setmMatchId(String mMatchId) {
        this.mMatchId = mMatchId;
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so both a missing name and a blank name
     * give "".
     */
    public String getmShortClubName() {
        if (mShortClubName != null && !TextUtils.isEmpty(mShortClubName))
            return mShortClubName;
        return "";
    }

    public void setmShortClubName(String mShortClubName) {
        this.mShortClubName = mShortClubName;
    }

    public String getmTeamName() {
        if (mTeamName != null && !TextUtils.isEmpty(mTeamName))
            return mTeamName;
        return "";
    }

    public void setmTeamName(String mTeamName) {
        this.mTeamName = mTeamName;
    }

    public TeamStats getTeamStats() {
        return teamStats;
    }

    public void setTeamStats(TeamStats teamStats) {
        this.teamStats = teamStats;
    }

    /**
     * The score is kept as a string. null or "" gives "0", while any other text, even non-numeric
     * text, is returned unchanged.
     */
    public String getmTeamScore() {
        if (mTeamScore != null && !TextUtils.isEmpty(mTeamScore))
            return mTeamScore;
        return "0";
    }

    public void setmTeamScore(String mTeamScore) {
        this.mTeamScore = mTeamScore;
    }

    /**
     * True only when the FID string is exactly "1". null, "01" and " 1" all give false.
     */
    public boolean isMU() {
        return mMatchId != null && mMatchId.equals("1");
    }

    public String getTeamCrestImage() {
        return teamCrestImage == null ? "" : teamCrestImage;
    }

    public ArrayList<TeamStats> getmTeamStatsGroups() {
        return mTeamStatsGroups;
    }

    public void setmTeamStatsGroups(ArrayList<TeamStats> mTeamStatsGroups) {
        this.mTeamStatsGroups = mTeamStatsGroups;
    }

    public int getMomentumDelta() {
        return momentumDelta;
    }

    public void setMomentumDelta(int momentumDelta) {
        this.momentumDelta = momentumDelta;
    }
}
