/*
 * Holds a team's full and short club name from the stats reply and carries them across a Parcel.
 * Gson fills the fields from "teamName" and "shortclubName", the setters let callers change them,
 * and CREATOR rebuilds a Team through the Parcel constructor.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A team of a player's live stats or a head-to-head: its full and short club name.
 */
public class Team implements Parcelable {

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("shortclubName")
    private String shortclubName;

    public Team() {
    }

    /**
     * Reads teamName and then shortclubName, the order writeToParcel writes them; either may come
     * back null, since writeString and readString keep nulls.
     */
    protected Team(Parcel in) {
        teamName = in.readString();
        shortclubName = in.readString();
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getShortclubName() {
        return shortclubName;
    }

    public void setShortclubName(String shortclubName) {
        this.shortclubName = shortclubName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamName);
        dest.writeString(shortclubName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
