/*
 * Asks the user to confirm stopping a Cast session, then hands playback back to the fragment that
 * opened the dialog. Labels come from the Dictionary lookup. The confirm button ends the current
 * session, clears the cast-in-progress preference and calls a resume method chosen by the host
 * fragment's type. The decline button only resumes the local player, and only for a
 * QuestionFragment host. The shared isCastingExit flag goes up when the view is built and back
 * down on every way out: either button or a cancel.
 */
package com.lanvivex.ui.fragment.dialogfragment

import android.app.DialogFragment
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.Fragment

import com.google.android.gms.cast.framework.CastContext
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.ui.quiz.QuestionFragment
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R

/**
 * The host fragment picks which resume path the confirm button takes; a null host makes the dialog
 * close at once.
 */
class StopCastingDialogFragment(var fragment: Fragment?) : DialogFragment() {

    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the host fragment does not come back with it, so such a dialog closes itself.
    constructor() : this(null)

    companion object{
        // @JvmField exposes this as a plain static field to Java callers. It is shared by every
        // instance and reads true from the moment a dialog builds its view until that dialog is
        // confirmed, declined or cancelled.
        @JvmField
        var isCastingExit : Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-created without its host fragment, the dialog closes itself without showing.
        if (fragment == null) {
            // Turning showsDialog off keeps the framework from attaching the null view to a dialog
            // window.
            showsDialog = false
            dismiss()
            return null
        }

        val view = inflater.inflate(R.layout.live_diaog_leave_squad, container, false)

        // The title feature has to be requested before the dialog gets its content view, which the
        // DialogFragment sets only after onCreateView returns.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER_HORIZONTAL)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps are ignored, so only the two buttons or a back press, which goes through
        // onCancel, close the dialog.
        dialog!!.setCanceledOnTouchOutside(false)

        val noThanks = view.findViewById<ManuTextView>(R.id.tv_back_to_squad)
        val positiveButton = view.findViewById<ManuButtonView>(R.id.lv_dlg_leave_match)
        val stopMessage = view.findViewById<ManuTextView>(R.id.game_pass_expires_today)
        val confirmStop = view.findViewById<ManuTextView>(R.id.lv_title)

        stopMessage.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.stopcastingmessage.toString())
        confirmStop.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.confirmstopcasting.toString())
        noThanks.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.no_thanks.toString())
        positiveButton.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.message_positive_button.toString())

        isCastingExit = true


        positiveButton.setOnClickListener {
            val sessionManager = CastContext.getSharedInstance()?.sessionManager
            var castingInProgressPref: SharedPreferences.Editor? = null;
            val castSession = sessionManager?.getCurrentCastSession()

            if (castSession != null) {
                // Passing true also stops the receiver app. With no current session this block is
                // skipped, but the host is still resumed below.
                sessionManager?.endCurrentSession(true)
                // The flag is written to the hosting activity's private castpref file; if the
                // fragment is detached, activity is null and nothing is written.
                val castInProgressPref =
                    activity?.getSharedPreferences("castpref", Context.MODE_PRIVATE)
                if (castInProgressPref != null) {
                    castingInProgressPref = castInProgressPref.edit()
                }
                if (castingInProgressPref != null) {
                    try {
                        castingInProgressPref?.putBoolean("isCastingInProgressFromPref", false)
                            ?.apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            isCastingExit = false

            // Only the first matching type runs; any other non-null host falls into the last
            // branch and resumes the Brightcove player directly.
            if (fragment is QuestionFragment) {
                (fragment as QuestionFragment).playVideo()
            }
            else if(fragment is LiveVideoFragment)
            {
                (fragment as LiveVideoFragment).expandLiveClickView()
            }
            else if(fragment is PodCastHomeFragment)
            {
                (fragment as PodCastHomeFragment).ButtonClickListnerAfterCastStop()
            }
            else if (fragment is Fragment)
            {
                playVideo()
            }
            dismiss()



        }


        noThanks.setOnClickListener {
            isCastingExit = false

            if (fragment is QuestionFragment) {

                // The local player resumes only when the video modal reports no cast in progress.
                if (!VideoModalActivity.isVideoCastingInProgress)
                {
                    playVideo()
                }
            }
            dismiss()
        }

        return view
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        isCastingExit = false
    }

    fun playVideo() {
        // The Handler binds to the calling thread's looper, which is the main thread when called
        // from the click listeners, and play() runs half a second later.
        Handler().postDelayed({
            BrightcovePlayerManager.getInstance().play()
        }, 500)
    }




}
