/*
 * Shows a dialog that announces the next podcast episode and plays it automatically after a
 * five-second countdown unless the user cancels. onCreateView inflates the binding, then
 * onActivityCreated fills the title, headline, episode number, length and banner from the given
 * PodcastDoc and starts a CountDownTimer that advances a progress bar. When the timer finishes,
 * the dialog calls the listener's play callback and dismisses itself. The cancel button stops the
 * timer, dismisses and calls the cancel callback instead. onDestroyView cancels the timer, so no
 * tick or finish runs against a torn-down view.
 */
package com.lanvivex.ui.podcast.mlttabs

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PodcastUpnextDialogBinding

class PodcastUpNextDiloag(podcastUpNextListner: PodcastUpNextListner?,podcastDoc:PodcastDoc?) : DialogFragment() {
    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; the listener and the next episode do not come back with it, so such a dialog closes itself.
    constructor() : this(null, null)

    var podcastUpNextListner: PodcastUpNextListner? =podcastUpNextListner
    var podcastDoc: PodcastDoc? =podcastDoc
    private var upNextTimer: CountDownTimer? = null

    companion object {
        const val podcastUpNextDialogTag: String = "podcastUpNextDialog"
        /**
         * Countdown length in milliseconds, also used as the progress bar maximum, so progress
         * runs from 0 to 5000.
         */
        const val upNextMaxTime: Int = 5000
        /**
         * Tick interval in milliseconds, giving about 100 progress updates over the countdown.
         */
        const val upNextProgressTime: Int = 50
    }

    /**
     * Assigned in onCreateView; the setup code and every timer tick read views through it.
     */
    lateinit var mBinding: PodcastUpnextDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because DialogFragment applies the style when it builds the dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Popupdialog)


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PodcastUpnextDialogBinding.inflate(
            inflater, container, false
        )

        return mBinding.root
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        if (podcastUpNextListner == null) {
            dismiss()
            return
        }
        dialog!!.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        mBinding.podcastUpnextProgressbar.setProgress(0)
        mBinding.podcastUpnextProgressbar.setMax(upNextMaxTime)
        mBinding.titleUpnext.setText(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_upnext.toString())
        )
        // Podcast cards show the full headline; any other content type shows the short headline.
        if (podcastDoc!!.contentTypeText!! .equals(Constant.CardType.PODCAST.toString())) {
            mBinding.upnextPodcastHeading.setText(
                podcastDoc!!.headline
            )
        } else {
            mBinding.upnextPodcastHeading.setText(
                podcastDoc!!.shortHeadline
            )
        }
        mBinding.upnextPodcastHeading.setSelected(true)
        // The episode tag is found by its "Episode/" prefix, then reformatted by parseEpisode.
        mBinding.upnextEpisdoeNumber.setText(
            parseEpisode(
                ManuUtils.getContentPodcastTag(
                    podcastDoc!!.taglist,
                    "Episode/"
                )!!
            )
        )
        mBinding.upnextEpisdoeLength.setText(
            CommonUtils.convertHHMMSStoHMS(
                podcastDoc
            )
        )
        if (podcastDoc!!.celumimagesvariantS != null) {
            setPodCastBg(podcastDoc!!.celumimagesvariantS!!)
        }

        // Cancels any earlier timer first, so running this setup again never leaves two countdowns
        // driving the same views.
        upNextTimer?.cancel()
        upNextTimer = timer(upNextMaxTime.toLong(), upNextProgressTime.toLong())
        upNextTimer?.start()

        // The timer is stopped before dismissing, so onFinish cannot also report play after a
        // cancel.
        mBinding.buttonPodcastUpnextCancel.setOnClickListener { _ ->
            upNextTimer?.cancel()
            dismiss()
            podcastUpNextListner!!.onPodcastUpNextCancel()
        }
    }

    private fun timer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        return object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    // Progress counts up as time runs down: with 3210 ms left, progress is 1790
                    // and the text shows round(3.21) = 3.
                    mBinding.podcastUpnextProgressbar.setProgress(upNextMaxTime-millisUntilFinished.toInt())
                    mBinding.upnextProgessText.setText(Math.round(millisUntilFinished.toDouble() / 1000).toString())
                }
                catch (e:Exception){}
            }
            /**
             * Reached only if the countdown was never cancelled, meaning neither the cancel button
             * nor onDestroyView ran first.
             */
            override fun onFinish() {
                podcastUpNextListner!!.onPodcastUpNextPlay()
                dismiss()
            }
        }
    }
    private fun setPodCastBg(celumImagesVariant: Celumimagesvariant) {
        // Uses the first image detail named "imagecrop" and asks CardRatio for a URL matched to
        // the banner's current width and height.
        if (celumImagesVariant.imageDetails!!.isNotEmpty())
            for (count in celumImagesVariant.imageDetails!!.indices) {
                if (celumImagesVariant.imageDetails!![count]!!.name.equals("imagecrop")) {
                    var url: String? = CardRatio.getInstance(context)
                        .getAbsoluteImageRatio(
                            celumImagesVariant.imageDetails!!.get(count)?.cropUrl,
                            mBinding.imageUpnextBanner.width.toFloat(),
                            mBinding.imageUpnextBanner.height.toFloat()
                        )!!
                    // An empty ratio URL falls back to the crop's original image.
                    if (url!!.length == 0) {
                        url = celumImagesVariant.imageDetails!!.get(count)!!.cropUrl!!.getOriginal()
                    }
                    GlideUtilities.getInstance()
                        .loadImageWithPlaceHolderColor(
                            context,
                            url,
                            mBinding.imageUpnextBanner,
                            R.color.placeholder_bg
                        )
                    // Stops after the first match, so later "imagecrop" entries are ignored.
                    break
                }
            }
    }

    /**
     * Inserts a space after the seventh character, so the 9-character "Episode12" becomes "Episode
     * 12". Strings of seven characters or fewer are returned unchanged.
     */
    private fun parseEpisode(epi: String): String {
        var si: String = epi
        if (si.isNotEmpty() && si.length > 7) {
            val ep: String = si.substring(7, si.length)
            val spa: String = si.substring(0, 7)
            si = spa + " " + ep
        }
        return si
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Cancelling here keeps ticks and onFinish from touching the binding or the listener after the
     * view is gone.
     */
    override fun onDestroyView() {
        upNextTimer?.cancel()
        upNextTimer = null
        super.onDestroyView()
    }

}
