/*
 * Holds one substitution: the player leaving, the player coming on, and the period and time
 * strings, all filled by Gson from the SubOffPlayer, SubOnPlayer, Period and Time keys. As a
 * Parcelable, its protected constructor reads the four fields in the same order writeToParcel
 * writes them, so the two methods must change together.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class TeamSubstituteData extends MUBaseObject implements Parcelable {

    public TeamSubstitutePlayerData getSubOffPlayer() {
        return subOffPlayer;
    }

    public void setSubOffPlayer(TeamSubstitutePlayerData subOffPlayer) {
        this.subOffPlayer = subOffPlayer;
    }

    public TeamSubstitutePlayerData getSubOnPlayer() {
        return subOnPlayer;
    }

    public void setSubOnPlayer(TeamSubstitutePlayerData subOnPlayer) {
        this.subOnPlayer = subOnPlayer;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Either player may be null when the JSON omits it; writeValue and readValue carry null as
     * well as a nested Parcelable.
     */
    @SerializedName("SubOffPlayer")
    private TeamSubstitutePlayerData subOffPlayer;
    @SerializedName("SubOnPlayer")
    private TeamSubstitutePlayerData subOnPlayer;
    @SerializedName("Period")
    private String period;
    @SerializedName("Time")
    private String time;


    /**
     * readValue needs the class loader of TeamSubstitutePlayerData to find its CREATOR when
     * rebuilding the two nested players.
     */
    protected TeamSubstituteData(Parcel in) {
        subOffPlayer = (TeamSubstitutePlayerData) in.readValue(TeamSubstitutePlayerData.class.getClassLoader());
        subOnPlayer = (TeamSubstitutePlayerData) in.readValue(TeamSubstitutePlayerData.class.getClassLoader());
        period = in.readString();
        time = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subOffPlayer);
        dest.writeValue(subOnPlayer);
        dest.writeString(period);
        dest.writeString(time);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TeamSubstituteData> CREATOR = new Parcelable.Creator<TeamSubstituteData>() {
        @Override
        public TeamSubstituteData createFromParcel(Parcel in) {
            return new TeamSubstituteData(in);
        }

        @Override
        public TeamSubstituteData[] newArray(int size) {
            return new TeamSubstituteData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
