/*
 * Wraps a PageFilterResponseGrouped found under the JSON key grouped and carries it across a
 * Parcel as one nested Parcelable.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchesPageFilterResponse implements Parcelable {

    @SerializedName("grouped")
    public PageFilterResponseGrouped pageFilterResponseGrouped;

    protected MatchesPageFilterResponse(Parcel in) {
        // readParcelable first reads the class name that writeParcelable stored, so it needs a
        // class loader that can find PageFilterResponseGrouped. A null field written out comes
        // back as null.
        pageFilterResponseGrouped = in.readParcelable(PageFilterResponseGrouped.class.getClassLoader());
    }

    public static final Creator<MatchesPageFilterResponse> CREATOR = new Creator<MatchesPageFilterResponse>() {
        @Override
        public MatchesPageFilterResponse createFromParcel(Parcel in) {
            return new MatchesPageFilterResponse(in);
        }

        @Override
        public MatchesPageFilterResponse[] newArray(int size) {
            return new MatchesPageFilterResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageFilterResponseGrouped, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
