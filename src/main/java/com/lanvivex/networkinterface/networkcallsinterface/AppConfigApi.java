/*
 * Retrofit declarations that fetch the app configuration and the container item list, each tagged
 * with an mTag header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.config.AppLevelConfigResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface AppConfigApi {

    @GET("appconfig/config")
    Call<AppLevelConfigResponse> appConfigRequest(@Header("mTag") String glUid);

    /**
     * Same request as appConfigRequest, but returned as an Observable that fires on subscription
     * instead of a Call.
     */
    @GET("appconfig/config")
    Observable<AppLevelConfigResponse> appConfigRequestWorkRequest(@Header("mTag") String glUid);

    @GET("list/getcontaineritems")
    Call<ContentItemResponse> getContentItems(@Header("mTag") String glUid);
}
