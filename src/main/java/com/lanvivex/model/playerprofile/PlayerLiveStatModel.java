/*
 * Carries one player's stats for a match as Gson maps them from JSON: identifiers, kickoff and
 * generation times, name, position, and counts kept as strings, plus four status flags, the home
 * and away Team, and a list of PlayerSeasonStat groups under "PlayerStatsGroupList". As a
 * Parcelable, writeToParcel and the Parcel constructor must move the fields in one shared order,
 * and CREATOR rebuilds instances through that constructor. The stats-list getter replaces a null
 * list with an empty one and keeps it, which changes what a later writeToParcel emits.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerLiveStatModel implements Parcelable {
    @SerializedName("playerID")
    private String playerID;

    @SerializedName("matchID")
    private String matchID;

    @SerializedName("matchKOTime")
    private String matchKOTime;

    @SerializedName("genTime")
    private String genTime;

    @SerializedName("playerName")
    private String playerName;

    @SerializedName("playerPosition")
    private String playerPosition;

    @SerializedName("gameName")
    private String gameName;

    @SerializedName("goals")
    private String goals;

    @SerializedName("isMatchLive")
    private boolean isMatchLive;

    @SerializedName("isPlayerPlayingLive")
    private boolean isPlayerPlayingLive;

    @SerializedName("isPlayerAppeared")
    private boolean isPlayerAppeared;

    @SerializedName("hideMatchStats")
    private boolean hideMatchStats;

    @SerializedName("appearances")
    private String appearances;

    @SerializedName("cleanSheets")
    private String cleanSheets;

    @SerializedName("homeTeam")
    private Team homeTeam;

    @SerializedName("awayTeam")
    private Team awayTeam;

    /**
     * This is null when the JSON lacks the key. The Parcel format keeps null and empty apart, so a
     * null list comes back as null after a round trip.
     */
    @SerializedName("PlayerStatsGroupList")
    private ArrayList<PlayerSeasonStat> playerLiveStat;


    /**
     * Reads must follow writeToParcel's order exactly: ten strings, home team, away team, four
     * boolean bytes, then the optional list. Any mismatch shifts every later field.
     */
    protected PlayerLiveStatModel(Parcel in) {
        playerID = in.readString();
        matchID = in.readString();
        matchKOTime = in.readString();
        genTime = in.readString();
        playerName = in.readString();
        playerPosition = in.readString();
        gameName = in.readString();
        goals = in.readString();
        appearances = in.readString();
        cleanSheets = in.readString();
        homeTeam = (Team) in.readValue(Team.class.getClassLoader());
        awayTeam = (Team) in.readValue(Team.class.getClassLoader());
        // Each boolean arrives as a byte, and any non-zero value reads as true, matching the 1 or
        // 0 written for it.
        isMatchLive = in.readByte() != 0;
        isPlayerPlayingLive = in.readByte() != 0;
        isPlayerAppeared = in.readByte() != 0;
        hideMatchStats = in.readByte() != 0;
        // A leading byte of 0x01 means a list follows. Any other value, normally 0x00, leaves the
        // field null without reading further.
        if (in.readByte() == 0x01) {
            // A fresh list is needed because readList appends into the list it is given, using the
            // PlayerSeasonStat class loader to rebuild each element.
            playerLiveStat = new ArrayList();
            in.readList(playerLiveStat, PlayerSeasonStat.class.getClassLoader());
        } else {
            playerLiveStat = null;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getPlayerID());
        parcel.writeString(getMatchID());
        parcel.writeString(getMatchKOTime());
        parcel.writeString(getGenTime());
        parcel.writeString(getPlayerName());
        parcel.writeString(getPlayerPosition());
        parcel.writeString(getGameName());
        parcel.writeString(getGoals());
        parcel.writeString(getAppearances());
        parcel.writeString(getCleanSheets());
        // writeValue tags each Team with its type so readValue can rebuild it, and a null team
        // comes back as null.
        parcel.writeValue(homeTeam);
        parcel.writeValue(awayTeam);
        parcel.writeByte((byte) (isMatchLive() ? 1 : 0));
        parcel.writeByte((byte) (isPlayerPlayingLive() ? 1 : 0));
        parcel.writeByte((byte) (isPlayerAppeared() ? 1 : 0));
        parcel.writeByte((byte) (isHideMatchStats() ? 1 : 0));
        // Example: a model parsed without PlayerStatsGroupList writes 0x00 here. If
        // getPlayerLiveStat was called first, it writes 0x01 and an empty list instead, and the
        // reader then gets an empty list, not null.
        if (playerLiveStat == null) {
            parcel.writeByte((byte) (0x00));
        } else {
            parcel.writeByte((byte) (0x01));
            parcel.writeList(playerLiveStat);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerLiveStatModel> CREATOR = new Creator<PlayerLiveStatModel>() {
        @Override
        public PlayerLiveStatModel createFromParcel(Parcel in) {
            return new PlayerLiveStatModel(in);
        }

        @Override
        public PlayerLiveStatModel[] newArray(int size) {
            return new PlayerLiveStatModel[size];
        }
    };

    /**
     * Leaves every string, both teams and the list null and every flag false until Gson or the
     * setters fill them.
     */
    public PlayerLiveStatModel() {

    }

    public String getPlayerID() {
        return playerID;
    }

    public String getMatchID() {
        return matchID;
    }

    public String getMatchKOTime() {
        return matchKOTime;
    }

    public String getGenTime() {
        return genTime;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerPosition() {
        return playerPosition;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGoals() {
        return goals;
    }

    public String getAppearances() {
        return appearances;
    }

    public String getCleanSheets() {
        return cleanSheets;
    }

    public boolean isMatchLive() {
        return isMatchLive;
    }

    public boolean isPlayerPlayingLive() {
        return isPlayerPlayingLive;
    }

    public boolean isPlayerAppeared() {
        return isPlayerAppeared;
    }

    /**
     * This is the only boolean with a setter; the other three flags change only through Gson or
     * the Parcel constructor.
     */
    public void setPlayerPlayingLive(boolean playerPlayingLive) {
        isPlayerPlayingLive = playerPlayingLive;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one stored in the field, so
     * items callers add stay on the model.
     */
    public ArrayList<PlayerSeasonStat> getPlayerLiveStat() {
        if (playerLiveStat == null) {
            playerLiveStat = new ArrayList<>();
        }
        return playerLiveStat;
    }

    public void setPlayerLiveStat(ArrayList<PlayerSeasonStat> playerLiveStat) {
        this.playerLiveStat = playerLiveStat;
    }

    public boolean isHideMatchStats() {
        return hideMatchStats;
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
}
