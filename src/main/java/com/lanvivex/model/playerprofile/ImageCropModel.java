/*
 * Maps an image-crop JSON object to four ImageDensityModel entries, one each for the keys img1x,
 * img2x, img3x and imgThumb, which Gson fills by reflection through the SerializedName keys. The
 * class also implements Parcelable, and CREATOR builds instances through the Parcel constructor.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageCropModel implements Parcelable {

    @SerializedName("img1x")
    private ImageDensityModel img1x;
    @SerializedName("img2x")
    private ImageDensityModel img2x;
    @SerializedName("img3x")
    private ImageDensityModel img3x;
    @SerializedName("imgThumb")
    private ImageDensityModel imgThumb;

    protected ImageCropModel(Parcel in) {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {}

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageCropModel> CREATOR = new Creator<ImageCropModel>() {
        @Override
        public ImageCropModel createFromParcel(Parcel in) {
            return new ImageCropModel(in);
        }

        @Override
        public ImageCropModel[] newArray(int size) {
            return new ImageCropModel[size];
        }
    };
}
