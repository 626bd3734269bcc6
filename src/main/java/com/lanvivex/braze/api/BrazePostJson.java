/*
 * Builds the Gson JSON body for a user profile export request. The body is keyed by the logged-in
 * user's id or, for anonymous users, by the Braze device id, and that id is also recorded in the
 * static user_device_id.
 */
package com.lanvivex.braze.api;

import android.content.Context;

import com.braze.Braze;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrazePostJson {
    /**
     * Overwritten on each getJsonForBraze call with whichever id that call used; empty until the
     * first call.
     */
    public static String user_device_id = "";

    public static JsonObject getJsonForBraze(Context mContext) {
        JSONObject jsonBody = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.put("custom_attributes");
        jsonArray.put("email");
        try {
            // Logged in gives {"external_ids":[id],"fields_to_export":["custom_attributes"]};
            // otherwise {"device_id":id,"fields_to_export":["custom_attributes","email"]}, so
            // email is requested only in the device-id case.
            if (CommonUtils.isUserLoggedIn(mContext)) {
                user_device_id = CommonUtils.getUserId(ManUApplication.getInstance());
                JSONArray externalArray = new JSONArray();
                externalArray.put(user_device_id);
                jsonBody.put("external_ids", externalArray);
                JSONArray extraArray = new JSONArray();
                extraArray.put("custom_attributes");
                jsonBody.put("fields_to_export", extraArray);
            } else {
                user_device_id = Braze.getInstance(mContext).getDeviceId();
                jsonBody.put("device_id", user_device_id);
                jsonBody.putOpt("fields_to_export", jsonArray);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonParser jsonParser = new JsonParser();
        // The org.json body becomes a Gson JsonObject by printing and reparsing it. If a put
        // failed above, whatever was added before the failure is still returned, down to {}.
        JsonObject gsonObject = (JsonObject) jsonParser.parse(jsonBody.toString());
        LoggerUtils.d("BrazeSetting..", ".." + gsonObject.toString());

        return gsonObject;
    }
}
