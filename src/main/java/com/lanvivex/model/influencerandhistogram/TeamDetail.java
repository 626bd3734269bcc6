/*
 * Holds one team's name, identifier, score, crest image and player list, read by Gson from the
 * keys named in the annotations. Each getter turns an absent value into an empty one, so callers
 * get "" or an empty list instead of null.
 */
package com.lanvivex.model.influencerandhistogram;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class TeamDetail extends MUBaseObject {

    @SerializedName("TeamName")
    String teamName;

    @SerializedName("FID")
    String teamID;

    @SerializedName("TeamScore")
    String teamScore;

    @SerializedName("TeamCrestImage")
    String teamCrestImage;

    @SerializedName("Players")
    ArrayList<InfluencersPlayers> mInfluencersPlayer;

    /**
     * Returns "" when the name is null or empty, otherwise the stored name. The ID, score and
     * crest getters below follow the same rule.
     */
    public String getTeamName() {
        if(teamName != null && !TextUtils.isEmpty(teamName))
        return teamName;
        else
            return "";
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamID() {
        if(teamID != null && !TextUtils.isEmpty(teamID))
        return teamID;
        else
            return "";
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamScore() {
        if(teamScore != null && !TextUtils.isEmpty(teamScore))
        return teamScore;
        else return "";
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    public String getTeamCrestImage() {
        if(teamCrestImage != null && !TextUtils.isEmpty(teamCrestImage))
        return teamCrestImage;
        else return "";
    }

    public void setTeamCrestImage(String teamCrestImage) {
        this.teamCrestImage = teamCrestImage;
    }

    /**
     * An empty list comes back both when the field is null and when it holds no players. That list
     * is newly made and not stored, so items added to it are lost on the next call.
     */
    public ArrayList<InfluencersPlayers> getmInfluencersPlayer() {
        if(mInfluencersPlayer != null && mInfluencersPlayer.size() > 0)
        return mInfluencersPlayer;
        else {
            return new ArrayList<>();
        }
    }

    public void setmInfluencersPlayer(ArrayList<InfluencersPlayers> mInfluencersPlayer) {
        this.mInfluencersPlayer = mInfluencersPlayer;
    }
}
