package com.lanvivex.managers.dfp;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.lanvivex.interfaces.AdEventLifeCycle;
import com.lanvivex.model.HeaderData;

import java.util.List;

/**
 * Class to manage AdEvent
 */
public class DfpAdManager {

    public static final String KEY_SCREEN_NAME = "Page-Name";
    public static final String KEY_PLAYER_NAME = "Player-Name";

    /**
     * Each addCustomTargeting call replaces this request instead of merging with the one before.
     */
    AdRequest adRequest;
    AdManagerAdRequest.Builder adRequestBuilder;
    private AdView adView;

    /**
     * @param adView Instance of Publisher Ad View
     */
    public DfpAdManager(AdView adView) {
        this.adView = adView;
    }

    /**
     * Method to Set Custom AdSize to Banner
     */
    public void setCustomAdSize(int width, int height) {
        adView.setAdSize(new AdSize(width, height));
    }

    public void setAdLifeCycle(AdEventLifeCycle adEvent) {
        adView.setAdListener(adEvent);
    }

    /**
     * Creates an AdRequest with Targeting {@code (key, value)} data
     */
    public void addCustomTargeting(String key, String value) {
        // Gives a single key with a single value; earlier targeting is dropped.
        adRequest = new AdManagerAdRequest.Builder()
                .addCustomTargeting(key, value)
                .build();

    }

    /**
     * Creates an AdRequest with Targeting List of {@code key, value}; entries without a single
     * value use their list of values
     */
    public void addCustomTargeting(List<HeaderData> listHeaderData) {

        adRequestBuilder = new AdManagerAdRequest.Builder();

        for (HeaderData header : listHeaderData) {
            // A single value takes precedence, and listValues is read only when value is null.
            if (header.value != null) {
                adRequestBuilder.addCustomTargeting(header.key, header.value);
            } else {
                adRequestBuilder.addCustomTargeting(header.key, header.listValues);
            }
        }
        adRequest = adRequestBuilder.build();

    }

    /**
     * Loads the AdRequest on Display, creating a plain one if none was set
     */
    public void showAd() {
        // If addCustomTargeting was never called, a plain request without targeting is loaded.
        if (adRequest == null) {
            adRequest = new AdRequest.Builder()
                    .build();
        }
        adView.loadAd(adRequest);
    }
}
