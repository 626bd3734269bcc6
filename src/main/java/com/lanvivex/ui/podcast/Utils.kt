/*
 * Holds podcast and schedule helpers: routing a tapped PodcastDoc to a screen, packing its fields
 * into a Bundle, flattening grouped search responses into doc lists, formatting durations and
 * schedule times, building analytics maps, showing alert dialogs and scheduling reminder alarms. A
 * tap goes from deeplinkPodCast through getPodCastBundle, which also mirrors most values into
 * Preferences, and then to a HomeActivity method or an activity intent. Reminder requests pass
 * from setReminderInternally or setReminderInternallyUN, which check exact-alarm permission, to
 * the setAlarm methods, which keep AlarmPreferences lists in step with AlarmManager by request
 * code. Schedule helpers parse "yyyy-MM-dd'T'HH:mm:ss" strings as UTC and format them in the
 * device zone.
 */
package com.lanvivex.ui.podcast

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.Constant
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareUtils
import android.os.Bundle
import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.model.podcast.PodCastPlayerResponse
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.ui.podcast.audioplayer.PodcastMyListListner
import com.lanvivex.utilities.DateTimeUtility
import kotlin.text.contains
import kotlin.text.split
import kotlin.text.trim
import androidx.fragment.app.FragmentManager
import com.lanvivex.application.Init
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.myprofile.BenefitsResponse
import com.lanvivex.model.podcast.AlarmModel
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.preferences.AlarmPreferences
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.home.PodCastMainFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import android.provider.Settings
import com.lanvivex.R
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.Dictionary
import java.util.Date
import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.podcast.AlarmBroadcast
import com.lanvivex.model.unitednow.AlarmModelUN
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import java.io.Serializable

object Utils {


    /**
     * Reminder-text cache shared across calls: setAlarmReminderInternallyUN reloads it from the
     * stored coming-up carousel JSON whenever that value is non-null, and reads only its first
     * element for team-level titles.
     */
    private var mDocCommon: List<Doc>? = null

    val ONE_X_ONE = "1x1"

    val FOUR_X_THREE = "4x3"


