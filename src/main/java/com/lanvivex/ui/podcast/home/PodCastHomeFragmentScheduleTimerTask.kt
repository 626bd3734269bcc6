/*
 * A TimerTask that logs diff's value at run time and passes the fragment's timerEpg, which must be
 * non-null, to onSheduleListener.
 */
package com.lanvivex.ui.podcast.home

import com.lanvivex.utilities.LoggerUtils
import kotlin.jvm.internal.Ref
import java.util.TimerTask

class PodCastHomeFragmentScheduleTimerTask(private val diff: Ref.LongRef, private val fragment: PodCastHomeFragment) : TimerTask() {
    override fun run() {
        LoggerUtils.e(
            "Mutv Hero SheduleTime Start :",
            diff.element.toString()
        )
        fragment.onSheduleListener(fragment.timerEpg!!)
    }
}
