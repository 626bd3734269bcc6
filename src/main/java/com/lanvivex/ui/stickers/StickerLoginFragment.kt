/*
 * Shows the signed-out stickers screen inside a MyUnitedFragment pager: a header, a sign-in prompt
 * and twelve pulsing card slots. The slots are filled with sticker images taken from the shared
 * Constant.stickersDocs list, not from any response passed in. setupDefaults resets the shared
 * paging counters and draws cached docs if there are any. When the page becomes visible with an
 * empty doc list, the fragment registers itself in Constant.stickerLoginFragm and asks the parent
 * to call the API; setImages then redraws from the shared list. The parent must already be a
 * MyUnitedFragment when setupDefaults runs, because it is cast there.
 */
package com.lanvivex.ui.stickers

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.pm.PackageInfoCompat
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.model.stickers.StickersData
import com.lanvivex.model.stickers.StickersDoc
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.fragment.LoginFragment
import com.lanvivex.ui.fragment.MyUnitedFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentStickersLoginBinding
import java.util.Random

class StickerLoginFragment : LoginFragment<FragmentStickersLoginBinding>() {
    /**
     * Holds the version code as text, starting at "1"; setupDefaults overwrites it, and the
     * default stays if the package lookup fails.
     */
    private var appVersionCode = "1"
    /**
     * Assigned in setupDefaults; setUserVisibleHint calls through it with ?., so before then the
     * API request is silently skipped.
     */
    var myUnitedFragment: MyUnitedFragment? = null

    override fun getLayoutResource(): Int = R.layout.fragment_stickers_login

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStickersLoginBinding {
        return FragmentStickersLoginBinding.inflate(inflater, container, false)
    }

    override fun retainData() {
        super.retainData()
        // Setting retainInstance keeps this fragment instance across configuration changes instead
        // of recreating it.
        retainInstance = true
    }

