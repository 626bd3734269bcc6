/*
 * Retrofit declaration that fetches an ISO country code from a URL given by the caller.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.IsoCodeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ISOCountryCodeAPi {

    @GET
    Call<IsoCodeResponse> getISOCountryCode(@Header("mTag") String marker, @Url String countryUrl);
}
