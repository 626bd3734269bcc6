/*
 * Binds one in-app notification row: it picks a black or white background from backgroundType,
 * sets padding by link type, fills title and description and chooses the icon. Prediction, daily
 * streak and appearance links take an image URL from Preferences and load it through
 * GlideUtilities, hiding the icon when the URL is empty; other notifications get a fixed drawable
 * chosen by eventType. Because holders are reused, each bind sets background, padding, icon
 * visibility and the click listener again so nothing from an earlier row carries over.
 */
package com.lanvivex.managers.notification.inApp

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.NotificationItemClickListener
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.InappNotificationItemBinding

class InAppNotificationViewHolder(private val inAppNotificationItemBinding: InappNotificationItemBinding):
    RecyclerView.ViewHolder(inAppNotificationItemBinding.root){

    /**
     * The layout's own padding is captured once per holder, before any bind changes it, so event
     * rows can restore it after a reused view was given the custom left inset.
     */
    private val defaultPaddingLeft = inAppNotificationItemBinding.notificationParent.paddingLeft
    private val defaultPaddingTop = inAppNotificationItemBinding.notificationParent.paddingTop
    private val defaultPaddingRight = inAppNotificationItemBinding.notificationParent.paddingRight
    private val defaultPaddingBottom = inAppNotificationItemBinding.notificationParent.paddingBottom

    fun updateData(context: Context, notificationModal: NotificationModal, onItemListener: NotificationItemClickListener, backgroundType: Int){

        /* Setting background type for notification items*/
        if (backgroundType == InAppUtils.NOTIFICATION_BG_BLACK) {
            inAppNotificationItemBinding.notificationParent.setBackgroundResource(R.drawable.drawable_inapp_notification_bg_black)
        } else {
            inAppNotificationItemBinding.notificationParent.setBackgroundResource(R.drawable.drawable_inapp_notification_bg_white)
        }

        // Rows other than daily streak and appearance events get a size14 left inset and zero on
        // the other sides; those two events keep the original padding. Both checks ignore case.
        if(!notificationModal.linkType.equals("daily_streaks_event", true) && !notificationModal.linkType.equals("appearance_event", true)) {
            inAppNotificationItemBinding.notificationParent.setPadding(context.resources.getDimensionPixelSize(R.dimen.size14), 0, 0, 0)
        } else {
            inAppNotificationItemBinding.notificationParent.setPadding(defaultPaddingLeft, defaultPaddingTop, defaultPaddingRight, defaultPaddingBottom)
        }
        inAppNotificationItemBinding.notificationTitle.text = notificationModal.title
        inAppNotificationItemBinding.notificationDesc.text = notificationModal.desc
        // Reset on every bind because a previous row in this reused holder may have set the icon
        // to GONE.
        inAppNotificationItemBinding.notiIcon.visibility = View.VISIBLE

        // Prediction links match on a case-sensitive substring of the enum's string, while the two
        // event types must match the whole value ignoring case.
        if(notificationModal.linkType.contains(Constant.DeepLinkingPages.PREDICTION.toString()) || notificationModal.linkType.equals("daily_streaks_event", true) || notificationModal.linkType.equals("appearance_event", true)){
            // Each branch reads its own preference key with an empty default, so a missing key
            // hides the icon below.
            var imgUrl: String?
            if(notificationModal.linkType.equals("daily_streaks_event", true)){
                imgUrl = Preferences.getInstance(context).getFromPrefs("daily_streak_image_url", "")
            } else if(notificationModal.linkType.equals("appearance_event", true)){
                imgUrl = Preferences.getInstance(context).getFromPrefs("appearance_image_url", "")
            } else{
                imgUrl = Preferences.getInstance(context).getFromPrefs("inapp_image_url", "")
            }
            // isNullOrEmpty covers both a null from the preference store and the empty default.
            if(imgUrl.isNullOrEmpty()) {
                inAppNotificationItemBinding.notiIcon.visibility = View.GONE
            }
            else {
                GlideUtilities.getInstance().loadImageWithRoundCornerNextGen(
                    context,
                    imgUrl,
                    inAppNotificationItemBinding.notiIcon,
                    ContextCompat.getDrawable(context, R.drawable.double_corner_radius))
            }

        } else {
            // Event types are compared ignoring case; any other type falls through to the goal
            // icon.
            if(notificationModal.eventType.equals(Constant.InAppNotificationEventTypes.BREAKINGNEWS.toString(), true)) {
                inAppNotificationItemBinding.notiIcon.setImageResource(R.drawable.news_alert_circle)
            }else if(notificationModal.eventType.equals(Constant.InAppNotificationEventTypes.RedCard.toString(), true)){
                inAppNotificationItemBinding.notiIcon.setImageResource(R.drawable.red_card_circle)
            }else if(notificationModal.eventType.equals(Constant.InAppNotificationEventTypes.HalfTime.toString(), true)){
                inAppNotificationItemBinding.notiIcon.setImageResource(R.drawable.half_time_circle)
            }else if(notificationModal.eventType.equals(Constant.InAppNotificationEventTypes.FullTime.toString(), true)){
                inAppNotificationItemBinding.notiIcon.setImageResource(R.drawable.full_time_circle)
            }else{
                inAppNotificationItemBinding.notiIcon.setImageResource(R.drawable.goal_circle)
            }
        }

        // adapterPosition is read at click time, not bind time, so the listener gets the row's
        // current position after earlier rows were removed; it can be RecyclerView.NO_POSITION
        // while the row is being removed.
        inAppNotificationItemBinding.notificationParent.setOnClickListener {
            onItemListener.onItemClicked(adapterPosition)
        }

    }
}
