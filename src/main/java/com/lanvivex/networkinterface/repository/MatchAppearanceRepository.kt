/*
 * Wraps the API request handler's fixture and result calls for match listings, passing each a
 * fixed event tag and fixed numeric arguments, and returns the handler's Observable.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.matchlisting.MatchListingResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.Observable

class MatchAppearanceRepository {

    private var INSTANCE: MatchAppearanceRepository? = null

    fun getInstance(): MatchAppearanceRepository? {
        if (INSTANCE == null) {
            INSTANCE = MatchAppearanceRepository()
        }
        return INSTANCE
    }

    /**
     * Method to call API for getting fixture listing
     */
    fun getFixtureApi(filterValue: String):  Observable<MatchListingResponse>?{
        // Passes 0 and 30 after the filter; the result calls below pass 0 and 50 instead.
        return ManuApiRequesetHandler.getFixtures(
            "MATCHES_EVENT_LOAD_FIXTURES",
            filterValue,
            0,
            30
        )
    }

    /**
     * Method to call API for getting result listing
     */
    fun getResultApi(filterValue: String):  Observable<MatchListingResponse>?{
        return ManuApiRequesetHandler.getResults(
            "MATCHES_EVENT_LOAD_RESULTS",
            filterValue,
            0,
            50
        )
    }

    /**
     * Method to call API for getting season result listing
     */
    fun getSeasonPredictionResultApi(filterValue: String):  Observable<MatchListingResponse>?{
        // Makes the same handler call with the same arguments as getResultApi, so both emit the
        // same listing for a given filter.
        return ManuApiRequesetHandler.getResults("MATCHES_EVENT_LOAD_RESULTS",
            filterValue,
            0,
            50)
    }
}
