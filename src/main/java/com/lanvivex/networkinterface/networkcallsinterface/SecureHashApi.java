/*
 * Retrofit declaration that posts a JSON body to the preferencecentre endpoint and returns a
 * SecureHashResponse.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.google.gson.JsonObject;
import com.lanvivex.model.settings.SecureHashResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SecureHashApi {
    /**
     * The JsonObject body is written by the configured converter, and the reply is parsed into
     * SecureHashResponse.
     */
    @POST("preferencecentre")
    Call<SecureHashResponse> secureHashApicall(@Header("mTag") String theMarker,
                                               @Body JsonObject JsonBody);
}
