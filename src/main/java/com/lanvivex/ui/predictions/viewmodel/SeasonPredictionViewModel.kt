/*
 * Requests fixture and result listings for one filter value from the repository instance. It can
 * also merge the two into a single stream of FixtureResultsCombined, with both requests using the
 * same filter value.
 */
package com.lanvivex.ui.predictions.viewmodel

import androidx.lifecycle.ViewModel

import com.lanvivex.model.matchlisting.MatchListingResponse
import com.lanvivex.model.predictions.FixtureResultsCombined
import com.lanvivex.networkinterface.repository.MatchAppearanceRepository

import io.reactivex.Observable

class SeasonPredictionViewModel : ViewModel() {

    fun getResults(filterValue: String): Observable<MatchListingResponse>? {
        return MatchAppearanceRepository().getInstance()?.getSeasonPredictionResultApi(filterValue)
    }

    fun getFixtures(filterValue: String): Observable<MatchListingResponse>? {
        return MatchAppearanceRepository().getInstance()?.getFixtureApi(filterValue)
    }

    fun getCombinedValue(filterValue: String): Observable<FixtureResultsCombined> {
        // zip pairs the nth fixture emission with the nth result emission, emits only once both
        // have arrived, and completes when either source completes.
        return Observable.zip(
                getFixtures(filterValue),
                getResults(filterValue)
        ) { fixtureResponse: MatchListingResponse, resultResponse: MatchListingResponse ->
            FixtureResultsCombined(fixtureResponse, resultResponse)
        }
    }

}
