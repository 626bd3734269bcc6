/*
 * Retrofit declarations for device registration, device-name lookup, log upload, email
 * verification, login, subscription delinking and logout. Each call carries the caller's mTag
 * header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.google.gson.JsonObject;
import com.lanvivex.model.myunited.EmailVerification;
import com.lanvivex.model.subscription.DelinkResponse;
import com.lanvivex.model.subscription.DeviceInfo;
import com.lanvivex.model.unitednow.deviceregistration.DeviceRegistrationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeviceRegistrationApi {

    /**
     * The static androidVersion: V2 header is added to every registration request, alongside the
     * per-call mTag header.
     */
    @Headers("androidVersion: V2")
    @POST("deviceregistration")
    Call<DeviceRegistrationResponse> postDeviceRegistrationDetails(@Header("mTag") String theMarker,
                                                          @Body JsonObject jsonBody);

    /**
     * The device ids go into the path unescaped, so a separator the caller puts between several
     * ids reaches the server as it is.
     */
    @GET("getdeviceinfoproxy/oid/{deviceIds}")
    Call<DeviceInfo> getDeviceName(@Header("mTag") String theMarker, @Path(value = "deviceIds", encoded = true) String deviceIDs);

    @POST("app-logs")
    Call<JsonObject> postLogsDetails(@Header("mTag") String theMarker,
                                     @Body JsonObject jsonBody);

    /**
     * The uid goes out as a query parameter, for example setemailverification?uid=X.
     */
    @GET("setemailverification")
    Call<EmailVerification> getVerifiedAccount(@Header("mTag") String theMarker, @Query("uid") String uID);

    /**
     * The response type is Void, so the body is discarded and only the HTTP status and headers
     * reach the caller.
     */
    @GET("login")
    Call<Void> getUserSubscriptionPacks(@Header("mTag") String theMarker);

    @POST("devicesubscriptiondelinking")
    Call<DelinkResponse> delinkSubscription(@Header("mTag") String theMarker,
                                            @Body JsonObject jsonBody);

    /**
     * Like getUserSubscriptionPacks, this yields no body; success is judged from the response
     * status.
     */
    @GET("logout")
    Call<Void> logout(@Header("mTag") String theMarker);
}
