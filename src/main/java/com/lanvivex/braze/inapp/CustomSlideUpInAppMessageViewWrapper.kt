/*
 * Wraps Braze's default in-app message view so the message sits 72 dp further from the top and
 * bottom of the screen, and replaces the click handling of its clickable view. open runs Braze's
 * normal opening first and only then installs its own listener. That listener logs the click,
 * follows the message URI through CustomInAppMessageListener.activityContext when that context is
 * set, and then closes the message with animation.
 */
package com.lanvivex.braze.inapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility

/**
 * The first four arguments are forced non-null, so a null for any of them throws during
 * construction. The animations and the clickable view may be null.
 */
class CustomSlideUpInAppMessageViewWrapper(
    inAppMessageView: View?, inAppMessage: IInAppMessage?,
    inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener?,
    configurationProvider: BrazeConfigurationProvider?,
    openingAnimation: Animation?, closingAnimation: Animation?,
    clickableInAppMessageView: View?
) : DefaultInAppMessageViewWrapper(
    inAppMessageView!!,
    inAppMessage!!,
    inAppMessageViewLifecycleListener!!,
    configurationProvider!!,
    openingAnimation,
    closingAnimation,
    clickableInAppMessageView
) {

    override fun getLayoutParams(inAppMessage: IInAppMessage?): ViewGroup.LayoutParams {
        // Assumes Braze supplies FrameLayout.LayoutParams. The margins grow by 72 dp each, on top
        // of whatever Braze already set.
        return (super.getLayoutParams(inAppMessage) as FrameLayout.LayoutParams).apply {
           this.bottomMargin += DeviceUtility.getDpToPx(
                ManUApplication.getInstance().applicationContext,
                72
            )
           this.topMargin += DeviceUtility.getDpToPx(
                ManUApplication.getInstance().applicationContext,
                72
            )
        }
    }

    override val inAppMessageView: View
        get() = super.inAppMessageView

    override fun open(activity: Activity) {
        super.open(activity);
        // Runs after super.open so this listener takes the place of any click handling the default
        // opening installed.
        setData()
    }


    private fun setData() {
        val clickableInAppMessageView = this.clickableInAppMessageView
        clickableInAppMessageView?.setOnClickListener {
            // Tracking and deep linking happen only when the message has a non-empty URI.
            if (null != inAppMessage && null != inAppMessage.uri && inAppMessage.uri.toString().length > 0) {
                AnalyticsTag.setBrazeSlideUpInApp(inAppMessage)
                val deepLinkUtils = DeepLinkUtils.getInstance()
                // When no activity context is set, the link is skipped but the message still
                // closes.
                if (CustomInAppMessageListener.activityContext != null)
                    deepLinkUtils.onClickDeeplinkHandled(
                        CustomInAppMessageListener.activityContext,
                        inAppMessage.uri.toString(),
                        "",
                        true,
                        false
                    )
            }
            // Every click closes the message with its exit animation, whether or not a link was
            // followed.
            inAppMessage.animateOut = true
            closeInAppMessageView()
        }
    }
}
