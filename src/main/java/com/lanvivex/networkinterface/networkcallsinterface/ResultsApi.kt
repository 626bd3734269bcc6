/*
 * Retrofit endpoint for paged match results, with the same path shape as the fixtures endpoint.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.matchlisting.MatchListingResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ResultsApi{
    /**
     * The filter goes in unencoded. For example, startIndex 20 and rows 10 produce
     * list/matchresult/{filter}/20/10.
     */
    @GET("list/matchresult/{filter}/{startIndex}/{rows}")
    fun getMatchResults(@Header("mTag") mTag: String?, @Path(value = "filter", encoded = true) filter: String?, @Path("startIndex") startIndex: Int, @Path("rows") rows: Int): Observable<MatchListingResponse?>?
}
