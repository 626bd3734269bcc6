/*
 * Binds one highlight card in a horizontal carousel and opens a stories screen for the whole
 * carousel when the card is tapped. bind reads the user's login and subscription state, lays out
 * the card through setContentLayout and attaches a click listener. setContentLayout fills in the
 * title, image, time, favourite icon, viewed ring and access badge. On a tap, the listener first
 * checks subscription or registration content and may hand off to checkSubscription. Otherwise it
 * plays the stroke animation on an unviewed card and opens the stories when the animation ends, or
 * opens them at once. Opening marks the item as viewed in Preferences, hands the list to
 * UnitedHighlightsModel and records a card-click analytics event.
 */
package com.lanvivex.ui.unitednowhighlights

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.constants.Constant.CardType
import com.lanvivex.constants.Constant.ContentAccessType
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics.SubscriptionStatus
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.HighlightContentCardBinding

class CarousalViewHolder(private val binding: HighlightContentCardBinding, context: Context) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Used for resources, preferences and starting activities; setContentLayout and
     * onCarousalCardClick cast it to Activity, so it must be one.
     */
    var context: Context
    /**
     * Login state, reread on every bind and every click; it decides whether the registration badge
     * shows and whether registered content is gated.
     */
    var isRegisterdUser = false
    /**
     * Working copy of the carousel given to the stories screen; it is cleared and refilled on each
     * open, so no entries from an earlier tap remain.
     */
    var unitedNowOnlyCarousalArraylist = ArrayList<Doc>()
    /**
     * Stroke animation length in milliseconds; a tap on an unviewed card opens the stories only
     * after the animation ends, about 1.5 s later.
     */
    var ANIM_DURATION: Long = 1500
    var view: View

    /**
     * Only equality with SubscriptionStatus.SUBSCRIBER is ever tested, so this default and any
     * other value count as not subscribed.
     */
    var isSubscribed: String = "Anonymous"

    init {
        view = binding.root
        this.context = context
    }

    fun bind(
        mDoc: Doc,
        position: Int,
        viewType: Int,
        unitedNowCarouselList: java.util.ArrayList<Doc>
    ) {
        // Read before setContentLayout runs, because the badge logic there depends on both values.
        isRegisterdUser = CommonUtils.checkUserIsLoggedIn(context)
        isSubscribed = CommonUtils.checkIfUserIsSubscriber()
        println("Stories card$viewType")
        // viewType 109 shows the icon, while 181 and 401 hide it; any other value skips
        // setContentLayout, but the click listener below is still attached.
        when (viewType) {
            181 -> {
                binding.unitedCarousalImageViewIcon.setVisibility(View.GONE)
                setContentLayout(mDoc)
            }
            109 -> {
                binding.unitedCarousalImageViewIcon.setVisibility(View.VISIBLE)
                setContentLayout(mDoc)
            }
            401 -> {
                binding.unitedCarousalImageViewIcon.setVisibility(View.GONE)
                setContentLayout(mDoc)
            }
        }
        // The listener captures mDoc, position and the list from this bind, so a recycled holder
        // acts on its latest bind only.
        binding.cardViewHighlight.setOnClickListener(View.OnClickListener {
            // The access type is derived when contentaccessT is null or empty, then mapped through
            // getContentAccessTypeMarket; the result is written back to the doc, so later binds
            // see the mapped value.
            if (mDoc.contentaccessT != null) {
                if (mDoc.contentaccessT.length == 0) {
                    mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc))
                }
            } else {
                mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc))
            }

            if (mDoc.contentaccessT != null) {
                mDoc.setContentaccessT(
                    CommonUtils.getContentAccessTypeMarket(
                        mDoc.contentaccessT
                    )
                )
            }
            // Gating is skipped for Chinese language and for unitedcompetition cards, which is a
            // case-sensitive match. State is reread because the user may have logged in or
            // subscribed since bind.
            if (!CommonUtils.isChineseLanguage() && !mDoc.contentTypeText.equals("unitedcompetition", false)) {
                isRegisterdUser = CommonUtils.checkUserIsLoggedIn(context)
                isSubscribed = CommonUtils.checkIfUserIsSubscriber()
                when (mDoc.contentaccessT) {
                    // For a non-subscriber on subscription content, the card and the list are
                    // stored in Constant for the flow that checkSubscription starts. The viewType
                    // stored there is always 181, whatever the card's own type. The return skips
                    // the animation and navigation.
                    ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() -> {
                        if (!isSubscribed.equals(SubscriptionStatus.SUBSCRIBER.toString())) {
                            Constant.subscriptionCardDoc!!.doc = mDoc
                            Constant.subscriptionCardDoc!!.position = position
                            Constant.subscriptionCardDoc!!.viewType = 181
                            Constant.carouselList = unitedNowCarouselList
                            CommonUtils.checkSubscription(
                                context,
                                mDoc,
                                position,
                                Constant.subscriptionCardDoc!!.viewType,
                                ""
                            )
                            return@OnClickListener
                        }
                    }
                    // Registration content gets the same storing and early return when no user is
                    // logged in.
                    ContentAccessType.REGISTERED.toString() -> {
                        if (!isRegisterdUser) {
                            Constant.subscriptionCardDoc!!.doc = mDoc
                            Constant.subscriptionCardDoc!!.position = position
                            Constant.subscriptionCardDoc!!.viewType = 181
                            Constant.carouselList = unitedNowCarouselList
                            CommonUtils.checkSubscription(
                                context,
                                mDoc,
                                position,
                                Constant.subscriptionCardDoc!!.viewType,
                                ""
                            )
                            return@OnClickListener
                        }
                    }

                    // Free content continues to the open path below, and so does any access type
                    // not listed here.
                    ContentAccessType.FREE_TO_VIEW.toString() -> {

                    }
                }
            }
            // The card is disabled before the stroke animation starts, and the animation's update
            // listener enables it again on the last frame.
            if (binding.cardViewHighlight.isEnabled) {
                LiveVideoPIPActivity.disableUserHint = true
                // A visible ring means the item has not been viewed yet (see setContentLayout), so
                // the ring animates first; viewed cards open at once. An empty list opens nothing
                // in either path.
                if (binding.highlightProgressView != null && binding.highlightProgressView.getVisibility() == View.VISIBLE) {
                    binding.cardViewHighlight.setEnabled(false)
                    startStrokeAnimation(
                        binding.cardViewHighlight,
                        viewType,
                        mDoc,
                        unitedNowCarouselList
                    )
                } else {
                    if (!unitedNowCarouselList.isEmpty()) {
                        onCarousalCardClick(viewType, mDoc, unitedNowCarouselList)
                    }
                }
            }


        })
    }

    /**
     * Besides filling the views, this writes the derived and mapped access type back into mDoc. It
     * must run after bind has refreshed isSubscribed and isRegisterdUser.
     */
    private fun setContentLayout(mDoc: Doc) {
        CardRatio.getInstance(context).setUnitedNowCarddRatio(
            binding.cardViewHighlight as View,
            (context as Activity).getResources().getDimension(R.dimen.united_carousal_width)
                .toInt(), (context as Activity).getResources()
                .getDimension(R.dimen.united_carousal_height).toInt()
        )
        // The title comes from the highlight title first, then a field chosen by content type,
        // then the headline, else empty. Example: a POLL doc with an empty highlight title and
        // question "Who wins?" shows "Who wins?". In the type-specific branches, an empty field
        // leaves tvTitle unassigned.
        if (!TextUtils.isEmpty(mDoc.unitednowhighlightstitle)) {
            binding.tvTitle.text = mDoc.unitednowhighlightstitle
        } else if (mDoc.contentTypeText == CardType.POLL.toString()) {
            if (!TextUtils.isEmpty(mDoc.mPollQuestion)) {
                binding.tvTitle.text = mDoc.mPollQuestion
            }
        } else if (mDoc.contentTypeText == CardType.PLAYER_PROFILE.toString() ||
            mDoc.contentTypeText == CardType.COACH_PLAYER_PROFILE.toString() ||
            mDoc.contentTypeText == CardType.MANAGER_PLAYER_PROFILE.toString()
        ) {
            if (!TextUtils.isEmpty(mDoc.mPlayerName)) {
                binding.tvTitle.text = mDoc.mPlayerName
            }
        } else if (mDoc.contentTypeText == CardType.SOCIAL.toString()) {
            if (!TextUtils.isEmpty(mDoc.heading_t)) {
                binding.tvTitle.text = mDoc.heading_t
            }
        } else if (mDoc.contentTypeText == CardType.QUIZ_COLLECTION.toString()) {
            if (!TextUtils.isEmpty(mDoc.title)) {
                binding.tvTitle.text = mDoc.title
            }
        } else if (!TextUtils.isEmpty(mDoc.headLine)) {
            binding.tvTitle.text = mDoc.headLine
        } else {
            binding.tvTitle.text = ""
        }

        // Load Background image into ImageView
        try {
            var imageURL = ""
            // A non-null highlight crop URL wins even if it is empty. Both URLs are sized to the
            // card's layout width and height, which setUnitedNowCarddRatio sets just above.
            imageURL = if (mDoc.highlightImageCropUrl != null) {
                CardRatio.getInstance(context).getUNCarousalImageRatio(
                    mDoc.highlightImageCropUrl,
                    binding.cardViewHighlight.getLayoutParams().width,
                    binding.cardViewHighlight.getLayoutParams().height
                )
            } else {
                CardRatio.getInstance(context).getUNCarousalImageRatio(
                    mDoc.imageCropUrl,
                    binding.cardViewHighlight.getLayoutParams().width,
                    binding.cardViewHighlight.getLayoutParams().height
                )
            }
            // An empty URL shows the no-thumbnail drawable. Any exception shows a fixed fallback
            // resource and is reported through catchException.
            if (imageURL.length > 0) {
                GlideUtilities.getInstance().setBitmap(
                    context,
                    imageURL,
                    binding.imageviewBackground,
                    18
                )
            } else {
                binding.imageviewBackground.setImageDrawable(context.resources.getDrawable(R.drawable.no_thumbnail_new))
            }
        } catch (e: Exception) {
            binding.imageviewBackground.setImageResource(2131099988)
            CommonUtils.catchException("Load BackgroundImage", e.message)
            e.printStackTrace()
        }

        // Besides returning the favourite text, the call sets the icon visibility and
        // container_type, which the analytics and the intent read later.
        var isFav = checkForFavouriteplayer(
            binding.imageViewFavIcon,
            mDoc.analyticsTagList,
            context
        ).toString()
        var timeInterval = DateTimeUtility.getTimeInterval(
            binding.tvTime,
            mDoc.unitednowTdt, false
        )
        // The time view shows only when getTimeInterval returns non-empty text for unitednowTdt;
        // otherwise it is removed from the layout.
        if (!TextUtils.isEmpty(timeInterval)) {
            if (binding.tvTime != null) {
                binding.tvTime.setVisibility(View.VISIBLE)
                binding.tvTime.text = timeInterval
            }
        } else {
            if (binding.tvTime != null) {
                binding.tvTime.setVisibility(View.GONE)
            }
        }
        // Builds the spoken label from the type, the favourite marker, the time view's description
        // and the title, e.g. "<type> Favourite <time><title>", because the marker ends with its
        // own space.
        binding.cardViewHighlight.setContentDescription(
            mDoc.contentTypeText + " " + isFav + binding.tvTime.getContentDescription() + " " + binding.tvTitle.getText()
        )
        // The viewed flag is stored per itemId and defaults to false. A viewed card hides the
        // ring, and the black frame fills its parent with no margin.
        if (Preferences.getInstance(context).getFromPrefs(mDoc.itemId, false)) {
            binding.highlightProgressView.setVisibility(View.GONE)
            val layoutParams: ViewGroup.MarginLayoutParams =
                binding.blackFrameLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val indicatorPosition = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f,
                context.getResources()
                    .getDisplayMetrics()
            ).toInt()
            layoutParams.setMargins(
                indicatorPosition,
                indicatorPosition,
                indicatorPosition,
                indicatorPosition
            )
            binding.blackFrameLayout.setLayoutParams(layoutParams)
        } else {
            // An unviewed card shows the ring, and the frame is inset 3dp on each side so the ring
            // stays visible around it. At density 2.0 that is 6px, truncated by toInt.
            binding.highlightProgressView.setVisibility(View.VISIBLE)
            val layoutParams: ViewGroup.MarginLayoutParams =
                binding.blackFrameLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
            val indicatorPosition = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f,
                context.getResources()
                    .getDisplayMetrics()
            ).toInt()
            layoutParams.setMargins(
                indicatorPosition,
                indicatorPosition,
                indicatorPosition,
                indicatorPosition
            )
            binding.blackFrameLayout.setLayoutParams(layoutParams)
        }

        // This repeats the click listener's derivation so the badge reflects the mapped type. For
        // Chinese language the whole block is skipped, so textCarouselContentType is not touched.
        if (!CommonUtils.isChineseLanguage()) {
            if (mDoc != null && mDoc.contentaccessT != null) {
                if (mDoc.contentaccessT.length == 0) {
                    mDoc.setContentaccessT(mDoc.getContentAccessType(mDoc))
                }
            } else {
                mDoc?.setContentaccessT(mDoc.getContentAccessType(mDoc))
            }

            if (mDoc != null && mDoc.contentaccessT != null) {
                mDoc.setContentaccessT(
                    CommonUtils.getContentAccessTypeMarket(
                        mDoc.contentaccessT
                    )
                )
            }
            // Badge text comes from Dictionary and shows only to users who lack the access. Free
            // and unknown types clear the text but leave its visibility as it was.
            when (mDoc?.contentaccessT) {
                ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() -> {
                    binding.textCarouselContentType.setText(
                        (Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.subscription_badge.toString()))
                    )
                    if (isSubscribed.equals(SubscriptionStatus.SUBSCRIBER.toString())) {
                        binding.textCarouselContentType.setVisibility(View.GONE)
                    } else {
                        binding.textCarouselContentType.setVisibility(View.VISIBLE)
                    }
                }
                ContentAccessType.REGISTERED.toString() -> {
                    binding.textCarouselContentType.setText(
                        (Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.registration_badge.toString()))
                    )
                    if (isRegisterdUser) {
                        binding.textCarouselContentType.setVisibility(View.GONE)
                    } else {
                        binding.textCarouselContentType.setVisibility(View.VISIBLE)
                    }
                }

                ContentAccessType.FREE_TO_VIEW.toString() -> {
                    binding.textCarouselContentType.text = ""
                }
                else -> {
                    binding.textCarouselContentType.text = ""
                }
            }
        }

    }

    /**
     * Opens the stories screen only for a non-empty list and a viewType other than 107. The
     * analytics event below is recorded for any non-null doc, whether or not the screen opened.
     */
    internal fun onCarousalCardClick(
        viewType: Int,
        mDoc: Doc?,
        unitednowcarouselList: ArrayList<Doc>
    ) {
        if (unitednowcarouselList.size > 0) {
            if (viewType != 107) {
                // The live PIP flag is set for every open except video cards. Those turn it off
                // and first close a PIP window that is already open.
                LiveVideoPIPActivity.showLivePIP = true
                if (mDoc!!.contentTypeText.equals(CardType.VIDEO.toString())) {
                    LiveVideoPIPActivity.showLivePIP = false
                    if (LiveVideoPIPActivity.isPIPActivityOpened) {
                        PIPUtils.closePIPmodeIfAvailable()
                    }
                }
                // Marks the item viewed, so the next bind hides the ring; the ring is also hidden
                // here at once.
                Preferences.getInstance(context).saveToPrefs(mDoc.itemId, true)
                binding.highlightProgressView.setVisibility(View.GONE)
                val layoutParams: ViewGroup.MarginLayoutParams =
                    binding.blackFrameLayout.getLayoutParams() as ViewGroup.MarginLayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val indicatorPosition = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 0f,
                    context.getResources()
                        .getDisplayMetrics()
                ).toInt()
                layoutParams.setMargins(
                    indicatorPosition,
                    indicatorPosition,
                    indicatorPosition,
                    indicatorPosition
                )
                if (unitedNowOnlyCarousalArraylist.size > 0) {
                    unitedNowOnlyCarousalArraylist.clear()
                }
                unitedNowOnlyCarousalArraylist.addAll(unitednowcarouselList);
                val intent: Intent =
                    Intent(context, StoriesUnitedNowActivity::class.java)
                // position is this holder's adapter position, the index of the tapped card in the
                // list.
                intent.putExtra("tab_position", position)
                // A leading spotlight fixture or result card is dropped and tab_position lowered
                // by one, so it still points at the tapped card. Example: in [spotlight, A, B],
                // tapping B at 2 gives [A, B] with tab_position 1.
                if (CardType.fromStringValue(unitedNowOnlyCarousalArraylist[0].contentTypeText) == CardType.SPOTLIGHT_FIXTURE
                    || CardType.fromStringValue(unitedNowOnlyCarousalArraylist[0].contentTypeText) == CardType.SPOTLIGHT_RESULT
                ) {
                    unitedNowOnlyCarousalArraylist!!.removeAt(0)
                    intent.putExtra("tab_position", position - 1)
                }
                val extras = Bundle()
                intent.putExtra("viewType", viewType)
                intent.putExtra("container_type", container_type)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                // The list is passed through the UnitedHighlightsModel singleton, not the intent;
                // 301 is the request code for the result.
                UnitedHighlightsModel.instance.setmDoc(
                    unitedNowOnlyCarousalArraylist!!
                )
                (context as Activity).startActivityForResult(intent, 301)
                (context as Activity).overridePendingTransition(
                    R.anim.animate_slide_left_enter,
                    R.anim.animate_slide_left_exit
                )
            }
        }
        // Errors, including a null analyticsData, are caught and only printed, so navigation is
        // never undone by analytics.
        if (mDoc != null) {
            try {
                // The page keys are written into the doc's own analyticsData map, so they stay on
                // the doc after this call.
                val map: MutableMap<String, String> =
                    addScreenAnalyticsData(mDoc.analyticsData!!)
                // For these types, content_type becomes the type text with "_mini" appended and
                // overwrites any existing value.
                if (mDoc.contentTypeText == CardType.COLLECTION.toString() ||
                    mDoc.contentTypeText == CardType.IMAGE_GALLERY.toString() ||
                    mDoc.contentTypeText == CardType.POLL.toString() ||
                    mDoc.contentTypeText == CardType.QUIZ_COLLECTION.toString() ||
                    mDoc.contentTypeText == CardType.CUSTOM_AD.toString() ||
                    mDoc.contentTypeText == CardType.SOCIAL.toString()
                ) {
                    map.put("content_type", mDoc.contentTypeText + "_mini")
                }
                // Custom ads use the title text as shown on the card, as set by setContentLayout.
                if (mDoc.contentTypeText == CardType.CUSTOM_AD.toString()) {
                    map.put("a_item_name", binding.tvTitle.getText().toString())
                    map.put("card_name", binding.tvTitle.getText().toString())
                }
                // Nothing is sent while the analytics manager is null.
                if (Init.analyticsAdobeManager != null) {
                    Init.analyticsAdobeManager!!.trackEvent(
                        null,
                        AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), map
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view argument is not read; the card and ring are reached through binding. The caller
     * disables the card before this runs, and the last animation frame enables it again.
     */
    fun startStrokeAnimation(
        view: View,
        viewType: Int,
        mDoc: Doc,
        unitedNowCarouselList: java.util.ArrayList<Doc>
    ) {

        // Each frame pushes the 0 to 1 animated value into the ring view and redraws it, so the
        // stroke grows with deceleration.
        binding.highlightProgressView.isAnim = true
        var animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener { valueAnimator ->
            binding.highlightProgressView.mAnimatorValue = valueAnimator.animatedValue as Float
            binding.highlightProgressView.invalidate()
            if (valueAnimator.animatedFraction >= 1f) {
                binding.cardViewHighlight.setEnabled(true)
            }
        }

        animator.duration = ANIM_DURATION
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            // Opens through the same path as an untimed tap, so the item is marked viewed only
            // once the animation ends.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!unitedNowCarouselList.isEmpty()) {
                    onCarousalCardClick(viewType, mDoc, unitedNowCarouselList)
                }
            }
        })
        animator.start()
    }

    /**
     * Mutates and returns the same map. container_type holds the value set by the most recent
     * checkForFavouriteplayer call.
     */
    private fun addScreenAnalyticsData(analyticsData: MutableMap<String, String>): MutableMap<String, String> {
        val screenName = "UNITED NOW HIGHLIGHTS MODAL"
        analyticsData["page_name"] = screenName
        analyticsData["&&pageName"] = screenName
        analyticsData["container_type"] = container_type

        return analyticsData
    }

    /**
     * Returns "Favourite " on a match, " " when the last tag checked did not match, and "" for a
     * null or empty list. A match needs a tag containing "People/" and the favourite tag's text.
     * Example: tags [People/X, Other] with favourite X stop at the first tag.
     */
    private fun checkForFavouriteplayer(
        imageViewFav: AppCompatImageView?,
        getmPlayerTagList: List<String>?,
        context: Context
    ): String {
        var checkFavorite = ""
        try {
            val favouritePlayerTagForUnitedStories =
                CommonUtils.getFavouritePlayerTagForUnitedStories(context)
            // Defaults are reset first, so a recycled holder does not keep an earlier card's
            // favourite state.
            imageViewFav?.visibility = View.GONE
            container_type = "UnitedNow_Highlights"
            if (getmPlayerTagList != null)
                for (fullTAG in getmPlayerTagList) {
                    if (favouritePlayerTagForUnitedStories != null && favouritePlayerTagForUnitedStories.isNotEmpty() && fullTAG.contains(
                            "People/"
                        ) && fullTAG.contains(favouritePlayerTagForUnitedStories.toString())
                    ) {
                        imageViewFav!!.visibility = View.VISIBLE
                        container_type = "UnitedNow_Highlights_favourite"
                        checkFavorite = "Favourite "
                        // Stops at the first match so later non-matching tags cannot hide the icon
                        // or reset container_type.
                        break
                    } else {
                        imageViewFav!!.visibility = View.GONE
                        container_type = "UnitedNow_Highlights"
                        checkFavorite = " "
                    }
                }
        } catch (e: Exception) {
            // On an exception, whatever checkFavorite held so far is returned.
            e.printStackTrace()
        }

        return checkFavorite
    }
}
