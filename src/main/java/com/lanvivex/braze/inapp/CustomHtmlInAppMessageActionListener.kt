package com.lanvivex.braze.inapp

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.utilities.DeepLinkUtils

/**
 * Links tapped inside HTML in-app messages: the message is hidden and the link is opened by the
 * app's own deep-link handling (like the modal buttons in CustomInAppMessageListener). Close and
 * custom events keep Braze's default handling.
 */
class CustomHtmlInAppMessageActionListener(private val activity: Activity?) : IHtmlInAppMessageActionListener {
    private val TAG = "CustomHtmlInAppMessageActionListener"

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        Log.d(TAG, "onOtherUrlAction: $url")
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        inAppMessage.animateOut = true
        // The link is opened after the hide has begun.
        Handler(Looper.getMainLooper()).postDelayed({
            AnalyticsTag.setBrazeHTMLInApp(inAppMessage, url)
            val context = activity ?: CustomInAppMessageListener.activityContext
            if (url.isNotEmpty() && context != null) {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(context, url, null, false, false)
            }
        }, 300)
        return true
    }
}
