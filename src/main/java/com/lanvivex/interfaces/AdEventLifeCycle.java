package com.lanvivex.interfaces;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lanvivex.utilities.LoggerUtils;

/**
 * Ad listener set on the DFP ad views: it logs each step of an ad's life (load, failure, open,
 * click, close).
 */
public class AdEventLifeCycle extends AdListener {

    private static final String TAG = "AdEventLifeCycle";

    @Override
    public void onAdLoaded() {
        LoggerUtils.d(TAG, "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        LoggerUtils.d(TAG, "onAdFailedToLoad " + adError);
    }

    @Override
    public void onAdOpened() {
        LoggerUtils.d(TAG, "onAdOpened");
    }

    @Override
    public void onAdClicked() {
        LoggerUtils.d(TAG, "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        LoggerUtils.d(TAG, "onAdClosed");
    }
}
