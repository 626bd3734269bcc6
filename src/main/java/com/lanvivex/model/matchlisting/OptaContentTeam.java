/*
 * Represents one side of a match: team names in several forms, an abbreviation, a numeric ID, a
 * score and a penalty score, filled by Gson from the JSON keys in the annotations. It implements
 * Parcelable so that OptaContentMatchDataList can write each team with writeValue. writeToParcel
 * and the Parcel constructor must keep the same sequence of eight fields, which mixes strings and
 * ints, because a Parcel stores values by position and not by name.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptaContentTeam implements Parcelable {

    @SerializedName("FID")
    String fID;
    @SerializedName("AbbrevName")
    String abbName;
    /**
     * score and penaltyScore are ints, so a missing key leaves them at 0, and a real score of 0
     * looks the same as an absent one.
     */
    @SerializedName("Score")
    int score;
    @SerializedName("OfficialClubName")
    String officialClubName;
    @SerializedName("ShortClubName")
    String shortClubName;
    @SerializedName("TeamName")
    String teamName;
    @SerializedName("ID")
    int id;
    @SerializedName("PenaltyScore")
    int penaltyScore;

    public String getfID() {
        return fID;
    }

    public void setfID(String fID) {
        this.fID = fID;
    }

    public String getAbbName() {
        return abbName;
    }

    public void setAbbName(String abbName) {
        this.abbName = abbName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getOfficialClubName() {
        return officialClubName;
    }

    public void setOfficialClubName(String officialClubName) {
        this.officialClubName = officialClubName;
    }

    public String getShortClubName() {
        return shortClubName;
    }

    public void setShortClubName(String shortClubName) {
        this.shortClubName = shortClubName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(int penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    /**
     * The order is fID, abbName, score, officialClubName, shortClubName, teamName, id,
     * penaltyScore. Reading an int where a string was written would push every later field out of
     * step.
     */
    protected OptaContentTeam(Parcel in) {
        fID = in.readString();
        abbName = in.readString();
        score = in.readInt();
        officialClubName = in.readString();
        shortClubName = in.readString();
        teamName = in.readString();
        id = in.readInt();
        penaltyScore = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fID);
        dest.writeString(abbName);
        dest.writeInt(score);
        dest.writeString(officialClubName);
        dest.writeString(shortClubName);
        dest.writeString(teamName);
        dest.writeInt(id);
        dest.writeInt(penaltyScore);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework looks up this static CREATOR field by name to rebuild instances, and
     * newArray lets it allocate typed arrays.
     */
    public static final Creator<OptaContentTeam> CREATOR = new Creator<OptaContentTeam>() {
        @Override
        public OptaContentTeam createFromParcel(Parcel in) {
            return new OptaContentTeam(in);
        }

        @Override
        public OptaContentTeam[] newArray(int size) {
            return new OptaContentTeam[size];
        }
    };
}
