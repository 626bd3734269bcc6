/*
 * A full-screen dialog that shows one of four panels, chosen by dialogType: a playback-speed list,
 * a sleep-timer list with a countdown line, a series list filled in later, or a follow message
 * with an OK button. onViewCreated shows or hides views for the chosen type, then setMyList builds
 * the rows and hands them, with the listener, to PodcastFullscreenDialogAdapter. While the dialog
 * is open, the host calls setTimeLeft, setTimerCompleted and setSeriesList. These read mBinding,
 * so they must come after onCreateView.
 */
package com.lanvivex.ui.podcast.mlttabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastFullscreenDialogBinding

/**
 * dialogType is meant to be one of the companion constants. Any other value, such as the 0 from
 * the no-argument constructor, takes the sleep-timer layout branch in onViewCreated, while
 * setMyList leaves the list empty for it.
 */
class PodcastFullscreenDiloag(var podcastDialogItemClickListner: PodcastDialogItemClickListner?, var selectedSeries: String?, var sleepTimerLeft: String?, var dialogType: Int) :
    DialogFragment() {
    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the listener does not come back with it, so such a dialog closes itself.
    constructor() : this(null, null, null, 0)

    /**
     * Assigned in onCreateView; the public setters throw UninitializedPropertyAccessException if
     * called before that.
     */
    lateinit var mBinding: PodcastFullscreenDialogBinding
    var podcastFullscreenDialogAdapter: PodcastFullscreenDialogAdapter? = null
    /**
     * setMyList replaces this object for the speed and timer types, while setSeriesList clears and
     * refills whichever object is current and was passed to the adapter.
     */
    var list = ArrayList<String>()
    companion object {
        const val podcastFullScreenDialogTag: String = "podcastFullscreenDialog"

        const val alertTypeAudioSpeedControler = 1

        const val alertTypeSleepTimer = 2

        const val alertTypeSeriesPagination = 3

        const val alertTypeFollow = 4

    }


     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         // The style has to be set in onCreate, before the dialog window is built.
         setStyle(STYLE_NO_TITLE, R.style.newDialog)
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PodcastFullscreenDialogBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nothing would receive row clicks, so the dialog closes instead of showing.
        if (podcastDialogItemClickListner == null) {
            dismiss()
            return
        }

        if (dialogType == alertTypeSeriesPagination) {
            mBinding.speedTitle?.visibility = View.GONE
            mBinding.sleepTimeLeft?.visibility = View.GONE
            mBinding.sleepTimerWhiteDot?.visibility = View.GONE
            mBinding.followLayout?.visibility = View.GONE
            mBinding.mainLayout?.visibility = View.VISIBLE
            // The cast assumes the container sits in a RelativeLayout. Swapping the ABOVE rule for
            // CENTER_IN_PARENT centres the series list on screen.
            var params = mBinding.podcastListContainer?.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.ABOVE)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            mBinding?.podcastListContainer?.setLayoutParams(params)
        } else if (dialogType == alertTypeAudioSpeedControler) {
            mBinding.speedTitle?.visibility = View.VISIBLE
            mBinding.speedTitle.text = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_change_podcast_speed.toString())
            mBinding.sleepTimeLeft?.visibility = View.GONE
            mBinding.sleepTimerWhiteDot?.visibility = View.GONE
            mBinding.followLayout?.visibility = View.GONE
            mBinding.mainLayout?.visibility = View.VISIBLE
        }else if (dialogType == alertTypeFollow) {
            mBinding.speedTitle?.visibility = View.GONE
            mBinding.sleepTimeLeft?.visibility = View.GONE
            mBinding.sleepTimerWhiteDot?.visibility = View.GONE
            mBinding.followLayout?.visibility = View.VISIBLE
            mBinding.incPodcastFollowDialog.tvfollowHeading?.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow_dialog_heading.toString()))
            mBinding.incPodcastFollowDialog.okBtn?.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_ok_got_it.toString()))
            mBinding.incPodcastFollowDialog.tvfollowSubHeading?.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow_dialog_following_msg.toString()))
            mBinding.incPodcastFollowDialog.tvfollowDesc?.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_follow_dialog_notify_msg.toString()))
            mBinding.mainLayout?.visibility = View.GONE
            // dialog is non-null here because a DialogFragment builds it before onViewCreated
            // runs.
            dialog!!.window?.setBackgroundDrawableResource(R.drawable.podcast_follow_msg_bg)
        }else {
            mBinding.followLayout?.visibility = View.GONE
            mBinding.mainLayout?.visibility = View.VISIBLE
            setSleepTimer()
        }
        // The follow panel stops here, so it gets no list rows, no close-button handler and no
        // slide-in. OK reports a null item at position 0 with the type, and leaves closing the
        // dialog to the listener.
        if(dialogType == alertTypeFollow) {
            mBinding.incPodcastFollowDialog.okBtn?.setOnClickListener {   podcastDialogItemClickListner?.onPodcastDialogItemClick(
                null, 0, dialogType)
            }
            return
        }

        setMyList(1)

        mBinding.podcastControlClose.setOnClickListener {
            dismiss()
        }

        startAnimation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)
         // The window exists by now, so the enter and exit animation style can be attached to it.
         dialog!!.window?.attributes?.windowAnimations = R.style.MyDialogAnimationOption2;
     }


     private fun setMyList(viewType: Int) {
         mBinding.podcastFullscreenDialogListView.layoutManager = LinearLayoutManager(activity)
         if (dialogType == alertTypeSeriesPagination) {
             // series entries are supplied later through setSeriesList
         } else if (dialogType == alertTypeAudioSpeedControler) {
             // The !! holds while the fragment is attached, which is the case during
             // onViewCreated.
             list = context?.resources?.getStringArray(R.array.audio_speed_array)?.toCollection(ArrayList<String>())!!
         }else if (dialogType == alertTypeSleepTimer) {
            var myParams = mBinding.podcastFullscreenDialogListView.layoutParams
             // The timer list is held to a fixed height, unlike the other types.
             myParams.height = resources.getDimension(R.dimen.dp110).toInt()
             mBinding.podcastFullscreenDialogListView?.layoutParams = myParams

             list = context?.resources?.getStringArray(R.array.sleep_timer_array)?.toCollection(ArrayList<String>())!!
            // The end-of-episode row follows the array entries. A "turn off" row is added only
            // when a selection exists and its text is found. For example, an array of 4 entries
            // gives 5 or 6 rows.
            list?.add(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_end_of_episode.toString()))
             if(!selectedSeries.isNullOrEmpty()) {
                 val timerOff = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_turn_off.toString())
                 if(timerOff != null) {
                     list.add(timerOff)
                 }
             }
        }

        // The listener cannot be null here, because onViewCreated returned early in that case.
        podcastFullscreenDialogAdapter = PodcastFullscreenDialogAdapter(
            list,
            activity, podcastDialogItemClickListner!!, dialogType, selectedSeries
        )
        mBinding.podcastFullscreenDialogListView?.adapter = podcastFullscreenDialogAdapter
    }

    /**
     * The raw text is shown without the singular or plural template; it is stored so that a later
     * setSleepTimer call formats it.
     */
    fun setTimeLeft(timeLeft: String) {
            mBinding.sleepTimeLeft?.text = timeLeft
        sleepTimerLeft = timeLeft
    }

    /**
     * Hides the countdown and clears the adapter's selected row, so the list again shows no active
     * timer.
     */
    fun setTimerCompleted() {
        mBinding.sleepTimeLeft?.visibility = View.GONE
        mBinding.sleepTimerWhiteDot?.visibility = View.GONE

        podcastFullscreenDialogAdapter?.resetSelectedItem()
        podcastFullscreenDialogAdapter?.notifyDataSetChanged()
    }

    /**
     * Rows are replaced in place; nothing is shown before the host calls this for the series type.
     */
    fun setSeriesList(listStr: ArrayList<String>, filter: Boolean) {
        list.clear()
        list.addAll(listStr)
        podcastFullscreenDialogAdapter?.notifyDataSetChanged()
    }

    fun startAnimation(): Animation {
        // The list container slides up from the bottom after a 300 ms delay.
        return addAnimation(mBinding.podcastListContainer, R.anim.slide_in_bottom, 300)
    }

    /**
     * adding animation
     */
    fun addAnimation(view: View, anim: Int, delay: Long): Animation {
        val animation1 = AnimationUtils.loadAnimation(context, anim)
        // startOffset delays the animation's start by this many milliseconds.
        animation1.startOffset = delay
        view.startAnimation(animation1)
        return animation1
    }

    fun setSleepTimer() {
        mBinding.speedTitle?.visibility = View.VISIBLE
        mBinding.speedTitle.text = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.podcast_sleep_timer.toString())
        // Three outcomes: an empty value hides the countdown; a value equal to the end-of-episode
        // label, ignoring case, shows that label; anything else is formatted as a count.
        if (!sleepTimerLeft.isNullOrEmpty()) {
            mBinding.sleepTimeLeft?.visibility = View.VISIBLE
            mBinding.sleepTimerWhiteDot?.visibility = View.VISIBLE

            if(sleepTimerLeft.equals(Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_end_of_episode.toString()), true)) {
                mBinding.sleepTimeLeft?.text = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_end_of_episode.toString())
            } else {
                // The singular key is chosen only for the exact text "1". For example, "1" uses
                // the singular template and "15" the plural one. The !! throws if the dictionary
                // lacks the key.
                val sleepLeftVal: String = Dictionary.getInstance()
                    .getStringFromDictionary( if (sleepTimerLeft.equals(1.toString(), false,)) DictionaryKeys.podcast_sleep_timer_left_singular.toString() else DictionaryKeys.podcast_sleep_timer_left.toString())!!

                // String.format puts the raw sleepTimerLeft text into the template.
                val sleepLeftFinalVal = String.format(
                    sleepLeftVal,
                    sleepTimerLeft)
                mBinding.sleepTimeLeft?.text = sleepLeftFinalVal
            }
        }else {
            mBinding.sleepTimeLeft?.visibility = View.GONE
            mBinding.sleepTimerWhiteDot?.visibility = View.GONE
        }
    }

}
