/*
 * Gson maps the object under the JSON key "data" into squizConfigData, which the getter returns as
 * stored, null included. The class also takes part in Android's Parcelable protocol through its
 * CREATOR.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SquizConfig implements Parcelable {
    @SerializedName("data")
    private SquizConfigData squizConfigData;

    public SquizConfigData getSquizConfigData() {
        return squizConfigData;
    }

    public void setSquizConfigData(SquizConfigData squizConfigData) {
        this.squizConfigData = squizConfigData;
    }

    protected SquizConfig(Parcel in) {
    }

    /**
     * createFromParcel goes through the Parcel constructor, while newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<SquizConfig> CREATOR = new Creator<SquizConfig>() {
        @Override
        public SquizConfig createFromParcel(Parcel in) {
            return new SquizConfig(in);
        }

        @Override
        public SquizConfig[] newArray(int size) {
            return new SquizConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


}
