/*
 * Chooses the view wrapper for each in-app message by its model type. Slide-up messages get
 * CustomSlideUpInAppMessageViewWrapper, and every other message falls through to the default
 * factory's implementation. Both branches pass the same seven arguments on unchanged.
 */
package com.lanvivex.braze.inapp

import android.view.View
import android.view.animation.Animation
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageViewWrapperFactory
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener

/**
 * Slide-up messages get the app's wrapper (extra margins, deep-link click handling); every other
 * kind keeps Braze's default wrapper.
 */
class CustomInAppMessageViewWrapperFactory : DefaultInAppMessageViewWrapperFactory() {

    override fun createInAppMessageViewWrapper(
        inAppMessageView: View,
        inAppMessage: IInAppMessage,
        inAppMessageViewLifecycleListener: IInAppMessageViewLifecycleListener,
        configurationProvider: BrazeConfigurationProvider,
        openingAnimation: Animation?,
        closingAnimation: Animation?,
        clickableInAppMessageView: View?
    ): IInAppMessageViewWrapper {
        // The check is on the model's class, so any subclass of InAppMessageSlideup also takes the
        // custom branch.
        return if (inAppMessage is InAppMessageSlideup) {
            CustomSlideUpInAppMessageViewWrapper(
                inAppMessageView, inAppMessage, inAppMessageViewLifecycleListener,
                configurationProvider, openingAnimation, closingAnimation, clickableInAppMessageView
            )
        } else {
            // super keeps the default wrapper for every message that is not a slide-up.
            super.createInAppMessageViewWrapper(
                inAppMessageView, inAppMessage, inAppMessageViewLifecycleListener,
                configurationProvider, openingAnimation, closingAnimation, clickableInAppMessageView
            )
        }
    }
}
