/*
 * Retrofit endpoint that returns paged match fixtures as an RxJava Observable.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.matchlisting.MatchListingResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FixturesApi {
    /**
     * The filter is inserted raw (encoded = true), so callers must encode it first. startIndex and
     * rows set the page window.
     */
    @GET("list/matchfixture/{filter}/{startIndex}/{rows}")
    fun getMatchFixtures(@Header("mTag") mTag: String?, @Path(value = "filter", encoded = true) filter: String?, @Path("startIndex") startIndex: Int, @Path("rows") rows: Int): Observable<MatchListingResponse?>?

}
