/*
 * Top-level team grid payload: Gson maps separate PlayerGridResponse tabs for first team,
 * reserves, academy, managers and a first tab, three legend Category lists, and two filter
 * responses. getLegendResponse builds a synthetic legends tab on first call by wrapping the three
 * legend categories in a Grouped, then caches it. The Parcel constructor and writeToParcel handle
 * ten fields in the same order; legendResponse is not parcelled, so after unparcelling it is
 * rebuilt lazily. Some getters return empty fallbacks for null while others return null.
 */
package com.lanvivex.model.teamgrid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.unitednow.mainlisting.FavouritePlayerFiltersResponse;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;

public class TeamGrid extends MUBaseObject implements Parcelable {
    @SerializedName("FirstTeamResponse")
    private PlayerGridResponse mFirstTeamResponse;
    @SerializedName("ReserveResponse")
    private PlayerGridResponse mReserveResponse;
    @SerializedName("AcademyResponse")
    private PlayerGridResponse mAcademyResponse;
    @SerializedName("ManagerResponse")
    private PlayerGridResponse mManagerResponse;
    /**
     * Not parcelled; it is built and cached by getLegendResponse from mTopScorer, mTopAppearances
     * and mFormerManager.
     */
    private PlayerGridResponse legendResponse;
    /**
     * These three are single categories rather than full tabs; getLegendResponse regroups them
     * into one PlayerGridResponse.
     */
    @SerializedName("TopScorerResponse")
    private Category mTopScorer;
    @SerializedName("TopAppearancesResponse")
    private Category mTopAppearances;
    @SerializedName("FormerManagerResponse")
    private Category mFormerManager;
    @SerializedName("PlayerGridResponse")
    private PlayerGridResponse mFirstTabResponse;
    @SerializedName("PageFilterResponse")
    private PageFilterResponse mPageFilterResponse;
    @SerializedName("FavouritePlayerFiltersResponse")
    private FavouritePlayerFiltersResponse mFavouritePlayerFiltersResponse;

    public FavouritePlayerFiltersResponse getmFavouritePlayerFiltersResponse() {
        return mFavouritePlayerFiltersResponse;
    }

    public void setmFavouritePlayerFiltersResponse(FavouritePlayerFiltersResponse mFavouritePlayerFiltersResponse) {
        this.mFavouritePlayerFiltersResponse = mFavouritePlayerFiltersResponse;
    }

    /**
     * Returns the field unchanged, possibly null, unlike the first-team, academy and manager
     * getters.
     */
    public PlayerGridResponse getFirstTabResponse() {
        return mFirstTabResponse;
    }

    public void setFirstTabResponse(PlayerGridResponse mFirstTabResponse) {
        this.mFirstTabResponse = mFirstTabResponse;
    }

    /**
     * Returns a new empty PlayerGridResponse, not stored, when the academy tab is absent, so a
     * chained getmGrouped call stays null-safe; the manager and first-team getters follow the same
     * rule.
     */
    public PlayerGridResponse getmAcademyResponse() {
        if(mAcademyResponse == null)
            return new PlayerGridResponse();
        return mAcademyResponse;
    }

    public void setmAcademyResponse(PlayerGridResponse mAcademyResponse) {
        this.mAcademyResponse = mAcademyResponse;
    }

    public PlayerGridResponse getmManagerResponse() {
        if(mManagerResponse == null)
            return new PlayerGridResponse();
        return mManagerResponse;
    }

    public void setmManagerResponse(PlayerGridResponse mManagerResponse) {
        this.mManagerResponse = mManagerResponse;
    }

    public PlayerGridResponse getmFirstTeamResponse() {
        if(mFirstTeamResponse == null)
            return new PlayerGridResponse();
        return mFirstTeamResponse;
    }

    public void setmFirstTeamResponse(PlayerGridResponse mFirstTeamResponse) {
        this.mFirstTeamResponse = mFirstTeamResponse;
    }

    public PageFilterResponse getmPageFilterResponse() {
        return mPageFilterResponse;
    }

    public void setmPageFilterResponse(PageFilterResponse mPageFilterResponse) {
        this.mPageFilterResponse = mPageFilterResponse;
    }

