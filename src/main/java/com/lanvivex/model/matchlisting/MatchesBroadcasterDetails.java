/*
 * Describes one broadcaster from JSON: a name, two icon strings for light and dark, and two
 * further strings under the keys GlobalOverride and Geo. It passes them between components as a
 * Parcelable, writing and reading the five strings in one fixed order.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchesBroadcasterDetails implements Parcelable {
    @SerializedName("BroadcasterIconLight")
    String broadCastIconLight;

    @SerializedName("BroadcasterIconDark")
    String broadCastIconDark;

    @SerializedName("BroadcasterName")
    String broadCasterName;

    /**
     * Has a getter but no setter, as does geo, so outside this class its value comes only from
     * Gson or from a parcel.
     */
    @SerializedName("GlobalOverride")
    String globalOverride;

    @SerializedName("Geo")
    String geo;

    public String getBroadCastIconLight() {
        return broadCastIconLight;
    }

    public void setBroadCastIconLight(String broadCastIconLight) {
        this.broadCastIconLight = broadCastIconLight;
    }

    public String getBroadCastIconDark() {
        return broadCastIconDark;
    }

    public void setBroadCastIconDark(String broadCastIconDark) {
        this.broadCastIconDark = broadCastIconDark;
    }

    public String getBroadCasterName() {
        return broadCasterName;
    }

    public void setBroadCasterName(String broadCasterName) {
        this.broadCasterName = broadCasterName;
    }

    public String getGlobalOverride() {
        return globalOverride;
    }

    public String getGeo() {
        return geo;
    }

    /**
     * readString gives back null for a string written as null, so absent fields stay null after
     * the trip. The five reads must follow writeToParcel's order.
     */
    protected MatchesBroadcasterDetails(Parcel in) {
        broadCastIconLight = in.readString();
        broadCastIconDark = in.readString();
        broadCasterName = in.readString();
        globalOverride = in.readString();
        geo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(broadCastIconLight);
        dest.writeString(broadCastIconDark);
        dest.writeString(broadCasterName);
        dest.writeString(globalOverride);
        dest.writeString(geo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesBroadcasterDetails> CREATOR = new Creator<MatchesBroadcasterDetails>() {
        @Override
        public MatchesBroadcasterDetails createFromParcel(Parcel in) {
            return new MatchesBroadcasterDetails(in);
        }

        @Override
        public MatchesBroadcasterDetails[] newArray(int size) {
            return new MatchesBroadcasterDetails[size];
        }
    };
}
