/*
 * Carries the master switch of one settings group: a key and a description that Gson reads from
 * "key" and "desc". It is passed around as a Parcelable that writes and reads the two strings in
 * that same order.
 */
package com.lanvivex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The master (super) switch of a settings group: its push tag key and its description.
 */
public class MasterSwitch implements Parcelable {

    /**
     * Package-private, so classes in this package can read and set it without going through the
     * accessors.
     */
    @SerializedName("key")
    String key;
    @SerializedName("desc")
    String desc;

    public MasterSwitch() {
    }

    /**
     * Reads key and then desc, the order writeToParcel writes them. Swapping either side would
     * swap the two values.
     */
    protected MasterSwitch(Parcel in) {
        key = in.readString();
        desc = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MasterSwitch> CREATOR = new Creator<MasterSwitch>() {
        @Override
        public MasterSwitch createFromParcel(Parcel in) {
            return new MasterSwitch(in);
        }

        @Override
        public MasterSwitch[] newArray(int size) {
            return new MasterSwitch[size];
        }
    };
}
