/*
 * Subclasses Braze's default notification style factory with no overrides.
 */
package com.lanvivex.braze.pushnotification

import com.braze.push.BrazeNotificationStyleFactory

class CustomStyleFactory : BrazeNotificationStyleFactory()
