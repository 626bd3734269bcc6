/*
 * Wraps the grouped filter data found under the JSON key response. MatchesListResponseModel holds
 * one of these under PageFilterResponse, so the path to the filter entries runs
 * PageFilterResponse, then response, then docs.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PageFilterResponseModel implements Parcelable {

    @SerializedName("response")
    public PageFilterResponseGrouped pageFilterResponseGrouped;

    protected PageFilterResponseModel(Parcel in) {
        // Must read the same single nested Parcelable that writeToParcel writes, using a class
        // loader that can resolve PageFilterResponseGrouped.
        pageFilterResponseGrouped = in.readParcelable(PageFilterResponseGrouped.class.getClassLoader());
    }

    public static final Creator<PageFilterResponseModel> CREATOR = new Creator<PageFilterResponseModel>() {
        @Override
        public PageFilterResponseModel createFromParcel(Parcel in) {
            return new PageFilterResponseModel(in);
        }

        @Override
        public PageFilterResponseModel[] newArray(int size) {
            return new PageFilterResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed through so the nested write sees the same options as this one.
        dest.writeParcelable(pageFilterResponseGrouped, flags);
    }
}
