/*
 * Builds and loads one ad into a given AdView for a screen. setAdSize turns a size key into a view
 * size through a fresh DfpAdManager, tags the request with the screen name stored at construction,
 * sets a listener and then loads the ad. The one-argument overload is the same call with no extra
 * targeting.
 */
package com.lanvivex.managers.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanvivex.interfaces.AdEventLifeCycle;
import com.lanvivex.model.HeaderData;

import java.util.List;

/**
 * Handler Class For DFPAds
 */
public class DfpAdHandler {

    private Context mContext;
    private String mTargetName;

    /**
     * The view every ad from this handler is sized and loaded into; without it setAdSize does
     * nothing.
     */
    private AdView mPublisherAdView;

    public static final String AD_UNIT_ID_320X50 = "320x50";
    public static final String AD_UNIT_ID_300X250 = "300x250";
    public static final String AD_UNIT_ID_970X250_728X90 = "970x250//728x90";
    public static final String AD_UNIT_ID_970X250_728X90_300X250 = "970x250//728x90//300x250";
    public static final String AD_UNIT_ID_970X90_728X90 = "970x90//728x90";
    public static final String AD_UNIT_ID_970X90_728X90_320X50 = "970x90//728x90//320x50";
    public static final String ADSIZE_320x50 = "320x50";
    public static final String ADSIZE_300x250 = "300x250";

    public static final String ADSIZE_728x90 = "728x90";

    public static final String ADSIZE_970x250 = "970x250";

    public static final String ADSIZE_970x90 = "970x90";
    public static final String AD_UNIT_INITIAL = "/11820346/Hercules_App_";

    public static final String SCREEN_NAME_MATCHlISTING = "FIXTURES";
    public static final String SCREEN_NAME_MATCH_CENTER = "MATCH CENTER";
    public static final String SCREEN_NAME_UNITEDNOW = "UNITED NOW";
    public static final String SCREEN_NAME_NEWS = "NEWS";
    public static final String SCREEN_NAME_VIDEO = "VIDEOS";
    public static final String SCREEN_NAME_TABLES = "TABLES";
    public static final String SCREEN_NAME_SHOP = "SHOP";
    public static final String SCREEN_NAME_BROWSE = "BROWSE";
    public static final String SCREEN_NAME_MY_UNITED = "MY UNITED";
    public static final String SCREEN_NAME_PLAYERPROFILE_PROFILE = "PLAYERPROFILE";
    public static final String SCREEN_NAME_PLAYERPROFILE_PROFILE_STAT = "PLAYERPROFILESTATS";
    public static final String SCREEN_NAME_TEAMGRID = "PLAYERS";
    public static final String SCREEN_NAME_SEARCH = "SEARCH";
    private DfpAdManager mDfpAdManager;

    /**
     * Only stores references. No ad is requested until setAdSize is called.
     */
    public DfpAdHandler(Context context, AdView publisherAdView, String targetName) {

        mContext = context;
        mPublisherAdView = publisherAdView;
        mTargetName = targetName;
    }

    /**
     * Set Specific Ad Size On AdView
     *
     * @param parentSize ad size key such as {@code "300x250"}; unknown keys fall back to a banner
     */
    public void setAdSize(String parentSize) {
        // Passing null makes the request carry the screen-name pair alone.
        setAdSize(parentSize, null);
    }

    /**
     * Set Specific Ad Size On AdView
     *
     * @param parentSize     ad size key such as {@code "300x250"}; unknown keys fall back to a banner
     * @param listHeaderData list of Header data when needs to be send along with Ads
     */
    public void setAdSize(String parentSize, List<HeaderData> listHeaderData) {
        // Returning here leaves the view untouched and keeps any manager from an earlier call.
        if (mContext == null || mPublisherAdView == null) {
            return;
        }

        // A new manager per call starts with no request, so targeting from a previous call never
        // leaks into this one.
        mDfpAdManager = new DfpAdManager(mPublisherAdView);
        // A switch on a String throws NullPointerException for a null key, so parentSize must not
        // be null.
        switch (parentSize) {
            case ADSIZE_320x50:
                // Sets up banner ads
                mDfpAdManager.setCustomAdSize(AdSize.BANNER.getWidth(), AdSize.BANNER.getHeight());
                break;

            case ADSIZE_300x250:
                mDfpAdManager.setCustomAdSize(AdSize.MEDIUM_RECTANGLE.getWidth(), AdSize.MEDIUM_RECTANGLE.getHeight());
                break;
            case ADSIZE_728x90:
                mDfpAdManager.setCustomAdSize(AdSize.LEADERBOARD.getWidth(), AdSize.LEADERBOARD.getHeight());
                break;
            // Both 970-wide keys pass their numbers straight through: key "970x90" gives a 970 by
            // 90 size.
            case ADSIZE_970x250:
                mDfpAdManager.setCustomAdSize(970, 250);
                break;
            case ADSIZE_970x90:
                mDfpAdManager.setCustomAdSize(970, 90);
                break;
            // An unknown key such as "468x60" sets the banner size on the view directly rather
            // than through the manager. Targeting, listener and loading still run below.
            default:
                mPublisherAdView.setAdSize(AdSize.BANNER);
                break;
        }
        // The caller's list is changed in place: the screen-name entry is appended to it. Reusing
        // the same list for a second call therefore sends the screen-name key twice.
        if (listHeaderData != null) {
            HeaderData headerTargetName = new HeaderData();
            headerTargetName.key = DfpAdManager.KEY_SCREEN_NAME;
            headerTargetName.value = mTargetName;
            listHeaderData.add(headerTargetName);
            mDfpAdManager.addCustomTargeting(listHeaderData);
        } else {
            // With no list, the request carries only the screen-name key paired with the stored
            // target name, which may be null.
            mDfpAdManager.addCustomTargeting(DfpAdManager.KEY_SCREEN_NAME, mTargetName);
        }

        // Sets up the lifecycle
        mDfpAdManager.setAdLifeCycle(new AdEventLifeCycle());
        // Shows the Ad
        mDfpAdManager.showAd();
    }

}
