/*
 * Retrofit declarations that post a DeviceSyncPostData body to the same devicesync endpoint, once
 * as a Call and once as an Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.video.DeviceSyncPostData;
import com.lanvivex.model.video.DeviceSyncResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceSyncApi {

    @POST("devicesync")
    Call<DeviceSyncResponse> getDeviceSync(@Header("mTag") String marker, @Body DeviceSyncPostData deviceSyncPostData);

    /**
     * Identical request to getDeviceSync. The only difference is the Observable return, which
     * sends the request when subscribed.
     */
    @POST("devicesync")
    Observable<DeviceSyncResponse> getDeviceSyncObservable(@Header("mTag") String marker, @Body DeviceSyncPostData deviceSyncPostData);
}
