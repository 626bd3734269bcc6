/*
 * Holds up to seven image variants read from JSON by Gson: thumb, portrait, small, medium, large,
 * original and xlarge. Each getter turns null, empty or any-case "null" text into an empty string,
 * so callers can test for "" alone. The Parcel layout does not follow the order the fields are
 * declared in. The Parcel constructor and writeToParcel both use thumb, portrait, small, medium,
 * large, original, xLarge, and the two must stay in step.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Icon implements Parcelable{

    @SerializedName("small")
    @Expose
    private String small;
    /**
     * The JSON key "img1x" fills the field named original.
     */
    @SerializedName("img1x")
    @Expose
    private String original;
    @SerializedName("large")
    @Expose
    private String large;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("portrait")
    @Expose
    private String portrait;
    @SerializedName("xlarge")
    @Expose
    private String xLarge;

    public Icon() {
    }

    public String getSmall() {
        // Example: null, "" or "NULL" gives "", while a non-empty value such as "a.png" is
        // returned as is; the same rule is used by every getter in the class.
        return (TextUtils.isEmpty(small) || small.equalsIgnoreCase("null")) ? "" : small;
    }


    public void setSmall(String small) {
        this.small = small;
    }

    public String getOriginal() {
        return (TextUtils.isEmpty(original) || original.equalsIgnoreCase("null")) ? "" : original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getLarge() {
        return (TextUtils.isEmpty(large) || large.equalsIgnoreCase("null")) ? "" : large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getThumb() {
        return (TextUtils.isEmpty(thumb) || thumb.equalsIgnoreCase("null")) ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMedium() {
        return (TextUtils.isEmpty(medium) || medium.equalsIgnoreCase("null")) ? "" : medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getPortrait() {
        return (TextUtils.isEmpty(portrait) || portrait.equalsIgnoreCase("null")) ? "" : portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getxLarge() {
        return (TextUtils.isEmpty(xLarge) || xLarge.equalsIgnoreCase("null")) ? "" : xLarge;
    }

    public void setxLarge(String xLarge) {
        this.xLarge = xLarge;
    }

    /**
     * Reads in the same order writeToParcel writes; moving one line would shift every later value
     * into the wrong field.
     */
    public Icon(Parcel in) {
        thumb = in.readString();
        portrait = in.readString();
        small = in.readString();
        medium = in.readString();
        large = in.readString();
        original = in.readString();
        xLarge = in.readString();
    }

    public static final Creator<Icon> CREATOR = new Creator<Icon>() {
        @Override
        public Icon createFromParcel(Parcel in) {
            return new Icon(in);
        }

        @Override
        public Icon[] newArray(int size) {
            return new Icon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, so a literal "null" survives the Parcel and is only mapped to ""
        // when read through a getter.
        dest.writeString(thumb);
        dest.writeString(portrait);
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
        dest.writeString(original);
        dest.writeString(xLarge);
    }
}
