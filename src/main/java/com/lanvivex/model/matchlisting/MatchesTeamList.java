/*
 * Holds one match from JSON, with its date, time zone, period, id and the home and away team data,
 * plus a local selection flag. It carries them through a parcel, with each team written as a
 * nested Parcelable.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model for team list.
 */

public class MatchesTeamList implements Parcelable {

    /**
     * Has no annotation, so Gson matches it by the field name isHomeTeamSelected. It still travels
     * through parcels as one byte.
     */
    public boolean isHomeTeamSelected;

    @Expose
    @SerializedName("MatchDate")
    public String matchDate;

    @SerializedName("TZ")
    public String timeZone;

    @Expose
    @SerializedName("Period")
    public String period;

    @Expose
    @SerializedName("HomeTeam")
    public MatchesTeamData homeTeam;

    @Expose
    @SerializedName("AwayTeam")
    public MatchesTeamData awayTeam;

    @SerializedName("FID")
    public String matchId;

    protected MatchesTeamList(Parcel in) {
        timeZone = in.readString();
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeZone);
        dest.writeByte((byte) (isHomeTeamSelected ? 1 : 0));
        dest.writeString(matchDate);
        // writeParcelable stores the class name before the team, so readParcelable can find its
        // creator. A null team is written as a null marker and reads back as null.
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeString(period);
        dest.writeString(matchId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
