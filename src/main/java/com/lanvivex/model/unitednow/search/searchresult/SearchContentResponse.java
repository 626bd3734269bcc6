/*
 * Models a search reply with two parts: the documents object under "response" and the facet data
 * under "facet_counts", which Gson parses into SearchKeywords. Both parts are exposed through
 * getters that never return null. Both travel through a Parcel, response first and
 * keyRelatedKeyWords second, so writeToParcel and the Parcel constructor must keep that order.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class SearchContentResponse implements Parcelable {

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("facet_counts")
    private SearchKeywords keyRelatedKeyWords;

    /**
     * No args constructor for use in serialization
     *
     */
    public SearchContentResponse() {
    }

    protected SearchContentResponse(Parcel in) {
        // The order matches writeToParcel: response first, then the facet keywords. Swapping
        // either side would cast a value to the wrong type.
        response = (Response) in.readValue(Response.class.getClassLoader());
        keyRelatedKeyWords = (SearchKeywords) in.readValue(SearchKeywords.class.getClassLoader());
    }

    public static final Creator<SearchContentResponse> CREATOR = new Creator<SearchContentResponse>() {
        @Override
        public SearchContentResponse createFromParcel(Parcel in) {
            return new SearchContentResponse(in);
        }

        @Override
        public SearchContentResponse[] newArray(int size) {
            return new SearchContentResponse[size];
        }
    };

    /**
     *
     * @return
     * The response
     */
    public Response getResponse() {
        // Returns a new empty Response when none was parsed; it is not stored.
        if (response == null) {
            return new Response();
        }
        return response;
    }

    /**
     *
     * @param response
     * The response
     */
    public void setResponse(Response response) {
        this.response = response;
    }

    public SearchKeywords getKeyRelatedKeyWords() {
        // When "facet_counts" was absent, a new SearchKeywords is returned. Its getSearchData in
        // turn yields an empty SearchKeyWordsTagList with an empty tag list, so a chain such as
        // getKeyRelatedKeyWords().getSearchData().getTaglistSmObject() never hits null.
        if (keyRelatedKeyWords == null) {
            return new SearchKeywords();
        }
        return keyRelatedKeyWords;
    }

    public void setKeyRelatedKeyWords(SearchKeywords keyRelatedKeyWords) {
        this.keyRelatedKeyWords = keyRelatedKeyWords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(response);
        dest.writeValue(keyRelatedKeyWords);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
