/*
 * Decides whether Braze in-app messages may show on the current screen, restyles their image
 * views, and handles their button clicks. The companion object holds shared state that other code
 * must set before messages arrive: currentScreenName through manageScreenName, the AIRSHIP_DISPLAY
 * and CMS_DISPLAY flags, and activityContext. beforeInAppMessageDisplayed combines that state, the
 * message extras and a stored preference into DISPLAY_NOW or DISPLAY_LATER. A button click closes
 * the message and, after a short delay, logs analytics and follows the button link through
 * activityContext.
 */
package com.lanvivex.braze.inapp

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageThemeable
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.braze.ui.inappmessage.views.InAppMessageImageView
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.DeepLinkUtils

class CustomInAppMessageListener : IInAppMessageManagerListener {
    private val TAG = "CustomInAppMessageListener"

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        // Only consulted when the message carries no "container_type" extra.
        val list = BrazeInAppScreenNameEnum.values().map { it.screenName }
        inAppMessage.backgroundColor = Color.TRANSPARENT
        var isDisplayNow = false
        if (inAppMessage.extras["container_type"] != null) {
            val containerType = inAppMessage.extras["container_type"] as String
            // Pieces are not trimmed, so "mutv, shop" yields " shop", which the screen name "shop"
            // does not contain. An empty extra or a trailing comma yields an empty piece, which
            // every screen name contains.
            val split = containerType.split(",")
            if (split.isNotEmpty())
                // Example: container_type "mutv,shop" with currentScreenName "shop" matches on
                // "shop", so the message may show now.
                isDisplayNow = split.any { currentScreenName.contains(it) }
            else
                isDisplayNow = true
        } else if (currentScreenName.length > 0) isDisplayNow = list.any { currentScreenName.contains(it) };

        // Messages are held back when the user hid them, unless the campaign sets "always_show"
        val hideLater =
            if (inAppMessage.extras["always_show"]?.toBoolean() == true) false
            else Preferences.getInstance(ManUApplication.getInstance() as Context)
                .getFromPrefs("hidebrazeinappmessages_b", false)

