/*
 * One match in the feed: its id, time zone, date, period, the two MatchesTeamData sides, and a
 * local isHomeTeamSelected flag. A Parcel carries the text fields as strings, the flag as one byte
 * and each team as a nested Parcelable.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchesTeamList implements Parcelable {

    @SerializedName("FID")
    public String matchId;

    @SerializedName("TZ")
    public String timeZone;

    @Expose
    @SerializedName("MatchDate")
    public String matchDate;

    public boolean isHomeTeamSelected;

    @Expose
    @SerializedName("HomeTeam")
    public MatchesTeamData homeTeam;

    @Expose
    @SerializedName("AwayTeam")
    public MatchesTeamData awayTeam;

    @Expose
    @SerializedName("Period")
    public String period;


    protected MatchesTeamList(Parcel in) {
        timeZone = in.readString();
        // Read order must mirror writeToParcel exactly: time zone, flag, date, home, away, period,
        // id. A byte of 1 becomes true, and so would any other nonzero byte.
        isHomeTeamSelected = in.readByte() != 0;
        matchDate = in.readString();
        homeTeam = in.readParcelable(MatchesTeamData.class.getClassLoader());
        awayTeam = in.readParcelable(MatchesTeamData.class.getClassLoader());
        period = in.readString();
        matchId = in.readString();
    }

    public static final Creator<MatchesTeamList> CREATOR = new Creator<MatchesTeamList>() {
        @Override
        public MatchesTeamList createFromParcel(Parcel in) {
            return new MatchesTeamList(in);
        }

        @Override
        public MatchesTeamList[] newArray(int size) {
            return new MatchesTeamList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeZone);
        dest.writeByte((byte) (isHomeTeamSelected ? 1 : 0));
        dest.writeString(matchDate);
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeString(period);
        dest.writeString(matchId);
    }
}
