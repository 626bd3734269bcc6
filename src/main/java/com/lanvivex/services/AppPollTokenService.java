/*
 * Refreshes the record of which polls the current user or device has voted in. An enqueued Intent
 * with SERVICE_TYPE POLL_TAKEN_TAG makes onHandleWork build a request from the user or device id
 * and the poll type. It passes this service as the listener, so results come back through
 * onResponse or onFailure. A successful response replaces PollHelper's taken-poll entries with the
 * returned poll ids and chosen options, then asks PollHelper to update its list.
 */
package com.lanvivex.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.google.gson.Gson;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.unitednow.cards.quiznpoll.GetPollList;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollDetails;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollTakenContent;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.requesttag.RequestTags;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;

import java.util.LinkedHashMap;

public class AppPollTokenService extends JobIntentService implements NetworkResponseListener {

    /**
     * Set to true whenever work is handled, before any check on the intent; this class never sets
     * it back.
     */
    public static boolean started = false;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, AppPollTokenService.class, 1002, work);

    }

    @Override
    protected void onHandleWork(Intent intent) {
        started = true;
        String subServiceType = intent.getStringExtra("SERVICE_TYPE");
        if (subServiceType == null)
            return;
        if (subServiceType.equals("POLL_TAKEN_TAG")) {
            String userId = CommonUtils.getUserIdOrDeviceId(this);
            // With a null or empty id no request is made, and the stored taken polls stay as they
            // are.
            if (userId != null && !userId.equalsIgnoreCase("")) {
                GetPollList pollList = new GetPollList();
                pollList.setOid(userId);
                // Replaces the shared static poll type with the value stored under its current
                // value as the key, keeping the current value when nothing is stored.
                RequestTags.POLL_TYPE = AppConfigPreferences.getInstance().getStringFromPrefs(RequestTags.POLL_TYPE, RequestTags.POLL_TYPE);
                pollList.setType(RequestTags.POLL_TYPE);
                ManuApiRequesetHandler.onFetchPollsTakenbyUser("POLL_TAKEN_TAG", this, pollList.getType(), pollList.getOid());
            }
        }
    }

    @Override
    public void onResponse(Object object, String tag) {
        switch (tag) {
            case "POLL_TAKEN_TAG": {
                PollTakenContent pollResponse;
                if (object instanceof String) {
                    Gson gson = new Gson();
                    pollResponse = gson.fromJson(object.toString(), PollTakenContent.class);

                } else
                    pollResponse = (PollTakenContent) object;
                // Only an error code of 0 with data present updates the helper; any other response
                // is dropped without a log.
                if (pollResponse != null && pollResponse.getData() != null && pollResponse.getErrorCode() == 0) {
                    refactorRsponse(pollResponse);
                }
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

    public void refactorRsponse(PollTakenContent pollResponse) {
        try {
            // Clearing first makes the result replace earlier entries rather than merge with them,
            // so an empty data map leaves no polls marked as taken. If an entry throws, for
            // example a null PollDetails, pairs added before it stay and updatePollTakenList is
            // skipped.
            PollHelper.clearPollsTakenByUser();
            if (pollResponse != null && pollResponse.getData() != null) {
                LinkedHashMap<String, PollDetails> map = pollResponse.getData();
                if (map != null && map.size() > 0) {
                    for (String pollId : map.keySet()) {
                        PollDetails pollDetails = map.get(pollId);
                        // For a map of p1 to voting option 2, this adds the pair p1 and 2.
                        Integer pollOption = Integer.valueOf(pollDetails.getVotingOption());
                        PollHelper.addPollsTakenByUser(pollId, pollOption);
                    }
                }
            }
            PollHelper.updatePollTakenList(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
