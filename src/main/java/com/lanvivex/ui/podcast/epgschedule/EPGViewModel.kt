/*
 * Fetches the podcast schedule through Retrofit and single item details through
 * ManuApiRequesetHandler, publishing results as one-shot events. The view model is the callback
 * for both paths: Retrofit results arrive in onResponse(call, response) and onFailure(call, t),
 * and item-detail results in the NetworkResponseListener overloads. Each path has its own success
 * and failure event pair, filled with postValue so the values can be published from a background
 * thread. The server's Date header, converted to UTC, is kept in awsServerTime.
 */
package com.lanvivex.ui.podcast.epgschedule

import androidx.lifecycle.ViewModel

import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.model.podcast.PodcastCarouselResponse
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.repository.PodcastRepository
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.LoggerUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class EPGViewModel : ViewModel(), Callback<EpgSheduleAPIResponse>, NetworkResponseListener {

    var epgSheduleResponseEvent: SingleLiveEvent<EpgSheduleAPIResponse> = SingleLiveEvent()
    var epgAPIFailure: SingleLiveEvent<String> = SingleLiveEvent()

    var epgItemIdApiResponse: SingleLiveEvent<Any> = SingleLiveEvent()
    var epgItemIdApiFailure: SingleLiveEvent<String> = SingleLiveEvent()

    var podcastAudioStreamResponse: PodcastCarouselResponse? = null
    var awsServerTime: String? = null

    fun getEpgShedule(reqTag: String) {
        val call = PodcastRepository().getInstance().getEpgSheduleData(reqTag)
        call?.enqueue(this)
    }

    override fun onResponse(call: Call<EpgSheduleAPIResponse>, response: Response<EpgSheduleAPIResponse>) {
        val mainResponse = response.body()
        LoggerUtils.e("EPG ", " Header "+ response.headers().get("Date"))
        LoggerUtils.e("EPG ", " Header Format "+ response.headers().get("Date")?.let {
            Utils.convertHeaderDateToUTC(
                it)
        })
        // Taken from the Date header on every response, success or not; it becomes null when the
        // header is missing.
        awsServerTime = response.headers().get("Date")?.let { Utils.convertHeaderDateToUTC(it) }
        if (response.isSuccessful && mainResponse != null) {
            // Only responses whose request carries the mTag header EpgAPIRequestTag are published;
            // other tags are dropped without any event.
            when (call.request().header("mTag")) {
                "EpgAPIRequestTag" -> {
                    LoggerUtils.e("EPG ", " EPG SHEDULE API Response"+ mainResponse)
                    epgSheduleResponseEvent.postValue(mainResponse)
                }
            }
        } else {
            // An error status or empty body is reported like a network failure, with the
            // HttpException message posted.
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<EpgSheduleAPIResponse>, t: Throwable) {
        LoggerUtils.e("EPG ", " EPG SHEDULE API fail"+ t.message)
        epgAPIFailure.postValue(t.message)
    }

    fun getEpgItemDetail(reqTag: String, itemid: String){
        ManuApiRequesetHandler.getItem(reqTag, itemid,this)
    }
    /**
     * The tag is ignored, so every item-detail result lands on the same event.
     */
    override fun onResponse(obj: Any, tag: String) {
        epgItemIdApiResponse.postValue(obj)
    }

    override fun onFailure(message: String, tag: String) {
        epgItemIdApiFailure.postValue(message)
    }

}
