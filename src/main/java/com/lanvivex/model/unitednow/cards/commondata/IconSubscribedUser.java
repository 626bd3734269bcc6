/*
 * Another seven-variant image holder with the same JSON keys as Icon: small, img1x (stored as
 * original), large, thumb, medium, portrait and xlarge. Its getters return "" in place of null,
 * empty or any-case "null" text. A Parcel carries the fields as thumb, portrait, small, medium,
 * large, original, xLarge. That is the order writeToParcel uses and the Parcel constructor reads,
 * so the two have to change together.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconSubscribedUser implements Parcelable {

    @SerializedName("small")
    @Expose
    private String small;
    /**
     * Mapped from "img1x", not from a key named original.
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

    public IconSubscribedUser() {
    }

    public String getSmall() {
        // Example: small set to "null" returns ""; set to "s.png" it returns "s.png". All seven
        // getters follow this rule.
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
     * Must read exactly seven strings in write order; reading fewer or in another order shifts
     * values into the wrong fields, since all of them are strings.
     */
    public IconSubscribedUser(Parcel in) {
        thumb = in.readString();
        portrait = in.readString();
        small = in.readString();
        medium = in.readString();
        large = in.readString();
        original = in.readString();
        xLarge = in.readString();
    }

    public static final Creator<IconSubscribedUser> CREATOR = new Creator<IconSubscribedUser>() {
        @Override
        public IconSubscribedUser createFromParcel(Parcel in) {
            return new IconSubscribedUser(in);
        }

        @Override
        public IconSubscribedUser[] newArray(int size) {
            return new IconSubscribedUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw values are parcelled, so the Parcel keeps the difference between null and "null",
        // and the getters only hide it after reading.
        dest.writeString(thumb);
        dest.writeString(portrait);
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
        dest.writeString(original);
        dest.writeString(xLarge);
    }
}
