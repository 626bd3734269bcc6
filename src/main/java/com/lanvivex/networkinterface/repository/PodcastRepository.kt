/*
 * Podcast requests pass straight through this repository to the static ManuApiRequesetHandler, and
 * the Retrofit Call or RxJava Observable it builds is returned unchanged for the caller to run. No
 * data is transformed here, and the only state is the cached instance field.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.model.predictions.GetPublicKeyResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.Observable
import retrofit2.Call

class PodcastRepository {
    /**
     * The cache is an ordinary member rather than a companion field, so getInstance returns the
     * same object only when it is called again on the same receiver.
     */
    private var mInstance: PodcastRepository? = null

    fun getInstance(): PodcastRepository {
        if(mInstance == null) {
            mInstance = PodcastRepository()
        }

        return mInstance as PodcastRepository
    }

    fun getPodcastHomeData(requestTag: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getPdcastHomeData(requestTag)
    }

    /**
     * Hero data for podcasts is served by the handler's VOD hero request, not by a
     * podcast-specific one.
     */
    fun getPodcastHeroData(requestTag: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getVODHeroData(requestTag)
    }

    /**
     * This overload selects a carousel by position and item id, while the one below selects it by
     * a filter string.
     */
    fun getPodcastCaroselData(requestTag: String,  position:String, itemId: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getPodcastCaroselData(requestTag, position, itemId)
    }

    fun getPodcastCaroselData(requestTag: String, filter: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getPodcastCaroselData(requestTag, filter)
    }

    fun getPodcastPlayerData(requestTag: String, filter: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getPodcastPlayerData(requestTag, filter)
    }

    fun getPodcastEpisodeData(requestTag: String, filter: String): Call<PodcastLandingScreenAPIResponse> {
        return ManuApiRequesetHandler.getPodcastEpisodeData(requestTag, filter)
    }

    fun getEpgSheduleData(requestTag: String): Call<EpgSheduleAPIResponse> {
        return ManuApiRequesetHandler.getEpgSheduleData(requestTag)
    }
    /**
     * Unlike its neighbours, this method returns an Observable, so callers subscribe instead of
     * executing a Call.
     */
    fun getPublicKeyData(requestTag: String): Observable<GetPublicKeyResponse>
    {
        return ManuApiRequesetHandler.getPublicKeyData(requestTag)
    }

    fun getPodcastLibraryData(requestTag: String): Call<PodcastLibraryApiResponse> {
        return ManuApiRequesetHandler.getPodcastLibraryData(requestTag)
   }

}
