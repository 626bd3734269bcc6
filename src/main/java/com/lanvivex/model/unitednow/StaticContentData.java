/*
 * Carries one string from the JSON key "data" and flattens it into a Parcel so Android can pass it
 * between components.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Static content ("staticcontent_t") shown between table rows: its HTML/text data.
 */
public class StaticContentData implements Parcelable {

    @SerializedName("data")
    private String data;

    public StaticContentData() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, so a new field must be added at the
     * same position in both.
     */
    protected StaticContentData(Parcel in) {
        data = in.readString();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances, so its name and modifiers
     * must stay.
     */
    public static final Creator<StaticContentData> CREATOR = new Creator<StaticContentData>() {
        @Override
        public StaticContentData createFromParcel(Parcel in) {
            return new StaticContentData(in);
        }

        @Override
        public StaticContentData[] newArray(int size) {
            return new StaticContentData[size];
        }
    };
}
