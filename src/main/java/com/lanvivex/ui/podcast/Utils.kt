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

object Utils {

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
            return getAppCompActivity(context.baseContext)
        }

        return null
    }

    /**
     * Set supported screen orientation
     */
    fun setRequestedOrientation(context: Context?, orientation: Int) {
        if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)!!.requestedOrientation = orientation
        } else {
            scanForActivity(context)!!.requestedOrientation = orientation
        }
    }

    /**
     * Same rule as setRequestedOrientation: a context with no Activity behind it throws instead of
     * returning null.
     */
    fun getWindow(context: Context?): Window {
        return if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)!!.window
        } else {
            scanForActivity(context)!!.window
        }
    }


    /**
     * Routes a podcast card by its contentTypeText; card types with no branch do nothing.
     */
    fun deeplinkPodCast(mContext: Context?, items: PodcastDoc, carousalList: ArrayList<PodcastDoc>, isFromUnitedNow: Boolean) {
        var context = mContext
        // Falls back to the current parent activity for any other context; if that is not a
        // HomeActivity either, nothing opens.
        if (context !is HomeActivity) {
            context = CurrentContext.getInstance().parentActivity
        }
        if (context is HomeActivity) {

            // This bundle is shared by every branch, which then adds its own keys to it before
            // launching.
            var bundle = getPodCastBundle(items, carousalList, isFromUnitedNow)

            if (items.contentTypeText.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString()) || items.contentTypeText.equals(Constant.CardType.PODCAST_SHOW_CAROUSEL.toString()))
                context.openPodCastShowFragment(bundle)

            else if (items.contentTypeText.equals(Constant.CardType.PODCAST.toString()) || items.contentTypeText.equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString())) context.openOrClosePodcastAudioPlayer(true, bundle, false)

            else if (items.contentTypeText.equals(Constant.CardType.VIDEO.toString()) && (ManuUtils.getContentPodcastTag(items.taglist, "EpisodeType/") == Constant.CardType.FULL_EPIOSDE.toString())) {

                var episode = ManuUtils.getContentPodcastTag(items.taglist, "Episode/")
                var seasonNumber: String? = ""
                var seriesType = ManuUtils.getContentPodcastTag(items.taglist, "SeriesType/")
                // The case-insensitive "nonseasonal" match reads the season from the "Series
                // Number/" tag; every other series type, including a missing one, reads "Season/".
                if (seriesType != null && seriesType.isNotEmpty() && seriesType.lowercase().equals("nonseasonal", false)) {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Series Number/")
                } else {
                    seasonNumber = ManuUtils.getContentPodcastTag(items.taglist, "Season/")
                }

                // The template page opens only for the English app language with both episode and
                // season tags non-empty; otherwise the card falls back to the video modal.
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    if (episode != null && episode.isNotEmpty() && seasonNumber != null && seasonNumber.isNotEmpty()) {
                        LoggerUtils.d("EPGIntent", "is series or episode if>>")
                        var intent = Intent(context, PodCastVideoTemplateActivity::class.java)
                        bundle.putInt("view_type", 34)
                        bundle.putBoolean("ad_enable", true)
                        bundle.putString("pagename", "videos")
                        intent.putExtras(bundle)
                        // The result comes back to HomeActivity under request code 192.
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
                // An article with a null or empty destination URL opens nothing.
                if (!(items.destination_url.isNullOrEmpty())) {
                    var doc = Doc()
                    doc.destinationUrl = items.destination_url
                    var destination_url: String = doc.destinationUrl!!
                    // A relative path is placed into the configured destination URL with the
                    // marker already attached, e.g. "/news/a" becomes the template filled with
                    // "/news/a?request=muapp".
                    if (!destination_url.startsWith("http")) {
                        destination_url = String.format(MUAppConfig.DESTINATION_URL, doc.destinationUrl + "?request=muapp")
                    }
                    if (!destination_url.contains("?request=muapp")) destination_url = "$destination_url?request=muapp"
                    var customInfo = CommonUtils.analyticsStringForUser(context)
                    CommonUtils.openWebView(
                            items.shortHeadline,
                            destination_url,
                            1, ShareUtils.getShareBundle(doc, customInfo),
                            context
                    )
                }
            } else if (items.contentTypeText.equals(Constant.CardType.EPG_SHEDULE.toString())) {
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
                        // Unlike the video branch, this adds a flag keyed by the EPG card type
                        // name and starts the activity without a request code.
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
        // Same fallback rule as deeplinkPodCast: without a HomeActivity nothing opens.
        if (context !is HomeActivity) {
            context = CurrentContext.getInstance().parentActivity
        }
        if (context is HomeActivity) {
            // Only episode carousel cards are handled; every other type is ignored.
            if (items.contentTypeText.equals(Constant.CardType.PODCAST_EPISODE_CAROUSEL.toString()))
                context.openMutvShowFragment(items)

        }
    }


}
