/*
 * Top level of a listing response as parsed by Gson: the "grouped" key maps to a
 * ListingResponseGrouped, which holds the month/date grouping. Callers reach the groups through
 * getListingResponseGrouped().getMatchMonthDateGrouped().getGroups(), and each step replaces a
 * missing object with an empty one.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ListingResponseModel implements Parcelable {


    @SerializedName("grouped")
    private ListingResponseGrouped listingResponseGrouped;

    public ListingResponseModel() {
    }

    /**
     * A missing "grouped" value yields a new empty object on every call, and that object is never
     * stored here, so changes made to it do not persist.
     */
    public ListingResponseGrouped getListingResponseGrouped() {
        return listingResponseGrouped != null ? listingResponseGrouped : new ListingResponseGrouped();
    }

    public void setListingResponseGrouped(ListingResponseGrouped listingResponseGrouped) {
        this.listingResponseGrouped = listingResponseGrouped;
    }


    protected ListingResponseModel(Parcel in) {
    }

    public static final Creator<ListingResponseModel> CREATOR = new Creator<ListingResponseModel>() {
        @Override
        public ListingResponseModel createFromParcel(Parcel in) {
            return new ListingResponseModel(in);
        }

        @Override
        public ListingResponseModel[] newArray(int size) {
            return new ListingResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
