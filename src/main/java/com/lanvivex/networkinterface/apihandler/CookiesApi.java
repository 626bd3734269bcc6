/*
 * Declares two Retrofit GETs of the same cookie-policy path, each sending the caller's string as
 * an mTag header; one returns a Call, one an RxJava Observable.
 */
package com.lanvivex.networkinterface.apihandler;

import com.lanvivex.model.cookieConsent.CookiePolicyResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

interface CookiesApi {
    @GET("list/getcookiepolicy")
    Call<CookiePolicyResponse> getCookieResponse(@Header("mTag") String header);

    @GET("list/getcookiepolicy")
    Observable<CookiePolicyResponse> getCookiesConsentWork(@Header("mTag") String header);

}
