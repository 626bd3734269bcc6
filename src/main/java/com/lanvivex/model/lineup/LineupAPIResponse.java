/*
 * Wraps a lineup reply and a key-events reply parsed by Gson. It also carries home and away player
 * lists and two change flags; these have no annotation and are changed here only by their setters.
 * The lineup accessors walk lineupResponse through its response, the first doc, that doc's lineup
 * data and its first value. At each missing step along that walk, the shown model classes return
 * empty placeholders rather than null.
 */
package com.lanvivex.model.lineup;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class LineupAPIResponse extends MUBaseObject {

    @SerializedName("LineupResponse")
    private LineupResponse lineupResponse;

    @SerializedName("MatchKeyEventsResponse")
    private MatchData matchEventsResponse;

    /**
     * The four player lists start null and their getters return them as stored, so callers must
     * handle null until the matching setter has run.
     */
    private ArrayList<TeamPlayerData> awayPlayers;

    private ArrayList<TeamPlayerData> awaySubsPlayers;

    private ArrayList<TeamPlayerData> homePlayers;

    private ArrayList<TeamPlayerData> homeSubsPlayers;

    private boolean isFormationChanged;

    private boolean isEventChanged;

    /**
     * Access the MatchData instance.
     */
    public MatchData getMatchData() {

        // Creating and keeping an empty LineupResponse means later calls reuse it instead of
        // starting the chain from null. The same guard repeats in getOptaSid and
        // getCompetitionName.
        if (lineupResponse == null) {
            lineupResponse = new LineupResponse();
        }
        // Along the shown steps, a missing doc or value yields a new LineupDoc, missing lineup
        // data yields a stored new Response, and an empty match list yields a new MatchData, so
        // those steps give blank objects instead of null.
        return lineupResponse.getResponse().getDoc().getLineupData().getValue().getMatchData();
    }

    /**
     * Access optaSid.
     */
    public String getOptaSid() {
        if (lineupResponse == null) {
            lineupResponse = new LineupResponse();
        }
        // The sid is read from the first doc itself, not from its nested lineup data as the match
        // data and competition name are.
        return lineupResponse.getResponse().getDoc().getOpta_sid_t();
    }

    /**
     * Access the competition name.
     */
    public String getCompetitionName() {
        if (lineupResponse == null) {
            lineupResponse = new LineupResponse();
        }
        return lineupResponse.getResponse().getDoc().getLineupData().getValue().getCompetitionName();
    }

    public void setAwayPlayers(ArrayList<TeamPlayerData> awayPlayers) {
        this.awayPlayers = awayPlayers;
    }

    public void setAwaySubsPlayers(ArrayList<TeamPlayerData> awaySubsPlayers) {
        this.awaySubsPlayers = awaySubsPlayers;
    }

    public void setHomePlayers(ArrayList<TeamPlayerData> homePlayers) {
        this.homePlayers = homePlayers;
    }

    public void setHomeSubsPlayers(ArrayList<TeamPlayerData> homeSubsPlayers) {
        this.homeSubsPlayers = homeSubsPlayers;
    }

    public ArrayList<TeamPlayerData> getAwayPlayers() {
        return awayPlayers;
    }

    public ArrayList<TeamPlayerData> getAwaySubsPlayers() {
        return awaySubsPlayers;
    }

    public ArrayList<TeamPlayerData> getHomePlayers() {
        return homePlayers;
    }

    public ArrayList<TeamPlayerData> getHomeSubsPlayers() {
        return homeSubsPlayers;
    }

    public MatchData getMatchEventsResponse() {
        return matchEventsResponse;
    }

    public void setMatchEventsResponse(MatchData matchEventsResponse) {
        this.matchEventsResponse = matchEventsResponse;
    }

    /**
     * Sets the same flag that isFormationChanged reads. Both flags start false, and nothing else
     * in this class changes them.
     */
    public void setHasFormationChanged(boolean formationChanged) {
        isFormationChanged = formationChanged;
    }

    public boolean isFormationChanged() {
        return isFormationChanged;
    }

    public boolean isEventChanged() {
        return isEventChanged;
    }

    public void setEventChanged(boolean eventChanged) {
        isEventChanged = eventChanged;
    }
}
