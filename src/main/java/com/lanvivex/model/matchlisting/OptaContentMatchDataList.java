/*
 * Describes a single match as parsed by Gson. It holds four string fields, four integer IDs, home
 * and away OptaContentTeam objects and a nested Venue. It is Parcelable so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must list the eleven fields
 * in the same order: the four strings, then the four ints, then the three objects written with
 * writeValue. Gson fills the fields from the capitalised JSON keys in the SerializedName
 * annotations, and the getters and setters only read and assign them.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OptaContentMatchDataList implements Parcelable {

    @SerializedName("FID")
    String fid;
    @SerializedName("MatchDate")
    String matchDate;
    @SerializedName("MatchType")
    String matchType;
    @SerializedName("Period")
    String period;
    /**
     * The integer IDs stay 0 when their key is missing from the JSON, because Gson assigns only
     * the keys it finds.
     */
    @SerializedName("HomeTeamID")
    int homeTeamId;
    @SerializedName("AwayTeamID")
    int awayTeamID;
    @SerializedName("ID")
    int ID;
    @SerializedName("VenueId")
    int venueID;

    /**
     * Both teams use the OptaContentTeam type, and only the JSON key tells home from away.
     */
    @SerializedName("AwayTeam")
    OptaContentTeam awayTeam;
    @SerializedName("HomeTeam")
    OptaContentTeam homeTeam;
    /**
     * Venue is Serializable rather than Parcelable, so writeValue stores it through Java
     * serialization instead of through a Creator.
     */
    @SerializedName("Venue")
    Venue venue;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public int getAwayTeamID() {
        return awayTeamID;
    }

    public void setAwayTeamID(int awayTeamID) {
        this.awayTeamID = awayTeamID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getVenueID() {
        return venueID;
    }

    public void setVenueID(int venueID) {
        this.venueID = venueID;
    }

    public OptaContentTeam getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(OptaContentTeam awayTeam) {
        this.awayTeam = awayTeam;
    }

    public OptaContentTeam getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(OptaContentTeam homeTeam) {
        this.homeTeam = homeTeam;
    }

    /**
     * Reads back in writeToParcel's order: four strings, then the home, away, match and venue IDs,
     * then the away team, home team and venue. The away team comes before the home team on both
     * sides, and changing the order on one side alone shifts every later value.
     */
    protected OptaContentMatchDataList(Parcel in) {
        fid = in.readString();
        matchDate = in.readString();
        matchType = in.readString();
        period = in.readString();
        homeTeamId = in.readInt();
        awayTeamID = in.readInt();
        ID = in.readInt();
        venueID = in.readInt();
        // readValue needs the nested type's class loader to find its CREATOR, and a null written
        // with writeValue comes back as null.
        awayTeam = (OptaContentTeam) in.readValue(OptaContentTeam.class.getClassLoader());
        homeTeam = (OptaContentTeam) in.readValue(OptaContentTeam.class.getClassLoader());
        venue = (Venue) in.readValue(Venue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fid);
        dest.writeString(matchDate);
        dest.writeString(matchType);
        dest.writeString(period);
        dest.writeInt(homeTeamId);
        dest.writeInt(awayTeamID);
        dest.writeInt(ID);
        dest.writeInt(venueID);
        dest.writeValue(awayTeam);
        dest.writeValue(homeTeam);
        dest.writeValue(venue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptaContentMatchDataList> CREATOR = new Creator<OptaContentMatchDataList>() {
        @Override
        public OptaContentMatchDataList createFromParcel(Parcel in) {
            return new OptaContentMatchDataList(in);
        }

        @Override
        public OptaContentMatchDataList[] newArray(int size) {
            return new OptaContentMatchDataList[size];
        }
    };

    /**
     * Nested venue record holding a city, a numeric ID and a venue name, filled by Gson from the
     * nested "Venue" object.
     */
    class Venue implements Serializable {
        @SerializedName("City")
        String city;
        @SerializedName("ID")
        int id;
        @SerializedName("Venue")
        String venue;
    }
}
