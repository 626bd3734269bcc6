/*
 * Pairs two ImageModel entries for a sponsor, one from the "DarkBackgroundImage" JSON key and one
 * from "LightBackgroundImage". Both are parceled with writeParcelable, dark first and then light,
 * and the Parcel constructor reads them back in that order with ImageModel's class loader.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SponsorsImageModel implements Parcelable {
    @SerializedName("DarkBackgroundImage")
    private ImageModel darkBgImageModel;
    @SerializedName("LightBackgroundImage")
    private ImageModel lightBgImageModel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before each image's contents, so either field may
        // be null and is read back as null; swapping these two lines without swapping the reads
        // would exchange the dark and light images.
        dest.writeParcelable(getDarkBgImageModel(), flags);
        dest.writeParcelable(getLightBgImageModel(), flags);
    }

    protected SponsorsImageModel(Parcel in) {
        darkBgImageModel = in.readParcelable(ImageModel.class.getClassLoader());
        lightBgImageModel = in.readParcelable(ImageModel.class.getClassLoader());
    }

    public static final Creator<SponsorsImageModel> CREATOR = new Creator<SponsorsImageModel>() {
        @Override
        public SponsorsImageModel createFromParcel(Parcel in) {
            return new SponsorsImageModel(in);
        }

        @Override
        public SponsorsImageModel[] newArray(int size) {
            return new SponsorsImageModel[size];
        }
    };

    public ImageModel getDarkBgImageModel() {
        return darkBgImageModel;
    }

    public void setDarkBgImageModel(ImageModel darkBgImageModel) {
        this.darkBgImageModel = darkBgImageModel;
    }

    public ImageModel getLightBgImageModel() {
        return lightBgImageModel;
    }

    public void setLightBgImageModel(ImageModel lightBgImageModel) {
        this.lightBgImageModel = lightBgImageModel;
    }
}
