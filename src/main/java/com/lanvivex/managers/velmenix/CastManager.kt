/*
 * Sets up Google Cast for a Brightcove player. init stores the activity and event emitter, builds
 * BrightcoveCastCustomData, and attaches a GoogleCastComponent on the same emitter with autoplay,
 * queuing and custom data turned on. The component is held only in a local variable, so init must
 * run for each activity and emitter that should cast.
 */
package com.lanvivex.managers.velmenix

import android.app.Activity
import android.content.Context
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.player.event.EventEmitter
import com.lanvivex.application.ManUApplication

class CastManager {
    private var mEventEmitter: EventEmitter? = null
    private var mActivity: Activity? = null

    fun init(activity: Activity, eventEmitter: EventEmitter) {
        mActivity = activity
        mEventEmitter = eventEmitter
        // The builder takes the application context, while the application id comes from the
        // activity's package name.
        val customData = BrightcoveCastCustomData.Builder(ManUApplication.getInstance() as Context)
            .setAccountId("YOUR_BRIGHTCOVE_ACCOUNT_ID")
            .setPolicyKey("YOUR_BRIGHTCOVE_POLICY_KEY")
            .setBrightcoveAuthorizationToken(null)
            .setApplicationId(mActivity?.packageName)
            .build()
        // The component listens on the emitter passed in, tying cast behaviour to that player's
        // events.
        val googleCastComponent = mActivity?.let { GoogleCastComponent(eventEmitter, it as Context) }
        googleCastComponent?.setAutoPlay(true)
        googleCastComponent?.setIsQueuingSupported(true)
        googleCastComponent?.enableCustomData(true)
        googleCastComponent?.setCustomData(customData)
        googleCastComponent?.isSessionAvailable
    }
}
