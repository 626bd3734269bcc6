package com.lanvivex.ui.podcast.video

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener,
    MultiMediaPlayListener, BrightcoveMediaClickListener, PodcastUpNextListner,
    PodCastDBSyncListener, AppAlertDialogListener, GetUserInfoObject,
    Callback<EpgSheduleAPIResponse> {

    companion object {
        @JvmField
        var PodCastVideoCurrentPosition = 0
    }

    private var backgroundImgUrl: String? = null
    private var contentType: String? = null
    private var currentPosition = 0
    private var heading: String? = null
    private var isLiveVideo = false
    private var isUpNextDialogShowing = false
    private var itemId: String? = null
    private var podCastDoc: PodcastDoc? = null
    private var publishedDate: String? = null
    private var videoDimension: String? = null
    private var videoId: String? = null
    private var videoTranscript: String? = null
    private var tagArrayList: ArrayList<String> = ArrayList()
    private var clipsList: ArrayList<PodcastDoc> = ArrayList()
    /**
     * -1 means no up-next item is selected.
     */
    private var upnextDocPosition = -1

    /**
     * Method for update parent fragment
     *
     * @param podcastListItem whose value is not null
     * @param position        contain position of the selected item
     */
     fun updateParentFragment(podcastListItem: PodcastDoc, position: Int) {
        // Nothing is playable when both the schedule media id and the item media id are missing.
        if (podcastListItem.sheduleMetaData?.vidoeFile?.mediaId.isNullOrEmpty()
            && podcastListItem.mediaId.isNullOrEmpty()
        ) {
            return
        }
        // The content type is compared case-sensitively against the VIDEO card type.
        if (podcastListItem.contentTypeText.equals(
                Constant.CardType.VIDEO.toString(),
                ignoreCase = false
            )
        ) {
            this.backgroundImgUrl =
                if (podcastListItem.celumimagesvariantS != null)
                    getBackgroundImage(podcastListItem.celumimagesvariantS!!)
                else
                    null
            updateVideoUiOnCardClick(podcastListItem, position)
            // Full screen and accessibility are switched together, and only on a state change.
            if (!BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                BrightcovePlayerManager.getInstance()!!.setFullscreen(true)
                disableAccessibility()
            }
        } else {
            podcastListItem.fromHome = false
            if ((this.podCastDoc != null) && !this.podCastDoc!!.contentTypeText.isNullOrEmpty()
                && this.podCastDoc?.contentTypeText?.equals(
                    Constant.CardType.EPG_SHEDULE.toString()
                )!!
            ) {
                // While a live schedule item is current, clicking a non-video card does nothing
                // and no deeplink opens.
                if (this.podCastDoc?.scheduleType.equals("Live", false)) {
                    return
                }
                // Full screen is left and accessibility restored before another screen is opened.
                if (BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                    BrightcovePlayerManager.getInstance()!!.setFullscreen(false)
                    enableAccessibility()
                }
                // Schedule metadata is copied onto the clicked item itself, which mutates it, so
                // the deeplink sees the schedule's media id, item id, title and description.
                if (podcastListItem.sheduleMetaData != null) {
                    if (podcastListItem.sheduleMetaData?.vidoeFile != null
                        && podcastListItem.sheduleMetaData?.vidoeFile?.mediaId != null
                    ) {
                        podcastListItem.mediaId =
                            podcastListItem.sheduleMetaData?.vidoeFile?.mediaId
                    }
                    try {
                        if (podcastListItem.sheduleMetaData?.itemId != null) {
                            podcastListItem.itemdId =
                                podcastListItem.sheduleMetaData?.itemId
                        }
                        if (podcastListItem.sheduleMetaData?.title != null) {
                            podcastListItem.shortHeadline =
                                podcastListItem.sheduleMetaData?.title
                        }
                        if (podcastListItem.sheduleMetaData?.description != null) {
                            podcastListItem.description =
                                if (podcastListItem.sheduleMetaData != null) podcastListItem.sheduleMetaData!!.description else null
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            Utils.deeplinkPodCast(this, podcastListItem, ArrayList(), false)
        }
    }

    /**
     * Method for update video userinterface on card clicked
     *
     * @param podcastDoc     The video object containing the details of the video.
     * @param upnextDocPosition contain position of un-next item
     */
    private fun updateVideoUiOnCardClick(podcastDoc: PodcastDoc, upnextDocPosition: Int) {
        // History is saved only for partial playback. For example, 30 s into a 600 s video is
        // stored, but 0 s or a finished video is not.
        if (BrightcovePlayerManager.getInstance()!!.getCurrentDuration() > 0 &&
            BrightcovePlayerManager.getInstance()!!
                .getCurrentDuration() < BrightcovePlayerManager.getInstance()!!.getDuration()
        ) {
            insertOrUpdatePodCastHistory(
                BrightcovePlayerManager.getInstance()!!.getCurrentDuration()
            )
        }
        if ((BrightcovePlayerManager.getInstance() != null) && BrightcovePlayerManager.getInstance()
                ?.isPlaying()!!
        ) {
            BrightcovePlayerManager.getInstance()?.pause()
        }
        // All state for the new item is applied only after this 500 ms delay on the current
        // thread's looper. Until it runs, fields such as podCastDoc and videoId still describe the
        // previous item.
        Handler().postDelayed({
            this.podCastDoc = podcastDoc
            if (!podcastDoc.contentTypeText.isNullOrEmpty() &&
                this.podCastDoc?.contentTypeText?.equals(
                    Constant.CardType.EPG_SHEDULE.toString()
                )!!
            ) {
                if (podCastDoc?.scheduleType.equals("Live", false)) {
                    this.isLiveVideo = true
                }
                if (podcastDoc.sheduleMetaData != null) {
                    if (podcastDoc.sheduleMetaData?.vidoeFile != null
                        && podcastDoc.sheduleMetaData?.vidoeFile?.mediaId != null
                    ) {
                        podcastDoc.mediaId =
                            podcastDoc.sheduleMetaData?.vidoeFile?.mediaId
                    }
                    try {
                        if (podcastDoc.sheduleMetaData?.itemId != null) {
                            podcastDoc.itemdId =
                                podcastDoc.sheduleMetaData?.itemId
                        }
                        if (podcastDoc.sheduleMetaData?.title != null) {
                            podcastDoc.shortHeadline =
                                podcastDoc.sheduleMetaData?.title
                        }
                        if (podcastDoc.sheduleMetaData?.description != null) {
                            podcastDoc.description = podcastDoc.sheduleMetaData?.description
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                mBinding.podcastEpisodeNotes.podcastEpisodeDescText.setText(
                    podcastDoc.description
                )
            } else {
                this.isLiveVideo = false
                mBinding.podcastEpisodeNotes.podcastEpisodeDescText.setText(
                    podcastDoc.teaser
                )
            }
            if (!podcastDoc.videofiletranscript.isNullOrEmpty()) {
                this.videoTranscript = podcastDoc.videofiletranscript
            } else {
                // An empty string, not null, marks a missing transcript, and the transcript view
                // visibility follows from it.
                this.videoTranscript = ""
            }
            if (!this.videoTranscript.isNullOrEmpty()) {
                mBinding.podcastEpisodeNotes.textViewTranscript.setVisibility(View.VISIBLE)
            } else {
                mBinding.podcastEpisodeNotes.textViewTranscript.setVisibility(View.GONE)
            }
            // Video id precedence is the live stream id for an EPG schedule item, then the podcast
            // metadata media id, then the doc's own mediaId. If none apply, videoId and
            // isLiveVideo keep their earlier values.
            if (!podcastDoc.contentTypeText.isNullOrEmpty() &&
                podcastDoc.contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString())!! &&
                podcastDoc.videostreamid_t != null
            ) {
                // This overrides the flag set from scheduleType above, so any EPG schedule item
                // with a stream id is treated as live.
                this.isLiveVideo = true
                this.videoId = podcastDoc.videostreamid_t
                LoggerUtils.d("EPGIntent", "arguments videoId::3>>" + this.videoId)
            } else if (podcastDoc.podcastMetaDatadetails?.videoMetaData != null) {
                this.isLiveVideo = false
                this.videoId =
                    podcastDoc.podcastMetaDatadetails?.videoMetaData?.mediaId
                LoggerUtils.d("EPGIntent", "arguments videoId::4>>" + this.videoId)
            } else if (!podcastDoc.mediaId.isNullOrEmpty()) {
                this.isLiveVideo = false
                this.videoId = podcastDoc.mediaId
                LoggerUtils.d("EPGIntent", "arguments videoId::5>>" + this.videoId)
            }
            this.contentType = podcastDoc.contentTypeText
            this.heading = podcastDoc.shortHeadline
            this.itemId = podcastDoc.itemdId
            this.upnextDocPosition = upnextDocPosition
            // Both the shared and the instance playback positions restart at 0 for the new item.
            PodCastVideoCurrentPosition = 0
            this.currentPosition = 0
            this.videoDimension = podcastDoc.celumMetaDatadetails?.dimesnion
            val castStr = podcastDoc.cast
            if (!castStr.isNullOrEmpty()) {
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setVisibility(View.VISIBLE)
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setText(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_cast.toString()) + ": " + castStr
                )
            } else {
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setVisibility(View.GONE)
            }
            setEpgViewText()
            initializeVideo()
            // The full-screen layout is reapplied after the player is reinitialised for the new
            // video.
            if (BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                BrightcovePlayerManager.getInstance()!!.setFullScreenLayout()
            }
        }, 500)
    }

    /**
     * Method - to play the next accessible item of the clips list
     *
     */
    override fun onPodcastUpNextPlay() {
        // The guard requires at least one index after the current one. With the initial -1, the
        // scan starts at 0.
        if (!clipsList.isNullOrEmpty() &&
            upnextDocPosition + 1 < clipsList.size
        ) {
            isUpNextDialogShowing = false
            val upnextPosition = getUpNextDocPosition(this, clipsList, upnextDocPosition + 1)
            // If no accessible item is found, -1 is stored, so the next call scans again from
            // index 0.
            upnextDocPosition = upnextPosition
            if (upnextPosition != -1) {
                updateParentFragment(clipsList[upnextPosition], upnextDocPosition)
            }
        }
    }

    /**
     * Method for get common analytics data
     *
     * @return common map
     */
    private fun getCommonAnalyticsData(): HashMap<String, String> {
        val commonMap = HashMap<String, String>()
        // The same page name is sent under both keys.
        commonMap["&&pageName"] = pageName
        commonMap["page_name"] = pageName

        if (itemId != null) {
            commonMap["item_id"] = itemId!!
        }
        if (contentType != null) {
            commonMap["content_type"] = contentType!!
        }
        commonMap["container_type"]="video-episode"
        // publishedDate must be set before this runs, because the !! throws on null.
        commonMap["created_datetime"] = publishedDate!!
        // Tag entries are merged last, so they replace any existing keys with the same name.
        commonMap.putAll(Utils.getCompleteTagList(tagArrayList, commonMap))
        return commonMap
    }

    /**
     * Method for get page name
     *
     * @return heading
     */
    private val pageName: String
        get() {
            // For a heading of "Final", the result is "MUTV VIDEO EPISODE|Final".
            return if (!heading.isNullOrEmpty()) {
                "MUTV VIDEO EPISODE|" + heading
            } else "MUTV VIDEO EPISODE"
        }

    /**
     * Method for get unnext document position
     *
     * @param context       The Context from which the method is called.
     * @param docList       The list from which to find the next document.
     * @param startPosition The starting position of un-next item
     * @return The position of the next document with allowed content, or -1 if none found.
     */
    private fun getUpNextDocPosition(
        context: Context?,
        docList: ArrayList<PodcastDoc>?,
        startPosition: Int
    ): Int {
        // This returns the first index at or after startPosition whose content the user may
        // access. An item whose access check throws is skipped. A null or empty list, or a
        // startPosition at or past the end, gives -1.
        if (docList != null && docList.size > 0) {
            for (i in startPosition until docList.size) {
                val tempDoc: PodcastDoc = docList.get(i)
                try {
                    if (CommonUtils.checkContentAccess(
                            Utils.convertPodCastDocToDoc(tempDoc),
                            context
                        )
                    ) return i
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return -1
    }

}
