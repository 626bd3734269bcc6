/*
 * Collects the data for one team's momentum view: previous results, season stats, form guide info
 * and a list of TeamMomentum entries, all mapped by Gson from the capitalised JSON keys. Only the
 * momentum list gets special handling, since its getter exposes just the first entry.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class CurrentTeamMomentum extends MUBaseObject{

    @SerializedName("PreviousResults")
    ArrayList<PreviousResults> previousResults;

    @SerializedName("SeasonStats")
    SeasonStats seasonStats;

    @SerializedName("FormGuideInfo")
    FormGuideStats formguideinfo;

    @SerializedName("TeamMomentum")
    ArrayList<TeamMomentum> teamMomentum;



    public ArrayList<PreviousResults> getPreviousResults() {
        return previousResults;
    }

    public void setPreviousResults(ArrayList<PreviousResults> previousResults) {
        this.previousResults = previousResults;
    }

    public SeasonStats getSeasonStats() {
        return seasonStats;
    }

    public void setSeasonStats(SeasonStats seasonStats) {
        this.seasonStats = seasonStats;
    }

    public FormGuideStats getFormguideinfo() {
        return formguideinfo;
    }

    public void setFormguideinfo(FormGuideStats formguideinfo) {
        this.formguideinfo = formguideinfo;
    }

    /**
     * Returns entry 0, or null when the list is absent or empty. An empty list gives null, and a
     * two-entry list gives entry 0 and leaves out the other, even though the setter takes the
     * whole list.
     */
    public TeamMomentum getTeamMomentum() {
        return teamMomentum != null && teamMomentum.size() > 0 ? teamMomentum.get(0) : null;
    }

    public void setTeamMomentum(ArrayList<TeamMomentum> teamMomentum) {
        this.teamMomentum = teamMomentum;
    }
}
