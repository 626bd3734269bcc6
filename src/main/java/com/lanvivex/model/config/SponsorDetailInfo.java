/*
 * Holds one sponsor's icons, text, link, name and display container. Gson fills it, and it is also
 * carried through Android Parcels. The Parcel constructor and writeToParcel must read and write
 * the six strings in the same order; reordering or adding a field on one side only shifts every
 * later value into the wrong field. Only getCTAURL normalises its value; the other getters return
 * fields as stored, possibly null.
 */
package com.lanvivex.model.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Filled from JSON through the annotated keys and passed between components as a Parcelable, or
 * serialized inside its SponsorDocResponse.
 */
public class SponsorDetailInfo implements Parcelable, Serializable {
    @SerializedName("PartnerIconLight")
    private String partnerIconLight;
    @SerializedName("PartnerIconDark")
    private String partnerIconDark;
    @SerializedName("PartnerText")
    private String partnerText;
    /**
     * Public, so code that reads the field directly skips the "" normalisation that getCTAURL
     * applies.
     */
    @SerializedName("CTAURL")
    public String CTAURL;
    @SerializedName("PartnerName")
    private String partnerName;
    @SerializedName("DisplayContainer")
    private String displayContainer;


    public String getPartnerIconLight() {
        return partnerIconLight;
    }

    public void setPartnerIconLight(String partnerIconLight) {
        this.partnerIconLight = partnerIconLight;
    }

    public String getPartnerIconDark() {
        return partnerIconDark;
    }

    public void setPartnerIconDark(String partnerIconDark) {
        this.partnerIconDark = partnerIconDark;
    }

    public String getPartnerText() {
        return partnerText;
    }

    public void setPartnerText(String partnerText) {
        this.partnerText = partnerText;
    }

    public String getCTAURL() {
        // Null, empty and "null" in any case all return "", and any other text, such as "abc",
        // comes back unchanged.
        if(CTAURL != null && !TextUtils.isEmpty(CTAURL) && !CTAURL.equalsIgnoreCase("null")) {
            return CTAURL;
        }else {
            return "";
        }

    }

    public void setCTAURL(String CTAURL) {
        this.CTAURL = CTAURL;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getDisplayContainer() {
        return displayContainer;
    }

    public void setDisplayContainer(String displayContainer) {
        this.displayContainer = displayContainer;
    }

    /**
     * The read order here mirrors writeToParcel exactly. readString returns null for a string
     * written as null, so null fields survive the round trip.
     */
    protected SponsorDetailInfo(Parcel in) {
        partnerIconLight = in.readString();
        partnerIconDark = in.readString();
        partnerText = in.readString();
        CTAURL = in.readString();
        partnerName = in.readString();
        displayContainer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerIconLight);
        dest.writeString(partnerIconDark);
        dest.writeString(partnerText);
        dest.writeString(CTAURL);
        dest.writeString(partnerName);
        dest.writeString(displayContainer);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field, which Android uses to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<SponsorDetailInfo> CREATOR = new Creator<SponsorDetailInfo>() {
        @Override
        public SponsorDetailInfo createFromParcel(Parcel in) {
            return new SponsorDetailInfo(in);
        }

        @Override
        public SponsorDetailInfo[] newArray(int size) {
            return new SponsorDetailInfo[size];
        }
    };

}
