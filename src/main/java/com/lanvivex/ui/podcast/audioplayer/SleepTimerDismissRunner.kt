/*
 * A runnable that dismisses the given alert dialog if it exists and is still showing.
 */
package com.lanvivex.ui.podcast.audioplayer

import androidx.appcompat.app.AlertDialog

class SleepTimerDismissRunner(private val alertDialog: AlertDialog?) : Runnable {
    override fun run() {
        if (alertDialog != null && alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
}
