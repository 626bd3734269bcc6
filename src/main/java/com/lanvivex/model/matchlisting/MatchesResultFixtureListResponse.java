/*
 * Wraps a response object holding two ints under start and numFound and a list of match documents
 * under docs. Gson decodes it, and it is carried through a parcel as one value written with
 * writeValue.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchesResultFixtureListResponse implements Parcelable {
    @SerializedName("response")
    private Response matchResponse;

    public Response getMatchResponse() {
        return matchResponse;
    }

    public void setMatchResponse(Response matchResponse) {
        this.matchResponse = matchResponse;
    }

    /**
     * The only constructor is private and is used by CREATOR. readValue gives back null if no
     * response was written.
     */
    private MatchesResultFixtureListResponse(Parcel in) {
        matchResponse = (Response) in.readValue(Response.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Response is Serializable rather than Parcelable, so writeValue stores it through Java
        // serialization.
        dest.writeValue(matchResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesResultFixtureListResponse> CREATOR = new Creator<MatchesResultFixtureListResponse>() {
        @Override
        public MatchesResultFixtureListResponse createFromParcel(Parcel in) {
            return new MatchesResultFixtureListResponse(in);
        }

        @Override
        public MatchesResultFixtureListResponse[] newArray(int size) {
            return new MatchesResultFixtureListResponse[size];
        }
    };

    /**
     * Inner class for holding match fixture list.
     */

    public class Response implements Serializable {
        @SerializedName("start")
        private int start;
        @SerializedName("numFound")
        private int numFound;
        @SerializedName("docs")
        private ArrayList<MatchesDocObject> matchesDocObjectList;

        public ArrayList<MatchesDocObject> getMatchesDocObjectList() {
            // Never returns null. When docs was missing, each call hands back a new empty list
            // that is not stored, so adding to it does not change this response.
            return matchesDocObjectList == null ? new ArrayList<MatchesDocObject>() : matchesDocObjectList;
        }

        public void setMatchesDocObjectList(ArrayList<MatchesDocObject> matchesDocObjectList) {
            this.matchesDocObjectList = matchesDocObjectList;
        }

        public int getNumFound() {
            return numFound;
        }

        public void setNumFound(int numFound) {
            this.numFound = numFound;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }
}
