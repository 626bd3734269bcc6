/*
 * Retrofit POST to exportuserprofileproxy carrying an mTag header and a Gson JSON body; the reply
 * parses into BrazePushResponse.
 */
package com.lanvivex.braze.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BrazeExpoertApi {
    @POST("exportuserprofileproxy")
    Call<BrazePushResponse> postBrazeExport(@Header("mTag") String mTag, @Body JsonObject jsonRequest);
}
