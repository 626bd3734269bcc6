/*
 * Carries a broadcaster name, a light and a dark icon value, and an override string read from JSON
 * by Gson, and moves them through a Parcel. The Parcel constructor reads the four strings in the
 * same order writeToParcel writes them: light icon, dark icon, name, override. Changing that order
 * on only one side would put values into the wrong fields. Unlike the tag and icon classes here,
 * the getters return the stored values unchanged, so null and the text "null" reach callers as
 * they are.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcasterDetails implements Parcelable {

    @SerializedName("BroadcasterIconLight")
    @Expose
    private String broadcasterIconLight;
    @SerializedName("BroadcasterIconDark")
    @Expose
    private String broadcasterIconDark;
    @SerializedName("BroadcasterName")
    @Expose
    private String broadcasterName;
    @SerializedName("GlobalOverride")
    @Expose
    private String globalOverride;

    public void setBroadcasterIconLight(String broadcasterIconLight) {
    }

    public void setBroadcasterIconDark(String broadcasterIconDark) {
    }

    public void setBroadcasterName(String broadcasterName) {
    }

    public void setGlobalOverride(String globalOverride) {
    }


    public String getBroadcasterIconLight() {
        return broadcasterIconLight;
    }

    public String getBroadcasterIconDark() {
        return broadcasterIconDark;
    }

    public String getBroadCasterName() {
        return broadcasterName;
    }

    public String getGlobalOverride() {
        return globalOverride;
    }
    /**
     * Public, so a Parcel can be read directly as well as through CREATOR; each readString call
     * takes the next string in write order.
     */
    public BroadcasterDetails(Parcel source) {
        broadcasterIconLight = source.readString();
        broadcasterIconDark = source.readString();
        broadcasterName = source.readString();
        globalOverride = source.readString();
    }

    public static final Creator<BroadcasterDetails> CREATOR = new Creator<BroadcasterDetails>() {
        @Override
        public BroadcasterDetails createFromParcel(Parcel in) {
            return new BroadcasterDetails(in);
        }

        @Override
        public BroadcasterDetails[] newArray(int size) {
            return new BroadcasterDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout the constructor reads back. writeString accepts null, so
        // a missing value comes back as null.
        dest.writeString(broadcasterIconLight);
        dest.writeString(broadcasterIconDark);
        dest.writeString(broadcasterName);
        dest.writeString(globalOverride);
    }
}
