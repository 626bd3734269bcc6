/*
 * On each run, logs the captured diff value and asks the activity to fetch the EPG schedule under
 * a fixed request tag.
 */
package com.lanvivex.ui.podcast.video

import com.lanvivex.utilities.LoggerUtils

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class PodCastVideoActivityTimerTask(
    private val diff: Ref.LongRef,
    private val activity: PodCastVideoActivity
) : TimerTask() {
    override fun run() {
        LoggerUtils.e("Mutv Video Modal SheduleTime Start :", diff.element.toString())
        this.activity.getEpgShedule("EpgAPIRequestTag")
    }
}
