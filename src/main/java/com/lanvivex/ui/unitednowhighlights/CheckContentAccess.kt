/*
 * Pauses story progress when the story at the given position needs an account subscription or
 * registration that the viewer lacks. Free stories and any other access type leave progress
 * running.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import kotlin.jvm.internal.Ref

internal fun StoriesUnitedNowActivity.checkContentAccess(position: Int, isSubscribed: Ref.ObjectRef<String>, isRegisterdUser: Ref.BooleanRef) {

    // A null mDocs or a null entry skips the check entirely.
    mDocs?.get(position)?.let {
        if (it.contentaccessT== Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()){
            if (isSubscribed.element != SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) {
                pauseStoryProgress()
            }

        }else if (it.contentaccessT== Constant.ContentAccessType.REGISTERED.toString()) {
            if (!isRegisterdUser.element) {
                pauseStoryProgress()
            }

        }else if (it.contentaccessT== Constant.ContentAccessType.FREE_TO_VIEW.toString()) {
        }
    }

}
