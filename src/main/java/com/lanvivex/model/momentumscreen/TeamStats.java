/*
 * Holds one labelled group of statistics, with the "stats" array read by Gson into SeasonStatDoc
 * objects.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.playerprofile.SeasonStatDoc;

import java.util.ArrayList;

public class TeamStats {

    @SerializedName("groupLabel")
    private String mGroupLabel;
    @SerializedName("stats")
    private ArrayList<SeasonStatDoc> SeasonStat;


    public String getmGroupLabel() {
        return mGroupLabel;
    }

    public void setmGroupLabel(String mGroupLabel) {
        this.mGroupLabel = mGroupLabel;
    }

    /**
     * Returns the stored list itself, so it is null when "stats" is absent, and any change to the
     * returned list changes this object.
     */
    public ArrayList<SeasonStatDoc> getSeasonStat() {
        return SeasonStat;
    }

    public void setSeasonStat(ArrayList<SeasonStatDoc> seasonStat) {
        SeasonStat = seasonStat;
    }
}
