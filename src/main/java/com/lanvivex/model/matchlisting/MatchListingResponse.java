/*
 * Gathers the sub-responses of one matches page, decoded by Gson from the annotated keys: filters,
 * results, fixtures, a live table, a team list, leading scorers and latest results. The whole
 * object can pass through a parcel. Each part is written and read with writeValue and readValue,
 * which tag each value so that null parts survive the trip. The live table getter and getTeamsList
 * never return null. When data is missing, each hands back a new empty object, but that object is
 * not stored in the field.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.matches.MatchLiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;

import java.util.ArrayList;

/**
 * Model Class for Maches Page.
 */

public class MatchListingResponse extends MUBaseObject implements Parcelable{

    @SerializedName("LiveTableResponse")
    private MatchLiveTableModel matchLiveTableModel;

    /**
     * Uses the same type as the result and fixture lists, so its documents sit under response and
     * docs. Outside this class they are reached only through getTeamsList.
     */
    @SerializedName("TeamListResponse")
    private MatchesResultFixtureListResponse teamsList;
    @SerializedName("PageFilterResponse")
    private MatchesPageFilterResponse matchesPageFilterResponse;

    @SerializedName("ResultListResponse")
    private MatchesResultFixtureListResponse matchResultListResponse;

    @SerializedName("FixtureListResponse")
    private MatchesResultFixtureListResponse matchFixtureListResponse;

    @SerializedName("LeadingScorerResponse")
    private ListingResponse matchLeadingScorerResponse;

    @SerializedName("LatestResultsResponse")
    private ListingResponse matchLatestResultsResponse;


    public MatchesPageFilterResponse getMatchesPageFilterResponse() {
        return matchesPageFilterResponse;
    }

    public void setMatchesPageFilterResponse(MatchesPageFilterResponse matchesPageFilterResponse) {
        this.matchesPageFilterResponse = matchesPageFilterResponse;
    }

    public MatchesResultFixtureListResponse getMatchResultListResponse() {
        return matchResultListResponse;
    }

    public void setMatchResultListResponse(MatchesResultFixtureListResponse matchResultListResponse) {
        this.matchResultListResponse = matchResultListResponse;
    }

    public MatchesResultFixtureListResponse getMatchFixtureListResponse() {
        return matchFixtureListResponse;
    }

    public void setMatchFixtureListResponse(MatchesResultFixtureListResponse matchFixtureListResponse) {
        this.matchFixtureListResponse = matchFixtureListResponse;
    }

    public ListingResponse getMatchLeadingScorerResponse() {
        return matchLeadingScorerResponse;
    }

    public void setMatchLeadingScorerResponse(ListingResponse matchLeadingScorerResponse) {
        this.matchLeadingScorerResponse = matchLeadingScorerResponse;
    }

    public ListingResponse getLatestResultsResponse() {
        return matchLatestResultsResponse;
    }

    public void setLatestResultsResponse(ListingResponse matchLatestResultsResponse) {
        this.matchLatestResultsResponse = matchLatestResultsResponse;
    }

    public MatchLiveTableModel getMatchLiveTableModel() {
        // While the field is null, each call returns a new empty model, so changes made to that
        // returned object are not kept by this response.
        return matchLiveTableModel == null ? new MatchLiveTableModel() : matchLiveTableModel;
    }

    public void setMatchLiveTableModel(MatchLiveTableModel matchLiveTableModel) {
        this.matchLiveTableModel = matchLiveTableModel;
    }

    /**
     * Reads the page filter, result list, fixture list, live table, team list, leading scorers and
     * latest results in the same order writeToParcel writes them. Any of them may be null.
     */
    protected MatchListingResponse(Parcel in) {
        matchesPageFilterResponse = (MatchesPageFilterResponse) in.readValue(MatchesPageFilterResponse.class.getClassLoader());
        matchResultListResponse = (MatchesResultFixtureListResponse) in.readValue(MatchesResultFixtureListResponse.class.getClassLoader());
        matchFixtureListResponse = (MatchesResultFixtureListResponse) in.readValue(MatchesResultFixtureListResponse.class.getClassLoader());
        // The parcel order differs from the order the fields are declared in. What matters is only
        // that this sequence matches writeToParcel line for line.
        matchLiveTableModel = (MatchLiveTableModel) in.readValue(MatchLiveTableModel.class.getClassLoader());
        teamsList = (MatchesResultFixtureListResponse) in.readValue(MatchesResultFixtureListResponse.class.getClassLoader());
        matchLeadingScorerResponse = (ListingResponse) in.readValue(ListingResponse.class.getClassLoader());
        matchLatestResultsResponse = (ListingResponse) in.readValue(ListingResponse.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes seven tagged values. Each one, including null, takes a slot, so the reader can
        // rely on a fixed count.
        dest.writeValue(matchesPageFilterResponse);
        dest.writeValue(matchResultListResponse);
        dest.writeValue(matchFixtureListResponse);
        dest.writeValue(matchLiveTableModel);
        dest.writeValue(teamsList);
        dest.writeValue(matchLeadingScorerResponse);
        dest.writeValue(matchLatestResultsResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchListingResponse> CREATOR = new Creator<MatchListingResponse>() {
        @Override
        public MatchListingResponse createFromParcel(Parcel in) {
            return new MatchListingResponse(in);
        }

        @Override
        public MatchListingResponse[] newArray(int size) {
            return new MatchListingResponse[size];
        }
    };

    /**
     * Walks the team list down to its documents and returns that stored list itself when it has at
     * least one entry, so a caller that edits it changes this response's data. For a missing team
     * list or empty docs, it returns a new empty list instead. For example, three documents give
     * back the stored list of three, while zero give a fresh empty list.
     */
    public ArrayList<MatchesDocObject> getTeamsList() {
        if(teamsList != null
                && teamsList.getMatchResponse() != null
                && teamsList.getMatchResponse().getMatchesDocObjectList() != null
                && teamsList.getMatchResponse().getMatchesDocObjectList().size() > 0)
            return teamsList.getMatchResponse().getMatchesDocObjectList();
        else return new ArrayList<>();
    }
}
