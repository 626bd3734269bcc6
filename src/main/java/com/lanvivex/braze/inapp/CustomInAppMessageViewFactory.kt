package com.lanvivex.braze.inapp

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory

/**
 * Builds each message with Braze's default view for its kind; HTML messages get a transparent
 * background, like the other kinds (see CustomInAppMessageListener).
 */
class CustomInAppMessageViewFactory : IInAppMessageViewFactory {

    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        val view = BrazeInAppMessageManager.getInstance()
            .getDefaultInAppMessageViewFactory(inAppMessage)
            ?.createInAppMessageView(activity, inAppMessage)
        if (inAppMessage is InAppMessageHtmlBase) {
            view?.setBackgroundColor(Color.TRANSPARENT)
        }
        return view
    }
}
