/*
 * Carries the MatchDataList array from JSON as a list of MatchDateList entries; InfluencerDoc
 * reads it from its bestmateandrivaljson_t field.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BestMateRivalJson  {


    @SerializedName("MatchDataList")
    @Expose
    private ArrayList<MatchDateList> matchDataList;

    public ArrayList<MatchDateList> getMatchDataList() {
        return matchDataList;
    }

    public void setMatchDataList(ArrayList<MatchDateList> matchDataList) {
        this.matchDataList = matchDataList;
    }
}
