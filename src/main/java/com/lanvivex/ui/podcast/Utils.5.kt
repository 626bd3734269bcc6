package com.lanvivex.ui.podcast

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.myprofile.BenefitsResponse
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.home.PodCastMainFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object Utils {
    /**
     * This method returns the position of the next accessible episode after the given episode number, or -1
     *
     * @param context
     * @param docArrayList
     * @param currentEpisodePosition
     */
    fun getUpNextDocPosition(
        context: Context?,
        docArrayList: ArrayList<PodcastDoc>?,
        currentEpisodePosition: String?
    ): Int {
        var newEpisodePosition = -1
        if (docArrayList != null && docArrayList.size > 0)
            // Returns the list index of the first later episode in list order that the user can
            // open, not its episode number. The list need not be sorted.
            for (i in docArrayList.indices) {
                try {
                    val item_episode_no: Int? = docArrayList[i].episode?.toInt()
                    val current_episode_no: Int? = currentEpisodePosition?.toInt()
                    // Episode numbers are compared as integers, so "10" counts as after "9". A
                    // non-numeric episode skips that item, and a null or non-numeric current
                    // episode skips every item, giving -1.
                    if (current_episode_no!! < item_episode_no!!) {
                        val doc = docArrayList[i]
                        if (CommonUtils.checkContentAccess(convertPodCastDocToDoc(doc), context)) {
                            newEpisodePosition = i
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        return newEpisodePosition
    }

    /**
     * check whether the fragment below the top one is the podcast main fragment showing its first page
     *
     * @param supportFragmentManager
     * @return podcast main fragment available
     */
    fun isBelowTopIsMyListFragment(supportFragmentManager: FragmentManager): Boolean {
        val fragList = supportFragmentManager.fragments
        var isBelowPodCastFragment = false
        // The fragment list is taken in the order the manager keeps it, and the second-to-last
        // entry stands for the screen below the top one. It counts only while its pager shows page
        // 0.
        if (fragList.size >= 2 && fragList[fragList.size - 2] is PodCastMainFragment) {
            val homeFragment: PodCastMainFragment =
                fragList[fragList.size - 2] as PodCastMainFragment
            val viewPager = homeFragment.viewPager
            if (viewPager != null && viewPager.currentItem == 0) {
                isBelowPodCastFragment = true
            }
        }
        return isBelowPodCastFragment
    }

    /**
     * This method will convert podcastDoc to doc object
     *
     * @param podcastDoc
     * @return doc
     */
    fun convertPodCastDocToDoc(podcastDoc: PodcastDoc): Doc {
        // The Gson round trip carries over only fields whose JSON names exist in both classes. All
        // other fields of the result keep Gson defaults.
        val gs = Gson()
        val jsonStr = gs.toJson(podcastDoc)
        return gs.fromJson(jsonStr, Doc::class.java)
    }

    /**
     * This method will convert Benifit doclist objects to doc object
     *
     * @param benefitsDoc
     * @return doc
     */
    fun convertBenifitDocToDoc(benefitsDoc: BenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc): Doc {
        val gs = Gson()
        val jsonStr = gs.toJson(benefitsDoc)
        return gs.fromJson(jsonStr, Doc::class.java)
    }

    fun convertShopDocToDoc(shopDoc: ShopDoc): Doc {
        val gs = Gson()
        val jsonStr = gs.toJson(shopDoc)
        return gs.fromJson(jsonStr, Doc::class.java)
    }

    /**
     * This method will convert doc to podcastDoc object
     *
     * @param doc
     * @return podcastDoc
     */
    fun convertDocToPodcastDoc(doc: Doc): PodcastDoc {
        val gs = Gson()
        val jsonStr = gs.toJson(doc)
        return gs.fromJson(jsonStr, PodcastDoc::class.java)
    }

    /**
     * check whether the top fragment is the podcast main fragment showing its first page
     *
     * @param supportFragmentManager
     * @return podcast main fragment in top container
     */
    fun isTopIsMyListFragment(supportFragmentManager: FragmentManager): Boolean {
        val fragList = supportFragmentManager.fragments
        var isPodCastMainFragment = false
        // Same page 0 check as above, applied to the last fragment. An empty list gives false.
        if (fragList.size >= 1 && fragList[fragList.size - 1] is PodCastMainFragment) {
            val homeFragment: PodCastMainFragment =
                fragList[fragList.size - 1] as PodCastMainFragment
            val viewPager = homeFragment.viewPager
            if (viewPager != null && viewPager.currentItem == 0) {
                isPodCastMainFragment = true
            }
        }
        return isPodCastMainFragment
    }

    /**
     * copies the sleep timer state of the podcast player into the bundle,
     * clearing an end-of-episode timer that belongs to another audio
     * @param supportFragmentManager
     * @param bundle
     * @return
     */
    fun getPodcastSleepTimerArgument(supportFragmentManager: FragmentManager, bundle: Bundle): Bundle {
        val fragList = supportFragmentManager.fragments
        var i = 0
        val stringEmpty = ""
        val sizeFragList = fragList.size
        while (i < sizeFragList) {
            // Every player fragment in the list writes the same keys, so the last one in list
            // order wins.
            if (fragList[i] is PodCastPlayerFragment) {
                bundle.putString("sleep_timer_selected", (fragList[i] as PodCastPlayerFragment).selectedSleepTimer)
                bundle.putString("sleep_timer_remaining", (fragList[i] as PodCastPlayerFragment).sleepTimeRemaining)
                bundle.putBoolean(
                    "sleep_timer_end_of_episode",
                    (fragList[i] as PodCastPlayerFragment).sleepTimerEndOfEpisode
                )
                if ((fragList[i] as PodCastPlayerFragment).sleepTimerEndOfEpisode) {
                    // With no "audio_id" in the bundle, any non-empty player audio id differs from
                    // "", so an end-of-episode timer is cleared.
                    val audioId = bundle.getString("audio_id", stringEmpty)
                    val audioId1 = (fragList[i] as PodCastPlayerFragment).audioId
                    if (null != audioId1 && !audioId1.isEmpty() && audioId != audioId1) {
                        bundle.putString("sleep_timer_selected", stringEmpty)
                        bundle.putString("sleep_timer_remaining", stringEmpty)
                        bundle.putBoolean("sleep_timer_end_of_episode", false)
                    }
                }
            }
            i++
        }

        return bundle
    }

    /**
     * send podcast common analytics data
     * @param items
     * @param podCastContainerType
     * @param cardName
     * @param pageName
     */
    fun sendPodCastCommonAnalyticsData(items: PodcastDoc?, podCastContainerType: String, cardName: String, pageName: String) {
        if (Init.analyticsAdobeManager != null)
            Init.analyticsAdobeManager.trackEvent(null,
                AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), getPodCastAnalyticsData(items, podCastContainerType, cardName, pageName))
    }

    /**
     * get podcast card name, content type, page name, content status, subscription status and tags
     * which are common all over podcast fields
     * @param items
     * @param podCastContainerType
     * @param cardName
     * @param pageName
     * @return
     */
    fun getPodCastAnalyticsData(items: PodcastDoc?, podCastContainerType: String, cardName: String, pageName: String): HashMap<String, String>{
        val podCastFields = HashMap<String, String>()
        var analyticsCardName: String = cardName

        if (analyticsCardName.isEmpty()) {
            if (!items?.contentTypeText.isNullOrEmpty()) {
                // Podcast cards take the full headline and other types take the short headline.
                // Heading is used only when that result is empty.
                analyticsCardName = if (items?.contentTypeText == Constant.CardType.PODCAST.toString()) {
                    items!!.headline.toString()
                } else {
                    items!!.shortHeadline.toString()
                }
                if (analyticsCardName.isEmpty() && !items.heading.isNullOrEmpty()) {
                    analyticsCardName = items.heading.toString()
                }
            }
        }
        podCastFields["card_name"] = analyticsCardName

        if (!items?.contentTypeText.isNullOrEmpty()) {
            // Live audio and schedule items are both reported as "livestream". Every other type is
            // sent as is.
            if (items?.contentTypeText.equals("liveaudio") ||
                items?.contentTypeText.equals("schedule")
            ) {
                podCastFields["content_type"] = "livestream"

            } else {
                podCastFields["content_type"] = items!!.contentTypeText.toString()
            }
        }
        if (!items?.destination_url.isNullOrEmpty()) {
            podCastFields["destination_URL"] = items?.destination_url.toString()
        }
        if (!items?.itemdId.isNullOrEmpty()) {
            podCastFields["item_id"] = items?.itemdId.toString()
        }
        if (!items?.published_tdt.isNullOrEmpty()) {
            podCastFields["created_datetime"] = items?.published_tdt.toString()
        }
        // The page name goes under both keys.
        podCastFields["&&pageName"] = pageName
        podCastFields["page_name"] = pageName

        var content_access = ""

        // An explicit content access value wins. A derived one is used only when a content type
        // exists to derive it from.
        if (!items?.contentaccessT.isNullOrEmpty()) {
            content_access = items?.contentaccessT.toString()
        } else {
            if (!items?.contentTypeText.isNullOrEmpty()) {
                content_access = CommonUtils.getContentAccessType(items?.let { convertPodCastDocToDoc(it) }).toString()
            }
        }
        if (content_access.isNotEmpty()) {
            podCastFields["content_status"] = content_access
        }

        // Logged in with a purchase gives SUBSCRIBER, logged in without one gives REGISTERED, and
        // logged out gives "Anonymous".
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription() == true) {
                podCastFields["subscription_status"] =
                    SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()
            } else {
                podCastFields["subscription_status"] = Constant.ContentAccessType.REGISTERED.toString()
            }
        } else {
            podCastFields["subscription_status"] = "Anonymous"
        }
        // Both items and its taglist must be non-null here, or this throws.
        podCastFields.putAll(getCompleteTagList(items?.taglist!!, podCastFields))
        return podCastFields
    }

    /**
     * Slot 0 holds only the day of month of the given UTC time in the device zone, for example
     * "30". Slots 1 to 6 hold the next six days as "EEE d". Calendar rolls over month ends, so day
     * 30 of a 30-day month is followed by day 1.
     */
    fun utcDatetoDatedayFormat(utc: String?): Array<String?> {
        var dateTime = ""
        val arr = arrayOfNulls<String>(7)
        try {
            val actualSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            actualSDF.timeZone = TimeZone.getTimeZone("UTC")
            // A null or unparseable input is caught here, before any slot is filled, so all seven
            // slots stay null.
            val date = actualSDF.parse(utc)
            actualSDF.timeZone = TimeZone.getDefault()
            val format =
                SimpleDateFormat("EEE d")
            val formatDate = SimpleDateFormat("d")
            arr[0] = formatDate.format(date)
            val cal = Calendar.getInstance()
            cal.time = date
            cal.add(Calendar.DATE, 1)
            var newDate = cal.time
            arr[1] = format.format(newDate)
            cal.time = newDate
            cal.add(Calendar.DATE, 1)
            newDate = cal.time
            arr[2] = format.format(newDate)
            cal.time = newDate
            cal.add(Calendar.DATE, 1)
            newDate = cal.time
            arr[3] = format.format(newDate)
            cal.time = newDate
            cal.add(Calendar.DATE, 1)
            newDate = cal.time
            arr[4] = format.format(newDate)
            cal.time = newDate
            cal.add(Calendar.DATE, 1)
            newDate = cal.time
            arr[5] = format.format(newDate)
            cal.time = newDate
            cal.add(Calendar.DATE, 1)
            newDate = cal.time
            arr[6] = format.format(newDate)
        } catch (e: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, e.message)
        }
        return arr
    }

    fun getTodayEpgSheduleList(
        indexItemList: ArrayList<PodcastDoc>?,
        sheduleDate: String?
    ): ArrayList<PodcastDoc> {
        val todaySheduleList = ArrayList<PodcastDoc>()
        if (indexItemList != null) {
            for (i in 0 until indexItemList.size) {
                val item = indexItemList[i]
                try {
                    val actualSDF =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    actualSDF.timeZone = TimeZone.getTimeZone("UTC")
                    val start = actualSDF.parse(item.startDate)
                    val end = actualSDF.parse(item.endDate)
                    actualSDF.timeZone = TimeZone.getDefault()
                    val format =
                        SimpleDateFormat("d")
                    val startDate = format.format(start)
                    val endDate = format.format(end)
                    // Only the local day of month is compared, so month and year play no part. An
                    // item that crosses midnight matches both its start day and its end day.
                    // sheduleDate must use the plain "d" form, like slot 0 above.
                    if (startDate == sheduleDate || endDate == sheduleDate) {
                        todaySheduleList.add(item)
                    }
                } catch (e: Exception) {
                    LoggerUtils.e(DateTimeUtility.TAG, e.message)
                }
            }
        }
        return todaySheduleList
    }

    /**
     * Returns an empty list for a null or empty input.
     */
    fun getTodayFutureEpgScheduleList(
        indexItemList: ArrayList<PodcastDoc>?,
        serverTime: String?
    ): ArrayList<PodcastDoc> {
        val todaySheduleList = ArrayList<PodcastDoc>()
        if (indexItemList == null || indexItemList.isEmpty()) return todaySheduleList
        for (i in 0 until indexItemList.size) {
            val item = indexItemList[i]
            try {
                val actualSDF =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                actualSDF.timeZone = TimeZone.getTimeZone("UTC")
                val start = actualSDF.parse(item.startDate)
                actualSDF.timeZone = TimeZone.getDefault()
                val now = actualSDF.parse(serverTime)
                // Only items starting strictly after the server time are kept, so one starting at
                // that exact second is left out. An unparseable server time drops every item.
                if (now.before(start)) {
                    todaySheduleList.add(item)
                }
            } catch (e: Exception) {
                LoggerUtils.e(DateTimeUtility.TAG, e.message)
            }
        }
        return todaySheduleList
    }

    fun getEpgSheduleList(
        indexItemList: ArrayList<PodcastDoc>?,
        sheduleDate: String?
    ): ArrayList<PodcastDoc> {
        val todaySheduleList = ArrayList<PodcastDoc>()
        if (indexItemList != null) {
            for (i in 0 until indexItemList.size) {
                val item = indexItemList[i]
                try {
                    val actualSDF =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    actualSDF.timeZone = TimeZone.getTimeZone("UTC")
                    val start = actualSDF.parse(item.startDate)
                    actualSDF.timeZone = TimeZone.getDefault()
                    val format =
                        SimpleDateFormat("EEE d")
                    val startDate = format.format(start)
                    // Only the start day is compared, in the "EEE d" form used by slots 1 to 6
                    // above, so an item running past midnight is listed on its start day only.
                    if (startDate == sheduleDate) {
                        todaySheduleList.add(item)
                    }
                } catch (e: Exception) {
                    LoggerUtils.e(DateTimeUtility.TAG, e.message)
                }
            }
        }
        return todaySheduleList
    }

    /**
     * Returns the UTC time as local 24-hour "HH:mm", for example "19:05". Returns "" when parsing
     * fails.
     */
    fun get24Hr(utc: String?): String {
        var dateTime = ""
        try {
            val actualSDF =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            actualSDF.timeZone = TimeZone.getTimeZone("UTC")
            val date = actualSDF.parse(utc)
            actualSDF.timeZone = TimeZone.getDefault()
            val format =
                SimpleDateFormat("HH:mm")
            dateTime = format.format(date)
        } catch (e: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, e.message)
        }
        return dateTime
    }

    fun isReminderEnabledForItem(podcastDoc: PodcastDoc): Boolean {
        val alarmList =
            AlarmPreferences.getInstance(ManUApplication.getInstance())?.alarmList
        val model: AlarmModel? =
            alarmList?.firstOrNull { f -> f?.podcastDoc?.startDate.equals(podcastDoc.startDate) }
        return model != null
    }
}
