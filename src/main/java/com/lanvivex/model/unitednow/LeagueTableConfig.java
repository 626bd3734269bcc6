/*
 * Wraps the league table settings found under the JSON key "default" and can travel through a
 * Parcel. The single field is written with writeValue and read with readValue, so the value's own
 * Parcelable code does the work and a null value comes back as null.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeagueTableConfig implements Parcelable {
    @SerializedName("default")
    private LeagueTableDefaultData leagueTableDefaultData;

    protected LeagueTableConfig(Parcel in) {
        // Reads back what writeToParcel wrote with writeValue. The class loader is used to find
        // LeagueTableDefaultData's CREATOR.
        leagueTableDefaultData = (LeagueTableDefaultData) in.readValue(LeagueTableDefaultData.class.getClassLoader());
    }

    public static final Creator<LeagueTableConfig> CREATOR = new Creator<LeagueTableConfig>() {
        @Override
        public LeagueTableConfig createFromParcel(Parcel in) {
            return new LeagueTableConfig(in);
        }

        @Override
        public LeagueTableConfig[] newArray(int size) {
            return new LeagueTableConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(leagueTableDefaultData);
    }

    public LeagueTableDefaultData getLeagueTableDefaultData() {
        return leagueTableDefaultData;
    }

    public void setLeagueTableDefaultData(LeagueTableDefaultData leagueTableDefaultData) {
        this.leagueTableDefaultData = leagueTableDefaultData;
    }




}
