/*
 * Pairs a team ID read from the FID key with the BRTeamPlayerList array, each entry a BRTeamDetail
 * linking a player to best-mate and opponent IDs; the accessors return the stored list itself.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TeamData  {

    @SerializedName("FID")
    private String TeamId;

    @SerializedName("BRTeamPlayerList")
    private ArrayList<BRTeamDetail> mBRTeamDetail;

    public String getTeamId() {
        return TeamId;
    }

    public void setTeamId(String teamId) {
        TeamId = teamId;
    }

    public ArrayList<BRTeamDetail> getmBRTeamDetail() {
        return mBRTeamDetail;
    }

    public void setmBRTeamDetail(ArrayList<BRTeamDetail> mBRTeamDetail) {
        this.mBRTeamDetail = mBRTeamDetail;
    }
}
