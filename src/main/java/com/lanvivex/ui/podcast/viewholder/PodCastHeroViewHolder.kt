/*
 * Binds the podcast hero row of a RecyclerView from a PodcastLandingScreenAPIResponse. It picks
 * the doc to feature (an active EPG live slot, the first VOD, or an active schedule slot) and
 * fills the title, tags, background image, sponsor logo and access button for it. For VOD
 * containers that show no static live card, it builds up to six cards (live, then previews, then
 * VODs) into mutvHeroCardList and pages them in a ViewPager through MutvAdapter and
 * PodCastHeroMUTVFragment, sharing selection state through that fragment's static fields and the
 * companion currentSelectedPositionMutv. updateData must run first, because it sets mContext,
 * heroPodcastAPIresponse and awsServerTime, which the button, sponsor and paging code read later.
 * Button taps lead to onWatchNowClick, to a subscription check, or to an identity-manager login
 * whose result comes back through onUserInfo.
 */
package com.lanvivex.ui.podcast.viewholder

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MutvHeroContainerBinding
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * One hero row. It implements GetUserInfoObject so that the login started in handleLoginClick can
 * report back through onUserInfo on this same instance. The constructor keeps childManager as a
 * property, while updateData stores its own childManager argument in childManager1.
 */
class PodCastHeroViewHolder(
    private val mBinding: MutvHeroContainerBinding,
    onCardclick: HeroCardListener,
    var podCastHomeFragment: PodCastHomeFragment,
    var childManager: FragmentManager?
) :
    RecyclerView.ViewHolder(mBinding.root), GetUserInfoObject {
    /**
     * Set on every updateData call. Later code casts it to Activity (paging callbacks, login) and
     * to AppCompatActivity (fragment manager), so the bound context must be an activity of that
     * kind.
     */
    var mContext: Context? = null
    var onHeroclick: HeroCardListener = onCardclick

    /**
     * The featured doc, assigned by updateHeroUiCard. onWatchNowClick hands it to the hero
     * listener and to analytics, so a click before any card has been rendered passes null.
     */
    var podcastDocobj: PodcastDoc? = null
    /**
     * Written only in the VOD branch of updateData, with the index of an active live slot, when
     * the app language is not English.
     */
    var selectedPosition = 0

    /**
     * Set to true when a subscription check on button click returns false. onUserInfo reads it
     * after login to relabel the button, then clears it.
     */
    var subscriptionRequired = false
    /**
     * Server UTC time used as "now" in every slot check. updateData takes it from the response and
     * may replace it with the saved preference value.
     */
    var awsServerTime: String? = null
    /**
     * Loaded lazily from R.anim.blink the first time a live or schedule card is rendered, then
     * reused on later binds of this holder.
     */
    var blink: Animation? = null
    /**
     * The title text last shown on the card. onWatchNowClick dereferences it with !!, so it must
     * have been set by a branch of updateHeroUiCard before the button is tapped.
     */
    var headline: String? = null
    /**
     * Created lazily by autoScrollViewPager on the calling thread's looper. toastRunnable reposts
     * itself on it, so paging continues until its callbacks are removed.
     */
    var autoScrollHandler: Handler? = null

    companion object {
        /**
         * Shared by every instance. The page-change listener writes the page it forces when it
         * jumps to the first or last card.
         */
        var currentSelectedPositionMutv = 0
    }

    /**
     * The response passed to the latest updateData call. Sponsor, button and card rendering read
     * their docs from it.
     */
    var heroPodcastAPIresponse: PodcastLandingScreenAPIResponse? = null
    /**
     * Delay in milliseconds before auto-paging past a card that has no background video media id.
     */
    val AUTO_PAGINATION_TIME: Int = 6000

    private var timer: Timer? = null
    private var currentPage = 0
    /**
     * Cards shown in the pager. The list is cleared and rebuilt on each VOD bind that has no
     * static live card, and it is capped at six entries.
     */
    var mutvHeroCardList = ArrayList<PodcastDoc>()
    /**
     * Becomes 1 when a live card sits at index 0. The preview loop then skips any preview with the
     * same itemdId as that card.
     */
    var insertDataInLive = 0
    /**
     * Reset to 0 on every rebuild and only written to the log.
     */
    var insertDataInPreview = 0
    var insertDataInVOD = 0
    var childManager1: FragmentManager? = null
    var NextCount = 0

    /**
     * Entry point for binding. It checks the row, resolves the server time and stream id, then
     * branches on the first doc's containerType: VOD features a live slot or the first VOD and may
     * build the pager, while EPG features the active schedule slot. It finishes by choosing the
     * sponsor logo. Calling it again on a recycled holder overwrites the state shared with the
     * other methods.
     */
    fun updateData(
        context: Context, doc: ArrayList<PodcastDoc>, position: Int,
        mPodcastAPIresponse: PodcastLandingScreenAPIResponse?,
        childManager: FragmentManager?
    ) {

        mContext = context
        childManager1 = childManager
        heroPodcastAPIresponse = mPodcastAPIresponse

        // Nothing is bound unless the list is non-empty, a response exists, and the first doc's
        // contentTypeText equals the PODCASTHERO card type exactly (the comparison is
        // case-sensitive).
        if (doc.size > 0 && heroPodcastAPIresponse != null && doc[0].contentTypeText.equals(
                Constant.CardType.PODCASTHERO.toString(),
                false
            )
        ) {
            awsServerTime = heroPodcastAPIresponse?.awsServerUtcTime
            var contentType = ""
            // Stream id for MutvAdapter: videostreamid_t of the first audio-stream doc, or "" when
            // the audio response, its response or its list is absent or empty. A present doc with
            // a null videostreamid_t throws at the !!.
            val streamId = if ((heroPodcastAPIresponse != null) && (heroPodcastAPIresponse?.podcastAudioStreamResponse != null) && (heroPodcastAPIresponse?.podcastAudioStreamResponse?.response != null)) {
                val docList = heroPodcastAPIresponse?.podcastAudioStreamResponse?.response?.podcastDoc!!
                if (docList.size > 0) {
                    heroPodcastAPIresponse?.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)?.videostreamid_t!!
                } else ""
            } else {
                ""
            }

            // The preference key "awsServerTime" defaults to "" when nothing has been saved yet.
            val awsSavedTime =
                Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("awsServerTime", "")

            // When DateTimeUtility.compareDates returns true for the saved time against the
            // response time, the saved value is used as now and written back unchanged.
            if (DateTimeUtility.compareDates(
                    awsSavedTime,
                    heroPodcastAPIresponse?.awsServerUtcTime
                )
            ) {
                awsServerTime = awsSavedTime
                Preferences.getInstance(ManUApplication.getInstance())
                    .saveToPrefs("awsServerTime", awsServerTime)
            }

            // VOD container: an active live stream is shown first, otherwise the first VOD.
            // EPG container: the active slot of the EPG schedule is shown.
            var epgSchedulePodCastDoc: PodcastDoc? = null
            // True only when an active live slot was rendered as the static card, which the loop
            // below allows only for a non-English app language. It selects the static layout over
            // the pager further down.
            var islivestreamAvailableinVOD = false

            LoggerUtils.d("islivestreamAvailableinVOD::: " + doc[0].containerType)
            if (doc[0].containerType.equals("VOD", false)) {
                // epgLiveStreamResponse itself is dereferenced with !!, so a VOD container needs
                // that object present even when its list is empty.
                if (heroPodcastAPIresponse?.epgLiveStreamResponse!!.response != null && heroPodcastAPIresponse?.epgLiveStreamResponse!!.response!!.podcastDoc != null && heroPodcastAPIresponse?.epgLiveStreamResponse!!.response!!.podcastDoc!!.size > 0) {
                    mBinding.mutvContainer.visibility = View.VISIBLE

                    val liveDocList = heroPodcastAPIresponse?.epgLiveStreamResponse!!.response!!.podcastDoc
                    if (!liveDocList.isNullOrEmpty() && liveDocList.size > 0) {
                        // Every doc whose slot is active calls updateHeroUiCard, so when slots
                        // overlap the last active one in list order is the one left on screen.
                        for (i in 0 until liveDocList.size) {
                            val startDate = liveDocList.get(i).startDate!!
                            val endDate = liveDocList.get(i).endDate!!
                            // awsServerTime!! makes a non-null server time a precondition for
                            // every slot check in this method.
                            if (Utils.isActiveTimeSlot(startDate, endDate, awsServerTime!!)) {
                                if (heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc!!.get(0).enableVideoMutv!!) {
                                    epgSchedulePodCastDoc = liveDocList.get(i)
                                    contentType = heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc!!.get(0).contentTypeText!!
                                    updateHeroUiCard(
                                        context,
                                        epgSchedulePodCastDoc,
                                        Constant.HeroType.VOD_LIVE.toString(),
                                        true
                                    )
                                    // For English the live card is rendered here but then rebuilt
                                    // into the pager below, because the flag stays false and the
                                    // pager path runs.
                                    if (LocaleUtility.getAppLanguage() != (LocaleUtility.ENGLISH_LANG_CODE)) {
                                        selectedPosition = i
                                        islivestreamAvailableinVOD = true
                                    }
                                }
                            }
                        }
                    }
                }
                LoggerUtils.d("islivestreamAvailableinVOD " + islivestreamAvailableinVOD)

                // Without a static live card, the first VOD doc is featured as HeroType.VOD with
                // isliveStream false. podcastvodResponse must be non-null here because of the !!.
                if (!islivestreamAvailableinVOD) {
                    if (heroPodcastAPIresponse?.podcastvodResponse!!.response != null && heroPodcastAPIresponse?.podcastvodResponse!!.response!!.podcastDoc != null && heroPodcastAPIresponse?.podcastvodResponse!!.response!!.podcastDoc!!.size > 0) {
                        mBinding.mutvContainer.visibility = View.VISIBLE

                        epgSchedulePodCastDoc =
                            heroPodcastAPIresponse?.podcastvodResponse!!.response!!.podcastDoc!!.get(
                                0
                            )
                        contentType = epgSchedulePodCastDoc.contentTypeText!!
                        updateHeroUiCard(
                            context,
                            epgSchedulePodCastDoc,
                            Constant.HeroType.VOD.toString(),
                            false
                        )
                    }
                }


                // Mutable int holders captured by the page-change listener below, so that its
                // callbacks share the last known position, a drag-started-before-last-card marker
                // and the position at drag start across calls.
                val currentPosition = Ref.IntRef()
                val scrollTime = Ref.IntRef()
                val lastPageSwipe = Ref.IntRef()

                // A shared handler left by an earlier bind loses all its pending callbacks and is
                // replaced with a new one on this thread's looper. When no handler exists, it
                // stays null.
                if (PodCastHeroMUTVFragment.handler != null) {
                    PodCastHeroMUTVFragment.handler?.removeCallbacksAndMessages(null)
                    PodCastHeroMUTVFragment.handler = null

                    if (PodCastHeroMUTVFragment.handler == null) {
                        PodCastHeroMUTVFragment.handler =
                            Handler(Looper.myLooper()!!)
                    }
                }
                // Read once per bind and captured by the listener. Clearing the preference inside
                // onPageScrolled therefore leaves this captured value true for the rest of this
                // bind.
                val isMutvPageSwipe = Preferences.getInstance(mContext as Context)
                    .getFromPrefs("mutvGlobalFlag", false)

                LoggerUtils.d("MUTV_PAGE_NOT_REFRESH::" + heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc?.size + ":::" + heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.size)
                // The static-card layout and the pager layout are mutually exclusive. Only the
                // pager path rebuilds mutvHeroCardList.
                if (islivestreamAvailableinVOD) {
                    mBinding.mutvLinearLayoutContainer.visibility = View.VISIBLE
                    mBinding.mutvLinearLayout.visibility = View.GONE
                } else {
                    mBinding.mutvLinearLayoutContainer.visibility = View.GONE
                    mBinding.mutvLinearLayout.visibility = View.VISIBLE
                    // The list is rebuilt from scratch so that cards from a previous bind of this
                    // recycled holder do not carry over.
                    mutvHeroCardList.clear()

                    insertDataInLive = 0
                    insertDataInPreview = 0
                    insertDataInVOD = 0
                    if (!heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc.isNullOrEmpty() && (LocaleUtility.getAppLanguage() === LocaleUtility.ENGLISH_LANG_CODE)
                    ) {
                        val liveDocList = heroPodcastAPIresponse?.epgLiveStreamResponse!!.response!!.podcastDoc
                        if (!liveDocList.isNullOrEmpty() && liveDocList.size > 0) {
                            for (i in 0 until liveDocList.size) {
                                val startDate = liveDocList.get(i).startDate!!
                                val endDate = liveDocList.get(i).endDate!!
                                if (Utils.isActiveTimeSlot(startDate, endDate, awsServerTime!!)) {
                                    if (heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc!!.get(0).enableVideoMutv!!) {
                                        epgSchedulePodCastDoc = liveDocList.get(i)
                                        LoggerUtils.d("mutvsize2", "..insetr")
                                        // The flags are written onto the doc objects inside the
                                        // response, so the same objects held in
                                        // heroPodcastAPIresponse carry "Live" and reminder false
                                        // afterwards.
                                        heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc?.get(
                                            i
                                        )?.preview_type = "Live"
                                        heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc?.get(
                                            i
                                        )?.is_reminder_set = false
                                        // Inserted at index 0, so with two active slots the later
                                        // one in the list ends up first and the earlier one
                                        // second.
                                        mutvHeroCardList.add(
                                            0,
                                            heroPodcastAPIresponse?.epgLiveStreamResponse?.response?.podcastDoc!!.get(
                                                i
                                            )
                                        )
                                        insertDataInLive = 1
                                    }
                                }
                            }
                        }
                    }
                    LoggerUtils.d("MUTVInsertDataINLive", ".." + insertDataInLive)


                    // Preview cards follow the live card until the list holds six cards;
                    // previews whose slot has already started and the live card itself are skipped
                    if (!heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc.isNullOrEmpty()) {

                        if ((LocaleUtility.getAppLanguage() === LocaleUtility.ENGLISH_LANG_CODE)) {
                            LoggerUtils.d(
                                "MUTVInsertDataINPreview",
                                ".." + insertDataInPreview
                            )


                            // Each preview doc in the response is tagged "Preview" with reminder
                            // false before any filtering, so the tags also land on previews that
                            // are skipped.
                            for (i in 0..heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc!!.size - 1) {

                                heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc?.get(
                                    i
                                )?.preview_type = "Preview"
                                heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc?.get(
                                    i
                                )?.is_reminder_set = false

                                val previewDocList = heroPodcastAPIresponse?.epgLiveStreamPreviewResponse!!.response!!.podcastDoc

                                // With a live card in front, a preview with the same itemdId
                                // (case-sensitive) is skipped so the live programme is not listed
                                // twice.
                                if ((mutvHeroCardList.size > 0) && (insertDataInLive == 1)) {
                                    if (!mutvHeroCardList.get(0).itemdId.equals(
                                            heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc!!.get(
                                                i
                                            ).itemdId, false
                                        )
                                    ) {

                                        var isVOD = false
                                        val startDate = previewDocList?.get(i)?.startDate
                                        if (startDate != null)
                                            // isActiveTimeSlotForPreview marks a preview whose
                                            // slot has already started. A null startDate or a null
                                            // server time leaves isVOD false, so the preview is
                                            // kept.
                                            isVOD = awsServerTime?.let { Utils.isActiveTimeSlotForPreview(startDate, it) } == true
                                        if (!isVOD) {
                                            mutvHeroCardList.add(
                                                heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc!![i]
                                            )
                                        }
                                    }
                                } else {

                                    var isVOD = false

                                    val startDate = previewDocList?.get(i)?.startDate
                                    if (startDate != null)
                                        isVOD = awsServerTime?.let { Utils.isActiveTimeSlotForPreview(startDate, it) } == true
                                    if (!isVOD) {
                                        mutvHeroCardList.add(
                                            heroPodcastAPIresponse?.epgLiveStreamPreviewResponse?.response?.podcastDoc!![i]
                                        )
                                    }
                                }

                                // The cap is checked after each iteration. For example, one live
                                // card plus five kept previews reaches six and stops the loop.
                                if (mutvHeroCardList.size == 6) {
                                    break
                                }
                            }
                        }
                    }

                    LoggerUtils.d(
                        "MUTVInsertDataINVOD",
                        ".." + insertDataInVOD
                    )

                    if (!heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc.isNullOrEmpty()) {
                        // VODs are considered only when the list has room on entry. For example,
                        // with one live card and two previews and ten VODs, at most three VODs are
                        // added before the cap.
                        if ((heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.size > 0) && (mutvHeroCardList.size < 6)) {
                            LoggerUtils.d(
                                "MUTVInsertDataINVOD",
                                "..insert"
                            )
                            for (i in 0..heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.size - 1) {
                                try {
                                    // VOD doc i is added only when no card already in
                                    // mutvHeroCardList has the same itemdId.
                                    if (mutvHeroCardList.none { it.itemdId.equals(
                                            heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.get(
                                                i
                                            ).itemdId, false
                                        ) }
                                    ) {
                                        heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.get(
                                            i
                                        )?.preview_type = "VOD"
                                        heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.get(
                                            i
                                        )?.is_reminder_set = false
                                        mutvHeroCardList.add(
                                            heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.get(
                                                i
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    // When the duplicate check throws, the doc is still tagged
                                    // "VOD" and appended, so in that case it is added without the
                                    // itemdId comparison.
                                    heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.get(
                                        i
                                    )?.preview_type = "VOD"
                                    heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.get(
                                        i
                                    )?.is_reminder_set = false
                                    mutvHeroCardList.add(
                                        heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.get(
                                            i
                                        )
                                    )
                                    e.printStackTrace()
                                }
                                if (mutvHeroCardList.size == 6) {
                                    break
                                }

                            }
                        }
                    }
                    // When no card was collected, the pager keeps whatever adapter and pages it
                    // already had.
                    if (mutvHeroCardList.size > 0) {
                        mBinding.mutvViewPager.offscreenPageLimit = 0

                        // Pages are attached through the activity's supportFragmentManager, not
                        // through either stored child manager. The context must be an
                        // AppCompatActivity, or the cast throws.
                        val fragmentManager =
                            (context as AppCompatActivity).supportFragmentManager

                        // The shared player list is replaced before the new adapter creates its
                        // pages.
                        PodCastHeroMUTVFragment.playerList = ArrayList()
                        PodCastHeroMUTVFragment.videoView
                        val adapter = MutvAdapter(fragmentManager, mutvHeroCardList, streamId)
                        mBinding.mutvViewPager.adapter = adapter
                        // Dots only make sense for two or more cards. INVISIBLE keeps their space
                        // so the layout does not shift between binds.
                        if (mutvHeroCardList.size > 1) {
                            mBinding.tabDots.visibility = View.VISIBLE
                            mBinding.tabDots.setupWithViewPager(mBinding.mutvViewPager)
                        } else {
                            mBinding.tabDots.visibility = View.INVISIBLE
                        }

                        // After a 300 ms delay the pager shows page 0, that page is initialised
                        // through selectedPage, and it gets a listener that advances the pager.
                        // The adapter's item 0 must be a PodCastHeroMUTVFragment, or the cast
                        // throws.
                        Handler(Looper.myLooper()!!).postDelayed({

                            mBinding.mutvViewPager.setCurrentItem(0)
                            val fragment = mBinding.mutvViewPager.adapter as MutvAdapter
                            val page = fragment.getItem(0) as PodCastHeroMUTVFragment
                            page.selectedPage(0, mutvHeroCardList, mContext as Activity, onHeroclick)
                            page.mutvListener = (object : MUTVTemplateHeroCardListener {
                                // Advances one card, wrapping without animation from the last card
                                // back to the first. With three cards the order is 0, 1, 2, 0, and
                                // the target is also stored in selectedPagerPosition.
                                override fun selectPosition(mediaId: String?, currentPagerItem: Int?) {
                                    LoggerUtils.d("MUTVAutoScrolCard::")
                                    if (mBinding.mutvViewPager.currentItem == mutvHeroCardList.size - 1) {
                                        PodCastHeroMUTVFragment.selectedPagerPosition = 0
                                        mBinding.mutvViewPager.setCurrentItem(PodCastHeroMUTVFragment.selectedPagerPosition, false)
                                    } else {
                                        PodCastHeroMUTVFragment.selectedPagerPosition = mBinding.mutvViewPager.currentItem + 1
                                        mBinding.mutvViewPager.setCurrentItem(PodCastHeroMUTVFragment.selectedPagerPosition, true)
                                    }
                                }

                                fun playAndStopVideo(
                                    duration: Long,
                                    currentPosition: Long,
                                    playerState: Int,
                                    videoId: String,
                                    apikey: String,
                                    mContext: Context
                                ) {


                                }

                                fun stopVideoEventNotify(duration: Long) {
                                }

                                fun stopVideoEndedEventNotify(duration: Long) {
                                }

                            })

                        }, 300)

                    }
                }
                // Pages within one page width of the centre get a parallax shift of half their
                // offset. For example, at position 0.5 on a 1080 px page the inner view moves by
                // -270 px. Every page layout must contain R.id.pager_item.
                mBinding.mutvViewPager.setPageTransformer(false) { page, position ->
                    val mainContent = page.findViewById<View>(R.id.pager_item)

                    if (position >= -1 && position <= 1) {
                        mainContent.translationX = -position * page.width / 2

                        mainContent.alpha = 0.5f + (1 - Math.abs(position))

                    } else {
                        // Off-screen page
                        mainContent.alpha = 1f
                    }

                }
                mBinding.mutvViewPager.setNestedScrollingEnabled(true)

                mBinding.mutvViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(pos: Int) {
                        LoggerUtils.d("MUTVDIsplayLOGCurrentPosition " + pos + ":::" + currentPosition.element + ":::" + mutvHeroCardList.size)
                    }

                    // A settled first page (position 0, offset 0) records currentPosition 1. While
                    // the captured swipe flag is set, each scroll also clears the preference and
                    // records the current page.
                    override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {
                        LoggerUtils.d("MUTVDIsplayLOGPositionOffset: " + pos + ":::" + posOffset)
                        if (pos == 0 && posOffset == 0.0F) {
                            currentPosition.element = 1

                        }
                        if (isMutvPageSwipe) {
                            Preferences.getInstance(mContext as Context)
                                .saveToPrefs("mutvGlobalFlag", false)
                            currentPosition.element = pos
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // State 1 is ViewPager's dragging state. At drag start it records whether
                        // the drag began before the last card (scrollTime 1) and the position it
                        // began from.
                        if (state == 1) {
                            scrollTime.element = if (currentPosition.element < mutvHeroCardList.size - 1) {
                                1
                            } else {
                                0
                            }
                            lastPageSwipe.element = currentPosition.element
                            LoggerUtils.d("MUTVDIsplayLOGPageScroll: " + currentPosition.element + ":::" + mutvHeroCardList.size + ":::" + lastPageSwipe.element + ":::" + scrollTime.element)
                        }

                        // State 0 is idle. Resting on page 0 re-selects it without animation and
                        // refreshes that page's video, recording 0 in the companion.
                        if (mBinding.mutvViewPager.getCurrentItem() == 0 && state == 0) {
                            var position = 0
                            mBinding.mutvViewPager.setCurrentItem(position, false)
                            val adapter = mBinding.mutvViewPager?.getAdapter()
                            val fragment: Fragment = (adapter as MutvAdapter).getItem(position) as Fragment
                            val page = fragment as PodCastHeroMUTVFragment
                            currentSelectedPositionMutv = position
                            mutvHeroCardList?.let { page.updateVideo(position, it, mContext as Activity, onHeroclick) }
                        } else if (mBinding.mutvViewPager.getCurrentItem() == 0 && (currentPosition.element == lastPageSwipe.element
                                    && state == 2 || (currentPosition.element == 1 && state == 2) || (scrollTime.element == 1 && state == 2))) {
                            // While settling (state 2) on page 0, if the drag began at the last
                            // recorded position, currentPosition is 1, or scrollTime is 1, the
                            // pager jumps without animation to the last card. For example, with
                            // four cards it shows index 3, and scrollTime is reset to 0.
                            var position = mutvHeroCardList.size - 1
                            mBinding.mutvViewPager.setCurrentItem(position, false)
                            scrollTime.element = 0
                            val adapter = mBinding.mutvViewPager?.getAdapter()
                            val fragment: Fragment = (adapter as MutvAdapter).getItem(position) as Fragment
                            val page = fragment as PodCastHeroMUTVFragment
                            currentSelectedPositionMutv = position
                            mutvHeroCardList?.let { page.updateVideo(position, it, mContext as Activity, onHeroclick) }
                        }
                        LoggerUtils.d("MUTVDIsplayLOGPageScrollState " + state + ":::" + currentPosition.element + ":::" + mutvHeroCardList.size)

                    }
                })
                if (isMutvPageSwipe) {
                    mutvHeroCardList.size
                }
            } else if (doc[0].containerType.equals("EPG", false)) {
                // An EPG container needs epgScheduleLiveResponse present because of the !!. With a
                // non-empty list it always uses the static layout, never the pager.
                if (heroPodcastAPIresponse?.epgScheduleLiveResponse!!.response != null && heroPodcastAPIresponse?.epgScheduleLiveResponse!!.response!!.podcastDoc != null && heroPodcastAPIresponse?.epgScheduleLiveResponse!!.response!!.podcastDoc!!.size > 0) {
                    mBinding.mutvContainer.visibility = View.VISIBLE
                    mBinding.mutvLinearLayout.visibility = View.GONE
                    mBinding.mutvLinearLayoutContainer.visibility = View.VISIBLE

                    val scheduleDocList = heroPodcastAPIresponse?.epgScheduleLiveResponse!!.response!!.podcastDoc!!
                    if (scheduleDocList.size > 0) {
                        // As in the VOD branch, every active slot is rendered in turn, so the last
                        // active slot in list order stays on screen.
                        for (i in 0 until scheduleDocList.size) {
                            val startDate = scheduleDocList.get(i).startDate!!
                            val endDate = scheduleDocList.get(i).endDate!!
                            if (Utils.isActiveTimeSlot(startDate, endDate, awsServerTime!!)) {
                                epgSchedulePodCastDoc =
                                    heroPodcastAPIresponse?.epgScheduleLiveResponse!!.response!!.podcastDoc!!.get(i)
                                contentType = epgSchedulePodCastDoc.contentTypeText!!
                                updateHeroUiCard(
                                    context,
                                    epgSchedulePodCastDoc,
                                    Constant.HeroType.EPG.toString(),
                                    true
                                )
                            }
                        }
                    }
                }
            }

            // Sponsor of the shown card; if it has none, the sponsor of a podcast landing card at position 1, 2 or 0
            val setSponsor: Boolean
            // The featured doc's own sponsor is tried first. When nothing was featured, setSponsor
            // is not called and the result is false.
            setSponsor = epgSchedulePodCastDoc?.let { setSponsor(it, contentType) } ?: false
            // The fallback runs only for the row at adapter position 0 while PodCastHomeFragment
            // reports a hero card. It tries doc[1], then doc[2], then doc[0], each needing
            // contentTypeText exactly "podcastlanding", and uses the first that matches.
            if (!setSponsor && adapterPosition == 0 && PodCastHomeFragment.isHeroCardAvailable && (doc.size > 1) && doc[1].contentTypeText.equals(
                    "podcastlanding",
                    ignoreCase = false
                )
            ) {
                setSponsor(doc[1], contentType)
            } else if (!setSponsor && adapterPosition == 0 && PodCastHomeFragment.isHeroCardAvailable && (doc.size > 2) && doc[2].contentTypeText.equals(
                    "podcastlanding",
                    ignoreCase = false
                )
            ) {
                setSponsor(doc[2], contentType)
            } else if (!setSponsor && adapterPosition == 0 && PodCastHomeFragment.isHeroCardAvailable && (doc.size > 0) && doc[0].contentTypeText.equals(
                    "podcastlanding",
                    ignoreCase = false
                )
            ) {
                setSponsor(doc[0], contentType)
            }
        }
    }

    /**
     * Schedules the first automatic page advance. The delay is the current card's background video
     * duration when it has a media id, otherwise 6000 ms. mutvHeroCardList must hold the current
     * pager item, and a card with a media id must also have a duration.
     */
    fun autoScrollViewPager() {
        if (autoScrollHandler == null) {
            autoScrollHandler = Handler(Looper.myLooper()!!)
        }

        if (autoScrollHandler != null) {
            if (mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.mediaId != null && mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.mediaId!!.isNotEmpty()) {
                // For example, a duration of "00:00:30" gives 31000 ms, because
                // convertTimeToMilliseconds adds one second.
                val convertTimeToMilliseconds = convertTimeToMilliseconds(mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.duration!!)
                autoScrollHandler?.postDelayed(toastRunnable, convertTimeToMilliseconds)
            } else {
                autoScrollHandler?.postDelayed(toastRunnable, AUTO_PAGINATION_TIME.toLong())
            }
        }
    }

    /**
     * Each run advances the pager like the template listener, wrapping from the last card to the
     * first. It then reposts itself, using the delay of the card just moved to, because
     * setCurrentItem updates currentItem right away even when the move is animated.
     */
    var toastRunnable: Runnable = object : Runnable {
        override fun run() {
            LoggerUtils.d("MUTVCUrrentPosition" + mBinding.mutvViewPager.currentItem + ":::" + mutvHeroCardList.size)
            if (mBinding.mutvViewPager.currentItem == mutvHeroCardList.size - 1) {
                PodCastHeroMUTVFragment.selectedPagerPosition = 0
                mBinding.mutvViewPager.setCurrentItem(0, false)
            } else {
                PodCastHeroMUTVFragment.selectedPagerPosition = mBinding.mutvViewPager.currentItem + 1
                mBinding.mutvViewPager.setCurrentItem(PodCastHeroMUTVFragment.selectedPagerPosition, true)
            }
            if (mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.mediaId != null && mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.mediaId!!.isNotEmpty()) {
                val convertTimeToMilliseconds = convertTimeToMilliseconds(mutvHeroCardList[mBinding.mutvViewPager.currentItem].mutvBackgroundVideoMetaDataDetails_s?.duration!!)
                autoScrollHandler?.postDelayed(this, convertTimeToMilliseconds)
            } else {
                autoScrollHandler?.postDelayed(this, AUTO_PAGINATION_TIME.toLong())
            }

        }
    }

    // Parses hh:mm:ss and adds one extra second
    fun convertTimeToMilliseconds(timeString: String): Long {
        val timeArray = timeString.split(":")

        // The string must split into exactly three parts, or require throws
        // IllegalArgumentException. A part that is not a whole number makes toLong throw
        // NumberFormatException.
        require(timeArray.size == 3) { "Invalid time format. Expected format: hh:mm:ss" }

        val hours = timeArray[0].toLong()
        val minutes = timeArray[1].toLong()
        val seconds = timeArray[2].toLong()

        // For example, "01:02:03" gives 3600000 + 120000 + 3000 + 1000 = 3724000 ms.
        return (hours * 3600000) + (minutes * 60000) + (seconds * 1000) + 1000
    }

    /**
     * Shows the sponsor of the doc; if the doc has none, the cached sponsor mapped to the content type
     * ("schedule" is looked up as "livestream") is used.
     * Returns true when a sponsor was shown.
     */
    private fun setSponsor(podcastDoc: PodcastDoc, contentType: String): Boolean {
        var isSetSponser = false
        var sponsorDetailInfoList: ArrayList<SponsorDetailInfo>? = if (podcastDoc.sponserDetailInfo != null) podcastDoc.sponserDetailInfo else null
        var contentType = contentType
        // The cached content-type sponsors are read only when the doc's own list is null or empty.
        if (sponsorDetailInfoList == null || sponsorDetailInfoList.isEmpty()) {
            if (contentType == "schedule") {
                contentType = "livestream"
            }

            val list: ArrayList<SponsorDocResponse>? =
                AppConfigPreferences.getInstance().getFromPrefs(
                    Constant.SponsorLocationType.CONTENT_TYPE.toString()
                )
            if (list != null && list.isNotEmpty()) {
                // The loop does not stop at a match, so when several cached entries map to the
                // same content type the last one wins.
                for (i in list.indices) {
                    if (contentType != null && list[i].mappedContentType == contentType) {
                        sponsorDetailInfoList = list.get(i)?.sponsorDetailInfo
                    }
                }
            }
        }
        // Only the first sponsor in the list is shown and counted as an impression.
        if (sponsorDetailInfoList != null && sponsorDetailInfoList.isNotEmpty()) {
            mBinding.podcastHomeSponsor.visibility = View.VISIBLE
            CommonUtils.setSponsorIcon(mContext, sponsorDetailInfoList[0], mBinding.podcastHomeSponsorLogo, false, true)
            val map = HashMap<String, String>()
            map.putAll(getCommonAnalyticsData(podcastDoc))
            // The impression string is the doc's content type and the user analytics string joined
            // by "|".
            map["impression_data"] =
                podcastDoc.contentTypeText + "|" + CommonUtils.analyticsStringForUser(
                    itemView.context
                )
            AnalyticsTag.setsponsorImpressionTracking(map, sponsorDetailInfoList[0])
            isSetSponser = true
        } else {
            mBinding.podcastHomeSponsor.visibility = View.GONE
        }
        // The listener is set even when no sponsor is shown. It reads the captured list at tap
        // time and acts only when the first sponsor has a ctaurl.
        mBinding.podcastHomeSponsorLogo.setOnClickListener {
            if (sponsorDetailInfoList != null && sponsorDetailInfoList!!.isNotEmpty() && sponsorDetailInfoList!![0].ctaurl != null) {
                AnalyticsTag.setsponsorClickTracking(
                    sponsorDetailInfoList!![0],
                    getCommonAnalyticsData(podcastDoc)
                )
                CommonUtils.extractURLFromHTML(
                    mContext, sponsorDetailInfoList!![0].ctaurl,
                    sponsorDetailInfoList!![0].partnerName
                )
            }
        }
        return isSetSponser
    }

    /**
     * Renders the featured doc. It stores the doc in podcastDocobj, writes a stream id onto it,
     * configures the button, then fills either the VOD layout or the live or schedule layout
     * depending on containerType. The doc object itself is changed, so the same instance held in
     * the response sees the new videostreamid_t.
     */
    private fun updateHeroUiCard(
        context: Context,
        epgSchedulePodCastDoc: PodcastDoc,
        containerType: String,
        isliveStream: Boolean
    ) {
        LoggerUtils.d("MutvImage", "..." + epgSchedulePodCastDoc.containerType + "..." + containerType)
        podcastDocobj = epgSchedulePodCastDoc
        var PLAYBACKID = ""
        // PLAYBACKID is the audio stream id of the first audio doc. Once the audio response is
        // present its list is dereferenced with !!, and a null audiostreamid_t throws.
        if ((heroPodcastAPIresponse != null) && (heroPodcastAPIresponse?.podcastAudioStreamResponse != null) && (heroPodcastAPIresponse?.podcastAudioStreamResponse?.response != null) && (heroPodcastAPIresponse?.podcastAudioStreamResponse?.response?.podcastDoc!!.size > 0)) {
            PLAYBACKID = heroPodcastAPIresponse?.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)!!.audiostreamid_t!!
            // Live cards take their video stream id from the audio-stream doc.
            if (isliveStream) {
                podcastDocobj?.videostreamid_t = heroPodcastAPIresponse?.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)!!.videostreamid_t
            }
        }

        if (!isliveStream) {
            // Non-live cards take the first VOD doc's mediaId. In the VOD path of updateData the
            // featured doc is that same first VOD, so it ends up with its own mediaId.
            if ((heroPodcastAPIresponse != null) && (heroPodcastAPIresponse?.podcastvodResponse != null) && (heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc != null) && (heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc!!.isNotEmpty())) {
                podcastDocobj?.videostreamid_t = heroPodcastAPIresponse?.podcastvodResponse?.response?.podcastDoc?.get(0)?.mediaId
            }
        }

        // The button is configured before the layout branches, so it is set up for every container
        // type, including a schedule card without sheduleMetaData.
        updateButtonUI(epgSchedulePodCastDoc)
        if (containerType.equals(
                Constant.HeroType.VOD.toString(),
                false
            )
        ) {

            if (!epgSchedulePodCastDoc.shortHeadline.isNullOrEmpty()) {
                mBinding.tvTitle.setText(epgSchedulePodCastDoc.shortHeadline)
                headline = epgSchedulePodCastDoc.shortHeadline
                mBinding.tvTitle.setSelected(true)
            } else {
                mBinding.tvTitle.text = ""
                headline = ""
            }

            var imageCrop: String? = ""
            run {
                // The first image variant named exactly "imagecrop" is used, sized to the
                // background view's current width and height. When CardRatio returns nothing, the
                // crop's original URL is used. Without such a variant imageCrop stays "".
                if ((epgSchedulePodCastDoc.celumimagesvariantS != null) && (epgSchedulePodCastDoc.celumimagesvariantS?.imageDetails!!.size > 0)) {
                    val size = epgSchedulePodCastDoc.celumimagesvariantS?.imageDetails?.size
                    for (i in 0 until size!!) {
                        if (epgSchedulePodCastDoc.celumimagesvariantS?.imageDetails!!.get(
                                i
                            )?.name.equals(
                                "imagecrop",
                                false
                            )
                        ) {
                            imageCrop = CardRatio.getInstance(context).getAbsoluteImageRatio(
                                epgSchedulePodCastDoc.celumimagesvariantS?.imageDetails!!.get(
                                    i
                                )?.cropUrl,
                                mBinding.imageviewBackground.getWidth(),
                                mBinding.imageviewBackground.getHeight()
                            )
                            if (imageCrop.isNullOrEmpty()) {
                                imageCrop = epgSchedulePodCastDoc.celumimagesvariantS?.imageDetails!!.get(
                                    i
                                )?.cropUrl!!.original
                            }
                            GlideUtilities.getInstance().loadImagebackground(
                                context,
                                imageCrop,
                                mBinding.imageviewBackground
                            )
                            break
                        }
                    }
                }
            }


            val category = epgSchedulePodCastDoc.category
            // The duration comes from the celum metadata when present, and is otherwise converted
            // from null.
            val duration = CommonUtils.convertHHMMSStoHMS(
                if ((epgSchedulePodCastDoc.celumMetaDatadetails != null))
                    epgSchedulePodCastDoc.celumMetaDatadetails?.duration
                else
                    null
            )

            var label = ""
            if (!epgSchedulePodCastDoc.contentLabel.isNullOrEmpty()) {
                // The label is shown when expiryTime is set and isShowDiscoverLabel allows it,
                // or when expiryTime is -1.
                if (epgSchedulePodCastDoc.expiryTime != null && DateTimeUtility.isShowDiscoverLabel(epgSchedulePodCastDoc.published_tdt, awsServerTime, epgSchedulePodCastDoc.expiryTime!!)) {
                    label = epgSchedulePodCastDoc.contentLabel.toString()
                } else if (epgSchedulePodCastDoc.expiryTime != null && epgSchedulePodCastDoc.expiryTime == -1) {
                    label = epgSchedulePodCastDoc.contentLabel.toString()
                }
            }

            /***********************************************************************************
             * Set Label, Duration, Category
             **********************************************************************************/
            if (label != null && label.length > 0) {
                mBinding.tvLabel.visibility = View.VISIBLE
                mBinding.tvLabel.setText(label)
            } else {
                mBinding.tvLabel.visibility = View.GONE
            }
            // The separator dots appear only between visible parts. For example, no label with
            // category "Docs" and duration "5m" hides viewDot1 and shows viewDot2.
            if (category != null && category.length > 0) {
                if (label != null && label.length > 0) {
                    mBinding.viewDot1.visibility = View.VISIBLE
                    mBinding.tvCategory.visibility = View.VISIBLE
                    mBinding.tvCategory.setText(category)
                } else {
                    mBinding.viewDot1.visibility = View.GONE
                    mBinding.tvCategory.visibility = View.VISIBLE
                    mBinding.tvCategory.setText(category)
                }
            } else {
                mBinding.viewDot1.visibility = View.GONE
                mBinding.tvCategory.visibility = View.GONE
            }
            if (duration != null && duration.length > 0) {
                if ((category != null && category.length > 0) || (label != null && label.length > 0)) {
                    mBinding.viewDot2.visibility = View.VISIBLE
                } else {
                    mBinding.viewDot2.visibility = View.GONE
                }
                mBinding.tvDuration.visibility = View.VISIBLE
                mBinding.tvDuration.setText(duration)
            } else {
                mBinding.viewDot2.visibility = View.GONE
                mBinding.tvDuration.visibility = View.VISIBLE
                mBinding.tvDuration.setText(duration)
            }
            // VOD cards are not live, so the blinking dot is hidden and its animation stopped.
            mBinding.viewDot.visibility = View.GONE
            mBinding.viewDot.clearAnimation()
            // The audio data is stored statically on PodCastHomeFragment, so the most recently
            // rendered card's values replace any earlier ones.
            PodCastHomeFragment.setAudioData(epgSchedulePodCastDoc, PodCastAudioNotificationData(PLAYBACKID,
                epgSchedulePodCastDoc.shortHeadline ?: "", epgSchedulePodCastDoc.episode_s ?: "", imageCrop ?: ""))

        } else if (epgSchedulePodCastDoc.sheduleMetaData != null && (containerType == Constant.HeroType.EPG.toString() || containerType == Constant.HeroType.VOD_LIVE.toString())) {

            if ((epgSchedulePodCastDoc.sheduleMetaData!!.image != null)) {
                // This branch sizes the crop from the measured dimensions, while the VOD branch
                // uses the laid-out width and height.
                val imageCrop = CardRatio.getInstance(mContext)
                    .getAbsoluteImageRatio(
                        epgSchedulePodCastDoc.sheduleMetaData!!.image!!.imageCrop, mBinding.imageviewBackground.getMeasuredWidth(),
                        mBinding.imageviewBackground.getMeasuredHeight()
                    )
                GlideUtilities.getInstance().loadImagebackground(mContext, imageCrop, mBinding.imageviewBackground)

            }

            if (epgSchedulePodCastDoc.sheduleMetaData != null && !epgSchedulePodCastDoc.sheduleMetaData!!.title.isNullOrEmpty()) {
                mBinding.tvTitle.setText(epgSchedulePodCastDoc.sheduleMetaData!!.title)
                mBinding.tvTitle.setSelected(true)
                headline = epgSchedulePodCastDoc.sheduleMetaData!!.title
            } else {
                mBinding.tvTitle.text = ""
                headline = ""
            }

            val category = epgSchedulePodCastDoc.category

            var strLabel = ""

            // The scheduleType comparison is case-insensitive. A type other than VOD or LIVE gives
            // an empty status label.
            strLabel =
                if (epgSchedulePodCastDoc.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true))
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroPlayingNowText.toString())
                else if (epgSchedulePodCastDoc.scheduleType.equals(Constant.EpgScheduleType.LIVE.toString(), true))
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroLiveNowText.toString())
                else
                    ""

            val matchTime = DateTimeUtility.getMatchTimeMatches(epgSchedulePodCastDoc.startDate)

            var tags = ""

            /***********************************************************************************
             * Set Label, Category, Match time
             **********************************************************************************/
            if (strLabel != null && strLabel.length > 0) {
                tags = strLabel
            }
            if (category != null && category.length > 0) {
                tags = "$tags  •  $category"
            }
            if (matchTime != null && matchTime.length > 0) {
                tags = "$tags  •  $matchTime"
            }
            // With all parts present the tags read status, category and start time joined by "  •
            // ", for example the live-now text, then the category, then the time.
            mBinding.tvTags.text = tags
            mBinding.viewDot.visibility = View.VISIBLE
            if (blink == null) {
                blink = AnimationUtils.loadAnimation(context, R.anim.blink)
            }

            // The same loaded animation is restarted on the dot each time a live or schedule card
            // renders.
            if (blink != null) {
                mBinding.viewDot.startAnimation(blink)
            }

            // Schedule cards pass an empty image to the audio data, unlike VOD cards, which pass
            // their crop URL.
            PodCastHomeFragment.setAudioData(epgSchedulePodCastDoc, PodCastAudioNotificationData(PLAYBACKID,
                epgSchedulePodCastDoc.sheduleMetaData?.title ?: "", epgSchedulePodCastDoc.episode_s ?: "", ""))
        }

    }

    /**
     * Sets the text and click action of the hero card button from the content access type:
     * FREE_TO_VIEW plays directly, REGISTERED and ACCOUNT_SUBSCRIPTION check the subscription first.
     * The login button is shown only to logged-out users.
     */
    private fun updateButtonUI(podcastDoc: PodcastDoc) {
        try {
            // The doc's own access type is used when set. Otherwise it is derived from the
            // converted Doc. Either value is then mapped through getContentAccessTypeMarket.
            var contentAccessType: String?
            contentAccessType =
                if (!podcastDoc.contentaccessT.isNullOrEmpty())
                    podcastDoc.contentaccessT
                else {
                    val doc = Utils.convertPodCastDocToDoc(podcastDoc)
                    doc.getContentAccessType(doc)
                }

            if (contentAccessType != null) {
                contentAccessType =
                    CommonUtils.getContentAccessTypeMarket(contentAccessType)
            }

            // This overwrites containerType on the doc object itself, so later readers of the same
            // doc see "mutv-hero".
            podcastDoc.containerType = "mutv-hero"
            mBinding.subscribeBtn.resetWidth()
            mBinding.loginBtn.resetWidth()


            if (CommonUtils.isUserLoggedIn(mContext)) {
                mBinding.loginBtn.visibility = View.GONE
            } else {
                mBinding.loginBtn.visibility = View.VISIBLE
            }
            // The comparisons are case-sensitive. An access type matching none of the three leaves
            // the subscribe button's visibility, text and listener as they were from the holder's
            // previous bind.
            if (contentAccessType.equals(
                    Constant.ContentAccessType.FREE_TO_VIEW.toString(),
                    ignoreCase = false
                )
            ) {
                mBinding.subscribeBtn.setVisibility(View.VISIBLE)
                mBinding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                mBinding.subscribeBtn.setOnClickListener(View.OnClickListener { onWatchNowClick() })
            } else if (contentAccessType.equals(
                    Constant.ContentAccessType.REGISTERED.toString(),
                    ignoreCase = false
                )
            ) {
                mBinding.subscribeBtn.setVisibility(View.VISIBLE)
                mBinding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())
                // A logged-in user sees the free-to-view label on a registered card, but a tap
                // still goes through checkSubscription.
                if (CommonUtils.isUserLoggedIn(mContext)) {
                    mBinding.subscribeBtn.text =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                }
                mBinding.subscribeBtn.setOnClickListener(View.OnClickListener {
                    Constant.subscriptionPageUrlTag =
                            "MUTV"
                    // A false result leaves the holder waiting for onUserInfo. A true result plays
                    // at once and clears the shared subscriptionCardDoc fields to their empty
                    // values.
                    if (!CommonUtils.checkSubscription(
                            mContext,
                            Utils.convertPodCastDocToDoc(podcastDoc), 0,
                            110, CommonUtils.analyticsStringForUser(itemView.context)
                        )
                    ) {
                        subscriptionRequired = true
                    } else {
                        onWatchNowClick()
                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                    }
                })
            } else if (contentAccessType.equals(
                    Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                    ignoreCase = false
                )
            ) {
                mBinding.subscribeBtn.setVisibility(View.VISIBLE)
                mBinding.subscribeBtn.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                // A subscriber sees the free-to-view label. The tap still runs the same
                // subscription check.
                if (CommonUtils.checkIfUserIsSubscriber() == SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) {
                    mBinding.subscribeBtn.text = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
                }
                mBinding.subscribeBtn.setOnClickListener(View.OnClickListener {
                    Constant.subscriptionPageUrlTag =
                            "MUTV"
                    if (!CommonUtils.checkSubscription(
                            mContext,
                            Utils.convertPodCastDocToDoc(podcastDoc), 0,
                            110, CommonUtils.analyticsStringForUser(itemView.context)
                        )
                    ) {
                        subscriptionRequired = true
                    } else {
                        onWatchNowClick()
                        Constant.subscriptionCardDoc.doc = null
                        Constant.subscriptionCardDoc.position = -1
                        Constant.subscriptionCardDoc.viewType = -1
                    }
                })
            }
            mBinding.loginBtn.setOnClickListener(View.OnClickListener { handleLoginClick() })
            mBinding.subscribeBtn.setContentDescription(mBinding.subscribeBtn.text.toString() + " Button")
            mBinding.loginBtn.setContentDescription(mBinding.loginBtn.text.toString() + " Button")
        } catch (e: Exception) {
            // Any exception here is logged and swallowed, leaving the buttons as far as
            // configuration got.
            e.printStackTrace()
        }
    }

    /**
     * Runs the watch-now or subscription check for the doc directly, without waiting for a button click.
     * @param podcastDoc
     */
    fun checkCbrCbsDeeplink(podcastDoc: PodcastDoc) {
        // Applies the same access-type rules as updateButtonUI but acts immediately, playing or
        // starting the subscription check without setting the subscribe button's label or
        // listener. It still rewires the login button.
        try {
            var contentAccessType: String?
            contentAccessType =
                if (!podcastDoc.contentaccessT.isNullOrEmpty())
                    podcastDoc.contentaccessT
                else {
                    val doc = Utils.convertPodCastDocToDoc(podcastDoc)
                    doc.getContentAccessType(doc)
                }
            if (contentAccessType != null) {
                contentAccessType =
                    CommonUtils.getContentAccessTypeMarket(contentAccessType)
            }
            mBinding.subscribeBtn.resetWidth()
            mBinding.loginBtn.resetWidth()
            // As in updateButtonUI, the doc's containerType is overwritten on the shared object.
            podcastDoc.containerType = "mutv-hero"
            if (contentAccessType.equals(
                    Constant.ContentAccessType.FREE_TO_VIEW.toString(),
                    ignoreCase = false
                )
            ) {
                onWatchNowClick()
            } else if (contentAccessType.equals(
                    Constant.ContentAccessType.REGISTERED.toString(),
                    ignoreCase = false
                )
            ) {
                Constant.subscriptionPageUrlTag =
                        "MUTV"
                if (!CommonUtils.checkSubscription(
                        mContext,
                        Utils.convertPodCastDocToDoc(podcastDoc), 0,
                        110, CommonUtils.analyticsStringForUser(itemView.context)
                    )
                ) {
                    subscriptionRequired = true
                } else {
                    onWatchNowClick()
                    Constant.subscriptionCardDoc.doc = null
                    Constant.subscriptionCardDoc.position = -1
                    Constant.subscriptionCardDoc.viewType = -1
                }
            } else if (contentAccessType.equals(
                    Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                    ignoreCase = false
                )
            ) {
                Constant.subscriptionPageUrlTag =
                        "MUTV"
                if (!CommonUtils.checkSubscription(
                        mContext,
                        Utils.convertPodCastDocToDoc(podcastDoc), 0,
                        110, CommonUtils.analyticsStringForUser(itemView.context)
                    )
                ) {
                    subscriptionRequired = true
                } else {
                    onWatchNowClick()
                    Constant.subscriptionCardDoc.doc = null
                    Constant.subscriptionCardDoc.position = -1
                    Constant.subscriptionCardDoc.viewType = -1
                }
            }
            mBinding.loginBtn.setOnClickListener(View.OnClickListener { handleLoginClick() })
            mBinding.subscribeBtn.setContentDescription(mBinding.subscribeBtn.text.toString() + " Button")
            mBinding.loginBtn.setContentDescription(mBinding.loginBtn.text.toString() + " Button")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * To handle click of watch now button
     */
    fun onWatchNowClick() {
        if (null != onHeroclick) {
            // An active picture-in-picture session is closed first, and its noisy-audio
            // registration flag is cleared.
            if (PIPUtils.isPIPAvailable()) {
                PIPUtils.closePIPmodeIfAvailable()
                LiveVideoPIPActivity.isNoisyFocusRegistered = false
            }
            onHeroclick.onButtonClickListner(
                110, 0,
                podcastDocobj
            )
        }
        // Analytics are sent after the listener call. headline!! throws when no card title has
        // been set yet.
        Utils.sendHeroCardAnalytics(
            podcastDocobj,
            "mutv-hero",
            headline!!,
            CommonUtils.analyticsStringForUser(itemView.context)
        )
    }

    /**
     * handle login click
     */
    private fun handleLoginClick() {
        // Login runs only when an identity manager exists. This holder is passed as the callback,
        // so the result arrives in onUserInfo, and mContext must be an Activity.
        if (ManUApplication.identityManager != null) {
            if (mContext is HomeActivity) {
                Constant.stickersOrientationChange = false
                Constant.stickersLoginClicked = true
            }
            Constant.isLoginSignUpBtnClicked = true
            ManUApplication.identityManager
                .login(this@PodCastHeroViewHolder, mContext as Activity, (mContext as Activity).getString(
                    R.string.UserActionGlueRole
                ))
        }
        // A visible tooltip is removed on every login tap, whether or not login started.
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mContext)
        }
    }

    override fun onUserInfo(user: String?) {
        // After a pending subscription check, an ACCOUNT_SUBSCRIPTION doc (compared
        // case-insensitively) without a purchased subscription returns early. The flag stays set
        // and the login button is left unchanged.
        if (subscriptionRequired) {
            if (Constant.subscriptionCardDoc.doc != null) {
                val contentAccessType = Constant.subscriptionCardDoc.doc!!
                    .contentaccessT
                if (contentAccessType.equals(
                        Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                        ignoreCase = true
                    ) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()
                ) {
                    return
                }
            }
            mBinding.subscribeBtn.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
            subscriptionRequired = false
        }
        // A non-null user who is now logged in hides the login button and gets the free-to-view
        // label, whatever the card's access type.
        if (user != null) {
            if (CommonUtils.isUserLoggedIn(mContext)) {
                mBinding.loginBtn.visibility = View.GONE
                mBinding.subscribeBtn.text =
                    Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroFreetoViewbtn.toString())
            }
        }
    }

    /**
     * Both page-name keys carry the same user analytics string. content_type is added only when
     * the doc has a non-empty contentTypeText.
     */
    private fun getCommonAnalyticsData(items: PodcastDoc?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (items != null) {
            if (!items.contentTypeText.isNullOrEmpty()) {
                params["content_type"] =
                    items.contentTypeText.toString()
            }
        }
        params["&&pageName"] =
            CommonUtils.analyticsStringForUser(itemView.context)
        params["page_name"] =
            CommonUtils.analyticsStringForUser(itemView.context)
        return params
    }
}
