/*
 * Holds paywall text and image fields read from JSON, and its getters always return non-null
 * values. The string getters turn empty text and the literal word "null" into "", and the image
 * getter substitutes an empty ImageCrop.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

public class Paywallcontent {

    @Expose
    @SerializedName("shortheadline_t")
    public String shortheadlineT;
    @Expose
    @SerializedName("teaser_t")
    public String teaserT;
    @Expose
    @SerializedName("imagecropurl_s")
    public ImageCrop imagecropurlS;
    @Expose
    @SerializedName("contenttype_t")
    public String contenttypeT;

    public String getShortheadlineT() {
        // The comparison ignores case, so "NULL" or "Null" also returns "". TextUtils.isEmpty runs
        // first, so a null field never reaches equalsIgnoreCase.
        if (TextUtils.isEmpty(shortheadlineT) || shortheadlineT.equalsIgnoreCase("null")) {
            return "";
        }
        return shortheadlineT;
    }

    public void setShortheadlineT(String shortheadlineT) {
        this.shortheadlineT = shortheadlineT;
    }

    public String getTeaserT() {
        if (TextUtils.isEmpty(teaserT) || teaserT.equalsIgnoreCase("null")) {
            return "";
        }
        return teaserT;
    }

    public void setTeaserT(String teaserT) {
        this.teaserT = teaserT;
    }

    public String getContenttypeT() {
        if (TextUtils.isEmpty(contenttypeT) || contenttypeT.equalsIgnoreCase("null")) {
            return "";
        }
        return contenttypeT;
    }

    public void setContenttypeT(String contenttypeT) {
        this.contenttypeT = contenttypeT;
    }

    public ImageCrop getImagecropurlS() {
        if (imagecropurlS == null) {
            // A new ImageCrop is made on each call and never stored, so changes made to it are
            // lost and the field stays null.
            return new ImageCrop();
        } else {
            return imagecropurlS;
        }
    }

    public void setImagecropurlS(ImageCrop imagecropurlS) {
        this.imagecropurlS = imagecropurlS;
    }
}
