package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class UpsellDocObject extends Doc implements Parcelable {


    /**
     * Filled from the JSON key "celumimages_s"; stays null when the key is absent.
     */
    @SerializedName("celumimages_s")
    List<GalleryImage> upsellImageList;

    /** The user segments the upsell is shown to. */
    @SerializedName("upsellsegments_t")
    private String upsellsegments_t;

    public UpsellDocObject() {
    }

    public String getUpsellsegments_t() {
        return upsellsegments_t;
    }

    /** The upsell runs from the document's start time ("startdatetime_tdt", UTC)... */
    public java.util.Date getUpsellStartTime() {
        return parseUtc(getStartdate());
    }

    /** ...to its end time ("enddatetime_tdt", UTC). */
    public java.util.Date getDocObjEndTime() {
        return parseUtc(getEnddate());
    }

    public List<GalleryImage> getUpsellImageList() {
        return upsellImageList;
    }

    public void setUpsellImageList(List<GalleryImage> upsellImageList) {
        this.upsellImageList = upsellImageList;
    }


    /**
     * upsellImageList is read behind a flag byte: 0x01 means a list follows; anything else leaves
     * the field null. Then the segments and the inherited start, end and server times the upsell
     * window needs; other inherited Doc fields are not read from this parcel.
     */
    protected UpsellDocObject(Parcel in) {
        if (in.readByte() == 0x01) {
            upsellImageList = new ArrayList<GalleryImage>();
            in.readList(upsellImageList, GalleryImage.class.getClassLoader());
        } else {
            upsellImageList = null;
        }
        upsellsegments_t = in.readString();
        setStartdate(in.readString());
        setEnddate(in.readString());
        setAwsServerTimeStamp(in.readString());
    }

    public static final Creator<UpsellDocObject> CREATOR = new Creator<UpsellDocObject>() {
        @Override
        public UpsellDocObject createFromParcel(Parcel in) {
            return new UpsellDocObject(in);
        }

        @Override
        public UpsellDocObject[] newArray(int size) {
            return new UpsellDocObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (upsellImageList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(upsellImageList);
        }
        dest.writeString(upsellsegments_t);
        dest.writeString(getStartdate());
        dest.writeString(getEnddate());
        dest.writeString(getAwsServerTimeStamp());
    }

}
