/*
 * Fetches one page of stickers through StickersRespository and reports the outcome through two
 * SingleLiveEvents: stickersResponse carries a StickersData on success, and
 * stickersResponseFailure carries an error message. getStickersData enqueues an asynchronous
 * Retrofit call. On a response, it writes the paging totals into shared Constant fields and then
 * posts the wrapped docs, and postValue lets these posts come from any thread.
 */
package com.lanvivex.ui.stickers

import androidx.lifecycle.ViewModel

import com.lanvivex.constants.Constant
import com.lanvivex.model.stickers.StickersAPIResponse
import com.lanvivex.model.stickers.StickersData
import com.lanvivex.networkinterface.repository.StickersRespository
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.LoggerUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StickersViewModel : ViewModel() {
    var shopRespository: StickersRespository? = null
    var stickersResponse: SingleLiveEvent<StickersData?> = SingleLiveEvent()
    var stickersResponseFailure: SingleLiveEvent<String?> = SingleLiveEvent()
    fun getStickersData(reqTag: String, startIndex: Int, rows: Int) {
        // The repository instance is fetched again on every call. If it is null, no request is
        // made and neither event fires.
        shopRespository = StickersRespository().getInstance()
        shopRespository?.getStickersData(reqTag, startIndex, rows)?.enqueue(object : Callback<StickersAPIResponse?> {
            override fun onResponse(
                call: Call<StickersAPIResponse?>,
                response: Response<StickersAPIResponse?>
            ) {
                try {
                    val shopRes: StickersAPIResponse? = response.body()
                    LoggerUtils.e("Stickers res", shopRes?.stickersResponse?.toString())
                    // An empty body, such as one from a non-2xx response, or missing fields throws
                    // here. The catch then posts the failure LiveData so observers are told.
                    // The shared counters are updated before the list is posted.
                    Constant.stickersNumFound = shopRes?.stickersResponse?.response?.numFound!!
                    // Together with numFound, this lets callers compute the next startIndex from
                    // the shared Constant fields.
                    Constant.stickersStartPosition = shopRes?.stickersResponse?.response?.start!!
                    stickersResponse.postValue(PrepareList(shopRes))
                } catch (e: Exception) {
                    // The message may be null, so observers must accept a null string.
                    stickersResponseFailure.postValue(e.message)
                }
            }

            override fun onFailure(call: Call<StickersAPIResponse?>, t: Throwable) {
                LoggerUtils.e("Shop res Failure ", t.message.toString())
                stickersResponseFailure.postValue(t.message)
            }
        })
    }

    /**
     * The response fields were already dereferenced with !! in onResponse, so the !! chain here
     * cannot fail for a body that got past those lines, and a null body gives null.
     */
    private fun PrepareList(stickersRes: StickersAPIResponse?): StickersData? {
        return if (stickersRes != null) {
            val stickersData: StickersData = StickersData()
            stickersData.stickersList = stickersRes.stickersResponse!!.response!!.docs
            stickersData
        } else
            null
    }

}
