/*
 * One side of a match as the feed describes it: score, names, crest image URL, starting formation,
 * players, per-period scores, bookings and goal details. MatchesTeamList holds two of these, home
 * and away, and nests them in its Parcel with writeParcelable. writeToParcel and the Parcel
 * constructor exchange five strings, which must stay in the same order on both sides.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.cards.fixtures.TeamPlayers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchesTeamData implements Parcelable {

    /**
     * Boxed, so a missing Score key leaves null rather than 0, and unboxing it without a check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("Score")
    public Integer score;

    @Expose
    @SerializedName("AbbrevName")
    public String abbrevName;

    @Expose
    @SerializedName("FID")
    public String fID;

    @Expose
    @SerializedName("ShortClubName")
    public String shortName;

    @Expose
    @SerializedName("TeamName")
    public String teamName;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @SerializedName("InitialTeamStats")
    public InitialTeamStats initialTeamStats;

    @SerializedName("TeamPlayers")
    public List<TeamPlayers> listTeamPlayers;

    @SerializedName("MatchTeamScores")
    public com.lanvivex.model.unitednow.cards.fixtures.MatchTeamScores[] matchTeamScores;

    /**
     * The initializer runs in the Parcel constructor, the only constructor here, so an instance
     * rebuilt from a Parcel has empty lists rather than null in this field and in goalDetails.
     */
    @SerializedName("Bookings")
    @Expose
    public List<GoalDetailsNBooking> bookings = new ArrayList<>();

    @SerializedName("GoalDetails")
    @Expose
    public List<GoalDetailsNBooking> goalDetails = new ArrayList<>();

    /**
     * Holds the formation string from FormationUsed. As a non-static inner class, each instance is
     * tied to an enclosing MatchesTeamData.
     */
    public class InitialTeamStats implements Serializable {
        @SerializedName("FormationUsed")
        public String formationUsed;
    }

    protected MatchesTeamData(Parcel in) {
        imageUrl = in.readString();
        fID = in.readString();
        abbrevName = in.readString();
        shortName = in.readString();
        teamName = in.readString();
    }

    public static final Creator<MatchesTeamData> CREATOR = new Creator<MatchesTeamData>() {
        @Override
        public MatchesTeamData createFromParcel(Parcel in) {
            return new MatchesTeamData(in);
        }

        @Override
        public MatchesTeamData[] newArray(int size) {
            return new MatchesTeamData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(fID);
        dest.writeString(abbrevName);
        dest.writeString(shortName);
        dest.writeString(teamName);
    }
}
