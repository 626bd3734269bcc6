/*
 * Carries a document's video duration and dimension. Gson fills it, and it passes between
 * components as a Parcelable. Both values stay strings, just as the server sends them.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Video metadata of a document: its duration text and its dimension as "WIDTHxHEIGHT".
 */
public class VideoDetails implements Parcelable {
    @SerializedName("duration")
    private String duration;
    @SerializedName("dimension")
    private String dimension;

    public VideoDetails() {
    }

    /**
     * Reads duration and then dimension, the order writeToParcel writes them. Swapping either side
     * would exchange the two values.
     */
    protected VideoDetails(Parcel in) {
        duration = in.readString();
        dimension = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration);
        dest.writeString(dimension);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoDetails> CREATOR = new Creator<VideoDetails>() {
        @Override
        public VideoDetails createFromParcel(Parcel in) {
            return new VideoDetails(in);
        }

        @Override
        public VideoDetails[] newArray(int size) {
            return new VideoDetails[size];
        }
    };

    public String getDuration() {
        return duration;
    }

    public String getDimension() {
        return dimension;
    }

    /**
     * This is the only setter, so dimension can be replaced after parsing while duration cannot.
     */
    public void setDimension(String dimension) {
        this.dimension = dimension;
    }
}
