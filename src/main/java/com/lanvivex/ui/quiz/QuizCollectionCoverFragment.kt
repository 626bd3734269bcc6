/*
 * Shows the cover page of a quiz collection: the title, the intro or an expired notice, a
 * background image and a control that moves on to the next question. Its text, expiry flag and
 * image crop come from fragment arguments. QuizViewModel is shared through the host activity,
 * which must be a QuizCollectionActivity. After each menu visibility change, a delayed task shows
 * a one-time tooltip and sets whether the page is exposed to accessibility services.
 */
package com.lanvivex.ui.quiz

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.TemplateQuizCollectionCoverCardBinding

import kotlin.jvm.JvmStatic

class QuizCollectionCoverFragment : Fragment() {
    /**
     * Created lazily in setMenuVisibility and used to debounce its delayed work.
     */
    var handler: Handler? = null

    lateinit var mBinding: TemplateQuizCollectionCoverCardBinding
    var mQuizViewModel: QuizViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = TemplateQuizCollectionCoverCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val coverPageTitle = arguments?.getString("quiz_collection_title")
        val coverPageIntro = arguments?.getString("quiz_collection_intro")
        mBinding.textviewHeadline.text = coverPageTitle
        // Scoped to the activity, so this page shares the view model with other fragments of the
        // same activity.
        mQuizViewModel = if (activity != null) ViewModelProviders.of(requireActivity()).get(QuizViewModel::class.java) else null

        // A missing flag counts as not expired; an expired quiz replaces the intro and hides the
        // advance control.
        if (arguments?.getBoolean("quiz_expired_key") ?: false) {
            mBinding.teasertext.text = getString(R.string.quiz_expired)
            mBinding.textviewSwipeRefresh?.visibility = View.GONE
        } else {
            mBinding.teasertext.text = coverPageIntro
        }

        val height = DeviceUtility.getDeviceHeight(activity)
        // The gradient covers 70% of the screen height, so 2000 px gives 1400. A non-positive
        // height leaves the layout unchanged.
        if (height > 0) {
            val params = mBinding.gradientView.layoutParams
            params.height = 70 * height / 100
        }

        mBinding.teasertext?.visibility = View.VISIBLE

        // Tablets take the headline size from an integer resource, in sp.
        if (activity!!.resources.getBoolean(R.bool.isTablet)) {
            mBinding.textviewHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity!!.resources.getInteger(R.integer.sixteen_sp).toFloat())
        }

        setBackgroundImage()

        // Tapping advances the shared view model and does nothing if it was not obtained.
        mBinding.textviewSwipeRefresh.setOnClickListener {
            mQuizViewModel?.moveToNextQuestion("cover page")
        }
        (activity as QuizCollectionActivity).setSponsorLogo(mBinding.sponsorLogo)

    }

    companion object {
        @JvmStatic
        fun newInstance(): QuizCollectionCoverFragment = QuizCollectionCoverFragment()
    }

    /**
     * With an image crop, asks CardRatio for a URL sized to the current screen and loads it
     * center-cropped. Without one, shows the default card background.
     */
    fun setBackgroundImage() {
        val imageCrop = arguments?.getParcelable<ImageCrop>("quiz_collection_cover_imagecrop")
        if (imageCrop != null) {
            val deviceWidth = DeviceUtility.getDeviceWidth(activity)
            val deviceHeight = DeviceUtility.getDeviceHeight(activity)
            val imageUrl = CardRatio.getInstance(activity).getAbsoluteImageRatioQuiz(imageCrop, deviceWidth, deviceHeight)
            GlideUtilities.getInstance().loadImageCenterCrop(activity, imageUrl, mBinding.imageViewBackground, deviceWidth, deviceHeight)
        } else {
            mBinding.imageViewBackground.setImageResource(R.drawable.default_card_background)
        }
    }

    /**
     * Screen dimensions may change here, so the tooltip is removed and the background reloaded at
     * the new size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ManuUtils.removeToolTip(activity)
        setBackgroundImage()
    }

    fun addToolTip() {
        // The tooltip shows only once, because its state is saved before it is shown.
        val toolTipPreferences = ToolTipPreferences()
        if (!toolTipPreferences.getToolTipState("quiz_collection")) {
            toolTipPreferences.saveToolTipState("quiz_collection", true)
            ManuUtils.showToolTip(activity, mBinding.textviewSwipeRefresh, getString(R.string.quiz_coverpage_swipe_click_tooltip), Tooltip.Gravity.BOTTOM)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        if (handler == null) {
            handler = Handler()
        }
        // Dropping pending work means only the latest visibility change runs, 100 ms later.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(Runnable {
            // Returns when the activity is null (null is not false) or finishing.
            if (activity?.isFinishing != false) return@Runnable
            if (menuVisible) {
                // An expired quiz gets no tooltip but still becomes accessible.
                if (!(activity as QuizCollectionActivity).isQuizExpired) {
                    addToolTip()
                }
                enableAccesibility()
            } else {
                blockViewFromAccessibility()
            }
        }, 100)
    }

    private fun enableAccesibility() {
        if(mBinding.coverPageParent!=null){
            mBinding.coverPageParent!!.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Hides the whole page subtree, so accessibility services skip it while it is not visible.
     */
    private fun blockViewFromAccessibility() {
        if(mBinding.coverPageParent!=null){
            mBinding.coverPageParent!!.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
