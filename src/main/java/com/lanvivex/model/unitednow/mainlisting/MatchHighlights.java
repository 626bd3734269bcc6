/*
 * Describes one team's side of a match, parsed by Gson from keys such as TeamName, ShortClubName,
 * CrestImage and statsValues, and parceled for passing between components. getShortclubName falls
 * back to the team name when the short name is null, empty or "null". getstatsValues returns a
 * fresh, unstored empty list when no stats were parsed. The parcel constructor and writeToParcel
 * share one field order, which differs from the declaration order.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MatchHighlights implements Parcelable {


    @SerializedName("ShortClubName")
    private String shortclubName;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("Ishometeam")
    private boolean isHomeTeam;
    @SerializedName("IsMUEntity")
    private boolean isMuEntity;
    @SerializedName("CrestImage")
    private String crestImage;
    @SerializedName("ID")
    private String id;
    /**
     * It can be null after parsing or unparceling, so read it through getstatsValues.
     */
    @Expose
    @SerializedName("statsValues")
    private ArrayList<StatsValues> mstatsValues;

    /**
     * The fallback is the raw team name, which can itself be null. For example, a missing
     * ShortClubName with TeamName "Leeds" returns "Leeds".
     */
    public String getShortclubName() {
        return TextUtils.isEmpty(shortclubName) || shortclubName.equalsIgnoreCase("null") ? getTeamName() : shortclubName;
    }

    public void setShortclubName(String shortclubName) {
        this.shortclubName = shortclubName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isMuEntity() {
        return isMuEntity;
    }

    public void setMuEntity(boolean muEntity) {
        isMuEntity = muEntity;
    }

    public String getCrestImage() {
        return crestImage;
    }

    public void setCrestImage(String crestImage) {
        this.crestImage = crestImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The empty list returned for null is not stored, so additions to it are lost.
     */
    public ArrayList<StatsValues> getstatsValues() {
        return mstatsValues == null ? new ArrayList<>() : mstatsValues;
    }

    public void setstatsValues(ArrayList<StatsValues> mstatsValues) {
        this.mstatsValues = mstatsValues;
    }

    public static final Creator<MatchHighlights> CREATOR = new Creator<MatchHighlights>() {
        @Override
        public MatchHighlights createFromParcel(Parcel in) {
            return new MatchHighlights(in);
        }

        @Override
        public MatchHighlights[] newArray(int size) {
            return new MatchHighlights[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel: four strings, the MU flag byte and the home team
     * flag byte, then the stats
     * list behind a presence byte, where 0x01 means a list follows and anything else restores
     * null.
     */
    protected MatchHighlights(Parcel in) {
        shortclubName = in.readString();
        teamName = in.readString();
        isMuEntity = in.readByte() != 0x00;
        isHomeTeam = in.readByte() != 0x00;
        crestImage = in.readString();
        id = in.readString();
        if (in.readByte() == 0x01) {
            mstatsValues = new ArrayList<StatsValues>();
            in.readList(mstatsValues, StatsValues.class.getClassLoader());
        } else {
            mstatsValues = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the MU flag before the home team flag, and the parcel constructor relies on that
        // order. Changing one side alone swaps the two flags.
        dest.writeString(shortclubName);
        dest.writeString(teamName);
        dest.writeByte((byte) (isMuEntity ? 0x01 : 0x00));
        dest.writeByte((byte) (isHomeTeam ? 0x01 : 0x00));
        dest.writeString(crestImage);
        dest.writeString(id);
        // A presence byte keeps a null stats list distinct from an empty one when the list is read
        // back.
        if (mstatsValues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mstatsValues);
        }
    }

    public boolean isHomeTeam() {
        return isHomeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        isHomeTeam = homeTeam;
    }
}
