/*
 * Fetches the more-screen image lists in the background and hands them to MoreScreenHelper.
 * Callers enqueue an Intent whose SERVICE_TYPE extra is MORE_SCREEN_IMAGE. onHandleWork starts the
 * request, and its success or error is routed to onResponse or onFailure under that same tag.
 * onResponse parses the payload, then refactorResponse copies the doc lists of the match, news,
 * video and player-profile sections into the helper in that order. Failures are only logged.
 */
package com.lanvivex.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.MoreScreenHelper;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.more.MoreScreenResponse;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.utilities.ManuUtils;

public class AppMoreScreenImageService extends JobIntentService implements NetworkResponseListener {

    /**
     * Set to true whenever work is handled, even when the intent has no usable type; this class
     * never sets it back.
     */
    public static boolean started = false;

    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService ties work to one job id per service class; 1003 keeps this service
        // apart from the poll service's 1002.
        enqueueWork(context, AppMoreScreenImageService.class, 1003, work);

    }

    @Override
    protected void onHandleWork(Intent intent) {
        started = true;
        String subServiceType = intent.getStringExtra("SERVICE_TYPE");
        if (subServiceType == null)
            return;
        if (subServiceType.equals("MORE_SCREEN_IMAGE")) {
            ManuApiRequesetHandler.onFetchMoreScreenImages("MORE_SCREEN_IMAGE").subscribe(response -> onResponse(response, "MORE_SCREEN_IMAGE"), error -> onFailure(error.getMessage(), "MORE_SCREEN_IMAGE"));
        }
    }

    @Override
    public void onResponse(Object object, String tag) {
        switch (tag) {
            case "MORE_SCREEN_IMAGE": {
                MoreScreenResponse mResponse;
                // The payload arrives either as raw JSON text, which Gson parses, or as an already
                // built MoreScreenResponse; anything else makes the cast throw.
                if (object instanceof String) {
                    Gson gson = new Gson();
                    mResponse = gson.fromJson(object.toString(), MoreScreenResponse.class);

                } else
                    mResponse = (MoreScreenResponse) object;
                refactorResponse(mResponse);

                break;
            }

        }

    }

    @Override
    public void onFailure(String error, String tag) {
        Log.e("Service failed:", error + "");

        switch (tag) {

            case "SPONSOR_TAG":
                break;

        }
    }

    private AppLevelConfigResponse loadAppConfigData() {

        return ManuUtils.getAppConfigobject();
    }


    public void refactorResponse(MoreScreenResponse mResponse) {
        if (mResponse == null)
            return;
        // A missing section throws inside the call chain and is caught, but setters that already
        // ran keep their values: with no news section, match images are updated while news, video
        // and player images stay as before.
        try {
            MoreScreenHelper.setMatchesImages(mResponse.getMatchResponse().getDoclist().getDocs());
            MoreScreenHelper.setNewsImages(mResponse.getNewsResponse().getDoclist().getDocs());
            MoreScreenHelper.setVideoImages(mResponse.getVideoResponse().getDoclist().getDocs());
            MoreScreenHelper.setPlayersImages(mResponse.getPlayerProfileResponse().getDoclist().getDocs());

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
