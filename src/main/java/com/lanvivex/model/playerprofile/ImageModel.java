/*
 * Holds the two renditions of an image from the feed and carries them across a Parcel. Gson sets
 * them from "original" and "img1x". writeToParcel writes original and then img1x, and the Parcel
 * constructor reads them back in that order, so any new field must go at the same position in
 * both.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An image of the feed in its original size and its 1x rendition (URLs or paths).
 */
public class ImageModel implements Parcelable {
    @SerializedName("original")
    private String original;
    @SerializedName("img1x")
    private String img1x;

    public ImageModel() {
    }

    protected ImageModel(Parcel in) {
        original = in.readString();
        img1x = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(original);
        dest.writeString(img1x);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    public String getOriginal() {
        return original;
    }

    public String getImg1x() {
        return img1x;
    }
}
