/*
 * Binds match notifications into cards for a bottom-sheet tray, and sets each card's visibility
 * and entry animation from the fragment's current slide offset. onBindViewHolder first fills a
 * card through customizeNotificationItem. That method clears the optional views, picks a
 * background, writes the heading, minute and text, then branches on notification type and event
 * type to set icons, highlight backgrounds, premium badges and click handlers. After that,
 * onBindViewHolder decides whether the card shows, animates or acts as the collapsed stack's front
 * card. The adapter tracks the highest animated position in lastPosition. It reads
 * bottomSheetSlideOffset, minThresholdCollapseSlideOffset and isStackVisible from the fragment,
 * and sends clicks back to the fragment.
 */
package com.lanvivex.ui.nextgen.nextgennotificationtray

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.model.nextgennotificationtray.NextGenNotificationObject
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MatchCenterNotificationItemBinding

import java.util.Locale

/**
 * items may be null, in which case getItemCount reports 0 and no card is bound. The fragment
 * supplies the sheet's slide state and stack state, and handles card clicks.
 */
class NextgenNotificationListAdapter(
    var items: ArrayList<NextGenNotificationObject>?,
    val context: Context?,
    val fragment: NextgenNotificationTrayFragment
) : RecyclerView.Adapter<NextgenNotificationListAdapter.ViewHolder>() {
    /**
     * Highest adapter position that has started the scale animation. It starts at -1 so position 0
     * qualifies, and it is only ever raised, in scaleAnimation. The poll click handler also passes
     * it to CommonUtils.checkSubscription.
     */
    var lastPosition = -1
    /**
     * Holds each view of the item binding in a field, so binding does not look views up again on
     * every bind.
     */
    class ViewHolder(private val mBinding: MatchCenterNotificationItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        val notification_icon = mBinding.imageviewIcon
        val playerimage = mBinding.playerImage
        val notification_heading = mBinding.textviewHeading
        val notification_content = mBinding.textviewMessage
        val event_mins_layout = mBinding.eventMinsLayout
        val notification_min = mBinding.textviewMinutes
        val notification_injury_min = mBinding.textviewInjuryMin
        val notification_parent = mBinding.notificationParent
        val notification_arrow = mBinding.imageviewArrow
        val image_badge = mBinding.imageBadge
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = MatchCenterNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Content is filled before the visibility logic below, so the collapsed front card can
        // override the click listener set here. isListCard is true, which selects the list-card
        // background set.
        customizeNotificationItem(
            items?.get(position),
            holder.notification_icon,
            holder.playerimage,
            holder.notification_heading,
            holder.notification_content,
            holder.event_mins_layout,
            holder.notification_min,
            holder.notification_injury_min,
            holder.notification_arrow,
            holder.notification_parent,true,holder.image_badge
        )
        // Every card after the first is hidden while the sheet sits below the collapse threshold,
        // so only position 0 is shown in the collapsed state.
        if (position> 0){
            if (fragment.bottomSheetSlideOffset < fragment.minThresholdCollapseSlideOffset){
                holder.itemView.visibility = View.GONE
            }else {
                // The first two cards after the front one also fade in while the sheet is less
                // than half open. For example, position 2 at offset 0.3 (above the threshold)
                // scales and fades from 0.7 to 1, while position 4 at the same offset only scales.
                if (position < 3 && fragment.bottomSheetSlideOffset < 0.5f) {
                    scaleAnimation(holder.itemView,position)
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.alpha = 0.7f
                    holder.itemView.animate().alpha(1f)
                }else{
                    holder.itemView.visibility = View.VISIBLE
                    scaleAnimation(holder.itemView,position)
                }
            }



        }else {
            // The first card is always visible, whether the sheet is collapsed or expanded.
            holder.itemView.visibility = View.VISIBLE
            // While collapsed, the first card stands in for the whole stack
            if (fragment.bottomSheetSlideOffset < fragment.minThresholdCollapseSlideOffset){
                // In the collapsed state the whole front card becomes a tap target handled by the
                // fragment itself. This replaces any listener that customizeNotificationItem
                // attached, such as an influencer or poll click.
                fragment.setDelegate(context?.getString(R.string.headline),holder.notification_parent)
                holder.notification_parent.setOnClickListener(fragment)
                // These are read from item 0, which is the item this holder was just bound to, so
                // the stack UI matches the shown text.
                val hasheading = items?.get(0)?.notificationHeading.isNullOrBlank().not()
                val hasnotificationData = items?.get(0)?.notificationText.isNullOrBlank().not()
                // Truncated heading and message end with an ellipsis when the stack layout
                // shortens them.
                holder.notification_heading.ellipsize = TextUtils.TruncateAt.END
                holder.notification_content.ellipsize = TextUtils.TruncateAt.END
                fragment.setStackCardsUI(hasheading,hasnotificationData,holder.notification_heading,holder.notification_content)
                fragment.scaleFadeCollapsedView(holder.itemView)
            }else{
                // When expanded, the line limits are lifted so the full text shows. This matters
                // because the same holder may earlier have been bound as the collapsed front card.
                holder.notification_heading.minLines = Int.MIN_VALUE
                holder.notification_heading.maxLines = Int.MAX_VALUE

                holder.notification_content.minLines = Int.MIN_VALUE
                holder.notification_content.maxLines = Int.MAX_VALUE
            }
        }
    }
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any running or filled-after scale on the view, so a recycled view does not bring a
        // leftover transform into its next bind.
        holder.itemView.clearAnimation()
    }
    /**
     * Plays a 500 ms horizontal grow from 95% to full width, with the vertical scale fixed,
     * pivoting on the view's horizontal centre and bottom edge. fillAfter keeps the final state.
     * Because lastPosition only increases, a position animates only the first time it is reached;
     * scrolling back to an earlier card plays nothing.
     */
    fun scaleAnimation(view: View, position: Int) {
        if (position > lastPosition) {
            val animation = ScaleAnimation(0.95f,1f, 1f, 1f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 1f)
            animation.setFillAfter(true)
            animation.setDuration(500)
            view.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return items?.size ?: 0
    }

    /**
     * Styles one card from one notification. Every view parameter is nullable and used through
     * safe calls, so a missing view is skipped. isListCard chooses between the list-card
     * backgrounds and the expanded-stack background.
     */
    fun customizeNotificationItem(
        notificationItem: NextGenNotificationObject?,
        notification_icon: AppCompatImageView?,
        playerimage: AppCompatImageView?,
        notification_heading: ManuTextView?,
        notification_content: ManuTextView?,
        eventMinsLayout: LinearLayout?,
        notificationMin: ManuTextView?,
        notificationInjuryMin: ManuTextView?,
        notificationArrow: AppCompatImageView?,
        notification_parent: RelativeLayout?,
        isListCard:Boolean,
        image_badge: AppCompatImageView?
    ) {
        // Each optional part starts hidden and the card starts unclickable, so a recycled holder
        // keeps no icon, arrow, minute view or listener from its previous item. Only the matching
        // branches below turn them back on.
        notification_icon?.visibility = View.GONE
        playerimage?.visibility = View.GONE
        eventMinsLayout?.visibility = View.GONE
        notificationInjuryMin?.visibility =  View.GONE
        notificationArrow?.visibility = View.GONE
        notification_parent?.setOnClickListener(null)
        notification_parent?.isClickable = false
        // A list card gets the stacked or plain background depending on whether the fragment shows
        // the stack. A card that is not a list card changes background only when the stack is
        // visible, and otherwise keeps whatever background it already had.
        if(isListCard){
            if (fragment.isStackVisible)
            context?.let { notification_parent?.setBackground(ContextCompat.getDrawable(it, R.drawable.nextgen_notif_background_stacked )) }
             else context?.let { notification_parent?.setBackground(ContextCompat.getDrawable(it, R.drawable.nextgen_notif_background )) }
        }else{
            if (fragment.isStackVisible)
                context?.let { notification_parent?.setBackground(ContextCompat.getDrawable(it, R.drawable.nextgen_notif_background_expanded_stacked )) }
        }
        // All four text views are reset to black. The opposite-goal branches later switch them to
        // white.
        notification_heading?.setTextColor(context!!.resources.getColor(R.color.color_manu_black))
        notification_content?.setTextColor(context!!.resources.getColor(R.color.color_manu_black))
        notificationMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_black))
        notificationInjuryMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_black))

        // Accessibility text is built from heading, event time and message, in that order. For
        // example, heading "Goal", time "45+2" and text "Header" give "Goal 45+2 Match minutes
        // Header".
        var contentDescription = ""
        val notificationHeading = notificationItem?.notificationHeading
        // The heading check is isNullOrEmpty, so a heading of only spaces counts as present and
        // shows as empty text after the trim. The description keeps the untrimmed heading.
        if (!notificationHeading.isNullOrEmpty()) {
            notification_heading?.visibility = View.VISIBLE
            notification_heading?.text = notificationHeading.trim()
            contentDescription = "$notificationHeading "
        } else notification_heading?.visibility = View.GONE

        val eventTime = notificationItem?.eventTime
        if (!eventTime.isNullOrBlank()) {
            eventMinsLayout?.visibility = View.VISIBLE
            notificationMin?.visibility = View.VISIBLE
            // Added time ("90+3") is shown in its own view
            if (eventTime.contains("+")) {
                val trimmedEventTime = eventTime.trim()
                val injuryTimeIndex = trimmedEventTime.indexOf("+")
                notificationInjuryMin?.text = trimmedEventTime.substring(injuryTimeIndex)
                notificationInjuryMin?.visibility = View.VISIBLE
                notificationMin?.text = trimmedEventTime.substring(0, injuryTimeIndex)
            } else {
                notificationInjuryMin?.visibility = View.GONE
                notificationMin?.text = eventTime.trim()
            }
            // The description uses the untrimmed event time, with its '+' part included.
            contentDescription += "$eventTime Match minutes "
        } else eventMinsLayout?.visibility = View.GONE

        // As with the heading, text that is only whitespace still counts as present here.
        val notificationText = notificationItem?.notificationText
        if (!notificationText.isNullOrEmpty()) {
            notification_content?.visibility = View.VISIBLE
            notification_content?.text = notificationText.trim()
            contentDescription += notificationText
        } else notification_content?.visibility = View.GONE

        notification_parent?.contentDescription = contentDescription

        // The type is lowercased with the default locale before it is compared with each
        // constant's toString. A type that matches no branch leaves the base card with no icon.
        when (notificationItem?.notificationType?.lowercase(Locale.getDefault())) {
            Constant.NextGenNotificationType.MatchCommentary.toString() -> {
                // The commentary event type is trimmed and lowercased before matching. Each
                // matched event makes the icon visible with its own drawable, and some events also
                // replace the background.
                when (notificationItem?.eventType?.trim()?.lowercase(Locale.getDefault())) {
                    Constant.NextGenNotificationEventTypes.HalfTime.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_half_time)
                    }
                    Constant.NextGenNotificationEventTypes.FullTime.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_full_time)
                    }
                    Constant.NextGenNotificationEventTypes.MUGoal.toString() -> {
                        // On a list card, a goal of this kind always gets the same goal
                        // background, whatever the stack state.
                        if (isListCard && notification_parent != null) notification_parent.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_mugoal_background)
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_goal)
                    }
                    Constant.NextGenNotificationEventTypes.OppositeGoal.toString() -> {
                        // On a list card, an opposite goal gets the stacked or plain goal
                        // background. All text then turns white, overriding the black set above;
                        // cards that are not list cards keep black text.
                        if (isListCard){
                            if (fragment.isStackVisible)
                            notification_parent?.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_goal_background_stacked)
                             else notification_parent?.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_goal_background)
                            notification_content?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notificationMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notificationInjuryMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notification_heading?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))

                        }
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_notificationgoal)
                    }
                    Constant.NextGenNotificationEventTypes.MUOwnGoal.toString() -> {
                        // Uses the same background and icon as the plain goal branch above.
                        if (isListCard && notification_parent != null) notification_parent.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_mugoal_background)
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_goal)
                    }
                    Constant.NextGenNotificationEventTypes.OppositeOwnGoal.toString() -> {
                        // Styled the same as the opposite goal branch: the background depends on
                        // stack state and the text is white. Only the icon drawable differs.
                        if (isListCard){
                            if (fragment.isStackVisible)
                                notification_parent?.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_goal_background_stacked)
                            else notification_parent?.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_goal_background)
                            notification_heading?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notification_content?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notificationMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))
                            notificationInjuryMin?.setTextColor(context!!.resources.getColor(R.color.color_manu_white))

                        }

                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_goal)
                    }
                    Constant.NextGenNotificationEventTypes.Penalty.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_penality)
                    }
                    Constant.NextGenNotificationEventTypes.RedCard.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_red_card)
                    }
                    Constant.NextGenNotificationEventTypes.SecondYellowCard.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_secondyellow)
                    }
                    Constant.NextGenNotificationEventTypes.YellowCard.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_yellow_card)
                    }
                    Constant.NextGenNotificationEventTypes.KickOff.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_kick_off)
                    }
                    Constant.NextGenNotificationEventTypes.Substitute.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_substitution)
                    }
                    Constant.NextGenNotificationEventTypes.VAR.toString() -> {
                        // On a list card, VAR events get the stacked or plain VAR background
                        // depending on the fragment's stack state.
                        if (isListCard && notification_parent != null) if (fragment.isStackVisible) notification_parent.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_var_background_stacked) else notification_parent.background = context?.resources?.getDrawable(R.drawable.nextgen_notif_var_background)
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_vargeneral)
                    }
                    Constant.NextGenNotificationEventTypes.Offside.toString() -> {
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_offside)
                    }
                }
            }
            // All three rival events share the stacked or plain rival background on list cards and
            // differ only in icon. This event type is lowercased but not trimmed before matching.
            Constant.NextGenNotificationType.RivalAlert.toString() -> {
                when (notificationItem?.eventType?.lowercase(Locale.getDefault())) {
                    Constant.NextGenNotificationEventTypes.RivalGoal.toString() -> {
                        if (isListCard && notification_parent != null) {
                            if (fragment.isStackVisible) notification_parent.background = context?.resources?.getDrawable(
                                R.drawable.nextgen_notif_rival_background_stacked)
                             else notification_parent.background = context?.resources?.getDrawable(
                                R.drawable.nextgen_notif_rival_background)
                        }
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_rival_goal)
                    }
                    Constant.NextGenNotificationEventTypes.RivalOwnGoal.toString() -> {
                        if (isListCard && notification_parent != null) {
                            if (fragment.isStackVisible) notification_parent.background = context?.resources?.getDrawable(
                                R.drawable.nextgen_notif_rival_background_stacked)
                            else notification_parent.background = context?.resources?.getDrawable(
                                R.drawable.nextgen_notif_rival_background)
                        }
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_goal)
                    }
                    Constant.NextGenNotificationEventTypes.RivalResult.toString() -> {
                        if (isListCard && notification_parent != null) {
                            notification_parent.background =
                                if (fragment.isStackVisible)
                                context?.resources?.getDrawable(R.drawable.nextgen_notif_rival_background_stacked)
                                else context?.resources?.getDrawable(R.drawable.nextgen_notif_rival_background)
                        }
                        notification_icon?.visibility = View.VISIBLE
                        notification_icon?.setImageResource(R.drawable.ic_match_center_full_time)
                    }
                }
            }
            Constant.NextGenNotificationType.Influencer.toString() -> {
                val eventType = notificationItem?.eventType?.lowercase(Locale.getDefault())
                // Only the matching event type gets the info icon. The card becomes clickable,
                // with an arrow, only when the item has a non-blank URL, and the click passes the
                // item to the fragment.
                if (eventType ==
                    Constant.NextGenNotificationEventTypes.Influencer.toString()
                ) {
                    val notificationURL = notificationItem!!.notificationURL
                    if (!notificationURL.isNullOrBlank()) {
                        notificationArrow?.visibility = View.VISIBLE
                        notification_parent?.setOnClickListener { fragment.onNotificationClick(notificationItem) }
                        notification_parent?.isClickable = true
                    }
                    notification_icon?.visibility = View.VISIBLE
                    notification_icon?.setImageResource(R.drawable.ic_match_center_info)
                }
            }
            Constant.NextGenNotificationType.Histogram.toString() -> {
                val eventType = notificationItem?.eventType?.lowercase(Locale.getDefault())
                // The player id is the part of the URL after its last '/'; for example,
                // "stats/player/123" gives "123". With no URL the id stays empty and the card is
                // not clickable, but the player image is still requested.
                if (eventType == Constant.NextGenNotificationEventTypes.Histogram.toString()) {
                    var playerId = ""
                    if (notificationItem != null) {
                        val notificationURL = notificationItem.notificationURL
                        if (!notificationURL.isNullOrBlank()) {
                            playerId = notificationURL.substring(notificationURL.lastIndexOf("/") + 1)
                            notificationArrow?.visibility = View.VISIBLE
                            notification_parent?.isClickable = true
                            notification_parent?.setOnClickListener {
                                fragment.onNotificationClick(
                                    notificationItem
                                )
                            }
                        }
                    }
                    playerimage?.visibility = View.VISIBLE
                    loadPlayerImage(
                        playerId,
                        playerimage,
                        notificationItem?.optaStatEntityList?.firstOrNull()?.isMUEntity
                    )
                }
            }
            Constant.NextGenNotificationType.Poll.toString() -> {
                val eventType = notificationItem?.eventType?.lowercase(Locale.getDefault())
                if (eventType == Constant.NextGenNotificationEventTypes.Poll.toString()) {
                    // Builds a Doc from the item's access type and URL plus fixed content-type and
                    // variant values, for CommonUtils.checkSubscription to judge on click and for
                    // the badge choice below.
                    val doc = Doc()
                    doc.contentaccessT = notificationItem!!.contentaccessT
                    doc.destinationUrl = notificationItem.notificationURL
                    doc.contentTypeText = "131"
                    doc.setmVariantName("33")
                    val notificationURL = notificationItem.notificationURL
                    if(!notificationURL.isNullOrBlank()) {
                        notificationArrow?.visibility = View.VISIBLE
                        notification_parent?.isClickable = true
                        notification_parent?.setOnClickListener {
                            // These global tags are set on every tap before the check runs. The
                            // fragment receives the click only when checkSubscription returns
                            // true.
                            Constant.subscriptionPageUrlTag = "MATCH_DAY_REVIEW"
                            Constant.subscriptionTagMatchID = fragment.currentMatchId
                            if (CommonUtils.checkSubscription(
                                    context,
                                    doc,
                                    lastPosition,
                                    200,
                                    ""
                                )
                            ) {
                                fragment.onNotificationClick(notificationItem)
                            }
                        }
                    }
                    // Sets the raw, untrimmed heading, replacing the trimmed one set earlier in
                    // this method.
                    notification_heading?.text = notificationItem.notificationHeading
                    notification_icon?.visibility = View.VISIBLE
                    notification_icon?.setImageResource(R.drawable.ic_match_center_poll)
                    // Badge choice: registered-only content for a logged-out user shows the
                    // premium tag with a register prefix. Subscription content for a
                    // non-subscriber shows the premium icon with a subscribe prefix. Anything else
                    // hides the badge and shows the plain text.
                    if (doc.contentaccessT == Constant.ContentAccessType.REGISTERED.toString() && !CommonUtils.isUserLoggedIn(context)) {
                        image_badge?.visibility = View.VISIBLE
                        image_badge?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_feed_premium_tag))
                        // The prefix comes from the dictionary and is joined to the notification
                        // text with a single space.
                        val premiumText = "${Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.notificationtray_register.toString())} ${notificationItem.notificationText}"
                        notification_content?.text = premiumText
                    } else if(doc.contentaccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()
                        && CommonUtils.checkIfUserIsSubscriber()!= SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()){
                        image_badge?.visibility = View.VISIBLE
                        image_badge?.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_premium_icon))
                        val premiumText = "${Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.notificationtray_subscribe.toString())} ${notificationItem.notificationText}"
                        notification_content?.text = premiumText
                    }else{
                        image_badge?.visibility = View.GONE
                        notification_content?.text = notificationItem.notificationText
                    }
                }
            }
        }
    }

    /**
     * The image URL is the square lineup base, then the id, then ".jpg", then the headshot version
     * suffix. The placeholder and the loader colour depend on isMUPlayer: true gives silver and
     * silver, false gives white and black, and null gives transparent and light gray.
     */
    private fun loadPlayerImage(playerId: String, imageView: ImageView?, isMUPlayer: Boolean?) {
        val emptyImage = ContextCompat.getDrawable(context!!, R.drawable.ic_empty_image)
        val mImageURL = MUAppConfig.SQUARE_LINEUP_IMAGES + playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        var placeholderImage: RoundedBitmapDrawable?

        if (isMUPlayer != null) {
            if (isMUPlayer) {
                placeholderImage = CommonUtils.getCircularSvgPlaceholderImage(
                    context,
                    emptyImage,
                    4,
                    ContextCompat.getColor(context, R.color.color_manu_silver)
                )

                // The load runs inside run on the placeholder, so no image is requested if
                // CommonUtils returns a null placeholder.
                placeholderImage?.run {
                    GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                        context,
                        mImageURL,
                        imageView,
                        placeholderImage,
                        ContextCompat.getColor(context, R.color.color_manu_silver))
                        .clearColorFilter()
                }
            } else {
                // Non-matching player: white placeholder, with black passed as the loader's
                // colour.
                placeholderImage = CommonUtils.getCircularSvgPlaceholderImage(context, emptyImage, 4, Color.WHITE)
                placeholderImage?.run {
                    GlideUtilities.getInstance()
                        .loadImageFitCenterWithCircularBorder(
                            context,
                            mImageURL,
                            imageView, placeholderImage,
                            ContextCompat.getColor(context, R.color.color_manu_black)
                        )
                        .clearColorFilter()
                }
            }
        } else {
            // Unknown player side (no stat entity): transparent placeholder, with light gray
            // passed as the loader's colour.
            placeholderImage = CommonUtils.getCircularSvgPlaceholderImage(context, emptyImage, 4, Color.TRANSPARENT)

            placeholderImage?.run {
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                    context,
                    mImageURL,
                    imageView,
                    placeholderImage,
                    ContextCompat.getColor(context, R.color.color_gray_light)
                ).clearColorFilter()
            }
        }
    }
}
