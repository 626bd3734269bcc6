/*
 * Retrofit declaration that posts an email address and a marketing-consent value as a form to a
 * URL the caller supplies.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PrefCentreApi {

        @FormUrlEncoded
        @POST
        Call<ResponseBody> postMarketingConsent(
                @Url String url,
                @Header("mTag") String theMarker,
                @Field("k8wkd98a18obks12acsf") String email,
                @Field("h382hczboq892hd34984") String marketingConsent);

}
