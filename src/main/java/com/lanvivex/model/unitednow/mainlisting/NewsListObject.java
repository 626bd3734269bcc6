/*
 * Holds the many sections of one listing payload, each read by Gson from its own JSON key into a
 * typed sub-response field. Callers then read or replace each section through its getter and
 * setter pair. About half the getters hand back a newly built empty object when their key was
 * missing, so callers can chain calls on them without null checks. The rest return the stored
 * value as is, which can be null. Gson fills the fields by reflection, so the getters only see
 * data once a parse has run or a setter has been called.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.unitednow.CampaignGetSyncResponse;
import com.lanvivex.ui.fragment.myunited.unitedEssential.UnitedEssentialsResponse;

import java.util.List;

public class NewsListObject extends MUBaseObject {


    /**
     * A key absent from the JSON leaves its field null; each getter then either passes that null
     * on or builds an empty replacement.
     */
    @SerializedName(value = "UnitedNowPageFiltersResponse")
    private UnitedNowPageFilterResponse mUnitedNowPageFilterResponse;

    @SerializedName(value = "UnitednowconfigurationsResponse")
    private UnitedNowConfigurationResponse mUnitedNowConfigurationResponse;

    @SerializedName(value = "ComingUpCarouselResponse")
    private ComingUpCarouselResponse mComingUpCarouselResponse;

    @SerializedName(value = "TimerResponse")
    private TimerResponse mTimerResponse;

    @SerializedName(value = "MatchResultDataResponse")
    private MatchResultDataResponse mMatchResultDataResponse;

    @SerializedName(value = "OldComingUpEventsResponse")
    private OldComingUpEventsResponse mOldComingUpEventsResponse;

    @SerializedName(value = "ComingUpCarouselDataResponse")
    private ComingUpCarouselDataResponse mComingUpCarouselDataResponse;

    /**
     * Pinned and highlighted items share one type but come from separate keys, and only
     * getmHighlightResponse replaces a missing value with an empty object.
     */
    @SerializedName(value = "PinnedItemResponse")
    private UnitedHighlightedItemResponse mPinnedResponse;

    @SerializedName(value = "HighlightedItemResponse")
    private UnitedHighlightedItemResponse mHighlightResponse;

    @SerializedName(value = "ListingResponse")
    private ListingResponse mListingResponse;

    @SerializedName(value = "UnitedNowItemsResponse")
    private UnitedNowItemsResponse mUnitedNowItemsResponse;

    @SerializedName(value = "UpsellResponse")
    private UpsellListingResponse mUpsellResponse;

    @SerializedName(value = "HeroResponse")
    private HeroResponse mHeroResponse;

    @SerializedName(value = "LiveTableResponse")
    private LiveTableResponse mLiveTableResponse;

    @SerializedName(value = "ImageResponse")
    private ImageResponse imageResponse;
    /**
     * Public, so other code can read or assign it directly as well as through its getter. It
     * reuses the ListingResponse type under a different key from mListingResponse.
     */
    @SerializedName(value = "GetItemResponse")
    public ListingResponse mGetItemResponse;

    @SerializedName(value = "HighlightMatchStatsResponse")
    private HighlightMatchStatsResponse mHighlightMatchStatsResponse;
    private SponsorResponse mSponsorResponse;

    @SerializedName(value = "PageFilterResponse")
    private PageFilterResponse mPageFilterResponse;

    @SerializedName(value = "FanStatusSegmentRulesResponse")
    private FanStatusSegmentRulesResponse mFanStatusSegmentRulesResponse;
    @SerializedName(value = "ShopAppFiltersResponse")
    private ShopAppFilterResponse mShopAppFilterResponse;
    @SerializedName(value = "UnitedEssentialsResponse")
    private UnitedEssentialsResponse mUnitedEssentialsResponse;

    @SerializedName(value = "CampaignGetSyncResponse")
    @Expose
    List<CampaignGetSyncResponse> GetSyncResponse;

    /**
     * When the key was absent this returns a new empty object that is not stored, so each such
     * call builds another instance and edits made to it never reach this object. The same holds
     * for every getter here that uses this pattern.
     */
    public UnitedEssentialsResponse getmUnitedEssentialsResponse() {
        if (mUnitedEssentialsResponse == null) {
            return new UnitedEssentialsResponse();
        }
        return mUnitedEssentialsResponse;
    }

    public void setmUnitedEssentialsResponse(UnitedEssentialsResponse mUnitedEssentialsResponse) {
        this.mUnitedEssentialsResponse = mUnitedEssentialsResponse;
    }

    /**
     * Reads a field declared further down, which Java allows. A missing value is swapped for a new
     * empty SpotLightResponse, as getFirstTeamMatchResponse and getSpotLightResponse also do.
     */
    public SpotLightResponse getOtherTeamMatchResponse() {
        if (otherTeamMatchResponse == null) {
            return new SpotLightResponse();
        }
        return otherTeamMatchResponse;
    }

    public void setOtherTeamMatchResponse(SpotLightResponse otherTeamMatchResponse) {
        this.otherTeamMatchResponse = otherTeamMatchResponse;
    }

    public SpotLightResponse getFirstTeamMatchResponse() {
        if (firstTeamMatchResponse == null) {
            return new SpotLightResponse();
        }
        return firstTeamMatchResponse;
    }

    public void setFirstTeamMatchResponse(SpotLightResponse firstTeamMatchResponse) {
        this.firstTeamMatchResponse = firstTeamMatchResponse;
    }

    /**
     * Three fields share the SpotLightResponse type but are parsed from three distinct keys.
     * Setting one never affects the others.
     */
    @SerializedName(value = "OtherTeamMatchResponse")
    @Expose
    private SpotLightResponse otherTeamMatchResponse;

    @SerializedName(value = "FirstTeamMatchResponse")
    @Expose
    private SpotLightResponse firstTeamMatchResponse;

    @SerializedName(value = "SpotlightResponse")
    @Expose
    private SpotLightResponse spotLightResponse;


    /**
     * Unlike the fallback getters, this returns null when the key was absent, so callers must
     * check before use.
     */
    public FanStatusSegmentRulesResponse getmFanStatusSegmentRulesResponse() {
        return mFanStatusSegmentRulesResponse;
    }

    public void setmFanStatusSegmentRulesResponse(FanStatusSegmentRulesResponse mFanStatusSegmentRulesResponse) {
        this.mFanStatusSegmentRulesResponse = mFanStatusSegmentRulesResponse;
    }

    public ShopAppFilterResponse getmShopAppFilterResponse() {
        return mShopAppFilterResponse;
    }

    public void setmShopAppFilterResponse(ShopAppFilterResponse mShopAppFilterResponse) {
        this.mShopAppFilterResponse = mShopAppFilterResponse;
    }

    /**
     * Returns null when the items key was missing; there is no empty fallback here.
     */
    public UnitedNowItemsResponse getmUnitedNowItemsResponse() {
        return mUnitedNowItemsResponse;
    }

    public void setmUnitedNowItemsResponse(UnitedNowItemsResponse mUnitedNowItemsResponse) {
        this.mUnitedNowItemsResponse = mUnitedNowItemsResponse;
    }

    public ComingUpCarouselResponse getmComingUpCarouselResponse() {
        if (mComingUpCarouselResponse == null) {
            return new ComingUpCarouselResponse();
        }
        return mComingUpCarouselResponse;
    }

    public void setmComingUpCarouselResponse(ComingUpCarouselResponse mComingUpCarouselResponse) {
        this.mComingUpCarouselResponse = mComingUpCarouselResponse;
    }

    /**
     * Match result data and old coming-up events both pass null straight through when their keys
     * are absent.
     */
    public MatchResultDataResponse getmMatchResultDataResponse() {
        return mMatchResultDataResponse;
    }

    public void setmMatchResultDataResponse(MatchResultDataResponse mMatchResultDataResponse) {
        this.mMatchResultDataResponse = mMatchResultDataResponse;
    }

    public OldComingUpEventsResponse getmOldComingUpEventsResponse() {
        return mOldComingUpEventsResponse;
    }

    public void setmOldComingUpEventsResponse(OldComingUpEventsResponse mOldComingUpEventsResponse) {
        this.mOldComingUpEventsResponse = mOldComingUpEventsResponse;
    }

    /**
     * May return null; this getter builds no empty replacement.
     */
    public UpsellListingResponse getmUpsellResponse() {
        return mUpsellResponse;
    }

    public void setmUpsellResponse(UpsellListingResponse mUpsellResponse) {
        this.mUpsellResponse = mUpsellResponse;
    }

    /**
     * A missing hero section yields a fresh empty HeroResponse that is not stored, so a caller
     * must call setmHeroResponse to keep any changes.
     */
    public HeroResponse getmHeroResponse() {
        if (mHeroResponse == null) {
            return new HeroResponse();
        }
        return mHeroResponse;
    }

    public LiveTableResponse getmLiveTableResponse() {
        if (mLiveTableResponse == null) {
            return new LiveTableResponse();
        }
        return mLiveTableResponse;
    }

    public void setmLiveTableResponse(LiveTableResponse mLiveTableResponse) {
        this.mLiveTableResponse = mLiveTableResponse;
    }

    /**
     * Replaces the stored hero section. Passing null restores the empty-object fallback in
     * getmHeroResponse.
     */
    public void setmHeroResponse(HeroResponse mHeroResponse) {
        this.mHeroResponse = mHeroResponse;
    }

    /**
     * Returns null when the page filter key was missing.
     */
    public PageFilterResponse getmPageFilterResponse() {
        return mPageFilterResponse;
    }

    public void setmHeroResponse(PageFilterResponse mPageFilterResponse) {
        this.mPageFilterResponse = mPageFilterResponse;
    }

    /**
     * Falls back to a fresh empty ListingResponse, whereas getmGetItemResponse, which has the same
     * type, returns null instead.
     */
    public ListingResponse getmListingResponse() {
        if (mListingResponse == null) {
            return new ListingResponse();
        }
        return mListingResponse;
    }

    public void setmListingResponse(ListingResponse mListingResponse) {
        this.mListingResponse = mListingResponse;
    }

    public UnitedHighlightedItemResponse getmHighlightResponse() {
        if (mHighlightResponse == null) {
            return new UnitedHighlightedItemResponse();
        }
        return mHighlightResponse;
    }

    public UnitedNowConfigurationResponse getmUnitedNowConfigurationResponse() {
        if (mUnitedNowConfigurationResponse == null) {
            return new UnitedNowConfigurationResponse();
        }
        return mUnitedNowConfigurationResponse;
    }

    /**
     * Builds a new empty carousel data object on each call while the field is null.
     */
    public ComingUpCarouselDataResponse getmComingUpCarouselDataResponse() {
        if (mComingUpCarouselDataResponse == null) {
            return new ComingUpCarouselDataResponse();
        }
        return mComingUpCarouselDataResponse;
    }

    public void setmComingUpCarouselDataResponse(ComingUpCarouselDataResponse mComingUpCarouselDataResponse) {
        this.mComingUpCarouselDataResponse = mComingUpCarouselDataResponse;
    }

    public SponsorResponse getmSponsorResponse() {
        if (mSponsorResponse == null) {
            return new SponsorResponse();
        }
        return mSponsorResponse;
    }

    public void setmSponsorResponse(SponsorResponse mSponsorResponse) {
        this.mSponsorResponse = mSponsorResponse;
    }

    public SpotLightResponse getSpotLightResponse() {
        if (spotLightResponse == null) {
            return new SpotLightResponse();
        }
        return spotLightResponse;
    }

    public void setmHighlightResponse(UnitedHighlightedItemResponse mHighlightResponse) {
        this.mHighlightResponse = mHighlightResponse;
    }

    public void setmUnitedNowConfigurationResponse(UnitedNowConfigurationResponse mUnitedNowConfigurationResponse) {
        this.mUnitedNowConfigurationResponse = mUnitedNowConfigurationResponse;
    }

    public ImageResponse getImageResponse() {
        if (imageResponse == null) {
            return new ImageResponse();
        }
        return imageResponse;
    }

    public void setImageResponse(ImageResponse imageResponse) {
        this.imageResponse = imageResponse;
    }

    public void setSpotLightResponse(SpotLightResponse spotLightResponse) {
        this.spotLightResponse = spotLightResponse;
    }

    /**
     * Returns an unstored empty TimerResponse when the timer key was absent.
     */
    public TimerResponse getmTimerResponse() {
        if (mTimerResponse == null) {
            return new TimerResponse();
        }
        return mTimerResponse;
    }

    public void setmTimerResponse(TimerResponse mTimerResponse) {
        this.mTimerResponse = mTimerResponse;
    }

    /**
     * No fallback, so this can return null. It reads the same public field that outside code may
     * also assign directly.
     */
    public ListingResponse getmGetItemResponse() {
        return mGetItemResponse;
    }

    public void setmGetItemResponse(ListingResponse mGetItemResponse) {
        this.mGetItemResponse = mGetItemResponse;
    }

    /**
     * Falls back to a fresh empty stats object when the key was missing.
     */
    public HighlightMatchStatsResponse getmHighlightMatchStatsResponse() {
        if (mHighlightMatchStatsResponse == null) {
            return new HighlightMatchStatsResponse();
        }
        return mHighlightMatchStatsResponse;
    }

    public void setmHighlightMatchStatsResponse(HighlightMatchStatsResponse mHighlightMatchStatsResponse) {
        this.mHighlightMatchStatsResponse = mHighlightMatchStatsResponse;
    }

    /**
     * Can return null, unlike getmHighlightResponse, which shares this type.
     */
    public UnitedHighlightedItemResponse getmPinnedResponse() {
        return mPinnedResponse;
    }

    public void setmPinnedResponse(UnitedHighlightedItemResponse mPinnedResponse) {
        this.mPinnedResponse = mPinnedResponse;
    }

    /**
     * Returns null when the United Now page filters key was missing.
     */
    public UnitedNowPageFilterResponse getmUnitedNowPageFilterResponse() {
        return mUnitedNowPageFilterResponse;
    }

    public void setmUnitedNowPageFilterResponse(UnitedNowPageFilterResponse mUnitedNowPageFilterResponse) {
        this.mUnitedNowPageFilterResponse = mUnitedNowPageFilterResponse;
    }

    /**
     * Returns the stored list itself, or null if the key was absent; the list is never replaced by
     * an empty one.
     */
    public List<CampaignGetSyncResponse> getGetSyncResponse() {
        return GetSyncResponse;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getGetSyncResponse.
     */
    public void setGetSyncResponse(List<CampaignGetSyncResponse> getSyncResponse) {
        GetSyncResponse = getSyncResponse;
    }
}