        // This compares the API level, so only Android 10 and newer get the dark theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (inAppMessage as IInAppMessageThemeable).enableDarkTheme()
        }
        Log.d(
            TAG,
            "beforeInAppMessageDisplayed isDisplayNow: ${(isDisplayNow && !AIRSHIP_DISPLAY && !CMS_DISPLAY)} finalScreenanme: $currentScreenName  container_type: ${inAppMessage.extras["container_type"] as String?}"
        )
        // DISPLAY_NOW needs all of these: a matching screen, neither AIRSHIP_DISPLAY nor
        // CMS_DISPLAY set, and no hide preference. Every other path returns DISPLAY_LATER, which
        // hands the message back to Braze for a later display attempt.
        if (isDisplayNow && !AIRSHIP_DISPLAY && !CMS_DISPLAY) {
            return if (hideLater) {
                InAppMessageOperation.DISPLAY_LATER

            } else {
                InAppMessageOperation.DISPLAY_NOW
            }
        } else return if (!AIRSHIP_DISPLAY && !CMS_DISPLAY) {
            InAppMessageOperation.DISPLAY_LATER
        } else {
            InAppMessageOperation.DISPLAY_LATER
        }
    }

    override fun beforeInAppMessageViewOpened(
        inAppMessageView: View,
        inAppMessage: IInAppMessage
    ) {
        // Both views are adjusted before Braze opens them. The modal cast fails if its image view
        // is not an InAppMessageImageView.
        when (inAppMessageView) {
            is InAppMessageModalView -> {

                (inAppMessageView.messageImageView as InAppMessageImageView).setAspectRatio(0f)
                // Re-layout and redraw are needed so that the aspect ratio of 0 takes effect.
                inAppMessageView.messageImageView?.requestLayout()
                inAppMessageView.messageImageView?.invalidate()
            }
            is InAppMessageSlideupView -> {
                // The radius is 18 pixels. With clipToOutline, the image is clipped to the rounded
                // outline of this background.
                var gdDefault = GradientDrawable()
                gdDefault.cornerRadius = 18f
                inAppMessageView.messageImageView?.background = gdDefault
                inAppMessageView.messageImageView?.clipToOutline = true
            }
        }
        super.beforeInAppMessageViewOpened(inAppMessageView, inAppMessage)
    }

    /**
     * Applies the same adjustments again once the view is open.
     */
    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        when (inAppMessageView) {
            is InAppMessageModalView -> {
                Log.d(TAG, "inapptest onOtherUrlActionModal: " + inAppMessageView.messageImageView)
                (inAppMessageView.messageImageView as InAppMessageImageView).setAspectRatio(0f)
                inAppMessageView.messageImageView?.requestLayout()
                inAppMessageView.messageImageView?.invalidate()
            }
            is InAppMessageSlideupView -> {
                var gdDefault = GradientDrawable()
                gdDefault.cornerRadius = 18f
                inAppMessageView.messageImageView?.background = gdDefault
                inAppMessageView.messageImageView?.clipToOutline = true
            }
        }
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
    }

    override fun onInAppMessageButtonClicked(
        inAppMessage: IInAppMessage,
        button: MessageButton
    ): Boolean {
        Log.d(TAG, "inapptest onOtherUrlActionModal: " + button.uri)
        // Closes the message at once, so the deep link below opens only after it starts to leave.
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false);
        inAppMessage.animateOut = true
        val handler = Handler(Looper.getMainLooper())
        // After 300 ms on the main thread, the click is logged and the link is followed.
        handler.postDelayed({
            val uri = button.uri
            AnalyticsTag.setBrazeHTMLInApp(inAppMessage, uri.toString())
            // A null uri turns into the string "null", so this check skips both a missing link and
            // an empty one.
            if (uri.toString() != "null" && uri.toString().isNotEmpty()) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    activityContext, uri.toString(), null, false, false
                )
            }
            // The handler is new for each click, so this clears only what this click posted.
            handler.removeCallbacksAndMessages(null)
        }, 300)
        // Returning true tells Braze the click is handled, so Braze's default button action does
        // not run.
        return true
    }

    companion object {
        /**
         * Either "" or one of the enum screen names, as set by manageScreenName.
         */
        var currentScreenName: String = ""
        var AIRSHIP_DISPLAY: Boolean = false
        var CMS_DISPLAY: Boolean = false
        /**
         * Passed as-is to the deep link handler for button clicks and by the slide-up wrapper. It
         * must be set before a click for the link to open in a screen.
         */
        var activityContext: Context? = null

        /**
         * The result is the screen name of enumValue. A null value leaves "", which blocks
         * DISPLAY_NOW for messages that have no container_type.
         */
        fun manageScreenName(enumValue: BrazeInAppScreenNameEnum?) {
            currentScreenName = ""
            when {

                enumValue?.screenName.equals(
                    BrazeInAppScreenNameEnum.UNITED_NOW.screenName,
                    ignoreCase = true
                ) -> {

                    currentScreenName = BrazeInAppScreenNameEnum.UNITED_NOW.screenName
                }

                enumValue?.screenName.equals(
                    BrazeInAppScreenNameEnum.MUTV.screenName,
                    ignoreCase = true
                ) -> {

                    currentScreenName = BrazeInAppScreenNameEnum.MUTV.screenName
                }

                enumValue?.screenName.equals(
                    BrazeInAppScreenNameEnum.SHOP.screenName,
                    ignoreCase = true
                ) -> {

                    currentScreenName = BrazeInAppScreenNameEnum.SHOP.screenName
                }

                enumValue?.screenName.equals(
                    BrazeInAppScreenNameEnum.MY_UNITED.screenName,
                    ignoreCase = true
                ) -> {

                    currentScreenName = BrazeInAppScreenNameEnum.MY_UNITED.screenName
                }

            }
        }
    }
}
