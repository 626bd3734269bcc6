/*
 * Holds competition and season metadata: a season name, a competition code and name, a season
 * identifier and an ID, all kept as strings and read by Gson from the keys in the annotations. It
 * is the payload nested inside OptaContent, and it implements Parcelable so that OptaContent can
 * write it with writeValue. The five strings are written and read in one fixed order.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptaContentValue implements Parcelable {

    @SerializedName("SeasonName")
    String seasonName;
    @SerializedName("CompetitionCode")
    String competitionCode;
    @SerializedName("FSeasonID")
    String fSeasonId;
    @SerializedName("CompetitionName")
    String competitionName;
    /**
     * This ID is a string, while the ID fields of OptaContentTeam and OptaContentMatchDataList are
     * ints.
     */
    @SerializedName("ID")
    String id;

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getCompetitionCode() {
        return competitionCode;
    }

    public void setCompetitionCode(String competitionCode) {
        this.competitionCode = competitionCode;
    }

    public String getfSeasonId() {
        return fSeasonId;
    }

    public void setfSeasonId(String fSeasonId) {
        this.fSeasonId = fSeasonId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads seasonName, competitionCode, fSeasonId, competitionName and id in that order.
     * writeString and readString both pass null through, so a key missing from the JSON comes back
     * as null after the parcel round trip.
     */
    protected OptaContentValue(Parcel in) {
        seasonName = in.readString();
        competitionCode = in.readString();
        fSeasonId = in.readString();
        competitionName = in.readString();
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seasonName);
        dest.writeString(competitionCode);
        dest.writeString(fSeasonId);
        dest.writeString(competitionName);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptaContentValue> CREATOR = new Creator<OptaContentValue>() {
        @Override
        public OptaContentValue createFromParcel(Parcel in) {
            return new OptaContentValue(in);
        }

        @Override
        public OptaContentValue[] newArray(int size) {
            return new OptaContentValue[size];
        }
    };
}
