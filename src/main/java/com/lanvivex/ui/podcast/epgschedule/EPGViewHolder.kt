/*
 * Binds one schedule entry into a recycled list row and decides what tapping that row does.
 * updateData first works out the entry's access type and whether the user may watch it. It then
 * classifies the entry against the view model's server time as active, future or past, and styles
 * the row for that case. Flags computed during binding are captured by the click lambda, which
 * sends a dialog or deep-link constant to EpgSheduleClickListener. setDialogType repeats that
 * routing into the static EPGFragment.deeplinkType, and isYesterdayStartTime depends on
 * mEpgViewModel, which updateData sets first.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant.ContentAccessType
import com.lanvivex.constants.Constant.EpgScheduleType
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemEpgShedularBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One holder is reused for many entries, so every updateData call must reset each view it may have
 * changed for an earlier entry.
 */
class EPGViewHolder(private val mBinding: ItemEpgShedularBinding) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Loaded on the first bind and reused on later binds of this holder; the active branch starts
     * it on the live dot and the other branch clears it.
     */
    var blink: Animation? = null
    /**
     * Stored so isYesterdayStartTime can read awsServerTime; it is only valid after updateData has
     * assigned it.
     */
    var mEpgViewModel: EPGViewModel? = null
    /**
     * Preconditions: epgDoc, its startDate and endDate, and epgViewModel.awsServerTime must be
     * non-null, because the active-slot check dereferences them with !!. context must be non-null
     * once styling starts. position is passed back unchanged in every listener call.
     */
    fun updateData(
        context: Context?, epgDoc: PodcastDoc?, epgViewModel: EPGViewModel, position: Int,
        epgSheduleClickListener: EpgSheduleClickListener
    ) {
        mEpgViewModel = epgViewModel
        // A missing title becomes an empty string, so a recycled row never shows the previous
        // entry's title.
        if (!epgDoc?.sheduleMetaData?.title.isNullOrEmpty()) mBinding.epgTitle.text = epgDoc?.sheduleMetaData?.title else mBinding.epgTitle.text = ""
        if (blink == null) blink = AnimationUtils.loadAnimation(context, R.anim.blinker)
        var isLive = false
        //Check user registered or not
        val isRegistered: Boolean = CommonUtils.checkUserIsLoggedIn(context)

        //Check user has subscription or not
        val isPurchased: Boolean
        isPurchased = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        var isFutureLiveProgram = false
        var isFutureProgram = false
        var isPastLiveProgram = false
        // The doc's own access value wins; a converted-doc lookup is used only when it is null or
        // empty, and the result then goes through the market mapping.
        var contentAccess = epgDoc?.contentaccessT
        if (contentAccess.isNullOrEmpty()) {
            contentAccess = CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(epgDoc!!))
        }
        if (contentAccess != null) {
            contentAccess = CommonUtils.getContentAccessTypeMarket(contentAccess)
        }


        // Defaults for every bind: status icon, status text and NEW/Live label are hidden and the
        // play button is shown. The branches below turn back on only what each case needs.
        if (mBinding.epgTitleIcon != null) mBinding.epgTitleIcon.visibility = View.GONE

        if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.GONE

        if (mBinding.epgLiveNewLabel != null) mBinding.epgLiveNewLabel.visibility = View.GONE

        if (mBinding.epgPlay != null) mBinding.epgPlay.visibility = View.VISIBLE


        // && binds tighter than ||, so this is true for free content, for registered content with
        // a logged-in user, or for subscription content with a purchase. These comparisons are
        // exact and case-sensitive.
        val isPermissionGranted =
            contentAccess == ContentAccessType.FREE_TO_VIEW.toString() || contentAccess == ContentAccessType.REGISTERED.toString() && isRegistered
                    || contentAccess == ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && isPurchased

        // The time window is judged against the server time held by the view model, not the device
        // clock, so all rows agree on which entry is current.
        if (Utils.isActiveTimeSlot(epgDoc!!.startDate!!, epgDoc.endDate!!, epgViewModel.awsServerTime!!)) {
            if (mBinding.epgTitleIcon != null) mBinding.epgTitleIcon.visibility = View.VISIBLE

            if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.VISIBLE

            mBinding.epgPlayingNow.setTextColor(context!!.resources.getColor(R.color.text_color_primary))
            mBinding.epgPlayingNow.setTypeface(FontUtils.fromAsset(context, context.resources.getString(R.string.font_bold)))
            mBinding.epgPlayingNow.textSize = 14f
            mBinding.epgTitle.setTextColor(context.resources.getColor(R.color.text_color_primary))
            mBinding.epgSeriesSeason.setTextColor(context.resources.getColor(R.color.white))

            if (mBinding.epgTime != null) mBinding.epgTime.setTextColor(context.resources.getColor(R.color.text_color_primary))

            mBinding.epgTitleIcon.setImageResource(R.drawable.epg_active_state)

            if (mBinding.epgLiveDot != null) mBinding.epgLiveDot.visibility = View.VISIBLE

            if (blink != null) {
                if (null != mBinding.epgLiveDot) mBinding.epgLiveDot.startAnimation(blink)
            }

            // The status text depends on scheduleType, compared without case: VOD shows the
            // playing-now string and LIVE shows the live-now string.
            if (epgDoc.scheduleType.equals(EpgScheduleType.VOD.toString(), ignoreCase = true)) {
                mBinding.epgPlayingNow.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.epgPlayingNow.toString())
            } else if (epgDoc.scheduleType.equals(EpgScheduleType.LIVE.toString(), ignoreCase = true)) {
                mBinding.epgPlayingNow.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.epgLiveNow.toString())
            }
            mBinding.parentLayout.setBackgroundResource(R.drawable.epg_active_item_bg)
            // isLive later skips the lock badges, keeps the image fully opaque, picks the
            // "epg_live" container type and routes clicks to the live deep link.
            isLive = true
            mBinding.epgPlay.setImageResource(R.drawable.epg_pause_button)
            // The play button is resized by mutating its existing layout params: size_33 when
            // active, size_25 when inactive, size_18 for the reminder bell.
            val layoutParams: ViewGroup.LayoutParams = mBinding.epgPlay.layoutParams
            layoutParams.height = itemView.context.resources.getDimension(R.dimen.size_33).toInt()
            layoutParams.width = itemView.context.resources.getDimension(R.dimen.size_33).toInt()

            // Each bind of the active row reports its position to the listener, and this happens
            // before the user taps anything.
            epgSheduleClickListener.onEpgSheduleSelectListener(position)
        } else {
            // Inactive rows use dimmed colours and the small regular font, and stop any blink left
            // over from an earlier active bind of this holder.
            if (mBinding.epgLiveDot != null) mBinding.epgLiveDot.visibility = View.GONE

            mBinding.epgLiveDot?.clearAnimation()
            mBinding.epgPlayingNow.setTextColor(context!!.resources.getColor(R.color.text_hint_color))
            mBinding.epgTitle.setTextColor(context.resources.getColor(R.color.text_color_primary_70))
            if (mBinding.epgTime != null) mBinding.epgTime.setTextColor(context.resources.getColor(R.color.text_color_primary_70))
            mBinding.epgSeriesSeason.setTextColor(context.resources.getColor(R.color.text_hint_color))
            mBinding.epgPlayingNow.setTypeface(
                FontUtils.fromAsset(
                    context,
                    context.resources.getString(R.string.font_pro_regular_11)
                )
            )
            mBinding.epgPlayingNow.textSize = 11f
            mBinding.epgPlay.setImageResource(R.drawable.epg_selector)
            mBinding.parentLayout.setBackgroundResource(R.drawable.transparent)
            val layoutParams: ViewGroup.LayoutParams = mBinding.epgPlay.layoutParams
            layoutParams.height = itemView.context.resources.getDimension(R.dimen.size_25).toInt()
            layoutParams.width = itemView.context.resources.getDimension(R.dimen.size_25).toInt()

            // VOD cases, in order: a media id means a playable item with the play icon; a future
            // start means a reminder bell; anything else hides the play button.
            if (epgDoc.scheduleType.equals(EpgScheduleType.VOD.toString(), ignoreCase = true)) {
                isFutureProgram = Utils.isFutureProgram(epgDoc.startDate!!, epgViewModel.awsServerTime)

                if (epgDoc.sheduleMetaData != null && epgDoc.sheduleMetaData?.vidoeFile != null && epgDoc.sheduleMetaData?.vidoeFile?.mediaId != null) {
                    mBinding.epgPlay.visibility = View.VISIBLE
                    mBinding.epgPlay.setImageResource(R.drawable.epg_selector)
                } else if (isFutureProgram) {
                    if (mBinding.epgPlay != null) mBinding.epgPlay.visibility = View.VISIBLE

                    // The bell, the notification dot and the reminder-set text need all three:
                    // permission to watch, a reminder already set for this item, and notifications
                    // enabled on the device.
                    if (isPermissionGranted && Utils.isReminderEnabledForItem(epgDoc) && CommonUtils.isNotificationEnabled(
                            context
                        )
                    ) {
                        mBinding.epgTitleIcon.setImageResource(R.drawable.dot_notification)
                        mBinding.epgPlay.setImageResource(R.drawable.ic_bell_dark)
                        val layoutParams1: ViewGroup.LayoutParams = mBinding.epgPlay.layoutParams
                        layoutParams1.height = itemView.context.resources.getDimension(R.dimen.size_18).toInt()
                        layoutParams1.width = itemView.context.resources.getDimension(R.dimen.size_18).toInt()
                        if (mBinding.epgTitleIcon != null) mBinding.epgTitleIcon.visibility = View.VISIBLE

                        if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.VISIBLE

                        mBinding.epgPlayingNow.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgReminderSetText.toString())
                    } else {
                        mBinding.epgPlay.setImageResource(R.drawable.ic_reminder_default)
                    }
                    // The badge comes from the title prefix after lowercasing. "New Episode" gives
                    // NEW and "Live: Derby" gives Live; other titles leave the badge hidden from
                    // the reset above. This runs only for future VOD entries with no media id.
                    if (epgDoc.sheduleMetaData?.title != null && (epgDoc.sheduleMetaData?.title!!.lowercase(Locale.getDefault()).startsWith("new"))) {

                        if (mBinding.epgLiveNewLabel != null) mBinding.epgLiveNewLabel.visibility = View.VISIBLE

                        mBinding.epgLiveNewLabel.text = "NEW"
                        mBinding.epgLiveNewLabel.setTextColor(context.resources.getColor(R.color.red_yellow))
                        mBinding.epgLiveNewLabel.background = context.resources.getDrawable(R.drawable.live_red_filled)
                        mBinding.epgLiveNewLabel.typeface =
                            FontUtils.fromAsset(context, context.resources.getString(R.string.font_bold))
                        mBinding.epgLiveNewLabel.textSize = 11f
                    } else if (epgDoc.sheduleMetaData?.title != null && epgDoc.sheduleMetaData?.title!!.lowercase(Locale.getDefault())
                            .startsWith("live")
                    ) {
                        if (mBinding.epgLiveNewLabel != null) mBinding.epgLiveNewLabel.visibility = View.VISIBLE

                        mBinding.epgLiveNewLabel.text = "Live"
                        mBinding.epgLiveNewLabel.setTextColor(context.resources.getColor(R.color.red_and_dark_red))
                        mBinding.epgLiveNewLabel.background = context.resources.getDrawable(R.drawable.live_in_red_bg)
                        mBinding.epgLiveNewLabel.typeface =
                            FontUtils.fromAsset(context, context.resources.getString(R.string.font_bold))
                        mBinding.epgLiveNewLabel.textSize = 11f
                    }
                } else {
                    if (mBinding.epgPlay != null) mBinding.epgPlay.visibility = View.GONE
                }
            } else if (epgDoc.scheduleType.equals(EpgScheduleType.LIVE.toString(), ignoreCase = true)) {
                // For LIVE entries both flags are taken against server time. isPastLiveProgram
                // only changes what a click does, not how the row looks.
                isFutureLiveProgram = Utils.isFutureProgram(epgDoc.startDate!!, epgViewModel.awsServerTime)
                isPastLiveProgram = Utils.isPastProgram(epgDoc.endDate!!, epgViewModel.awsServerTime)
                if (isPermissionGranted && isFutureLiveProgram && Utils.isReminderEnabledForItem(epgDoc) && CommonUtils.isNotificationEnabled(
                        context
                    )
                ) {
                    mBinding.epgTitleIcon.setImageResource(R.drawable.dot_notification)
                    mBinding.epgPlay.setImageResource(R.drawable.ic_bell_dark)
                    val layoutParams1: ViewGroup.LayoutParams = mBinding.epgPlay.layoutParams
                    layoutParams1.height = itemView.context.resources.getDimension(R.dimen.size_18).toInt()
                    layoutParams1.width = itemView.context.resources.getDimension(R.dimen.size_18).toInt()
                    if (null != mBinding.epgTitle) mBinding.epgTitleIcon.visibility = View.VISIBLE

                    if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.VISIBLE

                    mBinding.epgPlayingNow.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgReminderSetText.toString())
                } else {
                    mBinding.epgPlay.setImageResource(R.drawable.ic_reminder_default)
                }
                // A live entry shows the Live badge only when it starts in the future and its
                // title begins with "live" in any case.
                if (isFutureLiveProgram && epgDoc.sheduleMetaData?.title != null && epgDoc.sheduleMetaData?.title!!.lowercase(Locale.getDefault())
                        .startsWith("live")
                ) {
                    if (mBinding.epgLiveNewLabel != null) mBinding.epgLiveNewLabel.visibility = View.VISIBLE

                    mBinding.epgLiveNewLabel.text = "Live"
                    mBinding.epgLiveNewLabel.setTextColor(context.resources.getColor(R.color.red_and_dark_red))
                    mBinding.epgLiveNewLabel.background = context.resources.getDrawable(R.drawable.live_in_red_bg)
                    mBinding.epgLiveNewLabel.typeface =
                        FontUtils.fromAsset(context, context.resources.getString(R.string.font_bold))
                    mBinding.epgLiveNewLabel.textSize = 11f
                }
            }
        }

        // The time label uses the start time. A missing start hides the label, and the
        // accessibility text then leaves it out.
        if (!epgDoc.startDate.isNullOrEmpty()) {
            if (mBinding.epgTime != null) mBinding.epgTime.visibility = View.VISIBLE

            // The yesterday suffix is added only while the first tab is selected in
            // EPGMainFragment, a static read. Example: on tab 0, an entry from 23:30 to 01:00
            // ending on the server's day shows the start time plus the YDAY string.
            if (EPGMainFragment.selectedTabPosition == 0 && isYesterdayStartTime(epgDoc)) {
                if (mBinding.epgTime != null)
                    mBinding.epgTime.text =
                        DateTimeUtility.getMatchTimeMatches(epgDoc.startDate) +
                                " - " + Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.YDAY.toString())
            } else {
                if (mBinding.epgTime != null)
                    mBinding.epgTime.text = DateTimeUtility.getMatchTimeMatches(epgDoc.startDate)
            }
        } else {
            if (null != mBinding.epgTime) mBinding.epgTime.visibility = View.GONE
        }

        // Lock badges apply only to rows that are not active. They overwrite any status text set
        // above, such as the reminder text. A registered-only entry with no login gets the yellow
        // lock, and a subscription entry with no purchase gets the red lock.
        if (!isLive) {
            if (contentAccess != ContentAccessType.FREE_TO_VIEW.toString()) {
                if (contentAccess.equals(ContentAccessType.REGISTERED.toString(), ignoreCase = true)
                    && !isRegistered
                ) {
                    if (mBinding.epgTitleIcon != null) mBinding.epgTitleIcon.visibility = View.VISIBLE

                    mBinding.epgTitleIcon.setImageResource(R.drawable.ic_dark_lock_yellow)
                    mBinding.epgPlayingNow.text =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroRegisteredbtn.toString())
                    if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.VISIBLE

                    if (mBinding.epgLiveDot != null) mBinding.epgLiveDot.visibility = View.GONE

                    mBinding.epgLiveDot?.clearAnimation()
                } else if (contentAccess.equals(ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(), ignoreCase = true)
                    && !isPurchased
                ) {
                    if (mBinding.epgTitleIcon != null) mBinding.epgTitleIcon.visibility = View.VISIBLE

                    mBinding.epgTitleIcon.setImageResource(R.drawable.ic_red_lock_dark_back)
                    mBinding.epgPlayingNow.text = Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.mutvHeroSubscriptionbtn.toString())
                    if (mBinding.epgPlayingNow != null) mBinding.epgPlayingNow.visibility = View.VISIBLE

                    if (mBinding.epgLiveDot != null) mBinding.epgLiveDot.visibility = View.GONE

                    mBinding.epgLiveDot?.clearAnimation()

                }
            }
        }

        // The fallback image is decoded from resources on every bind and rounded, then handed to
        // Glide, which shows it when the thumbnail URL is null or fails.
        val defaultDrawable = CommonUtils.getRoundedCornerBitmap(
            context, BitmapFactory.decodeResource(
                context.resources,
                R.drawable.default_masthead_landscape_image
            )
        )
        val urlNew = epgDoc.sheduleMetaData?.image?.imageCrop?.thumb
        GlideUtilities.getInstance().loadImageWithRoundCornerNextGen(
            context, urlNew, mBinding.epgSheduleImage, defaultDrawable
        )
        // When the app config is absent the image card keeps the visibility from its last bind;
        // otherwise the config flag alone decides it.
        val appConfig = ManuUtils.getAppConfig().appConfigResponse
        appConfig?.let {
            if (it.scheduleImageNotAvailable) {
                if (mBinding.epgScheduleImageCard != null)
                    mBinding.epgScheduleImageCard.visibility = View.GONE
            } else {
                if (mBinding.epgScheduleImageCard != null)
                    mBinding.epgScheduleImageCard.visibility = View.VISIBLE
            }
        }
        // Non-active rows are drawn at 80% opacity so the active entry stands out.
        if (isLive) {
            mBinding.epgSheduleImage.alpha = 1.0f
        } else {
            mBinding.epgSheduleImage.alpha = 0.80f
        }

        //Update the season and episode tag
        val seriesType: String? = ManuUtils.getContentPodcastTag(epgDoc.taglist, "SeriesType/")
        var seasonTag: String? = null
        seasonTag = if (seriesType.isNullOrEmpty() || seriesType.lowercase(Locale.getDefault()) != "nonseasonal") {
            val tSeason = ManuUtils.getContentPodcastTag(epgDoc.taglist, "Season/")
            Utils.getFormatedSeasonName(tSeason)
        } else {
            ManuUtils.getContentPodcastTag(epgDoc.taglist, "Series Number/")
        }
        val episodeNumber = ManuUtils.getContentPodcastTag(epgDoc.taglist, "Episode/")
        // The episode is appended only when a season or series value exists. Season "S2" and
        // episode "5" give "S2 · 5", and an episode alone yields an empty tag, so the view is
        // hidden.
        var seasonEpisodeTag: String? = seasonTag?.trim() ?: ""
        if (!episodeNumber.isNullOrEmpty() && !seasonTag.isNullOrEmpty()) seasonEpisodeTag += " \u00b7 $episodeNumber"

        if (!seasonEpisodeTag.isNullOrEmpty()) {
            if (null != mBinding.epgSeriesSeason) mBinding.epgSeriesSeason.visibility = View.VISIBLE

            mBinding.epgSeriesSeason.text = seasonEpisodeTag
        } else {
            if (mBinding.epgSeriesSeason != null) mBinding.epgSeriesSeason.visibility = View.GONE
        }

        // Login and purchase state are read again at click time, so a login or purchase made after
        // the row was bound is honoured here while the row's look stays unchanged.
        itemView.setOnClickListener {
            val isLoggedIn = CommonUtils.checkUserIsLoggedIn(context)
            val hasSubscription = PaywallDataValidator.getInstance().checkPurchasedSubscription()
            val isPermissionGranted = contentAccess == ContentAccessType.FREE_TO_VIEW.toString() ||
                    contentAccess == ContentAccessType.REGISTERED.toString() && isLoggedIn ||
                    contentAccess == ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && hasSubscription

            // The resolved access type is written back into the shared doc, so the listener and
            // the analytics call receive it.
            epgDoc.contentaccessT = contentAccess

            // Without permission, only REGISTERED and ACCOUNT_SUBSCRIPTION produce a dialog. Any
            // other access value returns without calling the listener. Each dialog branch also
            // records the follow-up target through setDialogType, after the listener call.
            if (!isPermissionGranted) {
                if (contentAccess == ContentAccessType.REGISTERED.toString()) {
                    // The container type is stored on the doc and reused as the analytics
                    // container, so both carry "epg_live" for the active entry and "epg_vod"
                    // otherwise.
                    var containerType = "epg_vod"
                    if (isLive) {
                        containerType = "epg_live"
                    }
                    epgDoc.containerType = containerType
                    epgSheduleClickListener.onEpgSheduleClickListener(
                        EPGFragment.DIALOG_TYPE_EPG_RGISTRATION, position, epgDoc, isLive
                    )
                    Utils.sendPodCastCommonAnalyticsData(
                        epgDoc,
                        containerType,
                        "",
                        context.getString(R.string.registration).uppercase(Locale.getDefault())
                    )

                    setDialogType(
                        epgDoc,
                        isPastLiveProgram,
                        isFutureLiveProgram,
                        isFutureProgram,
                        isLive
                    )

                } else if (contentAccess == ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) {
                    var containerType = "epg_vod"
                    if (isLive) {
                        containerType = "epg_live"
                    }
                    epgDoc.containerType = containerType
                    epgSheduleClickListener.onEpgSheduleClickListener(
                        EPGFragment.DIALOG_TYPE_EPG_SUBSCRIPTION, position, epgDoc, isLive
                    )
                    Utils.sendPodCastCommonAnalyticsData(
                        epgDoc,
                        containerType,
                        "",
                        context.getString(R.string.registration).uppercase(Locale.getDefault())
                    )

                    setDialogType(
                        epgDoc,
                        isPastLiveProgram,
                        isFutureLiveProgram,
                        isFutureProgram,
                        isLive
                    )

                }
                return@setOnClickListener
            }
            // With permission, routing follows this order: ended live show, then future live show,
            // then the active entry, then VOD. An ended show gets the with-VOD dialog when a
            // recorded item id exists, and the no-VOD dialog otherwise.
            if (isPastLiveProgram) {
                if (epgDoc.recordedVideoItemdId.isNullOrEmpty()) {
                    epgSheduleClickListener.onEpgSheduleClickListener(
                        EPGFragment.DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD,
                        position,
                        epgDoc,
                        isLive
                    )
                } else {
                    if (!epgDoc.recordedVideoItemdId.isNullOrEmpty()) {
                        epgSheduleClickListener.onEpgSheduleClickListener(
                            EPGFragment.DIALOG_TYPE_EPG_SHOW_ENDED_VOD,
                            position,
                            epgDoc,
                            isLive
                        )
                    }
                }
            } else if (isFutureLiveProgram) {
                epgSheduleClickListener.onEpgSheduleClickListener(EPGFragment.DIALOG_TYPE_EPG_NOTIFICATION, position, epgDoc, isLive)
            } else if (isLive) {
                epgSheduleClickListener.onEpgSheduleClickListener(EPGFragment.DEEPLINK_MUTV_LIVE_NOW, position, epgDoc, isLive)
            } else {
                if (epgDoc.scheduleType.equals(EpgScheduleType.VOD.toString(), ignoreCase = true)) {
                    // A future VOD entry that already has a media id plays directly; without one
                    // it offers the notification dialog. Past VOD entries always open the VOD deep
                    // link.
                    if (isFutureProgram) {
                        val mediaId = epgDoc.sheduleMetaData?.vidoeFile?.mediaId
                        if (mediaId.isNullOrEmpty()) {
                            epgSheduleClickListener.onEpgSheduleClickListener(
                                EPGFragment.DIALOG_TYPE_EPG_NOTIFICATION, position, epgDoc, isLive
                            )
                        } else {
                            epgSheduleClickListener.onEpgSheduleClickListener(
                                EPGFragment.DEEPLINK_MUTV_VOD, position, epgDoc, isLive
                            )
                        }
                    } else {
                        epgSheduleClickListener.onEpgSheduleClickListener(
                            EPGFragment.DEEPLINK_MUTV_VOD, position, epgDoc, isLive
                        )
                    }
                }
            }
        }

        // The spoken label starts from the generic item string, which is dropped for future live
        // entries the user may watch. Then time, status text, title and season tag are appended in
        // screen order, each only when visible and not blank, and each followed by a space.
        var contentDescription = context.resources.getString(R.string.epg_item_string)

        if (isFutureLiveProgram && isPermissionGranted) contentDescription = ""

        if (null != mBinding.epgTime && mBinding.epgTime != null && mBinding.epgTime.visibility == View.VISIBLE) {
            val timeStr = mBinding.epgTime.text.toString()
            if (!timeStr.isBlank()) {
                contentDescription += "${mBinding.epgTime.text} "
            }
        }
        if (null != mBinding.epgPlayingNow && mBinding.epgPlayingNow != null && mBinding.epgPlayingNow.visibility == View.VISIBLE) {
            val nowPlayingStr = mBinding.epgPlayingNow.text.toString()
            if (!nowPlayingStr.isBlank()) {
                contentDescription += "${mBinding.epgPlayingNow.text} "
            }
        }
        if (null != mBinding.epgTitle && mBinding.epgTitle != null && mBinding.epgTitle.visibility == View.VISIBLE) {
            val titleStr = mBinding.epgTitle.text.toString()
            if (!titleStr.isBlank()) {
                contentDescription += "${mBinding.epgTitle.text} "
            }
        }
        if (null != mBinding.epgSeriesSeason && mBinding.epgSeriesSeason != null && mBinding.epgSeriesSeason.visibility == View.VISIBLE) {
            val seasonStr = mBinding.epgSeriesSeason.text.toString()
            if (!seasonStr.isBlank()) {
                contentDescription += "${mBinding.epgSeriesSeason.text} "
            }
        }

        // The label goes on the parent layout, so screen readers announce the whole row as one
        // item.
        mBinding.parentLayout?.let {
            it.contentDescription = contentDescription
        }
    }


    /**
     * Returns true when the entry ends on the server's current day of the month but starts on a
     * different day than it ends. For example, start 23:00 on the 9th, end 01:00 on the 10th,
     * server time on the 10th gives true. endDate and awsServerTime must match the pattern below,
     * or parse throws ParseException.
     */
    private fun isYesterdayStartTime(epgDoc: PodcastDoc): Boolean {

        // These two day values come from DateTimeUtility and are compared only with each other,
        // for the start-versus-end part of the test.
        val currentDay = DateTimeUtility.getMatchDateWithDay(epgDoc.startDate)
        val endDay = DateTimeUtility.getMatchDateWithDay(epgDoc.endDate)

        // Both timestamps are read as UTC instants.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val endDate = dateFormat.parse(epgDoc.endDate)
        val serverDateTime = dateFormat.parse(mEpgViewModel?.awsServerTime)
        dateFormat.timeZone = TimeZone.getDefault()

        // This formatter has no zone set, so it prints the day of the month in the device's
        // default zone. Example: 2024-03-09T23:30:00 UTC prints 10 in a zone three hours ahead.
        val todaysDate = SimpleDateFormat("d")
        val endDateInString = todaysDate.format(endDate)
        val serverDateInString = todaysDate.format(serverDateTime)


        return (endDateInString == serverDateInString && currentDay != endDay)
    }

    /**
     * Maps the same time and VOD flags to a target constant and stores it in the static
     * EPGFragment.deeplinkType. Nothing is returned and no listener is called. Future VOD maps to
     * the notification target whatever its media id. A non-active entry that is not VOD and not
     * flagged leaves the previous value in place.
     */
    fun setDialogType(
        epgDoc: PodcastDoc,
        isPastLiveProgram: Boolean,
        isFutureLiveProgram: Boolean,
        isFutureProgram: Boolean,
        isLive: Boolean
    ) {
        if (isPastLiveProgram) {
            if (epgDoc.recordedVideoItemdId.isNullOrEmpty()) {
                EPGFragment.deeplinkType = EPGFragment.DIALOG_TYPE_EPG_SHOW_ENDED_NO_VOD
            } else {
                if (!epgDoc.recordedVideoItemdId.isNullOrEmpty()) {
                    EPGFragment.deeplinkType = EPGFragment.DIALOG_TYPE_EPG_SHOW_ENDED_VOD
                }
            }
        } else if (isFutureLiveProgram || isFutureProgram) {
            EPGFragment.deeplinkType = EPGFragment.DIALOG_TYPE_EPG_NOTIFICATION
        } else if (isLive) {
            EPGFragment.deeplinkType = EPGFragment.DEEPLINK_MUTV_LIVE_NOW
        } else {
            if (epgDoc.scheduleType.equals(EpgScheduleType.VOD.toString(), ignoreCase = true)) {
                EPGFragment.deeplinkType = EPGFragment.DEEPLINK_MUTV_VOD
            }
        }
    }
}
