/*
 * Holds the small, large, xlarge and medium forms of one image, filled by Gson from keys of those
 * names. Each getter turns null, an empty string or the text "null" in any case into "", so
 * callers always get a usable string. The Parcel methods copy the four raw values in a fixed
 * order.
 */
package com.lanvivex.model.unitednow.search.searchsuggestion;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ManuImageResolution implements Parcelable {

    @SerializedName("small")
    private String small;
    @SerializedName("large")
    private String large;
    @SerializedName("xlarge")
    private String xlarge;
    @SerializedName("medium")
    private String medium;

    public String getSmall() {
        // For example "NULL" and "" both give "", while a real path is returned unchanged.
        if(!TextUtils.isEmpty(small)&&!small.equalsIgnoreCase("null"))
        return small;
        else
            return "";
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getLarge() {
        if(!TextUtils.isEmpty(large)&&!large.equalsIgnoreCase("null"))
            return large;
        else
            return "";
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getXlarge() {
        if(!TextUtils.isEmpty(xlarge)&&!xlarge.equalsIgnoreCase("null"))
            return xlarge;
        else
            return "";
    }

    public void setXlarge(String xlarge) {
        this.xlarge = xlarge;
    }

    public String getMedium() {
        if(!TextUtils.isEmpty(medium)&&!medium.equalsIgnoreCase("null"))
            return medium;
        else
            return "";
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    /**
     * Must read in the same order writeToParcel writes: small, large, xlarge, then medium. Because
     * all four are strings, swapping two reads would silently swap sizes.
     */
    protected ManuImageResolution(Parcel in) {
        small = in.readString();
        large = in.readString();
        xlarge = in.readString();
        medium = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(small);
        dest.writeString(large);
        dest.writeString(xlarge);
        dest.writeString(medium);
    }

    public static final Parcelable.Creator<ManuImageResolution> CREATOR = new Parcelable.Creator<ManuImageResolution>() {
        @Override
        public ManuImageResolution createFromParcel(Parcel in) {
            return new ManuImageResolution(in);
        }

        @Override
        public ManuImageResolution[] newArray(int size) {
            return new ManuImageResolution[size];
        }
    };
}
