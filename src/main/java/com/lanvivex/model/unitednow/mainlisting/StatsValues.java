/*
 * Holds one statistic entry, made of a value string, its display name, a key and whether it is a
 * percentage, which Gson fills from JSON keys such as "Value" and "StatsKey". It also keeps team
 * flags, a team name and a selection order. It implements Parcelable so it can be passed between
 * Android components. writeToParcel and the Parcel constructor must stay in step: both handle
 * isPercentage, statsKey, value and statsName in that order, and only those four fields travel
 * through the parcel.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatsValues implements Parcelable {


    @SerializedName("Value")
    private String value;

    @SerializedName("StatsName")
    private String statsName;

    @SerializedName("StatsKey")
    private String statsKey;

    @SerializedName("IsPercentage")
    private boolean isPercentage;

    /**
     * These carry no SerializedName, so Gson would match them by their Java field names, including
     * the capitalised TeamName.
     */
    private boolean isManuTeam;
    private boolean isHomeTeam;
    private String TeamName;

    @SerializedName("SelectionOrder")
    private int selectionorder;




    public boolean isPercentage() {
        return isPercentage;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    public String getStatsKey() {
        return statsKey;
    }

    public void setStatsKey(String statsKey) {
        this.statsKey = statsKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStatsName() {
        return statsName;
    }

    public void setStatsName(String statsName) {
        this.statsName = statsName;
    }

    /**
     * Reads in the order writeToParcel writes: one byte for isPercentage, where any non-zero byte
     * means true, then three strings. Fields not in the parcel keep their defaults of false, null
     * and 0.
     */
    protected StatsValues(Parcel in) {
        isPercentage = in.readByte() != 0;
        statsKey = in.readString();
        value = in.readString();
        statsName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as byte 1 or 0, and the constructor turns it back into a boolean.
        dest.writeByte((byte) (isPercentage ? 1 : 0));
        dest.writeString(statsKey);
        dest.writeString(value);
        dest.writeString(statsName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatsValues> CREATOR = new Creator<StatsValues>() {
        @Override
        public StatsValues createFromParcel(Parcel in) {
            return new StatsValues(in);
        }

        @Override
        public StatsValues[] newArray(int size) {
            return new StatsValues[size];
        }
    };

    public boolean isManuTeam() {
        return isManuTeam;
    }

    public void setManuTeam(boolean manuTeam) {
        isManuTeam = manuTeam;
    }

    public boolean isHomeTeam() {
        return isHomeTeam;
    }

    public void setHomeTeam(boolean homeTeam) {
        isHomeTeam = homeTeam;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public int getSelectionorder() {
        return selectionorder;
    }

    public void setSelectionorder(int selectionorder) {
        this.selectionorder = selectionorder;
    }
}
