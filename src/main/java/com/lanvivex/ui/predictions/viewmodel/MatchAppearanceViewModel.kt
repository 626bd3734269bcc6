/*
 * Fetches match results from MatchAppearanceRepository as an Observable. Each emitted document is
 * unwrapped, and a non-null response is written to the view model held in
 * CurrentSeasonMatchAppearanceFragment's companion. The stream then emits this instance's
 * matchResultListResponse field as it stands at that moment.
 */
package com.lanvivex.ui.predictions.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.lanvivex.model.matchlisting.MatchesResultFixtureListResponse
import com.lanvivex.networkinterface.repository.MatchAppearanceRepository
import com.lanvivex.ui.predictions.CurrentSeasonMatchAppearanceFragment

import io.reactivex.Observable

class MatchAppearanceViewModel : AndroidViewModel {
    var matchAppearanceRepository: MatchAppearanceRepository? = MatchAppearanceRepository()
    var matchResultListResponse: MatchesResultFixtureListResponse? = null
    constructor(application: Application) : super(application)

    fun getResults(filterValue: String): Observable<MatchesResultFixtureListResponse> {
        // Throws at once if the repository is null, before any Observable is built.
        return matchAppearanceRepository?.getResultApi(filterValue)!!
                .map { doc ->
                    val matchResultListResponse = doc.getMatchResultListResponse()
                    if(matchResultListResponse != null){
                        CurrentSeasonMatchAppearanceFragment.Companion.matchAppearanceViewModel?.matchResultListResponse = matchResultListResponse
                    }
                    return@map this.matchResultListResponse
                }
    }
}
