/*
 * Declares two no-argument callbacks that a countdown implementation can invoke.
 */
package com.lanvivex.utilities

interface SpotlightCountdownTimerCallback {
    fun lineupPredClosedBeforeKickOff()
    fun onFinishTimerCount()
}
