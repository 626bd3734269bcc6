/*
 * Carries a single image URL that is both read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.lanvivex.model.more;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PlayerImageModel implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<PlayerImageModel> CREATOR = new Creator<PlayerImageModel>() {
        @Override
        public PlayerImageModel createFromParcel(Parcel in) {
            return new PlayerImageModel(in);
        }

        @Override
        public PlayerImageModel[] newArray(int size) {
            return new PlayerImageModel[size];
        }
    };
    @SerializedName("img1x")
    private String img1x;

    /**
     * Reads exactly one string, which matches the single write in writeToParcel. Adding a field
     * means changing both methods in the same order.
     */
    protected PlayerImageModel(Parcel in) {

        img1x = in.readString();
    }

    /**
     * Lets Gson or a subclass create an empty instance without a Parcel.
     */
    protected PlayerImageModel() {
    }

    /**
     * Returns "" for null, empty or literal "null" text, matching the rule in ImageCropModel.
     */
    public String getImg1x() {
        if(TextUtils.isEmpty(img1x) || img1x.equalsIgnoreCase("null")){
            return "";
        }
        return img1x;
    }

    public void setImg1x(String img1x) {
        this.img1x = img1x;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes the raw field, so text such as "null" survives parceling and is only normalized
        // when read through the getter.
        dest.writeString(img1x);
    }
}
