/*
 * Runs the podcast API calls and sorts their results into observable one-shot events for the UI.
 * Every request goes through a fresh PodcastRepository and is enqueued with this ViewModel as its
 * Retrofit callback, so onResponse and onFailure tell calls apart only by the "mTag" request
 * header. Each successful response also updates the shared server time, both in memory and in
 * preferences. createPodcastHomeScreenList turns a landing response into the ordered home carousel
 * list and records the continue-listening card. getMUTVContainer parses a bundled JSON asset into
 * the same response type.
 */
package com.lanvivex.ui.podcast

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.networkinterface.repository.PodcastRepository
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.LoggerUtils
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * One Callback instance serves every request, so the mTag and mPosition headers on each request
 * are the only link between a response and the call that made it.
 */
class PodcastViewModel : ViewModel(), Callback<PodcastLandingScreenAPIResponse> {

    var podcastHomeResponseEvent: SingleLiveEvent<PodcastLandingScreenAPIResponse> = SingleLiveEvent()
    var podcastHeroResponseEvent: SingleLiveEvent<PodcastLandingScreenAPIResponse> = SingleLiveEvent()
    var podcastPlayerResponseEvent: SingleLiveEvent<PodcastLandingScreenAPIResponse> = SingleLiveEvent()
    /**
     * Carries the error message for home, player, shows and any untagged request.
     */
    var podcastAPIFailure: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Carries the carousel's mPosition header value, not an error message, so the UI can tell
     * which carousel slot failed.
     */
    var podcastOrderedAPIFailure: SingleLiveEvent<String> = SingleLiveEvent()
    var podcastCarouselResponseEvent: SingleLiveEvent<PodcastLandingScreenAPIResponse> = SingleLiveEvent()
    var podcastCarouselLoadMoreResponseEvent: SingleLiveEvent<PodcastLandingScreenAPIResponse> = SingleLiveEvent()
    var podcastLoadMoreAPIFailure: SingleLiveEvent<String> = SingleLiveEvent()
    var podcastHomeDocs: ArrayList<PodcastDoc>? = null
    private var heroList: ArrayList<PodcastDoc>? = null
    var continueListeningDoc: PodcastDoc? = null
    /**
     * Set from any successful response that has a non-empty awsServerUtcTime, whatever its tag.
     */
    private var awsServerTime: String? = null

    fun getHeroList(): ArrayList<PodcastDoc>? {
        return heroList
    }

    fun setHeroList(heroList: ArrayList<PodcastDoc>?) {
        this.heroList = heroList
    }

    fun getAwsServerTime(): String? {
        return awsServerTime
    }

    fun setAwsServerTime(awsServerTime: String?) {
        this.awsServerTime = awsServerTime
    }

    fun getPodcastHomeData(reqTag: String) {
        // If the repository returns a null call, nothing is enqueued and no success or failure
        // event is ever posted.
        val call = PodcastRepository().getInstance().getPodcastHomeData(reqTag)
        call?.enqueue(this)
    }

    fun getPodcastVODHeroData(reqTag: String) {
        val call = PodcastRepository().getInstance().getPodcastHeroData(reqTag)
        call?.enqueue(this)
    }

    /**
     * Overload for a single carousel at a given position, as opposed to the filter-based overload
     * below.
     */
    fun getPodcastCarouselData(reqTag: String, position: String, itemID: String) {
        val call = PodcastRepository().getInstance().getPodcastCaroselData(reqTag, position, itemID)
        call?.enqueue(this)
    }

    fun getPodcastCarouselData(reqTag: String, filter: String) {
        val call = PodcastRepository().getInstance().getPodcastCaroselData(reqTag, filter)
        call?.enqueue(this)
    }

    fun getPodcastPlayerData(reqTag: String, filter: String) {
        val call = PodcastRepository().getInstance().getPodcastPlayerData(reqTag, filter)
        call?.enqueue(this)
    }

    fun getPodcastEpisodeData(reqTag: String, filter: String) {
        val call = PodcastRepository().getInstance().getPodcastEpisodeData(reqTag, filter)
        call?.enqueue(this)
    }

