/*
 * Holds one parsed search response, with Gson mapping each top-level JSON key to a section object,
 * and lets the whole result pass between Android components as a Parcelable. Gson fills the fields
 * on parsing. writeToParcel and the Parcel constructor copy them in one fixed order that both
 * sides must share. Most section getters return a fresh empty object when a section is missing, so
 * callers can chain calls without null checks. The page filter, player profile and timestamp
 * getters return the raw field and may yield null.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import com.lanvivex.model.unitednow.mainlisting.SponsorResponse;

public class SearchResult implements Parcelable {

    @SerializedName("SearchContentResponse")
    private SearchContentResponse searchContentResponse;
    @SerializedName("RelatedSearchResponse")
    private SearchPhrase searchPhrase;
    @SerializedName("ImagesResponse")
    private ImageSearch imageSearch;
    @SerializedName("PageFilterResponse")
    private PageFilterResponse pageFilterResponse;

    @SerializedName("PlayerProfileResponse")
    private PlayerProfileResponse playerProfileResponse;

    @Expose
    @SerializedName("NoContentResponse")
    private NoSearchResult noContentResponse;

    @SerializedName("AwsServerUtcTime")
    private String awsServerTimeStamp;

    private SponsorResponse mSponsorResponse;

    public PageFilterResponse getPageFilterResponse() {
        return pageFilterResponse;
    }

    public void setPageFilterResponse(PageFilterResponse pageFilterResponse) {
        this.pageFilterResponse = pageFilterResponse;
    }

    public NoSearchResult getNoContentResponse() {
        // The default is built anew on every call and never stored, so changes made to it are
        // lost; call setNoContentResponse to keep a value.
        return (null==noContentResponse)? new NoSearchResult():noContentResponse;
    }

    public void setNoContentResponse(NoSearchResult noContentResponse) {
        this.noContentResponse = noContentResponse;
    }

    public SponsorResponse getmSponsorResponse() {
        return (null==mSponsorResponse)? new SponsorResponse():mSponsorResponse;
    }

    public void setmSponsorResponse(SponsorResponse mSponsorResponse) {
        this.mSponsorResponse = mSponsorResponse;
    }

    public SearchPhrase getSearchPhrase() {
        return (null==searchPhrase)?new SearchPhrase():searchPhrase;
    }

    public void setSearchPhrase(SearchPhrase searchPhrase) {
        this.searchPhrase = searchPhrase;
    }

    public ImageSearch getImageSearch() {
        return (null==imageSearch)?new ImageSearch():imageSearch;
    }

    public void setImageSearch(ImageSearch imageSearch) {
        this.imageSearch = imageSearch;
    }

    public SearchContentResponse getSearchContentResponse() {
        return (null==searchContentResponse)?new SearchContentResponse():searchContentResponse;
    }

    public void setSearchContentResponse(SearchContentResponse searchContentResponse) {
        this.searchContentResponse = searchContentResponse;
    }

    public String getAwsServerTimeStamp() {
        return awsServerTimeStamp;
    }

    public void setAwsServerTimeStamp(String awsServerTimeStamp) {
        this.awsServerTimeStamp = awsServerTimeStamp;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. If any read throws, the exception is printed and the remaining fields
     * stay null, which the defaulting getters only partly hide.
     */
    protected SearchResult(Parcel in) {
        try {
              mSponsorResponse = (SponsorResponse) in.readValue(SponsorResponse.class.getClassLoader());
              searchPhrase = (SearchPhrase) in.readValue(SearchPhrase.class.getClassLoader());
              imageSearch = (ImageSearch) in.readValue(ImageSearch.class.getClassLoader());
              searchContentResponse = (SearchContentResponse) in.readValue(SearchContentResponse.class.getClassLoader());
              noContentResponse = (NoSearchResult) in.readValue(NoSearchResult.class.getClassLoader());
              awsServerTimeStamp = in.readString();
              playerProfileResponse = (PlayerProfileResponse) in.readValue(PlayerProfileResponse.class.getClassLoader());
              pageFilterResponse = (PageFilterResponse) in.readValue(PageFilterResponse.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mSponsorResponse);
        dest.writeValue(searchPhrase);
        dest.writeValue(imageSearch);
        dest.writeValue(searchContentResponse);
        dest.writeValue(noContentResponse);
        // Written with writeString rather than writeValue, so the constructor must read it with
        // readString at this same position.
        dest.writeString(awsServerTimeStamp);
        dest.writeValue(playerProfileResponse);
        dest.writeValue(pageFilterResponse);
    }

    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable.Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    public PlayerProfileResponse getPlayerProfileResponse() {
        return playerProfileResponse;
    }

    public void setPlayerProfileResponse(PlayerProfileResponse playerProfileResponse) {
        this.playerProfileResponse = playerProfileResponse;
    }
}
