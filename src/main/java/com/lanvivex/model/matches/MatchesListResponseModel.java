/*
 * Gson target for the match-listing response, grouping four sub-responses under the keys
 * ListingResponse, LiveTableResponse, LatestResultsResponse and PageFilterResponse. Both
 * LiveTableResponse and LatestResultsResponse become MatchLiveTableModel objects. The listing and
 * live-table parts are private and reached through getters that stand in a new empty model when
 * the key was absent. The latest-results and page-filter parts are public fields, which callers
 * read directly and may find null.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchesListResponseModel implements Parcelable {

    @SerializedName("ListingResponse")
    private ListingResponseModel listingResponseModel;

    @SerializedName("LiveTableResponse")
    private MatchLiveTableModel matchLiveTableModel;

    @SerializedName("LatestResultsResponse")
    public MatchLiveTableModel matchLatestTableModel;

    @SerializedName("PageFilterResponse")
    public PageFilterResponseModel pageFilterResponseModel;

    protected MatchesListResponseModel(Parcel in) {
    }

    public static final Creator<MatchesListResponseModel> CREATOR = new Creator<MatchesListResponseModel>() {
        @Override
        public MatchesListResponseModel createFromParcel(Parcel in) {
            return new MatchesListResponseModel(in);
        }

        @Override
        public MatchesListResponseModel[] newArray(int size) {
            return new MatchesListResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * While the field is null this builds a new ListingResponseModel on each call and never stores
     * it, so changes made to the returned object are lost and the next call hands out another
     * fresh one.
     */
    public ListingResponseModel getListingResponseModel() {
        if(listingResponseModel == null){
            return new ListingResponseModel();
        }
        return listingResponseModel;
    }

    public void setListingResponseModel(ListingResponseModel listingResponseModel) {
        this.listingResponseModel = listingResponseModel;
    }

    /**
     * Same null fallback as the listing getter: a new MatchLiveTableModel per call, not cached in
     * the field.
     */
    public MatchLiveTableModel getMatchLiveTableModel() {
        if(matchLiveTableModel == null){
            return new MatchLiveTableModel();
        }
        return matchLiveTableModel;
    }

    public void setMatchLiveTableModel(MatchLiveTableModel matchLiveTableModel) {
        this.matchLiveTableModel = matchLiveTableModel;
    }
}
