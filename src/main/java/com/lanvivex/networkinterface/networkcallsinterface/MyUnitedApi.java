/*
 * Retrofit declarations for benefit listings, stadium benefits, reading and setting preferences,
 * and changing the account email. Each call carries the mTag header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.google.gson.JsonObject;
import com.lanvivex.model.gigya.ChangeEmailResponse;
import com.lanvivex.model.gigya.SetPreferencesData;
import com.lanvivex.model.inbox.InboxBenefitModel;
import com.lanvivex.model.myprofile.StadiumBenefitsModel;
import com.lanvivex.model.myunited.BenefitModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyUnitedApi {

    /**
     * This method and the next two share list/unitedbenefits and differ only in the fixed last
     * segment: myunited, mutv or inbox.
     */
    @GET("list/unitedbenefits/myunited")
    Observable<BenefitModel> getBenefitData(@Header("mTag") String theMarker);

    @GET("list/unitedbenefits/mutv")
    Observable<BenefitModel> getMutvBenefitData(@Header("mTag") String theMarker);

    @GET("list/unitedbenefits/inbox")
    Observable<InboxBenefitModel> getInboxBenefitData(@Header("mTag") String theMarker);

    /**
     * The %2F is part of the fixed path and is sent as written, so the server receives one segment
     * rather than a slash.
     */
    @GET("list/getbenefits/Screens%2FStadiumBenefits")
    Call<StadiumBenefitsModel> getStadiumBenefitsData(@Header("mTag") String theMarker);

    /**
     * The reply is mapped straight into String-to-Boolean pairs, so every value in the response
     * object must be a JSON boolean.
     */
    @GET("getpreferences")
    Call<HashMap<String, Boolean>> getPreferencesData(@Header("mTag") String theMarker, @Query("uId") String uId, @Query("oid") String oid);

    /**
     * The Object result leaves the reply untyped for the caller.
     */
    @POST("setpreferences")
    Call<Object> setPreferences(@Header("mTag") String theMarker, @Body SetPreferencesData preferencesData);

    /**
     * Besides mTag, the caller's token is sent as the Authorization header, and a null token omits
     * that header.
     */
    @POST("changeemail/")
    Call<ChangeEmailResponse> postChangeEmail(@Header("mTag") String theMarker,
                                              @Body JsonObject strJson, @Header("Authorization") String token);
}
