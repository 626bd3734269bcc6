/*
 * Represents one team row in a live league table as Gson parses it: crest, club id, names, recent
 * match history and a LiveTableTeamStandings block. The getters replace missing values with "", an
 * empty list, an empty standings object or a plain Object, and none of these replacements is
 * stored. clone builds a partial copy that duplicates the standings through their own clone.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTableModel implements Serializable {

    /**
     * Object-typed, so Gson keeps the raw parsed form, such as a String or a map, depending on the
     * JSON.
     */
    @SerializedName("TeamCrestImage")
    private Object teamCrestImage;
    @SerializedName("FID")
    public String clubId;
    @SerializedName("TeamName")
    private String mTeam;
    @SerializedName("ShortClubName")
    private String shortName;
    @SerializedName("MatchHistoryList")
    private List<LiveTableMatchHistoryList> matchHistoryList;
    @SerializedName("TeamStandings")
    private LiveTableTeamStandings liveTableTeamStandings;

    public String getShortName() {
        if (TextUtils.isEmpty(shortName) || shortName.equalsIgnoreCase("null"))
            return "";
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getmTeam() {
        if (TextUtils.isEmpty(mTeam) || mTeam.equalsIgnoreCase("null"))
            return "";
        return mTeam;
    }

    public void setmTeam(String mTeam) {
        this.mTeam = mTeam;
    }

    public List<LiveTableMatchHistoryList> getMatchHistoryList() {
        if (matchHistoryList == null) {
            return new ArrayList<LiveTableMatchHistoryList>();
        }
        return matchHistoryList;
    }

    public void setMatchHistoryList(List<LiveTableMatchHistoryList> matchHistoryList) {
        this.matchHistoryList = matchHistoryList;
    }

    public LiveTableTeamStandings getLiveTableTeamStandings() {
        if (liveTableTeamStandings == null) {
            return new LiveTableTeamStandings();
        }
        return liveTableTeamStandings;
    }

    public void setLiveTableTeamStandings(LiveTableTeamStandings liveTableTeamStandings) {
        this.liveTableTeamStandings = liveTableTeamStandings;
    }

    /**
     * Returns clubId as parsed, which may be null. No "null" screening is done here.
     */
    public String getCludId() {
        return clubId;
    }

    @Override
    public LiveTableModel clone() {
        LiveTableModel data = new LiveTableModel();
        data.clubId = clubId;
        data.liveTableTeamStandings = liveTableTeamStandings == null ? null : liveTableTeamStandings.clone();
        data.teamCrestImage = teamCrestImage;
        data.mTeam = mTeam;
        return data;
    }


    public Object getTeamCrestImage() {
        // Returns a bare new Object for a missing crest. Callers get a non-null value but must
        // check its type before using it as an image.
        if (teamCrestImage == null) {
            return new Object();
        }
        return teamCrestImage;
    }

    public void setTeamCrestImage(Object teamCrestImage) {
        this.teamCrestImage = teamCrestImage;
    }


}
