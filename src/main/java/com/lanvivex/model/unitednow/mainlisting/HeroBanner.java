/*
 * Carries two lists parsed from the JSON keys Filter and Hero: key/value filters and hero docs.
 * Both getters return a fresh unstored list when a field is null. As a Parcelable, each list is
 * written behind a presence byte so that null and empty stay distinct across the round trip.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Doc;

import java.util.ArrayList;
import java.util.List;

public class HeroBanner implements Parcelable {

    @SerializedName("Filter")
    private List<ListFilter> mFilter = new ArrayList<>();
    @SerializedName("Hero")
    private List<Doc> mDoc = new ArrayList<>();

    public HeroBanner() {
    }

    public List<ListFilter> getmFilter() {
        return mFilter == null ? new ArrayList<>() : mFilter;
    }

    public void setmFilter(List<ListFilter> mFilter) {
        this.mFilter = mFilter;
    }

    public List<Doc> getmDoc() {
        return mDoc == null ? new ArrayList<>() : mDoc;
    }

    public void setmDoc(List<Doc> mDoc) {
        this.mDoc = mDoc;
    }

    public static final Creator<HeroBanner> CREATOR = new Creator<HeroBanner>() {
        @Override
        public HeroBanner createFromParcel(Parcel in) {
            return new HeroBanner(in);
        }

        @Override
        public HeroBanner[] newArray(int size) {
            return new HeroBanner[size];
        }
    };

    /**
     * Reads the filter list and then the doc list, matching the write order. A 0x01 byte means a
     * list follows, and any other byte restores null.
     */
    public HeroBanner(Parcel in) {
        if (in.readByte() == 0x01) {
            mFilter = new ArrayList<ListFilter>();
            in.readList(mFilter, ListFilter.class.getClassLoader());
        } else {
            mFilter = null;
        }
        if (in.readByte() == 0x01) {
            mDoc = new ArrayList<Doc>();
            in.readList(mDoc, Doc.class.getClassLoader());
        } else {
            mDoc = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list writes only a 0x00 byte. Otherwise 0x01 is followed by the list, whose
        // elements writeList must be able to serialize.
        if (mFilter == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mFilter);
        }
        if (mDoc == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mDoc);
        }
    }
}