    /**
     * Iterate up the context hierarchy to find activity
     */
    fun scanForActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }

        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // Unwraps one layer per call, so a ContextThemeWrapper around an Activity resolves on
            // the second call. Application and Service contexts are ContextWrappers whose base is
            // not an Activity, so they end at null.
            return scanForActivity(context.baseContext)
        }

        return null
    }

    /**
     * Iterate up the context hierarchy to find AppCompatActivity
     */
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        if (context == null) {
            return null
        }

        if (context is AppCompatActivity) {
            return context
        } else if (context is ContextThemeWrapper) {
            // Only the appcompat ContextThemeWrapper is unwrapped here. A plain ContextWrapper, or
            // the platform ContextThemeWrapper, between the view context and the activity ends the
            // search with null, and callers then fall back to scanForActivity.
            return getAppCompActivity(context.baseContext)
        }

        return null
    }

    /**
     * Set supported screen orientation
     */
    fun setRequestedOrientation(context: Context?, orientation: Int) {
        // Tries the AppCompatActivity lookup first and falls back to any Activity. When neither is
        // found the !! throws NullPointerException, so the context must belong to an activity.
        if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)!!.requestedOrientation = orientation
        } else {
            scanForActivity(context)!!.requestedOrientation = orientation
        }
    }

    fun getWindow(context: Context?): Window {
        // Same lookup order as setRequestedOrientation, with the same NullPointerException when
        // the context has no activity behind it.
        return if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)!!.window
        } else {
            scanForActivity(context)!!.window
        }
    }


    /**
     * Opens the screen for a tapped podcast doc through HomeActivity. carousalList becomes the
     * bundle's item_list and isFromUnitedNow its is_from_united_now flag.
     */
    fun deeplinkPodCast(mContext: Context?, items: PodcastDoc, carousalList: ArrayList<PodcastDoc>, isFromUnitedNow: Boolean) {
        var context = mContext
        // A context that is not a HomeActivity is replaced by the tracked parent activity. If that
        // is not a HomeActivity either, the method does nothing.
        if (context !is HomeActivity) {
            context = CurrentContext.getInstance().parentActivity
        }
        if (context is HomeActivity) {

            // The bundle is built before the content type is checked, so getPodCastBundle's
            // Preferences writes happen for every type, including articles and types that no
            // branch handles.
            var bundle = getPodCastBundle(items, carousalList, isFromUnitedNow)

            // Branches are tested in order, and equals on a null contentTypeText is false, so a
            // doc with no type matches none. A VIDEO doc reaches the full-episode branch below
            // before the plain VIDEO branch; swapping them would send full episodes to
            // startPodCastVideoActivity.
            if (items.contentTypeText.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) || items.contentTypeText.equals(Constant.CardType.PODCAST_SHOW_CAROUSEL.toString()))
                context.openPodCastShowFragment(bundle)

            else if (items.contentTypeText.equals(Constant.CardType.PODCAST.toString()) || items.contentTypeText.equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString())) context.openOrClosePodcastAudioPlayer(true, bundle, false)

            else if (items.contentTypeText.equals(Constant.CardType.VIDEO.toString()) && (ManuUtils.getContentPodcastTag(items.taglist, "EpisodeType/") == Constant.CardType.FULL_EPIOSDE.toString())) {

                // Episode, season and series type are read by tag prefix. Non-seasonal series take
                // their season value from the "Series Number/" tag and all others from "Season/";
                // the seriesType comparison ignores case.
                var episode = ManuUtils.getContentPodcastTag(items.taglist, "Episode/")
                var seasonNumber: String? = ""
                var seriesType = ManuUtils.getContentPodcastTag(items.taglist, "SeriesType/")
                if (seriesType != null && seriesType.isNotEmpty() && seriesType.lowercase().equals("nonseasonal", false)) {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Series Number/")
                } else {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Season/")
                }

                // The template activity is used only when the app language is English and both
                // episode and season are non-empty. Every other case opens VideoModalActivity with
                // a details bundle built from the doc converted to Doc.
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    if (episode != null && episode.isNotEmpty() && seasonNumber != null && seasonNumber.isNotEmpty()) {
                        LoggerUtils.d("EPGIntent", "is series or episode if>>")
                        var intent = Intent(context, PodCastVideoTemplateActivity::class.java)
                        bundle.putInt("view_type", 34)
                        bundle.putBoolean("ad_enable", true)
                        bundle.putString("pagename", "videos")
                        intent.putExtras(bundle)
                        // Started for a result with request code 192, unlike the EPG schedule
                        // branch below, which starts the same activity without a result.
                        context.startActivityForResult(intent, 192)
                    } else {
                        LoggerUtils.d("EPGIntent", "is series or episode else >>")
                        var intent = Intent(context, VideoModalActivity::class.java)
                        bundle.putInt("view_type", 109)
                        bundle.putString("pagename", "UNITED NOW")
                        bundle.putBoolean("ad_enable", true)
                        bundle.putBundle("details", (CommonUtils.getVidoeBundleObeject(convertPodCastDocToDoc(items))))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                } else {
                    LoggerUtils.d("EPGIntent", "is series or episode else >>")
                    var intent = Intent(context, VideoModalActivity::class.java)
                    bundle.putInt("view_type", 109)
                    bundle.putString("pagename", "UNITED NOW")
                    bundle.putBoolean("ad_enable", true)
                    bundle.putBundle("details", (CommonUtils.getVidoeBundleObeject(convertPodCastDocToDoc(items))))
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            } else if (items.contentTypeText.equals(Constant.CardType.VIDEO.toString())) context.startPodCastVideoActivity(bundle)
            else if (items.contentTypeText.equals(Constant.CardType.ARTICLE.toString())) {
                // Articles without destination_url are ignored. A relative path is formatted into
                // MUAppConfig.DESTINATION_URL with "?request=muapp" appended, and the next check
                // appends the marker to absolute URLs that lack it, so the marker is added once in
                // either case.
                if (!(items.destination_url.isNullOrEmpty())) {
                    var doc = Doc()
                    doc.destinationUrl = items.destination_url
                    var destination_url: String = doc.destinationUrl!!
                    if (!destination_url.startsWith("http")) {
                        destination_url = String.format(MUAppConfig.DESTINATION_URL, doc.destinationUrl + "?request=muapp")
                    }
                    if (!destination_url.contains("?request=muapp")) destination_url = "$destination_url?request=muapp"
                    // The current user's analytics string goes into the share bundle that the web
                    // view receives together with the short headline and the built URL.
                    var customInfo = CommonUtils.analyticsStringForUser(context)
                    CommonUtils.openWebView(
                            items.shortHeadline,
                            destination_url,
                            1, ShareUtils.getShareBundle(doc, customInfo),
                            context
                    )
                }
            } else if (items.contentTypeText.equals(Constant.CardType.EPG_SHEDULE.toString())) {
                // Same tag and language rules as the full-episode video branch, but the template
                // activity is started without a result and the bundle carries the EPG_SHEDULE type
                // name as a true flag.
                var episode = ManuUtils.getContentPodcastTag(items.taglist, "Episode/")
                var seasonNumber: String? = ""
                var seriesType = ManuUtils.getContentPodcastTag(items.taglist, "SeriesType/")
                if (seriesType != null && seriesType.isNotEmpty() && seriesType.lowercase().equals("nonseasonal", false)) {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Series Number/")
                } else {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Season/")
                }
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {

                    if (episode != null && episode.isNotEmpty() && seasonNumber != null && seasonNumber.isNotEmpty()) {
                        var intent = Intent(context, PodCastVideoTemplateActivity::class.java)
                        bundle.putInt("view_type", 34)
                        bundle.putBoolean(Constant.CardType.EPG_SHEDULE.toString(), true)
                        bundle.putBoolean("ad_enable", true)
                        bundle.putString("pagename", "videos")
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        var intent = Intent(context, VideoModalActivity::class.java)
                        bundle.putInt("view_type", 109)
                        bundle.putString("pagename", "UNITED NOW")
                        bundle.putBoolean("ad_enable", true)
                        bundle.putBundle("details", (CommonUtils.getVidoeBundleObeject(convertPodCastDocToDoc(items))))
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                } else {
                    var intent = Intent(context, VideoModalActivity::class.java)
                    bundle.putInt("view_type", 109)
                    bundle.putString("pagename", "UNITED NOW")
                    bundle.putBoolean("ad_enable", true)
                    bundle.putBundle("details", (CommonUtils.getVidoeBundleObeject(convertPodCastDocToDoc(items))))
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

    }

    fun deeplinkMUTVEpgShows(mContext: Context?, items: PodcastDoc, carousalList: ArrayList<PodcastDoc>, isFromUnitedNow: Boolean) {
        var context = mContext
        if (context !is HomeActivity) {
            context = CurrentContext.getInstance().parentActivity
        }
        if (context is HomeActivity) {
            // Only the episode-carousel type is routed. Any other type, or a context that cannot
            // be resolved to HomeActivity, leaves the screen unchanged.
            if (items.contentTypeText.equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()))
                context.openMutvShowFragment(items)

        }
    }

    fun getPodCastBundle(
        items: PodcastDoc,
        carousalList: ArrayList<PodcastDoc>,
        isFromUnitedNow: Boolean
    ): Bundle {
        // Builds the navigation bundle and mirrors most of its values into Preferences under the
        // same keys, so the last opened item also stays in shared storage. Keys put only in the
        // bundle include episode_title, series_type, podcast_emoji, video_dimension, item_list,
        // PODCAST_FROM_HOME and podcast_doc.
        val bundle = Bundle()
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("audio_id", items.mediaId)
        bundle.putString("audio_id", items.mediaId)
        // PODCAST cards use headline. VIDEO and every other type use shortHeadline, falling back
        // to heading when shortHeadline is null or empty; the VIDEO and else branches do the same
        // thing.
        when (items.contentTypeText) {
            Constant.CardType.PODCAST.toString() -> {
                Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                    "podcast_headline",
                    items.headline
                )
                bundle.putString("podcast_headline", items.headline)
            }
            Constant.CardType.VIDEO.toString() -> {
                if (!items.shortHeadline.isNullOrEmpty()) {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline",
                        items.shortHeadline
                    )
                    bundle.putString("podcast_headline", items.shortHeadline)
                } else {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline", items.heading
                    )
                    bundle.putString("podcast_headline", items.heading)
                }
            }
            else -> {
                if (!items.shortHeadline.isNullOrEmpty()) {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline",
                        items.shortHeadline
                    )
                    bundle.putString("podcast_headline", items.shortHeadline)
                } else {
                    Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                        "podcast_headline", items.heading
                    )
                    bundle.putString("podcast_headline", items.heading)
                }
            }
        }
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_item_id", items.itemdId)
        bundle.putString("podcast_item_id", items.itemdId)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_content_type_id", items.contentTypeText)
        bundle.putString("podcast_content_type_id", items.contentTypeText)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_parent_item_id", items.parentItemId)
        bundle.putString("podcast_parent_item_id", items.parentItemId)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_video_transcript", items.videofiletranscript)
        bundle.putString("podcast_video_transcript", items.videofiletranscript)
        bundle.putString("episode_title", items.episodeTitle)
        // contentTypeText must be non-null here: the safe call yields null for a null type, and
        // the !! then throws NullPointerException. The same holds for the two type checks further
        // down.
        if (items.contentTypeText?.equals(Constant.CardType.VIDEO.toString())!!) {
            // video_id prefers the nested video metadata's mediaId and falls back to the doc's own
            // mediaId. With neither, no video_id is written, and any value stored earlier stays in
            // Preferences.
            if (items.podcastMetaDatadetails?.videoMetaData != null) {
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
                bundle.putString("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
            } else if (!items.mediaId.isNullOrEmpty()) {
                bundle.putString("video_id", items.mediaId)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("video_id", items.mediaId)
            }

            // Video descriptions prefer the teaser when it is non-empty; every other type uses
            // episodeDesc directly.
            if (!items.teaser.isNullOrEmpty()) {
                bundle.putString("episode_desc", items.teaser)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("episode_desc", items.teaser)
            } else {
                bundle.putString("episode_desc", items.episodeDesc)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("episode_desc", items.episodeDesc)
            }
        } else {
            bundle.putString("episode_desc", items.episodeDesc)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("episode_desc", items.episodeDesc)
        }

        // Podcast audio cards can also carry a video id from their metadata. This one is put in
        // the bundle only.
        if (items.contentTypeText?.equals(Constant.CardType.PODCAST.toString())!!) {
            if (items.podcastMetaDatadetails?.videoMetaData != null) {
                bundle.putString("video_id", items.podcastMetaDatadetails?.videoMetaData?.mediaId)
            }
        }
        if (items.contentTypeText?.equals(Constant.CardType.VIDEO.toString())!!) {
            if (items.celumMetaDatadetails != null && !items.celumMetaDatadetails?.dimesnion.isNullOrEmpty()) {
                bundle.putString(
                    "video_dimension",
                    items.celumMetaDatadetails?.dimesnion
                )
            }
        }
        // podcast_duration is the string that CommonUtils.convertHHMMSStoHMS derives from the doc,
        // and podcast_current_duration below is the doc's saved playPosition.
        bundle.putString(
            "podcast_duration",
            CommonUtils.convertHHMMSStoHMS(items)
        )
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_duration", CommonUtils.convertHHMMSStoHMS(items))
        bundle.putInt("podcast_current_duration", items.playPosition)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_current_duration", items.playPosition)
        bundle.putString("background_img_url", items.imageCrop?.thumb)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("background_img_url", items.imageCrop?.thumb)
        // Image variants go into the bundle as a Parcelable but into Preferences as Gson JSON.
        // tag_list and podcast_sponsor below follow the same split between bundle object and JSON
        // string.
        bundle.putParcelable("podcast_image_details", items.celumimagesvariantS)
        val gson = Gson()
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_image_details", gson.toJson(items.celumimagesvariantS))

        // A null or empty tag list is not written, so any tag_list stored earlier stays in
        // Preferences.
        items.taglist?.let {
            if (items.taglist!!.isNotEmpty()) {
                bundle.putStringArrayList("tag_list", items.taglist)
                Preferences.getInstance(ManUApplication.getInstance() as Context)
                    .saveToPrefs("tag_list", gson.toJson(items.taglist))
            }
        }
        if (!items.seriestype_s.isNullOrEmpty()) {
            bundle.putString("series_type", items.seriestype_s)
        }

        if (!items.emoji_s.isNullOrEmpty()) {
            bundle.putString("podcast_emoji", items.emoji_s)
        }

        if (!items.published_tdt.isNullOrEmpty()) {
            bundle.putString("podcast_published_date", items.published_tdt)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("podcast_published_date", items.published_tdt)
        }
        if (!items.destination_url.isNullOrEmpty()) {
            bundle.putString("destination_url", items.destination_url)
            Preferences.getInstance(ManUApplication.getInstance() as Context)
                .saveToPrefs("destination_url", items.destination_url)
        }
        // Keep only the first 30 carousel items
        if (carousalList.size > 30) {
            // The trimming happens in the caller's own list: after the call, a list of 45 items
            // holds only items 0 to 29. item_position is copied from carouselInedx as it is.
            val carousalList1: ArrayList<PodcastDoc> = ArrayList()
            for (i in 0..29) {
                carousalList1.add(carousalList[i])
            }
            carousalList.clear()
            carousalList.addAll(carousalList1)
        }
        // An empty carousel leaves item_list out of the bundle entirely.
        if (carousalList.isNotEmpty()) {
            bundle.putParcelableArrayList("item_list", carousalList)
        }
        bundle.putInt("item_position", items.carouselInedx)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("item_position", items.carouselInedx)
        bundle.putBoolean("PODCAST_FROM_HOME", items.isFromHome)
        bundle.putParcelableArrayList("podcast_sponsor", items.sponserDetailInfo)
        Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
            "podcast_sponsor",
            gson.toJson(items.sponserDetailInfo)
        )
        bundle.putBoolean("is_from_united_now", isFromUnitedNow)
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("is_from_united_now", isFromUnitedNow)

        if (!items.contentLabel.isNullOrEmpty()) {
            bundle.putString(
                "podcast_new_label",
                items.contentLabel
            )
            Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                "podcast_new_label",
                items.contentLabel
            )
        }

        // A doc without an expiry time leaves podcast_expiry_time absent from the bundle and
        // unchanged in Preferences.
        if (items.expiryTime != null) {
            bundle.putInt("podcast_expiry_time", items.expiryTime!!)
            Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                "podcast_expiry_time",
                items.expiryTime!!
            )
        }
        // podcast_video_login is true only when videorequirelogin is true; null and false both
        // give false. The final Preferences write copies whichever value the bundle ended up with.
        if (items.videorequirelogin != null) {

            if (items.videorequirelogin!!) {
                bundle.putBoolean("podcast_video_login", items.videorequirelogin!!)
                Preferences.getInstance(ManUApplication.getInstance() as Context).saveToPrefs(
                    "podcast_video_login",
                    items.videorequirelogin!!
                )
            } else {
                bundle.putBoolean("podcast_video_login", false)
            }
        } else {
            bundle.putBoolean("podcast_video_login", false)
        }
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("podcast_video_login", bundle.getBoolean("podcast_video_login"))
        // The whole doc is attached as a Parcelable alongside the individual keys.
        bundle.putParcelable("podcast_doc", items)
        return bundle
    }

    fun convertDurationToHMS(totalDuration: Int): String {
        // Input is milliseconds, and hours wrap at 24. Seconds appear only when there are no hours
        // or minutes: 3,725,000 gives "1h 2m " with a trailing space, 45,000 gives "45sec", and
        // anything under one second gives an empty string.
        val sec = totalDuration / 1000 % 60
        val min = totalDuration / (1000 * 60) % 60
        val hour = totalDuration / (1000 * 60 * 60) % 24
        var hr = ""
        if (hour > 0) {
            hr += "" + hour + "h "
        }
        if (min > 0) {
            hr += "" + min + "m "
        }
        if (sec > 0 && hr.isEmpty()) {
            hr += "" + sec + "sec"
        }
        return hr

    }

    fun convertDurationToHMSforAnalytics(totalDuration: Int): String {
        // Builds a colon form from milliseconds. Hours are zero-padded to two digits, and minutes
        // are padded only when hours exist: 3,725,000 gives "01:02:05", 3,600,000 gives
        // "01:00:00", 125,000 gives "2:05", 45,000 gives ":45" and 0 gives ":00". Hours wrap at
        // 24.
        val sec = totalDuration / 1000 % 60
        val min = totalDuration / (1000 * 60) % 60
        val hour = totalDuration / (1000 * 60 * 60) % 24
        var hr = ""
        if (hour > 0) {
            hr += if (hour > 9) {
                "" + hour
            } else {
                "0$hour"
            }
        }
        if (hour > 0) {
            if (min > 0) {
                hr += if (min > 9) {
                    ":$min"
                } else {
                    ":0$min"
                }
            } else if (hour > 0) {
                hr += ":00"
            }
        } else if (min > 0) {
            hr += "" + min
        }
        if (sec > 0) {
            hr += if (sec > 9) {
                ":$sec"
            } else {
                ":0$sec"
            }
        } else {
            hr += ":00"
        }
        return hr

    }

    fun getPodCastClips(result: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        // Takes the first grouping present in the clips response, in the order seasonS, series,
        // language. The docs of every group in that grouping are flattened into one list, in group
        // order and then doc order. Null groups or doclists are skipped; the result is null only
        // when none of the three groupings exists.
        if (result.podcastPlayerClipsResponse?.grouped?.seasonS != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.seasonS
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }
        } else if (result.podcastPlayerClipsResponse?.grouped?.series != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.series
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }
        } else if (result.podcastPlayerClipsResponse?.grouped?.language != null) {
            val podCastList = result.podcastPlayerClipsResponse?.grouped?.language
            return if (podCastList != null) {
                val carousalList: ArrayList<PodcastDoc> = ArrayList()
                podCastList.groups?.let { item ->
                    if (item.isNotEmpty()) {
                        for (i in item.indices) {
                            podCastList.groups?.get(i)?.doclist?.docs?.let { itemList ->
                                for (j in itemList.indices) {
                                    val item = itemList[j]
                                    carousalList.add(item)
                                }

                            }

                        }
                    }
                }
                carousalList
            } else {
                null
            }

        } else {
            return null
        }
    }


    fun getPodCastUpNext(responseObject: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        val list: List<PodCastPlayerResponse.SeasonS.Group>?
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups
                for (j in list!!.indices) {
                    for (safeDoclist in list[j].doclist.docs)
                        list1.add(safeDoclist)
                }
            }
            return list1
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups
                for (j in list!!.indices) {
                    for (doclist in list[j].doclist.docs)
                        list1.add(doclist)
                }
            }
            return list1
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups
                for (j in list!!.indices) {
                    for (docs in list[j].doclist.docs)
                        list1.add(docs)
                }
            }
            return list1
        }
        return null
    }

    fun getPodCastUpNextFirstItem(responseObject: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        // For seasonS and series only the first group's docs are returned: groups of 3 and 4 docs
        // yield 3. An empty first group yields an empty list.
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)
                        ?.doclist?.docs != null && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(
                        0
                    )?.doclist?.docs?.isEmpty() == false
                ) {
                    for (safeDoclist in responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(
                        0
                    )?.doclist?.docs!!)
                        list.add(safeDoclist)
                }
            }
            return list
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)
                        ?.doclist?.docs != null && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(
                        0
                    )?.doclist?.docs?.isEmpty() == false
                ) {
                    for (safeDoclist in responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(
                        0
                    )?.doclist?.docs!!)
                        list.add(safeDoclist)
                }
            }
            return list
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                // The language grouping collects the docs of every group, not only the first.
                val groups = responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups
                for (group in groups!!) {
                    for (docs in group.doclist.docs)
                        list.add(docs)
                }
            }
            return list
        }
        return null
    }

    fun getMaxCarouselSize(responseObject: PodcastLandingScreenAPIResponse): Int? {
        // Returns numFound of the first group in the first up-next grouping present, or 0 when the
        // groups are empty or no grouping exists. The as Int cast throws when the chain ends in
        // null, for example with a null doclist or numFound.
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        }
        return 0
    }


    fun getPodCastUpNext(responseObject: PodcastLandingScreenAPIResponse, groupValue: String?): ArrayList<PodcastDoc>? {


        // For seasonS and series, only groups whose groupValue equals the requested value
        // contribute. A null or empty groupValue, or a value that matches no group, gives an empty
        // list. With groups "S1" and "S2" and groupValue "S2", only the docs of "S2" come back;
        // several matching groups are concatenated.
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastList


        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastList

        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {

            val upNextPodcastList = ArrayList<PodcastDoc>()


            val groups = responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups

            // Language grouping takes the docs of every group, without matching the group value
            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups!!) {
                    for (groupObject in group.doclist.docs) {
                        upNextPodcastList.add(groupObject)
                    }
                }
            }

            return upNextPodcastList

        } else {
            return null
        }


    }

    fun getPodCastClips(responseObject: PodcastLandingScreenAPIResponse, groupValue: String?): ArrayList<PodcastDoc>? {
        // Applies the up-next filter to the clips response. seasonS and series keep only groups
        // whose groupValue equals the non-empty requested value, and the result is null only when
        // the clips response has none of the three groupings.
        if (responseObject.podcastPlayerClipsResponse?.grouped?.seasonS != null) {

            val upNextPodcastClipsList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.seasonS?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.seasonS?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastClipsList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastClipsList


        } else if (responseObject.podcastPlayerClipsResponse?.grouped?.series != null) {
            val upNextPodcastClipsList = ArrayList<PodcastDoc>()

            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.series?.groups

            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.series?.groups!!) {
                    if (!group.groupValue.isNullOrEmpty()) {
                        if (!groupValue.isNullOrEmpty()) {
                            if (group.groupValue == groupValue) {
                                for (groupObject in group.doclist.docs) {
                                    upNextPodcastClipsList.add(groupObject)
                                }
                            }
                        }
                    }
                }
            }

            return upNextPodcastClipsList

        } else if (responseObject.podcastPlayerClipsResponse?.grouped?.language != null) {

            val upNextPodcastClipsList = ArrayList<PodcastDoc>()


            val groups = responseObject.podcastPlayerClipsResponse?.grouped?.language?.groups

            // Language grouping takes the docs of every group, without matching the group value
            if (groups != null && groups.isNotEmpty()) {
                for (group in responseObject.podcastPlayerClipsResponse?.grouped?.language?.groups!!) {
                    for (groupObject in group.doclist.docs) {
                        upNextPodcastClipsList.add(groupObject)
                    }
                }
            }

            return upNextPodcastClipsList

        } else {
            return null
        }
    }

    fun spiltSelectedSeries(series: String): Pair<String?, String?> {

        var seasonName: String? = null
        var episodeName: String? = null

        // Splits on every colon but keeps only the first two parts, trimmed: "Season 2 : Episode
        // 5" gives ("Season 2", "Episode 5"), and "A:B:C" gives ("A", "B"). Without a colon, both
        // halves are the whole string, untrimmed. An empty string gives two nulls.
        if (series.isNotEmpty()) {
            if (series.contains(":")) {
                val stringList = series.split(":")
                seasonName = stringList[0].trim()
                episodeName = stringList[1].trim()
            } else {
                seasonName = series
                episodeName = series
            }

        } else {

            seasonName = null
            episodeName = null

        }


        return Pair(seasonName, episodeName)

    }

    fun getTagList(tagarraylist: ArrayList<String>?): String {
        // Joins the tags with "|" and no trailing separator: ["a", "b", "c"] gives "a|b|c", and an
        // empty list gives "". A null list throws NullPointerException at the !!.
        var finalString = ""
        for (i in tagarraylist!!.indices)
        {
            if(i<tagarraylist.size-1) {
                finalString += tagarraylist.get(i) + "|"
            }
            else
            {
                finalString += tagarraylist.get(i)
            }
        }
        return finalString
    }

    fun getCompleteTagList(tagarraylist : ArrayList<String>, analyticProperty : HashMap<String, String>) :HashMap<String,String>{
        // Adds to the map passed in and returns that same map. It first adds a "tag" entry holding
        // the pipe-joined tags, then the entries ManuUtils.getContentTagwithPipe derives from the
        // tags; entries with matching keys replace earlier ones. An empty tag list leaves the map
        // untouched.
        if(tagarraylist.isNotEmpty()) {
            var format =  getTagList(tagarraylist)
            if(format.length > 0)
            {
                analyticProperty["tag"] = format
            }

            analyticProperty.putAll(ManuUtils.getContentTagwithPipe(tagarraylist))
        }
        return analyticProperty
    }


    fun showPodCastDBAlertDialog(
        context: Context?,
        contentPlayList: ContentPlayList?,
        contentHistory: ContentHistory?,
        rowToDelete: Int,
        podcastMyListListner:PodcastMyListListner?
    ) {
        // context must be non-null. The dialog fragment is shown only for HomeActivity and
        // PodCastVideoTemplateActivity, whose supportFragmentManager is used. For any other
        // context it is created but not shown.
        val podCastDBAlertDialog = PodcastDBAlertDialog(
            context!!,
            contentPlayList,
            contentHistory,
            rowToDelete,
            podcastMyListListner
        )
        when (context) {
            is HomeActivity -> {
                podCastDBAlertDialog.show(
                    context.supportFragmentManager,
                    PodcastDBAlertDialog.TAG
                )
            }
            is PodCastVideoTemplateActivity -> {
                podCastDBAlertDialog.show(
                    context.supportFragmentManager,
                    PodcastDBAlertDialog.TAG
                )

            }
        }

    }


    // Puts a space after the first 7 characters and trims the rest
    fun parseEpisode(episode: String): String {
        var parsedEpisode = episode
        if (!episode.isNullOrEmpty()) {
            // "Episode12" becomes "Episode 12", and "Episode  3" becomes "Episode 3". Strings of 7
            // characters or fewer, including empty ones, come back unchanged.
            if (episode.length > 7) {
                var strSeason = episode.substring(7, episode.length)
                var strSe = episode.substring(0, 7)
                var strEpisode = strSeason.trim()
                parsedEpisode = strSe + " " + strEpisode
            }
        } else {
            parsedEpisode = episode
        }
        return parsedEpisode

    }

    fun getNewPodcastLabel(
        label: String?, publisedDate: String?, expiryTime: Int,
            awsServerTime: String?,
    ): String {

        // The label is kept only when both label and awsServerTime are non-empty, and either
        // DateTimeUtility.isShowDiscoverLabel accepts the published date against the server time
        // and expiry, or expiryTime is -1. Every other case yields an empty string.
        // isShowDiscoverLabel runs before the -1 check, so it is called even when expiryTime is
        // -1.
        return if (!label.isNullOrEmpty() && !awsServerTime.isNullOrEmpty()) {

            if (DateTimeUtility.isShowDiscoverLabel(publisedDate, awsServerTime, expiryTime) || expiryTime == -1) {
                label
            } else {
                ""
            }

        } else {
            ""
        }
    }

    fun getFormatedSeasonName(seasinId: String): String {
        // Uses only the last four characters and inserts a dash after the second: "2324" gives
        // "23-24", and "s1920" gives "19-20". Inputs shorter than four characters are returned
        // unchanged.
        var charArray: CharArray = seasinId.toCharArray()
        var toString: String = seasinId
        if (charArray.size >= 4) {
            toString = charArray[charArray.size - 4].toString() + "" +
                    charArray[charArray.size - 3] + "" +
                    "-" + charArray[charArray.size - 2] + "" +
                    charArray[charArray.size - 1]
        }
        return toString
    }

    fun getFormatedSeasonNameInLibrary(seasinId: String): String {
        // Same as getFormatedSeasonName but with a slash: "2324" gives "23/24".
        var charArray: CharArray = seasinId.toCharArray()
        var toString: String = seasinId
        if (charArray.size >= 4) {
            toString = charArray[charArray.size - 4].toString() + "" +
                    charArray[charArray.size - 3] + "" +
                    "/" + charArray[charArray.size - 2] + "" +
                    charArray[charArray.size - 1]
        }
        return toString
    }

    fun getPreviousDocPosition(
        context: Context?,
        list: ArrayList<PodcastDoc>?,
        episodeNumber: String?
    ): Int {
        // Returns the first index, in list order, whose episode number is lower than episodeNumber
        // and whose content the user can access. The scan stops at the first match, so episodes
        // [1, 2, 3] with episodeNumber "3" give index 0 when episode 1 is accessible. Non-numeric
        // or null episode values, on either side, throw inside the try and are skipped, so those
        // cases end at -1.
        if (list != null && list.size > 0) {

            for (i in list.indices) {

                try {
                    val episode: Int? = list[i].episode?.toInt()
                    val episodeNumberVal: Int? = episodeNumber?.toInt()

                    if (episodeNumberVal!! >episode!!){
                        // Access is checked on the doc converted to Doc through a Gson round trip,
                        // so each candidate that passes the number test costs one serialization.
                        if (CommonUtils.checkContentAccess(convertPodCastDocToDoc(list[i]), context)) {
                            return i
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return -1
    }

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
        // Returns the first index whose episode number is greater than the current one and whose
        // content is accessible. Episodes [1, 2, 3, 4] with current "2" give index 2 when episode
        // 3 is accessible, or index 3 when only episode 4 is. Parse failures skip the item, and a
        // null or empty list gives -1.
        var newEpisodePosition = -1
        if (docArrayList != null && docArrayList.size > 0)
            for (i in docArrayList.indices) {
                try {
                    val item_episode_no: Int? = docArrayList[i].episode?.toInt()
                    val current_episode_no: Int? = currentEpisodePosition?.toInt()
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
        // The last entry of the FragmentManager's fragment list is taken as the top. The result is
        // true only when the entry before it is a PodCastMainFragment with a non-null viewPager on
        // page 0; fewer than two fragments give false.
        val fragList = supportFragmentManager.fragments
        var isBelowPodCastFragment = false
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
        // Converts by serializing to JSON and parsing that JSON as Doc, so only fields whose JSON
        // names match in both classes carry over; the rest keep Doc's defaults.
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
        // Same Gson round trip as convertPodCastDocToDoc, starting from a benefits doc.
        val gs = Gson()
        val jsonStr = gs.toJson(benefitsDoc)
        return gs.fromJson(jsonStr, Doc::class.java)
    }

    fun convertShopDocToDoc(shopDoc: ShopDoc): Doc {
        // Same Gson round trip, starting from a shop doc.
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
        // Reverse Gson round trip: only fields whose JSON names also exist in PodcastDoc survive.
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
        // Same test as isBelowTopIsMyListFragment, but on the last fragment in the list instead of
        // the one before it. An empty list gives false.
        val fragList = supportFragmentManager.fragments
        var isPodCastMainFragment = false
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
        // Mutates and returns the same bundle. Every PodCastPlayerFragment in the list writes its
        // sleep-timer fields, so with several players the last one wins.
        val fragList = supportFragmentManager.fragments
        var i = 0
        val stringEmpty = ""
        val sizeFragList = fragList.size
        while (i < sizeFragList) {
            if (fragList[i] is PodCastPlayerFragment) {
                bundle.putString("sleep_timer_selected", (fragList[i] as PodCastPlayerFragment).selectedSleepTimer)
                bundle.putString("sleep_timer_remaining", (fragList[i] as PodCastPlayerFragment).sleepTimeRemaining)
                bundle.putBoolean(
                    "sleep_timer_end_of_episode",
                    (fragList[i] as PodCastPlayerFragment).sleepTimerEndOfEpisode
                )
                // An end-of-episode timer is kept only for the audio it was set on. When the
                // bundle's audio_id, or "" if missing, differs from the player's non-empty
                // audioId, the three timer keys are reset: player audio "a1" with bundle audio
                // "a2" clears them. Put audio_id in the bundle before calling, or such a timer is
                // cleared.
                if ((fragList[i] as PodCastPlayerFragment).sleepTimerEndOfEpisode) {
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
        // Nothing is built or sent when the analytics manager is null. Otherwise a card-click
        // event carries the map from getPodCastAnalyticsData.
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
        // A non-empty cardName wins. Otherwise the name is the headline for PODCAST items and the
        // shortHeadline for others, with heading used when that text is empty. A doc with no
        // content type leaves the name empty.
        var analyticsCardName: String = cardName

        if (analyticsCardName.isEmpty()) {
            if (!items?.contentTypeText.isNullOrEmpty()) {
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
            // Live audio and schedule items are both reported with the content_type "livestream";
            // every other type is reported as it is.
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
        // The page name is stored under two keys, "&&pageName" and "page_name", with the same
        // value.
        podCastFields["&&pageName"] = pageName
        podCastFields["page_name"] = pageName

        var content_access = ""

        // content_status prefers the doc's own contentaccessT, and otherwise asks
        // CommonUtils.getContentAccessType about the doc converted to Doc. A doc with neither a
        // content access value nor a content type gets no content_status.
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

        // Subscription status has three outcomes: logged in with a purchased subscription gives
        // SUBSCRIBER, logged in without one gives REGISTERED, and logged out gives "Anonymous".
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
        // items and its taglist must be non-null here, or the !! throws NullPointerException.
        // getCompleteTagList writes into podCastFields itself and returns that same map.
        podCastFields.putAll(getCompleteTagList(items?.taglist!!, podCastFields))
        return podCastFields
    }

    fun utcDatetoDatedayFormat(utc: String?): Array<String?> {
        var dateTime = ""
        // Returns seven entries. Entry 0 is the day of month alone ("d"); entries 1 to 6 are the
        // following six days as abbreviated weekday plus day ("EEE d"), e.g. "10", then "Mon 11"
        // and so on. Parsing uses UTC, but the output formatters use the device's default zone and
        // locale, so the local day is shown. On a parse failure, including null input, every entry
        // stays null.
        val arr = arrayOfNulls<String>(7)
        try {
            val actualSDF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            actualSDF.timeZone = TimeZone.getTimeZone("UTC")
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
        // Keeps items whose start or end falls on the given day, compared as day-of-month text in
        // the device zone. This is the same "d" form as entry 0 of utcDatetoDatedayFormat. A
        // program running from 23:00 to 01:00 local time appears in both days' lists. Items with
        // unparsable dates are logged and skipped.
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

    fun getTodayFutureEpgScheduleList(
        indexItemList: ArrayList<PodcastDoc>?,
        serverTime: String?
    ): ArrayList<PodcastDoc> {
        val todaySheduleList = ArrayList<PodcastDoc>()
        // Keeps items that start strictly after serverTime, both read as UTC, so an item starting
        // exactly at serverTime is left out. A null or unparsable serverTime makes every item fail
        // inside the try, so the result is empty.
        if (indexItemList == null || indexItemList.isEmpty()) return todaySheduleList
        for (i in 0 until indexItemList.size) {
            val item = indexItemList[i]
            try {
                val actualSDF =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                actualSDF.timeZone = TimeZone.getTimeZone("UTC")
                val start = actualSDF.parse(item.startDate)
                val now = actualSDF.parse(serverTime)
                actualSDF.timeZone = TimeZone.getDefault()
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
        // Matches on the start date only, formatted as "EEE d" in the device zone. This is the
        // form of entries 1 to 6 of utcDatetoDatedayFormat, so those strings compare equal. A
        // program that began on the previous local day is not included.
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

    fun get24Hr(utc: String?): String {
        var dateTime = ""
        // Gives the local "HH:mm" time of a UTC timestamp, such as "14:05", or an empty string for
        // null or unparsable input.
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
        // A reminder is identified by its program's startDate alone, so any stored alarm with an
        // equal startDate counts. Kotlin's nullable equals also matches two null start dates. A
        // null preferences instance or alarm list gives false.
        val alarmList =
            AlarmPreferences.getInstance(ManUApplication.getInstance())?.alarmList
        val model: AlarmModel? =
            alarmList?.firstOrNull { f -> f?.podcastDoc?.startDate.equals(podcastDoc.startDate) }
        return model != null
    }


    fun showSubsrictionDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        // The dialog takes two alert types and reads its texts from its arguments. Heading, text
        // and primary label come from the dictionary, and the secondary label from the app's
        // cancel string. supportFragmantManager must be non-null, or the !! throws.
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgSubscriptionDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgSubscriptionDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.ctaSubscribeNow.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showRegistrationDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        // Same layout as the subscription dialog, with the login alert type in both positions and
        // the registration texts.
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_LOGIN, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgRegistrationDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgRegistrationDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionSignForUnitedCTATitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showEndedHasVodDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        // Show-ended variant for the ALERT_TYPE_SHOW_ENDED_HAS_VOD alert type, with its own
        // description and primary label keys.
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SHOW_ENDED_HAS_VOD, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgLiveShowEndedHasVodDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasVodPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )

    }

    fun showEndedHasNoVodDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_SHOW_ENDED_HAS_NO_VOD, onAppAlertDialogListener
            )
        // This variant sets no SECONDARY_TEXT, so the dialog receives no secondary label argument.
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasNoVodDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgShowEndedHasNoVodPrimaryCTA.toString())
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )

    }

    fun showReminderDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        // Variant for the reminder-settings-unavailable alert type. Its primary label uses the
        // same dictionary key as the notification-settings dialog below.
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS_UNAVAILABLE, onAppAlertDialogListener
            )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderDialogTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderDialogDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }

    fun showNotificationSytemSettingDialog(
        context: Context?,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {
        val predictionsAlertDialog =
            PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_MUTV_REMINDER_SETTINGS, onAppAlertDialogListener
            )
        // Notification-settings variant, using the same title, text and primary label keys as
        // alertDialogCUC and alertDialogEPG.
        LoggerUtils.d("EPGDialog", "showNotificationSytemSettingDialog")
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
        )
        bundle.putString(
            PredictionAlertDialog.PRIMARY_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
        )
        bundle.putString(
            PredictionAlertDialog.SECONDARY_TEXT,
            context?.getString(R.string.label_cancel)
        )

        predictionsAlertDialog.arguments = bundle
        predictionsAlertDialog.show(
            supportFragmantManager!!,
            PredictionAlertDialog.TAG
        )
    }


    fun alertDialogCUC(mContext: Context?) {
        // Platform AlertDialog with the notification-settings texts. Confirming stores
        // CUCNOTIFICATION as true and opens this app's details settings through
        // startActivityForResult with request code 345; cancelling stores false. The confirm path
        // needs mContext to be a non-null Activity for the !! and the cast.
        val builder = AlertDialog.Builder(mContext, R.style.alertDialog)
        builder.setMessage(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
                .toString()
        )
        builder.setTitle(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
                .toString()
        )
        builder.setPositiveButton(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
                .toString(),
            DialogInterface.OnClickListener { _, _ ->
                Preferences.getInstance(mContext!!).saveToPrefs("CUCNOTIFICATION", true)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext?.getPackageName(), null)
                intent.data = uri
                if (mContext != null) {
                    (mContext as Activity).startActivityForResult(intent, 345)
                }
            })
        builder.setNegativeButton(mContext?.getString(R.string.label_cancel)) { _, _ ->
            Preferences.getInstance(mContext!!).saveToPrefs("CUCNOTIFICATION", false)
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    fun alertDialogEPG(
        mContext: Context?,
        doc: PodcastDoc?,
        pageTitle: Any?,
        position: Int,
        extra: Any?
    ) {
        // Same dialog as alertDialogCUC, but confirming writes no preference and uses request code
        // 346. Cancelling still stores CUCNOTIFICATION as false.
        val builder = AlertDialog.Builder(mContext, R.style.alertDialog)
        builder.setMessage(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingDesc.toString())
                .toString()
        )
        builder.setTitle(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgNotificationSettingTitle.toString())
                .toString()
        )
        builder.setPositiveButton(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.epgReminderSettingPrimaryCTA.toString())
                .toString(),
            DialogInterface.OnClickListener { _, _ ->

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext?.getPackageName(), null)
                intent.data = uri
                if (mContext != null) {
                    (mContext as Activity).startActivityForResult(intent, 346)
                }
            })
        builder.setNegativeButton(mContext?.getString(R.string.label_cancel)) { _, _ ->
            Preferences.getInstance(mContext!!).saveToPrefs("CUCNOTIFICATION", false)
        }
        val alert: AlertDialog = builder.create()
        alert.show()
    }


    fun isActiveTimeSlot(startDate: String, endDate: String): Boolean {
        // Uses the device clock, not server time, and both bounds are exclusive: the slot is
        // active strictly after its start and strictly before its end. Unparsable dates give
        // false.
        val calendar: Calendar = Calendar.getInstance()
        val time: Date = calendar.getTime()
        var isActive: Boolean = false

        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (time.after(epgStartDate) && time.before(epgEndDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    fun isActiveTimeSlot(startDate: String?, endDate: String?, awsTime: String): Boolean {
        var isActive: Boolean = false
        try {
            // An empty awsTime returns false before parsing. Unlike the device-clock overload, the
            // start is inclusive: a server time equal to startDate counts as active, and one equal
            // to endDate does not. Null or unparsable dates give false.
            if (awsTime.length.equals(0))
                return isActive
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            val awsDate: Date = simpleDateFormat.parse(awsTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if ((awsDate.equals(epgStartDate) || awsDate.after(epgStartDate)) && awsDate.before(
                    epgEndDate
                )
            ) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    fun isActiveTimeSlotForPreview(startDate: String, awsTime: String): Boolean {

        // True only when the server time is strictly after startDate. The program's end is not
        // considered.
        var isActive: Boolean = false

        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val awsDate: Date = simpleDateFormat.parse(awsTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.after(epgStartDate))
                isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    fun isFutureProgram(startDate: String, awsServerTime: String?): Boolean {
        // True when the server time is strictly before the start. A server time equal to startDate
        // is therefore not future, while the server-time isActiveTimeSlot counts it as active.
        var isActive: Boolean = false
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgStartDate: Date = simpleDateFormat.parse(startDate)
            val awsDate: Date = simpleDateFormat.parse(awsServerTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.before(epgStartDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    fun isPastProgram(endDate: String, awsServerTime: String?): Boolean {
        // True when the server time is strictly after the end. At exactly endDate a program is
        // neither past here nor active in the server-time isActiveTimeSlot.
        var isActive: Boolean = false
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val epgEndDate: Date = simpleDateFormat.parse(endDate)
            val awsDate: Date = simpleDateFormat.parse(awsServerTime)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            if (awsDate.after(epgEndDate)) isActive = true
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return isActive
    }

    fun sheduleStartDate(startDate: String): Date? {
        // Parses a UTC schedule timestamp, or returns null when parsing fails.
        var date: Date? = null
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = simpleDateFormat.parse(startDate)
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return date
    }

    fun sheduleTimeDelta(startDate: String, awsServerTime: String?): Long? {
        // Milliseconds from the server time to the program start, positive while the program is
        // still ahead: a start of 10:05:00 with a server time of 10:00:00 gives 300000. Returns -1
        // when either string fails to parse.
        var deltaTime: Long = -1
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            val date: Date = simpleDateFormat.parse(startDate)
            val anotherDate: Date = simpleDateFormat.parse(awsServerTime)
            deltaTime = date.time - anotherDate.time
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return deltaTime
    }


    fun convertHeaderDateToUTC(headerDate: String): String {
        var date: Date? = null
        var utcDate: String = ""
        // Reads text in the "EEE, dd MMM yyyy HH:mm:ss" pattern, with weekday and month names in
        // the default locale, and rewrites it as "yyyy-MM-dd'T'HH:mm:ss". DateFormat.parse(String)
        // ignores text after the pattern, such as a trailing zone name. Both formatters use the
        // default zone, so the clock digits carry over unchanged. Returns an empty string on
        // failure.
        try {
            val simpleDateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss")
            date = simpleDateFormat.parse(headerDate)
            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            utcDate = simpleDateFormat1.format(date)
        } catch (ex: Exception) {
            LoggerUtils.e(DateTimeUtility.TAG, ex.message)
        }
        return utcDate
    }

    fun sendHeroCardAnalytics(podcastDocobj: PodcastDoc?, mutvheroContainer: String, cardName: String, pageName: String) {
        // Starts from the common analytics map. podcastDocobj and its contentTypeText must be
        // non-null, and for EPG schedule items sheduleMetaData as well, or the !! throws.
        val map = HashMap<String, String>()
        map.putAll(getPodCastAnalyticsData(podcastDocobj, mutvheroContainer, cardName,pageName))
        if (podcastDocobj?.contentTypeText!!.equals(Constant.CardType.EPG_SHEDULE.toString())) {
            // For schedule items the program title replaces card_name and also becomes
            // program_name. Without a title, a non-empty cardName fills both. Start and end times
            // are added as the raw stored strings.
            if (podcastDocobj.sheduleMetaData!!.title.isNullOrEmpty().not()) {
                map.apply {
                    this["program_name"] =
                        podcastDocobj.sheduleMetaData!!.title!!
                    this["card_name"] = podcastDocobj.sheduleMetaData!!.title!!
                }
            } else if (cardName.isNotEmpty()) {
                map.apply {
                    this["program_name"] =
                        cardName
                    this["card_name"] = cardName
                }
            }
            if (podcastDocobj.startDate.isNullOrEmpty().not())
                map["program_starttime"] = podcastDocobj.startDate!!
            if (podcastDocobj.endDate.isNullOrEmpty().not())
                map["program_endtime"] = podcastDocobj.endDate!!.toString()
        } else if (podcastDocobj!!.contentTypeText!!.equals(Constant.CardType.VIDEO.toString())) {
        }

        Init.analyticsAdobeManager?.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            map
        )
    }

    fun sendAudioButtonclick(podcastDocobj: PodcastDoc, mutvheroContainer: String, pagename: String, buttonname: String) {
        val map = HashMap<String, String>()
        // Builds the common map with an empty cardName, then removes card_name and adds
        // button_name for a button-click event.
        map.putAll(getPodCastAnalyticsData(podcastDocobj, mutvheroContainer, "", pagename))
        if (podcastDocobj.contentTypeText != null) {
            if (podcastDocobj.contentTypeText!! == Constant.CardType.EPG_SHEDULE.toString()) {
                // Schedule items add program_name when their schedule title exists, plus the raw
                // start and end times. sheduleMetaData must be non-null for these items.
                if (podcastDocobj.sheduleMetaData!!.title.isNullOrEmpty().not()) {
                    map["program_name"] = podcastDocobj.sheduleMetaData!!.title!!
                }
                if (podcastDocobj.startDate.isNullOrEmpty().not())
                    map["program_starttime"] = podcastDocobj.startDate!!
                if (podcastDocobj.endDate.isNullOrEmpty().not())
                    map["program_endtime"] = podcastDocobj.endDate!!
            } else if (podcastDocobj.contentTypeText!!.equals(Constant.CardType.VIDEO.toString())) {
            }
        }

        map.remove("card_name")
        map["button_name"] = buttonname

        Init.analyticsAdobeManager?.trackEvent(
            null,
            AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
            map
        )
    }

    private fun goBackToHomeActivity(
        context: Context
    ): Boolean {
        // Starts HomeActivity and returns true when another activity is current. CLEAR_TOP with
        // SINGLE_TOP brings an existing HomeActivity in the task forward and finishes the
        // activities above it. Returns false and does nothing when HomeActivity is already
        // current.
        if (CurrentContext.getInstance().currentActivity !is HomeActivity) {
            val clearFromBackStackIntent = Intent(context, HomeActivity::class.java)
            clearFromBackStackIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            context.startActivity(clearFromBackStackIntent)
            return true
        }
        return false
    }


    fun showContentaccessBadge(
        contentaccessT: String?,
        subscriptionStatusText: ManuTextView,
        context: Context?
    ) {
        // The badge shows only in English, and only when the user lacks the access the content
        // needs. Subscription content without a purchased subscription shows the lock icon and
        // subscription text; registered content for a logged-out user shows the person icon and
        // registration text. Everything else hides it, including null access. Access names compare
        // ignoring case.
        if (contentaccessT != null) {
            if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                subscriptionStatusText.visibility = View.VISIBLE
                when {
                    contentaccessT.equals(
                        Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                        ignoreCase = true
                    ) && !PaywallDataValidator.getInstance().checkPurchasedSubscription() -> {
                        subscriptionStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock_orange_small, 0, 0, 0
                        )
                        subscriptionStatusText.text =
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.mutvHeroSubscriptionbtn.toString()
                            )

                    }
                    contentaccessT.equals(
                        Constant.ContentAccessType.REGISTERED.toString(),
                        ignoreCase = true
                    ) && !CommonUtils.isUserLoggedIn(context) -> {

                        subscriptionStatusText.text =
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.mutvHeroRegisteredbtn.toString()
                            )
                        subscriptionStatusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_person_orange_small,
                            0,
                            0,
                            0
                        )

                    }
                    else -> {
                        subscriptionStatusText.visibility = View.GONE
                    }
                }
            }else {
                subscriptionStatusText.visibility = View.GONE
            }
        } else {
            subscriptionStatusText.visibility = View.GONE
        }

    }

    fun setReminderInternallyUN(
        context: Context,
        isRemove: Boolean,
        doc: Doc?
    ) {
        // From API level S, scheduling exact alarms needs permission. Without it the user is sent
        // to the system request screen, and nothing is scheduled or removed in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmMgr = ContextCompat.getSystemService(context, AlarmManager::class.java)
            if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()
            ) {

                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(intent)
                return
            }
            setAlarmReminderInternallyUN(context, isRemove, doc)
        } else {
            setAlarmReminderInternallyUN(context, isRemove, doc)
        }
    }

    fun setAlarmReminderInternallyUN(
        context: Context,
        isRemove: Boolean,
        doc: Doc?
    ) {
        // Keeps AlarmManager and the stored AlarmModelUN list in step. Each alarm uses its model's
        // reqCode as the PendingIntent request code, so cancelling rebuilds a PendingIntent with
        // the same component and code. Extras are not part of PendingIntent matching, so the
        // cancel path can leave out the request-code extra.
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmBroadcast::class.java)
        val alarmObj = AlarmPreferences.getInstance(context)
        val alarmList: ArrayList<AlarmModelUN>? = alarmObj?.alarmListUN

        // Removal matches matchDateTdt exactly, including case, then cancels that alarm, drops the
        // model and saves the list; an unmatched doc changes nothing. When isRemove is true but
        // the stored list is null or empty, control continues into the scheduling code below.
        if (isRemove && alarmList != null && alarmList!!.isNotEmpty()) {
            val DocModel =
                alarmList!!.find { it?.doc?.matchDateTdt.equals(doc?.matchDateTdt, false) }
            DocModel?.let {
                LoggerUtils.d("Utils", "Doc model :" + DocModel!!.reqCode!!.toInt())
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    DocModel!!.reqCode?.toInt()!!,
                    alarmIntent,
                    PendingIntent.FLAG_MUTABLE
                )
                alarmMgr.cancel(pendingIntent)
                alarmList.remove(it)
                val sharedPref: AlarmPreferences? =
                    AlarmPreferences.getInstance(context)
                sharedPref?.saveToPrefsUN(alarmList)
            }
            return
        }

        // The new request code is the stored totalCount plus one. If the preferences instance or
        // its count is null, pin is null, no PendingIntent exists, and the final block schedules
        // and saves nothing.
        val pin = AlarmPreferences.getInstance(context)?.totalCount?.plus(1)
        LoggerUtils.d("Utils", "Doc create pin :" + pin)
        alarmIntent.putExtra(EPGFragment.KEY_EPG_ALARM_REQUEST_CODE, pin)
        val pendingIntent: PendingIntent? =
            pin?.let { PendingIntent.getBroadcast(context, it, alarmIntent, PendingIntent.FLAG_MUTABLE) }


        val alarmModelUN = AlarmModelUN()
        alarmModelUN.doc = doc
        alarmModelUN.reqCode = pin

        // The stored coming-up carousel JSON is parsed into the shared mDocCommon; only its first
        // doc supplies the team-level reminder titles.
        val commonData = Preferences.getInstance(context).getFromPrefs(
            "COMINGUP_CAROUSEL_COMMON_DATA",
            ""
        )

        if (commonData != null) {
            mDocCommon = arrayListOf()
            val type = object : TypeToken<List<Doc>>() {}.type
            mDocCommon = Gson().fromJson(commonData, type)
        }

        val title: String
        val description: String
        var teamLevelText = ""
        // Title and description take the first case that applies. Both team short names give a
        // fixture reminder with the team-level text and "home vs away". Otherwise headline plus
        // description, headline alone, or description alone give an event reminder titled with
        // title_t. With none of these, both are a single space.
        if (!doc?.homeTeamshortName.isNullOrEmpty() && !doc?.awayTeamshortName.isNullOrEmpty()) {

            LoggerUtils.d("NotifCUC","level in notification :" + doc?.mLevels)

            // Under-23s and Under-21s share the under-23 title, while Under-18s and MU Women have
            // their own. Level names compare ignoring case. Any other level leaves teamLevelText
            // empty, so the title ends in " : ".
            if (doc?.mLevels.equals("Under-23s", true) || doc?.mLevels.equals(
                    "Under-21s",
                    true
                )
            ) {
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].under23reminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].under23reminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].under23reminderTitle!!
            }

            if (doc?.mLevels.equals("Under-18s", true)) {
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].under18reminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].under18reminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].under18reminderTitle!!

            }

            if (doc?.mLevels.equals("MU Women", true)) {
                if (mDocCommon != null && mDocCommon!![0] != null && mDocCommon!![0].womenReminderTitle.isNullOrEmpty()
                        .not() && mDocCommon!![0].womenReminderTitle!!.isNotEmpty()
                ) teamLevelText = mDocCommon!![0].womenReminderTitle!!

            }
            LoggerUtils.d("NotifCUC","teamLevelText :" + teamLevelText)

            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.fixture_reminder.toString()) + " : " + teamLevelText
            description =
                doc?.homeTeamshortName + " vs " + doc?.awayTeamshortName

        } else if (!doc?.descriptionT.isNullOrEmpty() && !doc?.mHeadLinet.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description =
                doc?.mHeadLinet + " : " + doc?.descriptionT
        } else if (!doc?.mHeadLinet.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description = doc?.mHeadLinet.toString()
        } else if (!doc?.descriptionT.isNullOrEmpty()) {
            title =
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.event_reminder.toString()) + " : " +
                        doc?.title_t
            description = doc?.descriptionT.toString()
        } else {
            title = " "
            description = " "
        }

        alarmModelUN.title = title
        // Every description is prefixed with the starting_now text and " - ".
        alarmModelUN.description =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.starting_now.toString()) + " - " +
                    description
        LoggerUtils.d("PushNotification:::" + alarmModelUN.title + "::::" + alarmModelUN.description)
        // The trigger time is the match date in epoch milliseconds. With no parsable date no alarm
        // is set, but the model is still added and saved as long as the PendingIntent exists.
        val mcal = DateTimeUtility.getUTCDate(doc?.matchDateTdt)

        val mtime = mcal?.time


        if (pendingIntent != null) {
            mtime?.let {
                val alarmClockInfo = AlarmManager.AlarmClockInfo(it, pendingIntent)
                // The same PendingIntent serves as the alarm clock's show intent and as the
                // operation it fires.
                alarmMgr.setAlarmClock(alarmClockInfo, pendingIntent)
            }
            // Both branches add the model. A null list stays null and is saved as null.
            if (alarmList != null && alarmList.isNotEmpty()) {
                alarmList.add(alarmModelUN)
            } else {
                alarmList?.add(alarmModelUN)
            }
            val sharedPref: AlarmPreferences? =
                AlarmPreferences.getInstance(context)
            sharedPref?.saveToPrefsUN(alarmList)
        }
    }

    fun setReminderInternally(
        context: Context,
        isRemove: Boolean,
        podcastDoc: PodcastDoc?
    ) {
        // Same exact-alarm permission gate as setReminderInternallyUN, placed in front of the
        // PodcastDoc alarm code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmMgr = ContextCompat.getSystemService(context, AlarmManager::class.java)
            if (alarmMgr != null && !alarmMgr.canScheduleExactAlarms()
            ) {

                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                context.startActivity(intent)
                return
            }
            setAlarmReminderInternally(context, isRemove, podcastDoc)
        } else {
            setAlarmReminderInternally(context, isRemove, podcastDoc)
        }
    }

    fun setAlarmReminderInternally(
        context: Context,
        isRemove: Boolean,
        podcastDoc: PodcastDoc?
    ) {
        // PodcastDoc counterpart of setAlarmReminderInternallyUN: alarms are keyed by the doc's
        // startDate in the stored AlarmModel list and by reqCode in AlarmManager.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlarmBroadcast::class.java)
        val alarmPreferences =
            AlarmPreferences.getInstance(context)
        val alarmList =
            alarmPreferences?.alarmList
        // FLAG_IMMUTABLE is added from API level S, where a mutability flag is required.
        // Cancelling and creating use the same flags, request code and component, so both calls
        // resolve to the same PendingIntent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT
        var obRemoveModel: AlarmModel? = null
        // When removing with a null or empty list, the early return below is skipped and a new
        // reminder is scheduled instead.
        if (isRemove) {
            if (!alarmList.isNullOrEmpty()) {
                //find with starttime and if found remove that model
                for (model in alarmList) {
                    if (model?.podcastDoc?.startDate.equals(
                            podcastDoc?.startDate,
                            ignoreCase = false
                        )
                    ) {
                        obRemoveModel = model
                        break
                    }
                }
                if (obRemoveModel != null) {
                    LoggerUtils.d("Utils", "podcastDoc model :" + obRemoveModel.reqCode!!)
                    val alarmPendingIntent = PendingIntent.getBroadcast(
                        context, obRemoveModel?.reqCode!!, intent, flags
                    )
                    alarmManager.cancel(alarmPendingIntent)
                    //remove from model and reset in preference
                    alarmList.remove(obRemoveModel)
                    val pref = AlarmPreferences.getInstance(context)
                    pref?.saveToPrefs(alarmList)
                }
                // Any removal request with a non-empty list ends here, whether or not a model
                // matched.
                return
            }
        }
        val alarmPreference = AlarmPreferences.getInstance(context)
        // The request code is totalCount plus one. This method reads totalCount but never writes
        // it.
        val count = alarmPreference?.totalCount?.plus(1)
        LoggerUtils.d("Utils", "podcastDoc create pin :$count")
        // The count goes in as a Serializable extra, so a null count is stored as a null extra
        // under KEY_EPG_ALARM_REQUEST_CODE.
        intent.putExtra(EPGFragment.KEY_EPG_ALARM_REQUEST_CODE, count as Serializable?)
        //update existing pendingintent or create if not there using flag
        val pendingIntent = count?.let {
            PendingIntent.getBroadcast(
                context, it, intent, flags
            )
        }
        //set alarm for podcastDoc and update pref with this new start time that matches
        // android time registered
        val obAlarmModel = AlarmModel()
        obAlarmModel.podcastDoc = podcastDoc
        obAlarmModel.reqCode = count
        obAlarmModel.title = Dictionary.getInstance().getStringFromDictionary(
            DictionaryKeys.starting_now.toString()
        )
        // The notification body fills the dictionary's watch_epg_on_mutv_now format string with
        // the schedule title, or the schedule description when the title is empty, or an empty
        // string.
        val title =
            if (podcastDoc?.sheduleMetaData?.title.isNullOrEmpty()) {
                if (podcastDoc?.sheduleMetaData?.description.isNullOrEmpty()) {
                    ""
                } else {
                    podcastDoc?.sheduleMetaData?.description
                }
            } else {
                podcastDoc?.sheduleMetaData?.title
            }
        val strDesc = String.format(
            Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.watch_epg_on_mutv_now.toString()
            ), title
        )
        obAlarmModel.description = strDesc
        // The alarm fires at the program's startDate in epoch milliseconds. An unparsable
        // startDate skips the alarm, but the model is still saved below.
        val startDate = DateTimeUtility.getUTCDate(podcastDoc?.startDate)
        val time = startDate?.time
        if (pendingIntent != null) {
            LoggerUtils.d("EPGIntent", "pending intent not null")
            if (time != null) {
                alarmManager.setAlarmClock(
                    AlarmManager.AlarmClockInfo(time, pendingIntent),
                    pendingIntent
                )
            }
            //update model list in preference
            if (!alarmList.isNullOrEmpty()) {
                // At most one model per startDate is kept. A later reminder for a startDate
                // already stored leaves the list as it was.
                var obInnerModel: AlarmModel? = null
                for (model in alarmList) {
                    if (model?.podcastDoc?.startDate.equals(
                            podcastDoc?.startDate,
                            ignoreCase = false
                        )
                    ) {
                        obInnerModel = model
                        break
                    }
                }
                //add only if it doesn't exist already
                if (obInnerModel == null) {
                    alarmList.add(obAlarmModel)
                }
            } else {//first entry
                alarmList?.add(obAlarmModel)
            }
            //finally save the updated list to preference
            val pref = AlarmPreferences.getInstance(context)
            pref?.saveToPrefs(alarmList)
        }
    }

    fun toggleEpgReminder(context: Context, doc: PodcastDoc?) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread; the toggle happens 100 ms later. doc must
        // be non-null. With notifications disabled, only a log line is written.
        Handler().postDelayed(Runnable {

            if (CommonUtils.isNotificationEnabled(context)){


                // An existing reminder with the same startDate is removed; otherwise one is
                // created.
                if (!isReminderEnabledForItem(doc!!)) {
                    setReminderInternally(context, false, doc)
                    LoggerUtils.d("Utils", "inside if of toggleEpgReminder ")
                } else {
                    LoggerUtils.d("Utils", "inside else of toggleEpgReminder ")
                    setReminderInternally(context, true, doc)
                }
            }else{
                LoggerUtils.d("Utils", " open device notification setting screen")
            }

        }, 100)
    }

    fun setEpgReminder(context: Context, doc: PodcastDoc) {
        // Schedules the alarm, then records the item id with haptic feedback; unSetEpgReminder
        // below does the reverse. If the alarm call stops at the exact-alarm permission screen,
        // the item id is still recorded.
        setReminderInternally(context, false, doc)
        addRemoveItemId(context, doc.itemdId, true)
    }

    fun unSetEpgReminder(context: Context, doc: PodcastDoc) {
        setReminderInternally(context, true, doc)
        addRemoveItemId(context, doc.itemdId, false)
    }

    fun addRemoveItemId(context: Context, itemId: String?, flag: Boolean) {
        // Gives a short haptic click: the predefined click effect from API level Q, and a 250 ms
        // vibration before it.
        val v = context.getSystemService(Vibrator::class.java) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else {
            v.vibrate(250)
        }
        // Constant.itemIDCLicked holds the reminder ids for the whole app. After an add or remove,
        // the whole set is saved under ITEM_ID_SET_REMINDER. A null set skips the change and is
        // saved as it is.
        if (flag) {
            LoggerUtils.d("ReminderList", "added item:::$itemId")
            Constant.itemIDCLicked?.add(itemId)
        } else {
            LoggerUtils.d("ReminderList", "removed item:::$itemId")
            Constant.itemIDCLicked?.remove(itemId)
        }
        LoggerUtils.d("itemIDCLicked", ">>>> setEpgReminder" + Constant.itemIDCLicked)
        Preferences.getInstance(context)
            .setStringSetPref("ITEM_ID_SET_REMINDER", Constant.itemIDCLicked)
    }


    public fun getNumberFound(
        responseObject: PodcastLandingScreenAPIResponse?,
        screenType: Int
    ): Int {
        // 191 reads the up next response, 193 the more-like-this response, any other type the clips response
        when (screenType) {
            // In each case the first non-empty grouping among seasonS, series and language
            // decides, and its first group's numFound is returned. A null numFound makes the as
            // Int cast throw. With no non-empty grouping, the when falls through to return 0.
            191 -> {
                if (!responseObject?.podcastPlayerupnextResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerupnextResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerupnextResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
            193 -> {
                if (!responseObject?.podcastPlayerMltResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerMltResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerMltResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
            else -> {

                if (!responseObject?.podcastPlayerClipsResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerClipsResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerClipsResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
        }
        return 0
    }

    fun saveMUTVPodcastData(context: Context, mutvPodcastDoc: PodcastDoc) {
        // Stores the whole doc as Gson JSON under PODCASTREMINDERDOC, replacing any doc stored
        // earlier.
        Preferences.getInstance(context)
            .saveToPrefs("PODCASTREMINDERDOC", Gson().toJson(mutvPodcastDoc))

    }

    fun hideSupportActionBar(context: Context) {

    }


    fun showSupportActionBar(context: Context) {

    }


    // Asks the user to enable notifications and opens the app's details settings on confirm.
    fun alertDialog(context: Activity) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(R.string.dailog_podcast_notification_text);
        builder.setTitle(R.string.dailog_podcast_noti_heading);
        // Confirming records onBoardingNotificationKey as 1 before opening the settings screen for
        // the application's package. Cancelling only dismisses the dialog.
        builder.setPositiveButton(R.string.dailog_podcast_noti_positive_btn) { dialog, which ->
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("onBoardingNotificationKey", 1);
            var intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            )
            val uri = Uri.fromParts("package", ManUApplication.getInstance()?.packageName, null)
            intent.data = uri;
            context.startActivity(intent)

        }

        builder.setNegativeButton(R.string.dailog_podcast_noti_negative_btn) { p0, p1 ->
        }

        var dialog: AlertDialog = builder.create();
        dialog.show();


    }
}
