/*
 * Hands Braze a notification factory that reads a number of fields from the incoming push payload
 * and then builds the notification with Braze's default factory, so the result is the same as the
 * default one.
 */
package com.lanvivex.braze.pushnotification

import android.app.Notification
import com.braze.IBrazeNotificationFactory
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory

class CustomBrazeNotificationFactory : IBrazeNotificationFactory {

    override fun createNotification(brazeNotificationPayload: BrazeNotificationPayload): Notification? {
        val title = brazeNotificationPayload.titleText
        // The value under "my_key" is cast to a nullable String. A missing key gives null, but a
        // value of any other type makes the cast throw.
        val myKey = brazeNotificationPayload.extras["my_key"] as String?
        val channelId = brazeNotificationPayload.notificationChannelId

        val summaryText = brazeNotificationPayload.summaryText
        val campId = brazeNotificationPayload.campaignId
        val notificationCategory = brazeNotificationPayload.notificationCategory
        val notificationSound = brazeNotificationPayload.notificationSound
        val notificationReceivedTimestampMillis = brazeNotificationPayload.notificationReceivedTimestampMillis
        val sound = brazeNotificationPayload.notificationSound
        val accentColor = brazeNotificationPayload.accentColor
        val largeIcon = brazeNotificationPayload.largeIcon
        val pushDuration = brazeNotificationPayload.pushDuration
        val body = brazeNotificationPayload.summaryText
        // The whole payload goes to the default factory, and its result is returned unchanged,
        // null included.
        return BrazeNotificationFactory.instance.createNotification(brazeNotificationPayload)
    }
}