    override fun onResponse(
        call: Call<PodcastLandingScreenAPIResponse>,
        response: Response<PodcastLandingScreenAPIResponse>
    ) {
        val podcastAPIresponse = response.body()
        // A 2xx status with a null body is not treated as success; it falls through to onFailure
        // below.
        if (response.isSuccessful && podcastAPIresponse != null) {
            // The time is saved before dispatch, so any observer that reads the preference after
            // an event sees the value from this response.
            if (podcastAPIresponse.awsServerUtcTime != null && podcastAPIresponse.awsServerUtcTime?.isNotEmpty()!!) {
                setAwsServerTime(podcastAPIresponse.awsServerUtcTime)
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("podcast_aws_utc_time",
                    podcastAPIresponse.awsServerUtcTime)
            }
            // Kotlin's nullable equals returns false when the header is absent, so a request
            // without mTag matches no tag here and ends in the home event.
            if (call.request().header("mTag").equals("PodcastCarouselAPIRequestTag", ignoreCase = false)) {
                val reqTag = call.request().header("mTag")
                val position = call.request().header("mPosition")
                // Carousel requests must carry a numeric mPosition header, since toInt() throws on
                // a null or non-numeric value.
                LoggerUtils.e("Podcast ", " PODCAST API Response" + reqTag + "mPosition " + position!!.toInt())
                // Grouped results are checked in order seasonS, series, language, and only the
                // first doc of the first non-empty group gets tagged. For example, mPosition "3"
                // gives that doc carouselInedx 3.
                if (podcastAPIresponse.podcastPlayerupnextResponse?.grouped != null) {
                    if (podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.seasonS != null
                        && !podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                        podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)
                            ?.doclist?.docs?.get(0)
                            ?.carouselInedx = call.request().header("mPosition")!!.toInt()
                    } else if (podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.series != null
                        && !podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                        podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)?.doclist?.docs?.get(
                            0)?.carouselInedx = call.request().header("mPosition")!!.toInt()
                    } else if (podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.language != null
                        && !podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                        podcastAPIresponse.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)
                            ?.doclist?.docs?.get(0)
                            ?.carouselInedx = call.request().header("mPosition")!!.toInt()
                    }
                } else {
                    // For ungrouped results the first carousel doc is tagged instead; an empty or
                    // missing list leaves nothing tagged.
                    podcastAPIresponse.podcastPlayerupnextResponse?.carouselResponse?.podcastDoc?.firstOrNull()
                        ?.carouselInedx = call.request().header("mPosition")!!.toInt()
                }
                // This branch uses setValue rather than postValue, so it relies on Retrofit on
                // Android running callbacks on the main thread.
                podcastCarouselResponseEvent.value = podcastAPIresponse
            } else if (call.request().header("mTag").equals(
                    "PodcastCarouselLoadMoreAPIRequestTag",
                    ignoreCase = false
                )) {
                LoggerUtils.e("Podcast ", " PODCAST LOAD MORE API Response$podcastAPIresponse")
                podcastCarouselLoadMoreResponseEvent.postValue(podcastAPIresponse)
            } else if (call.request().header("mTag").equals("PodcastPlayerAPURequestTag", ignoreCase = false)) {
                // The player tag and the shows tag both post to podcastPlayerResponseEvent, so one
                // observer must handle both payload kinds.
                podcastPlayerResponseEvent.postValue(podcastAPIresponse)
            } else if (call.request().header("mTag").equals("PodcastShowsRequestTag", ignoreCase = false)) {
                podcastPlayerResponseEvent.postValue(podcastAPIresponse)
            } else if (call.request().header("mTag").equals("PodcastVODHeroAPIRequestTag", ignoreCase = false)) {
                podcastHeroResponseEvent.postValue(podcastAPIresponse)
                LoggerUtils.d("EPG Stream AWS" + podcastAPIresponse.awsServerUtcTime)
            } else {
                podcastHomeResponseEvent.postValue(podcastAPIresponse)
            }
        } else {
            // Wrapping the response in HttpException routes non-2xx and empty-body responses
            // through the same tag-based failure handling.
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<PodcastLandingScreenAPIResponse>, t: Throwable) {
        LoggerUtils.e("Podcast ", " PODCAST API fail" + t.message)
        // Hero request failures are only logged; no event is posted for them.
        if (!call.request().header("mTag").equals("PodcastVODHeroAPIRequestTag", ignoreCase = false)) {
            if (call.request().header("mTag").equals("PodcastCarouselAPIRequestTag", ignoreCase = false)) {
                // The posted value is null if the failed carousel request had no mPosition header.
                podcastOrderedAPIFailure.postValue(call.request().header("mPosition"))
            } else if (call.request().header("mTag").equals(
                    "PodcastCarouselLoadMoreAPIRequestTag",
                    ignoreCase = false
                )) {
                podcastLoadMoreAPIFailure.postValue(t.message)
            } else {
                podcastAPIFailure.postValue(t.message)
            }
        }
    }


    /**
     * The result holds at most one Discover card (carouselType 100), then the ordered carousels:
     * 101 for continue listening and 102 for the rest.
     */
    fun createPodcastHomeScreenList(
        podcastAPIresponse: PodcastLandingScreenAPIResponse?, podcastContinueList: List<ContentHistory>
    ): ArrayList<PodcastDoc> {
        var podcastDocList: ArrayList<PodcastDoc> = arrayListOf()
        // Cleared first so a continue-listening doc from an earlier build does not survive one
        // where it is absent.
        continueListeningDoc = null
        // The response and its carousel doc list must be non-null, or !! throws. When that list is
        // non-empty, the landing doc list must have at least one entry, because get(0) throws on
        // an empty list.
        podcastAPIresponse?.podcastCarouselResponse?.response?.podcastDoc?.size!!.let { it ->
            if (it > 0) {
                // Discover carousel item built from the first landing screen doc
                val podcastDoc = podcastAPIresponse?.podcastLandingScreenResponse?.response?.podcastDoc?.get(0)
                val type = podcastDoc?.discoverHeading ?: ""
                val sponsorInfo = podcastAPIresponse?.podcastLandingScreenResponse?.response?.podcastDoc?.get(0)?.sponserDetailInfo
                val carousel = PodcastDoc(
                    podcastDoc?.contentTypeText, null, null, null, null, null, null, null, null,
                    podcastDoc?.itemdId, false, null, null, null, null, null, null, null, null, null,
                    "Discover", null, type, sponsorInfo, 100, 0, null, 0, 0,
                    false, "", "", "", "", "", podcastDoc?.discovercarouselitemid_s, null,
                    podcastDoc?.seriestype_s, false, null, 0, "",
                    false, "", false, "", 0, "", false, null, null,
                    "", "", ",", null, "", "", "", podcastDoc?.scheduleType, "", "", "",
                    false, false, false, false, false, false, false, false, false,
                    podcastDoc?.showCardType, "", "", false,
                    podcastDoc?.mutvBackgroundVideoMetaDataDetails_s, "", "", false
                )
                // Set again after construction, even though the constructor already received 100
                // as an argument.
                carousel.carouselType = 100
                podcastDocList.add(carousel)
            }
        }
        podcastAPIresponse?.podcastOrderdCarouselResponse?.response?.podcastDoc?.size!!.let { size ->
            for (index in 0 until size) {
                val doc = podcastAPIresponse?.podcastOrderdCarouselResponse?.response?.podcastDoc!![index]
                // Continue listening uses numOfRecords; other cards use
                // numberOfRecordsOnLandingScreen. For example, a continue-listening doc with
                // numOfRecords 0 is dropped even if its landing-screen count is 5.
                val mCount = if (doc.contentTypeText.equals(
                        Constant.CardType.PODCAST_CONTINUE_LISTENING.toString(), ignoreCase = false)
                ) doc.numOfRecords else doc.numberOfRecordsOnLandingScreen
                if ((mCount ?: 0) > 0) {
                    when (doc.contentTypeText.equals(
                        Constant.CardType.PODCAST_CONTINUE_LISTENING.toString(),
                        ignoreCase = false
                    )) {
                        true -> {
                            doc.carouselType = 101
                            // The card is listed only when there is local listening history, but
                            // continueListeningDoc is still recorded below, so it can be inserted
                            // later.
                            if (podcastContinueList.size > 0) podcastDocList.add(doc)
                            // This is the list size after the add. With a Discover card and
                            // non-empty history, size goes 1 to 2 and the index is 2. With empty
                            // history it stays 1, the index the card would take if inserted.
                            doc.carouselInedx = podcastDocList.size
                            continueListeningDoc = doc
                        }

                        false -> {
                            doc.carouselType = 102
                            podcastDocList.add(doc)
                        }
                    }
                }
            }
        }

        return podcastDocList
    }

    /**
     * Parses the bundled "mutvcontainer.json" asset with Gson into the same response type the API
     * returns.
     */
    fun getMUTVContainer(context: Context): PodcastLandingScreenAPIResponse {
        lateinit var jsonString: String

        try {
            // use closes the reader whether reading succeeds or throws.
            jsonString = context.assets.open("mutvcontainer.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            // A missing or unreadable asset leaves jsonString uninitialized
        }
        // The TypeToken gives Gson the full target type for deserialization.
        val userListType = object : TypeToken<PodcastLandingScreenAPIResponse>() {}.type
        val container: PodcastLandingScreenAPIResponse = Gson().fromJson(jsonString, userListType)
        return container
    }
}
