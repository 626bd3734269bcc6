package com.lanvivex.ui.podcast.video

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.daos.podcast.ContentHistoryDao
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.model.unitednow.cards.commondata.ImageDetailsItem
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.PIPUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener,
    BrightcoveMediaClickListener, PodcastUpNextListner, PodCastDBSyncListener,
    AppAlertDialogListener,
    GetUserInfoObject, Callback<EpgSheduleAPIResponse>,MultiMediaPlayListener {
    companion object

    var itemId: String? = null
    var podCastDoc: PodcastDoc? = null
    var backgroundImgUrl: String? = null
    var videoId: String? = null
    var gigyaUidOrLoggedOutUid: String? = null
    private var handler: Handler? = null

    /**
     * Saves the playback position for the current item. This runs only in English and only for EPG
     * schedule or video items; the database work runs on the IO dispatcher.
     */
    private fun insertOrUpdatePodCastHistory(currentPositionVideo: Int) {
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && podCastDoc != null) {
            // Items with an empty or any other content type are never recorded.
            if (podCastDoc?.contentTypeText.isNullOrEmpty() || !((podCastDoc?.contentTypeText.equals(Constant.CardType.EPG_SHEDULE.toString()))
                            || podCastDoc?.contentTypeText.equals(Constant.CardType.VIDEO.toString()))
            ) {
                return
            }
            var tempLang: String? = podCastDoc?.language

            // Resolves the image only when none was set earlier, so a URL that is already set is
            // kept.
            if (backgroundImgUrl.isNullOrEmpty()) {
                backgroundImgUrl = podCastDoc?.celumimagesvariantS?.let { getBackgroundImage(it) }
            }

            GlobalScope.launch(Dispatchers.IO) {

                val historyDate = DateTimeUtility.getCurrentDate()
                val postHistoryDateInUTC = DateTimeUtility.getUTCDate(historyDate)

                val userInfo: UserInfo? =
                    gigyaUidOrLoggedOutUid?.let {
                        AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao()
                            .getUserInfoByGigyaID(it)
                    }
                var podCastDataFromDatabase: ContentHistory? = null
                // All three ids are needed for the lookup. If any is null, the item is treated as
                // unseen and falls through to the new-row path.
                if (userInfo != null && itemId != null && videoId != null) {
                    val contentHistoryDao: ContentHistoryDao =
                        AppDatabase.getInstance(ManUApplication.getInstance()!!).ContentHistoryDao()
                    podCastDataFromDatabase =
                        contentHistoryDao.getContentHistoryData(itemId!!, userInfo.uId, videoId!!)
                }
                if (podCastDataFromDatabase != null) {

                    podCastDataFromDatabase.historyDt = postHistoryDateInUTC
                    // Older entries may lack these fields, so fill them in from the current item
                    val findContentType = podCastDataFromDatabase.contentTypeId
                    var findTagList = podCastDataFromDatabase.tagList
                    // Backfill runs when either field is empty, and then overwrites all these
                    // fields, including mediaId and title, with the current item's values.
                    if (findContentType.isNullOrEmpty() || findTagList.isNullOrEmpty()) {
                        podCastDataFromDatabase.mediaId = videoId
                        podCastDataFromDatabase.contentTypeId = contentType
                        podCastDataFromDatabase.parentContentId = parentItemId
                        podCastDataFromDatabase.contentUrl = podCastDoc?.destination_url
                        if (backgroundImgUrl != null) {
                            podCastDataFromDatabase.bgImgUrl = backgroundImgUrl
                        }
                        podCastDataFromDatabase.title = heading
                        podCastDataFromDatabase.totalDuration =
                            BrightcovePlayerManager.getInstance().duration
                        podCastDataFromDatabase.tagList = Converters.fromArrayLisr(tagArrayList)
                        // Falls back to the app language, which passed the English check above
                        // when this call started.
                        if (tempLang.isNullOrEmpty())
                            tempLang = LocaleUtility.getAppLanguage();
                        podCastDataFromDatabase.language = tempLang
                        // Uses "all" when no country code has been stored.
                        podCastDataFromDatabase.geoCode = Preferences.getInstance(ManUApplication.sInstance)?.getFromPrefs("ISO_COUNTRY_CODE", "all")

                    }
                    // Unlike the backfill fields, publish date, background image, teaser and
                    // access are refreshed on every save.
                    podCastDataFromDatabase.publishedDt = podCastDoc?.published_tdt

                    // Remaining time is in whole seconds, each value truncated before subtracting.
                    // For example, a total of 600000 ms and a position of 595400 ms give 600 - 595
                    // = 5, so the item counts as finished.
                    var videoFinishedStatusCalculationASPerHours =
                        TimeUnit.MILLISECONDS.toSeconds(podCastDataFromDatabase.totalDuration) -
                                TimeUnit.MILLISECONDS.toSeconds(currentPositionVideo.toLong())
                    // Less than 10 seconds left counts as finished
                    if (videoFinishedStatusCalculationASPerHours < 10) {
                        // -500 marks the item as finished; deletePodCastHistory writes the same
                        // marker, so both paths leave the row in the same state for the sync.
                        podCastDataFromDatabase.playPosition = -500
                        podCastDataFromDatabase.postSyncRequired = true
                    } else {
                        podCastDataFromDatabase.playPosition = currentPositionVideo
                    }
                    if (backgroundImgUrl != null) {
                        podCastDataFromDatabase.bgImgUrl = backgroundImgUrl
                    }
                    podCastDataFromDatabase.teaser = podCastDoc?.teaser
                    podCastDataFromDatabase.contentAccess = podCastDoc?.contentaccessT
                    DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                        CurrentContext.getInstance().currentActivity, podCastDataFromDatabase, true
                    )
                } else {
                    // A new row is written only when more than 10 seconds remain. With exactly 10
                    // seconds left, nothing is stored here, while an existing row would keep its
                    // position.
                    if (TimeUnit.MILLISECONDS.toSeconds(BrightcovePlayerManager.getInstance().duration) - TimeUnit.MILLISECONDS.toSeconds(currentPositionVideo.toLong()) > 10) {
                        val podcastHistoryData = ContentHistory()
                        // With no matching user the row is stored under user id 0 rather than
                        // skipped.
                        podcastHistoryData.userInfoId = userInfo?.uId ?: 0
                        podcastHistoryData.mediaId = videoId
                        podcastHistoryData.contentId = itemId
                        podcastHistoryData.contentTypeId = contentType
                        podcastHistoryData.parentContentId = parentItemId
                        podcastHistoryData.contentUrl = podCastDoc?.destination_url
                        if (backgroundImgUrl != null) {
                            podcastHistoryData.bgImgUrl = backgroundImgUrl
                        }
                        podcastHistoryData.title = heading
                        podcastHistoryData.playPosition = currentPositionVideo
                        podcastHistoryData.totalDuration =
                            BrightcovePlayerManager.getInstance().duration
                        podcastHistoryData.historyDt = postHistoryDateInUTC
                        podcastHistoryData.tagList = Converters.fromArrayLisr(tagArrayList)
                        podcastHistoryData.publishedDt = podCastDoc?.published_tdt
                        if (tempLang.isNullOrEmpty())
                            tempLang = LocaleUtility.getAppLanguage();
                        podcastHistoryData.language = tempLang
                        podcastHistoryData.geoCode = Preferences.getInstance(ManUApplication.sInstance)?.getFromPrefs("ISO_COUNTRY_CODE", "all")
                        // New rows always need to be posted to the sync.
                        podcastHistoryData.postSyncRequired = true
                        podcastHistoryData.teaser = podCastDoc?.teaser
                        podcastHistoryData.contentAccess = podCastDoc?.contentaccessT
                        DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                            CurrentContext.getInstance().currentActivity, podcastHistoryData, false
                        )
                    }
                }
                // The sync is started on the main thread after 100 ms. The listener is registered
                // before the sync starts so that this activity receives the result.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({

                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this@PodCastVideoActivity)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()

                }, 100)


            }
        }
    }

    /**
     * Marks the history row as finished and pending sync instead of removing it. Nothing happens
     * without a known user, a videoId and an existing row.
     */
    private fun deletePodCastHistory(itemId: String) {
        GlobalScope.launch(Dispatchers.IO) {


            val userInfo: UserInfo? =
                gigyaUidOrLoggedOutUid?.let {
                    AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao()
                        .getUserInfoByGigyaID(it)
                }
            var podCastDataFromDatabase: ContentHistory? = null
            if (userInfo != null && videoId != null) {
                val contentHistoryDao: ContentHistoryDao =
                    AppDatabase.getInstance(ManUApplication.getInstance()!!).ContentHistoryDao()
                podCastDataFromDatabase =
                    contentHistoryDao.getContentHistoryData(itemId, userInfo.uId, videoId!!)
            }
            if (podCastDataFromDatabase != null) {
                podCastDataFromDatabase.historyDt =
                    DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
                podCastDataFromDatabase.playPosition = -500
                podCastDataFromDatabase.postSyncRequired = true
                DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                    CurrentContext.getInstance().currentActivity, podCastDataFromDatabase, true
                )
                val handler = Handler(Looper.getMainLooper())
                // Unlike the save path, the sync is posted with no delay.
                handler.post {
                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this@PodCastVideoActivity)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
                }
            }
        }
    }

    /**
     * Returns the first "imagecrop" entry that yields a non-empty URL. It tries a 120dp square
     * crop first, then the original crop URL, and returns "" when nothing matches.
     */
    private fun getBackgroundImage(celumImagesVariant: Celumimagesvariant?): String {
        var backgroundImage: String? = ""
        if (celumImagesVariant != null && celumImagesVariant.imageDetails.isNotEmpty()) {
            for (i in celumImagesVariant.imageDetails.indices) {
                // A null name compares unequal here, so such entries are skipped.
                if (celumImagesVariant.imageDetails[i]?.name.equals("imagecrop")) {
                    var scaledWidth: Float
                    var scaledHeight: Float
                    val resources = resources
                    if (resources != null) {
                        scaledWidth = resources.getDimension(R.dimen.dimen_120dp)
                        scaledHeight = resources.getDimension(R.dimen.dimen_120dp)
                        backgroundImage = CardRatio.getInstance(this)
                            .getAbsoluteImageRatio(
                                (celumImagesVariant.imageDetails[i] as ImageDetailsItem).cropUrl,
                                scaledWidth,
                                scaledHeight
                            )
                    }
                    if (backgroundImage.isNullOrEmpty()) {
                        backgroundImage =
                            (celumImagesVariant.imageDetails[i] as ImageDetailsItem).cropUrl.original
                    }

                    if (!backgroundImage.isNullOrEmpty()) {
                        return backgroundImage
                    }
                }
            }
        }
        return ""

    }

    override fun onStop() {
        super.onStop()
        resetValues()
        // The shared player is torn down only when this activity owns picture-in-picture. Clearing
        // the owner and setting the exit flag keeps a later screen from reusing a destroyed
        // player.
        if(PIPUtils.getCurrentPIPActivity() is PodCastVideoActivity){
            BrightcovePlayerManager.getInstance().stopVideo()
            BrightcovePlayerManager.getInstance().destroy()
            PIPUtils.setCurrentPIPActivity(null)
            VideoModalActivity.isExitFromPiP = true
        }
    }
}
