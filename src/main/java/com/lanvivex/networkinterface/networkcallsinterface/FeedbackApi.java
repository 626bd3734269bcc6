/*
 * Retrofit declaration that posts feedback as a form body with type, oid, updateBehavior and data
 * fields.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.settings.FeedbackApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackApi {

    /**
     * The path keeps its trailing slash, so the request goes to persistreportproxy/ rather than to
     * persistreportproxy.
     */
    @FormUrlEncoded
    @POST("persistreportproxy/")
    Call<FeedbackApiResponse> postFeedBackDetails(@Header("mTag") String theMarker,
                                                  @Field("type") String type,
                                                  @Field("oid") String oid,
                                                  @Field("updateBehavior") String updateBehavior,
                                                  @Field("data") String data);

}
