/*
 * Groups four size sets for one image, taken from the JSON keys imgThumb, img1x, img2x and img3x.
 * Each set holds small, medium, large and xlarge strings. This class uses Java Serializable, not
 * Parcelable. Every getter returns a non-null result: a missing Size becomes a new empty Size, and
 * a missing string becomes "".
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    @SerializedName("imgThumb")
    private Size imgThumb;
    @SerializedName("img1x")
    private Size img1x;
    @SerializedName("img2x")
    private Size img2x;
    @SerializedName("img3x")
    private Size img3x;

    public Size getImgThumb() {
        // A null field yields a new Size on each call, and it is not stored, so values set on it
        // are lost and two calls return different objects.
        return imgThumb == null ? new Size() : imgThumb;
    }

    public void setImgThumb(Size imgThumb) {
        this.imgThumb = imgThumb;
    }

    public Size getImg1x() {
        return img1x == null ? new Size() : img1x;
    }

    public void setImg1x(Size img1x) {
        this.img1x = img1x;
    }

    public Size getImg2x() {
        return img2x == null ? new Size() : img2x;
    }

    public void setImg2x(Size img2x) {
        this.img2x = img2x;
    }

    public Size getImg3x() {
        return img3x == null ? new Size() : img3x;
    }

    public void setImg3x(Size img3x) {
        this.img3x = img3x;
    }

    /**
     * A non-static inner class, so each Size keeps a reference to its enclosing Image; serializing
     * a Size therefore also serializes that Image.
     */
    public class Size implements Serializable {
        @SerializedName("small")
        private String small;
        @SerializedName("medium")
        private String medium;
        @SerializedName("large")
        private String large;
        @SerializedName("xlarge")
        private String xlarge;

        public String getXlarge() {
            // Null, empty or any-case "null" text gives ""; for example "NULL" returns "" and
            // "x.png" returns "x.png". The other three getters do the same.
            return (TextUtils.isEmpty(xlarge) || xlarge.equalsIgnoreCase("null")) ? "" : xlarge;
        }

        public void setXlarge(String xlarge) {
            this.xlarge = xlarge;
        }

        public String getLarge() {
            return (TextUtils.isEmpty(large) || large.equalsIgnoreCase("null")) ? "" : large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getMedium() {
            return (TextUtils.isEmpty(medium) || medium.equalsIgnoreCase("null")) ? "" : medium;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public String getSmall() {
            return (TextUtils.isEmpty(small) || small.equalsIgnoreCase("null")) ? "" : small;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }

}