    override fun init() {
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Falls back to the hosting activity so that the many mActivity!! reads below do not throw
        // when mActivity was never set.
        if (mActivity == null) mActivity = activity
        mBinding.appBarWebview.layoutAppBarHeader
            .setBackgroundColor(mActivity!!.resources.getColor(R.color.point_card_app_bg_color))
        mBinding.appBarWebview.layoutAppBarHeader.visibility = View.VISIBLE
        mBinding.incBottomSignin.skipBtn?.visibility = View.GONE
        mBinding.appBarWebview.imageBackArrow.setColorFilter(Color.BLACK)
        CommonUtils.setStatusBarPadding(
            mActivity as Context,
            mBinding.parentLayout,
            0
        )
        mBinding.appBarWebview.textViewTitle.text =
            mActivity!!.resources.getText(R.string.lbl_stickers)
        mBinding.appBarWebview.textViewTitle.setTextColor(
            mActivity!!.resources.getColor(
                android.R.color.black
            )
        )
        mBinding.appBarWebview.textViewTitle.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.appBarWebview.textViewTitle.contentDescription =
            mActivity!!.resources.getText(R.string.lbl_stickers)
        mBinding.incBottomSignin?.viewBar?.visibility = View.GONE
        mBinding.incBottomSignin?.unitedTextview?.visibility = View.GONE
        mBinding.incBottomSignin?.tvDesc?.text =
            mActivity!!.resources.getString(R.string.txt_sticker_signin_desc)
        mBinding.containerLayout.clParent.contentDescription =
            mActivity!!.resources.getString(R.string.sticker_value)
        mBinding.incBottomSignin?.tvDesc?.setTextColor(
            mActivity!!.resources.getColor(
                R.color.alert_message_color
            )
        )
        // getLongVersionCode returns a Long that is stored as text, for example 42 becomes "42".
        // Any exception, such as a null activity or a failed lookup, is printed and leaves the
        // previous value.
        try {
            appVersionCode =
                PackageInfoCompat.getLongVersionCode(
                    activity?.packageManager!!.getPackageInfo(
                        requireActivity().packageName, 0
                    )
                ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The header has to be focusable in touch mode and hold focus, or its key listener below
        // would never receive the hardware back key.
        mBinding.appBarWebview.layoutAppBarHeader.isFocusableInTouchMode = true
        mBinding.appBarWebview.layoutAppBarHeader.requestFocus()
        // Only the ACTION_DOWN of BACK is consumed by returning true. ACTION_UP and every other
        // key return false and pass on to other handlers.
        mBinding.appBarWebview.layoutAppBarHeader.setOnKeyListener { _, keyCode, event ->
            val action = event.action
            if (action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        backPressed()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
        mBinding.incBottomSignin.signInText.resetWidth()
        mBinding.incBottomSignin.alreadySignedTxt.resetWidth()
        // Unchecked cast: if the parent is missing or is any other fragment type, this throws.
        myUnitedFragment = parentFragment as MyUnitedFragment
        // The shared paging counters go back to zero every time the view is set up, whatever an
        // earlier screen left in them.
        Constant.stickersStartPosition = 0
        Constant.stickersNumFound = 0
        // A null list counts as size 0, so nothing is drawn until docs exist.
        if ((Constant.stickersDocs?.size ?: 0) > 0) {
            updateImages()
        }
        animateItems()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Comparing a null list's size with 0 gives false, so only a non-null empty list
            // triggers the fetch; the orientation-change flag also suppresses it.
            if (Constant.stickersDocs?.size == 0) {
                if (!Constant.stickersOrientationChange) {
                    Constant.stickerLoginFragm = this
                    myUnitedFragment?.setupAPICall(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When the parent pager shows page 0, this moves it to page 1 with animation and hides this
     * layout from accessibility. On any other page the activity handles back. A parent of any
     * other type makes this do nothing.
     */
    fun backPressed() {
        val frag = parentFragment
        if (frag is MyUnitedFragment) {
            if (frag.viewPager != null && frag.viewPager!!.currentItem == 0) {
                frag.viewPager?.setCurrentItem(1, true)
                blockViewFromAccessibility()
                return
            }
            activity?.onBackPressed()
        }
    }

    /**
     * The response is only checked for a non-empty list; the images are drawn from
     * Constant.stickersDocs. A response whose stickersList is null throws at the !!.
     */
    fun setImages(response: StickersData?) {
        if (response != null) {
            val size = response.stickersList?.size!!
            if (size > 0) {
                updateImages()
            }
        }
    }

    /**
     * The orientation flag is cleared first, even when the list is null. Index 0 maps to
     * stickersView and 1 to 11 map to view1 to view11. Indices 12 and up are ignored, so a 15-item
     * list draws only its first 12. A null element throws at !! outside any try.
     */
    private fun updateImages() {
        Constant.stickersOrientationChange = false
        if (Constant.stickersDocs == null) {
            return
        }
        for (i in Constant.stickersDocs!!.indices) {
            when (i) {
                0 -> getImageView(
                    mBinding.containerLayout.stickersView.cardView,
                    Constant.stickersDocs!![i]!!
                )
                1 -> getImageView(
                    mBinding.containerLayout.view1.cardView,
                    Constant.stickersDocs!![i]!!
                )
                2 -> getImageView(
                    mBinding.containerLayout.view2.cardView,
                    Constant.stickersDocs!![i]!!
                )
                3 -> getImageView(
                    mBinding.containerLayout.view3.cardView,
                    Constant.stickersDocs!![i]!!
                )
                4 -> getImageView(
                    mBinding.containerLayout.view4.cardView,
                    Constant.stickersDocs!![i]!!
                )
                5 -> getImageView(
                    mBinding.containerLayout.view5.cardView,
                    Constant.stickersDocs!![i]!!
                )
                6 -> getImageView(
                    mBinding.containerLayout.view6.cardView,
                    Constant.stickersDocs!![i]!!
                )
                7 -> getImageView(
                    mBinding.containerLayout.view7.cardView,
                    Constant.stickersDocs!![i]!!
                )
                8 -> getImageView(
                    mBinding.containerLayout.view8.cardView,
                    Constant.stickersDocs!![i]!!
                )
                9 -> getImageView(
                    mBinding.containerLayout.view9.cardView,
                    Constant.stickersDocs!![i]!!
                )
                10 -> getImageView(
                    mBinding.containerLayout.view10.cardView,
                    Constant.stickersDocs!![i]!!
                )
                11 -> getImageView(
                    mBinding.containerLayout.view11.cardView,
                    Constant.stickersDocs!![i]!!
                )
                else -> {}
            }
        }
    }

    /**
     * Takes the card's first child, finds image_view in it and loads the doc's original cropped
     * URL fit-center with rounded corners and a placeholder. A null card or a missing view makes
     * the ImageView cast throw; that exception is caught and printed.
     */
    private fun getImageView(view: CardView?, stickersData: StickersDoc) {
        try {
            val childView = view?.getChildAt(0)
            val imageView = childView?.findViewById<View>(R.id.image_view) as ImageView
            GlideUtilities.getInstance().loadFitCenterImageWithRoundCorner(
                mActivity as Context,
                stickersData.imagecropurl.original,
                imageView,
                R.drawable.ic_placeholder_featured_card
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupEvents() {
        mBinding.appBarWebview.imageBackArrow.setOnClickListener { backPressed() }
        mBinding.incBottomSignin.signInText.setOnClickListener { handleSignUpButton() }
        mBinding.incBottomSignin.alreadySignedTxt.setOnClickListener { handleLoginButtonClick() }
    }

    /**
     * On becoming visible, this shows the activity's tab host, clears any tooltips and records the
     * analytics tag. A host that is not a HomeActivity makes the cast throw.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        if (visible) {
            if (activity != null) {
                (activity as HomeActivity?)!!.switchTabHostVisibility(true)
                Tooltip.removeAll(activity as Context)
            }
            AnalyticsTag.setAnalyticTag("STICKERS SIGN OUT")
        }
    }

    /**
     * Starts a pulse on each of the twelve cards and restores accessibility that backPressed may
     * have blocked. The header description and focus event are then sent 100 ms later on the main
     * looper.
     */
    private fun animateItems() {
        pulsatingAnimation(mBinding.containerLayout.stickersView.cardView)
        pulsatingAnimation(mBinding.containerLayout.view1.cardView)
        pulsatingAnimation(mBinding.containerLayout.view2.cardView)
        pulsatingAnimation(mBinding.containerLayout.view3.cardView)
        pulsatingAnimation(mBinding.containerLayout.view4.cardView)
        pulsatingAnimation(mBinding.containerLayout.view5.cardView)
        pulsatingAnimation(mBinding.containerLayout.view6.cardView)
        pulsatingAnimation(mBinding.containerLayout.view7.cardView)
        pulsatingAnimation(mBinding.containerLayout.view8.cardView)
        pulsatingAnimation(mBinding.containerLayout.view9.cardView)
        pulsatingAnimation(mBinding.containerLayout.view10.cardView)
        pulsatingAnimation(mBinding.containerLayout.view11.cardView)
        enableAccesibility()
        // The posted lambda reads mBinding and mActivity when it runs, not when it is posted.
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.appBarWebview.layoutAppBarHeader.contentDescription =
                mActivity!!.resources.getString(R.string.lbl_stickers)
            mBinding.appBarWebview.layoutAppBarHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 100)
    }

    /**
     * Each card gets its own random start delay of 0 to 499 ms, so the cards pulse out of step
     * with each other.
     */
    private fun pulsatingAnimation(cardView: View?) {
        val random = Random()
        val delay = random.nextInt(500)
        if (cardView != null) {
            // With a single value, the scale animates from its current value to 1.1. REVERSE with
            // repeatCount 3 gives four 500 ms runs (up, down, up, down), so the card ends at its
            // starting scale after 2000 ms plus the delay.
            ObjectAnimator.ofPropertyValuesHolder(
                cardView,
                PropertyValuesHolder.ofFloat("scaleX", 1.1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.1f)
            ).apply {
                duration = 500
                startDelay = delay.toLong()
                repeatCount = 3
                // Auto-cancel stops an earlier animator running on the same card and properties,
                // so repeated setups do not stack pulses.
                setAutoCancel(true)
                repeatMode = ObjectAnimator.REVERSE
            }.start()
        }
    }

    private fun enableAccesibility() {
        mBinding.parentLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * NO_HIDE_DESCENDANTS hides the whole layout subtree from screen readers; enableAccesibility,
     * called from animateItems, undoes it.
     */
    private fun blockViewFromAccessibility() {
        mBinding.parentLayout.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * Writes the given int straight into importantForAccessibility, so callers must pass one of
     * the View.IMPORTANT_FOR_ACCESSIBILITY constants.
     */
    private fun handleErrorForAccessibility(isAccessible: Int) {
        mBinding.parentLayout.importantForAccessibility = isAccessible
    }

    override fun onUserInfo(user: String) {

    }
}
