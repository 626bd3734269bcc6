/*
 * Describes one match: home and away team data, an identifier, and the kick-off time, which Gson
 * reads from the "MatchDate" key. As a Parcelable it writes and reads kickOffTime, homeTeam,
 * awayTeam and FID in that same order.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class MatchData extends MUBaseObject implements Parcelable {

    /**
     * Gson accepts either "HomeTeam" or "homeTeam" for this field, and awayTeam below does the
     * same with its own keys.
     */
    @SerializedName(alternate = "homeTeam", value = "HomeTeam")
    public MatchTeamData homeTeam;

    @SerializedName(alternate = "awayTeam", value = "AwayTeam")
    public MatchTeamData awayTeam;

    @SerializedName("FID")
    public String FID;

    @SerializedName("MatchDate")
    private String kickOffTime;

    public MatchTeamData getHomeTeam() {
        // A missing team is replaced by a stored empty MatchTeamData, so repeated calls return the
        // same object and callers never see null.
        if (homeTeam == null) {
            homeTeam = new MatchTeamData();
        }
        return homeTeam;
    }

    public MatchTeamData getAwayTeam() {
        if (awayTeam == null) {
            awayTeam = new MatchTeamData();
        }
        return awayTeam;
    }

    public String getKickOffTime() {
        return kickOffTime;
    }

    public void setKickOffTime(String kickOffTime) {
        this.kickOffTime = kickOffTime;
    }

    /**
     * Package-private so LineupDoc can return a placeholder when its match list is empty.
     */
    MatchData() {
    }

    protected MatchData(Parcel in) {
        kickOffTime = in.readString();
        // readValue needs the class loader to rebuild the nested team objects that writeValue
        // stored.
        homeTeam = (MatchTeamData) in.readValue(MatchTeamData.class.getClassLoader());
        awayTeam = (MatchTeamData) in.readValue(MatchTeamData.class.getClassLoader());
        FID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kickOffTime);
        dest.writeValue(homeTeam);
        dest.writeValue(awayTeam);
        dest.writeString(FID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MatchData> CREATOR = new Parcelable.Creator<MatchData>() {
        @Override
        public MatchData createFromParcel(Parcel in) {
            return new MatchData(in);
        }

        @Override
        public MatchData[] newArray(int size) {
            return new MatchData[size];
        }
    };
}
