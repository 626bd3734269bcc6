package com.lanvivex.networkinterface.networkcallsinterface.predictions

import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Predictions - All interfaces related to this module are defined in this class
 */
interface PredictionsApi {

    /**
     * Fetches the spotlight list. The emitted body type allows null, so subscribers must handle
     * it.
     */
    @GET("list/spotlight")
    fun getSpotlightData(
        @Header("mTag") requestTag: String?): Observable<NewsListObject?>

}