    /**
     * Order must match writeToParcel exactly: reserve, academy, manager and first-team tabs, the
     * two filter responses, the three legend categories, then the first tab.
     */
    protected TeamGrid(Parcel in) {
        mReserveResponse = (PlayerGridResponse) in.readValue(PlayerGridResponse.class.getClassLoader());
        mAcademyResponse = (PlayerGridResponse) in.readValue(PlayerGridResponse.class.getClassLoader());
        mManagerResponse = (PlayerGridResponse) in.readValue(PlayerGridResponse.class.getClassLoader());
        mFirstTeamResponse = (PlayerGridResponse) in.readValue(PlayerGridResponse.class.getClassLoader());
        mPageFilterResponse = (PageFilterResponse) in.readValue(PageFilterResponse.class.getClassLoader());
        mFavouritePlayerFiltersResponse = (FavouritePlayerFiltersResponse) in.readValue(FavouritePlayerFiltersResponse.class.getClassLoader());
        mTopScorer = (Category) in.readValue(PlayerGridResponse.class.getClassLoader());
        mTopAppearances = (Category) in.readValue(PlayerGridResponse.class.getClassLoader());
        mFormerManager = (Category) in.readValue(PlayerGridResponse.class.getClassLoader());
        mFirstTabResponse = (PlayerGridResponse) in.readValue(PlayerGridResponse.class.getClassLoader());
    }

    /**
     * May return null, unlike the academy, manager and first-team getters.
     */
    public PlayerGridResponse getmReserveResponse() {
        return mReserveResponse;
    }

    public void setmReserveResponse(PlayerGridResponse mReserveResponse) {
        this.mReserveResponse = mReserveResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's read order; inserting a write here without the matching read
        // shifts every later value into the wrong field.
        dest.writeValue(mReserveResponse);
        dest.writeValue(mAcademyResponse);
        dest.writeValue(mManagerResponse);
        dest.writeValue(mFirstTeamResponse);
        dest.writeValue(mPageFilterResponse);
        dest.writeValue(mFavouritePlayerFiltersResponse);
        dest.writeValue(mTopScorer);
        dest.writeValue(mTopAppearances);
        dest.writeValue(mFormerManager);
        dest.writeValue(mFirstTabResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator needed by Parcelable; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<TeamGrid> CREATOR = new Parcelable.Creator<TeamGrid>() {
        @Override
        public TeamGrid createFromParcel(Parcel in) {
            return new TeamGrid(in);
        }

        @Override
        public TeamGrid[] newArray(int size) {
            return new TeamGrid[size];
        }
    };

    /**
     * Returns the raw field, which may be null when the payload had no "TopScorerResponse".
     */
    public Category getmTopScorer() {
        return mTopScorer;
    }

    public void setmTopScorer(Category mTopScorer) {
        this.mTopScorer = mTopScorer;
    }

    public Category getmTopAppearances() {
        return mTopAppearances;
    }

    public void setmTopAppearances(Category mTopAppearances) {
        this.mTopAppearances = mTopAppearances;
    }

    public Category getmFormerManager() {
        return mFormerManager;
    }

    public void setmFormerManager(Category mFormerManager) {
        this.mFormerManager = mFormerManager;
    }

    /**
     * On first call creates the legends tab: a PlayerGridResponse whose Grouped carries only the
     * three legend categories, with every role category null so role getters yield empty
     * fallbacks. The result is cached, so a later setmTopScorer is not reflected until
     * setLegendResponse(null) forces a rebuild. Example: if only "TopScorerResponse" was parsed,
     * the cached Grouped has a top scorer and null top appearances and former manager.
     */
    public PlayerGridResponse getLegendResponse() {
        if(legendResponse == null) {
            legendResponse = new PlayerGridResponse();
            Grouped mGrouped = new Grouped();
            mGrouped.setmTopScorer(mTopScorer);
            mGrouped.setmTopAppearances(mTopAppearances);
            mGrouped.setmFormerManager(mFormerManager);
            legendResponse.setmGrouped(mGrouped);
        }
        return legendResponse;
    }

    /**
     * Replaces the cached legends tab; passing null makes the next getLegendResponse rebuild it
     * from the current legend fields.
     */
    public void setLegendResponse(PlayerGridResponse legendResponse) {
        this.legendResponse = legendResponse;
    }

    /**
     * Debug output; legendResponse prints as null until getLegendResponse has run or a value has
     * been set.
     */
    @Override
    public String toString() {
        return "TeamGrid{" +
                "mReserveResponse=" + mReserveResponse +
                ", mAcademyResponse=" + mAcademyResponse +
                ", mManagerResponse=" + mManagerResponse +
                ", mFirstTeamResponse=" + mFirstTeamResponse +
                ", legendResponse=" + legendResponse +
                ", mTopScorer=" + mTopScorer +
                ", mTopAppearances=" + mTopAppearances +
                ", mFormerManager=" + mFormerManager +
                ", mFirstTabResponse=" + mFirstTabResponse +
                ", mPageFilterResponse=" + mPageFilterResponse +
                ", mFavouritePlayerFiltersResponse=" + mFavouritePlayerFiltersResponse +
                '}';
    }
}
