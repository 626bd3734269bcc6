/*
 * Subclasses Braze's default notification factory without overriding anything.
 */
package com.lanvivex.braze.pushnotification

import com.braze.push.BrazeNotificationFactory

class CustomNotificationFactory : BrazeNotificationFactory()
