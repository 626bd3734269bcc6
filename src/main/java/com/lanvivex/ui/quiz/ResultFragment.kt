/*
 * Shows the quiz result screen: a background image, a result card list and a bottom-sheet drawer
 * listing each question with whether the user got it right. When the fragment becomes visible,
 * setMenuVisibility shows a loader and starts getData. getData reads the stored answer statuses
 * for the current quiz on a background coroutine and marks each question from the activity's
 * answer list. It then rebuilds the adapters on the main thread, hides the loader and reveals the
 * result list. The drawer's BottomSheetBehavior callback drives the overlay, the host activity's
 * pull-back layout and close button, the accessibility label and analytics. The host activity is
 * cast to QuizCollectionActivity in several places, so the fragment only works inside it.
 */
package com.lanvivex.ui.quiz

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.customviews.ShowProgressLoaderView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.QuestionsCollection
import com.lanvivex.interfaces.OnBackPressed
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.Quiz.QuizQuestionsResponse
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.QuizResultScreenBinding
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResultFragment : androidx.fragment.app.Fragment(), View.OnClickListener, OnBackPressed {

    /**
     * Set in onCreateView; every other method reads it, so they can only run once the view is
     * inflated.
     */
    private lateinit var quizResultScreenBinding: QuizResultScreenBinding
    /**
     * Starts empty, so the first initializeViews builds an empty drawer list; getData replaces it
     * with the activity's list and fills each entry's userStatus.
     */
    var quizQuestionList = arrayListOf<QuizQuestionsResponse.QuestionAnswerObject>()
    private lateinit var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    private lateinit var resultScreenLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    /**
     * Only assigned inside getData's background coroutine.
     */
    lateinit var quizAnswerStatusList: List<QuestionsCollection>
    /**
     * Cached status bar height; 0 means not yet measured, so getBottomSheetHeight measures again.
     */
    private var mStatusBarHeight: Int = 0
    /**
     * Reassigned each time initializeDockerView runs, including after a configuration change or a
     * data reload.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set by a tap in onClick and cleared when the sheet reaches STATE_EXPANDED, so an expansion
     * without a prior tap is reported as "swipe".
     */
    var isBottomDrawerClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        quizResultScreenBinding = QuizResultScreenBinding.inflate(inflater, container, false)
        return quizResultScreenBinding.root
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Two separate managers are needed because a LinearLayoutManager can be attached to only
        // one RecyclerView.
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        resultScreenLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        quizResultScreenBinding.incQuizAnswerList.recyclerviewAnswerList.layoutManager =
            linearLayoutManager
        quizResultScreenBinding.recyclerviewResultview.layoutManager = resultScreenLayoutManager
        initializeViews()
        // The result list stays hidden until getData has merged the answers.
        quizResultScreenBinding.recyclerviewResultview.visibility = View.GONE
        setBackgroundImage()

        // The drawer starts collapsed, so the click action gets the "check answer" label.
        setDelegate(
            resources.getString(R.string.quiz_docker_check_answer_acc_info),
            quizResultScreenBinding.incQuizAnswerList.checkAnswers
        )
    }


    fun initializeViews() {
        // A new adapter is built over the current quizQuestionList on every call, so calling again
        // after getData shows the merged statuses.
        quizResultScreenBinding.incQuizAnswerList.recyclerviewAnswerList.adapter = QuizAnswerListAdapter(quizQuestionList, context)

        quizResultScreenBinding.recyclerviewResultview.adapter =
            QuizResultScreenViewAdapter(activity as QuizCollectionActivity)
        // Also resizes the drawer and re-registers its callback each time views are initialized.
        initializeDockerView()
    }

    companion object {
        /*
      * Public : To create the new instance
      * */
        @JvmStatic
        fun newInstance(): ResultFragment {
            // No arguments are set here; without the image-crop argument setBackgroundImage falls
            // back to a plain colour.
            return ResultFragment()
        }
    }

    private fun initializeDockerView() {

        (quizResultScreenBinding.incQuizAnswerList.bottomSheetParent.layoutParams as CoordinatorLayout.LayoutParams).height =
            getBottomSheetHeight()
        // The height change only takes effect after a new layout pass.
        quizResultScreenBinding.incQuizAnswerList.bottomSheetParent.requestLayout()


        // Initialize the bottom sheet behavior on the bottom sheet view.
        bottomSheetBehavior = BottomSheetBehavior.from(quizResultScreenBinding.incQuizAnswerList.bottomSheetParent)
        quizResultScreenBinding.incQuizAnswerList.bottomSheetParent.setOnClickListener(this)
        // Registering a click listener makes the overlay clickable, so it takes taps meant for
        // views beneath it.
        quizResultScreenBinding.resultOverlay.setOnClickListener(this)

        // Hidden to match the collapsed sheet.
        setOverlayVisibility(false)

        // If getInstance returns null, the label is set to null.
        quizResultScreenBinding.incQuizAnswerList.checkAnswers.text =
            ManUApplication.getInstance()?.getString(R.string.quiz_check_answer)

        // Register a callback for the bottom sheet behavior's events.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only fully expanded and fully collapsed states are handled; intermediate
                // movement is covered by onSlide.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // A tap was already reported as "tap" in onClick, so only swipe-driven
                        // expansions are sent here.
                        if (!isBottomDrawerClicked) {
                            sendResultDrawerAnalytics("swipe")
                        }
                        isBottomDrawerClicked = false
                        setOverlayVisibility(true)
                        (activity as QuizCollectionActivity).enablePullBackLayout(false)
                        (activity as QuizCollectionActivity).setCloseButtonAlpha(0.7f)
                        // With the sheet open, the click action is announced with the "hide
                        // answer" text.
                        setDelegate(
                            resources.getString(R.string.quiz_docker_hide_answer_acc_info),
                            quizResultScreenBinding.incQuizAnswerList.checkAnswers
                        )

                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setOverlayVisibility(false)
                        (activity as QuizCollectionActivity).enablePullBackLayout(true)
                        (activity as QuizCollectionActivity).setCloseButtonAlpha(0.0f)
                        setDelegate(
                            resources.getString(R.string.quiz_docker_check_answer_acc_info),
                            quizResultScreenBinding.incQuizAnswerList.checkAnswers
                        )

                    }
                }
            }

            // Called on each drag step. The overlay alpha follows the offset: about 0.5 when half
            // open, 1 when fully open. The STATE_COLLAPSED branch hides the overlay again.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                setOverlayVisibility(true)
                setOverlayAlpha(slideOffset)
                (activity as QuizCollectionActivity).enablePullBackLayout(false)
                (activity as QuizCollectionActivity).setCloseButtonAlpha(0.7f)

                // BottomSheetBehavior reports negative offsets below the collapsed position; these
                // are skipped. For example, an offset of 0.25 gives an arrow fraction of 0.75.
                if (slideOffset in 0.0..1.0) {
                    quizResultScreenBinding.incQuizAnswerList.quizBottomSheetArrow.setFraction(
                        1 - slideOffset,
                        false
                    )
                }
            }
        })
}

    /**
     * Height is screen height plus DeviceUtility's inset, minus the status bar and the close
     * button length. For example, 2200 + 0 - (80 + 150) = 1970 px.
     */
    private fun getBottomSheetHeight(): Int {
        val window: Window? = activity?.window
        var statusBarHeight = 0

        val bottomPadding = DeviceUtility.getSafeInsetTop(activity)

        // The status bar is measured only while nothing is cached; later calls, including after
        // rotation, reuse the first value.
        if (mStatusBarHeight == 0) {
            val rectangle = Rect()
            // With no window the rect stays zeroed, so 0 is cached and the next call measures
            // again.
            window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
            statusBarHeight = rectangle.top
            mStatusBarHeight = statusBarHeight
        }

        val viewPortHeight : Int =
            (resources.displayMetrics.heightPixels) + bottomPadding

        val appBarHeight = resources.getDimensionPixelSize(R.dimen.quiz_close_button_vertical_length)

        return ceil((viewPortHeight - (mStatusBarHeight + appBarHeight)).toDouble()).toInt()
    }

    /**
     * Shows the overlay when the bottom drawer is open and hides it when it closes.
     */
    private fun setOverlayVisibility(makeOverlayVisible: Boolean) {
        if (makeOverlayVisible) {
            quizResultScreenBinding.resultOverlay?.visibility = View.VISIBLE
        } else {
            quizResultScreenBinding.resultOverlay?.visibility = View.GONE
        }
    }

    /**
     * This will make the overlay view appear and disappear by controlling alpha of it.
     *
     * @param slideoffset value of slide offset of the drawer
     */
    private fun setOverlayAlpha(slideoffset: Float) {
        // Slide offset is used directly as alpha: 0 collapsed (transparent), 1 expanded (opaque).
        quizResultScreenBinding.resultOverlay?.alpha = slideoffset
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bottom_sheet_parent -> {
                // Any state other than expanded (collapsed, dragging, settling) is treated as a
                // request to open.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // The flag is set before changing state, so the STATE_EXPANDED callback sees
                    // it and skips the "swipe" event.
                    isBottomDrawerClicked = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The overlay is shown at once rather than waiting for the state callback.
                    setOverlayVisibility(true)
                    sendResultDrawerAnalytics("tap")
                } else {
                    isBottomDrawerClicked = false
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    setOverlayVisibility(false)
                }
            }
            R.id.imageview_close_button -> {
                // The return value is ignored; with the drawer open this only collapses it.
                onBackPressed()
            }
        }
    }



    /**
     * Show tracker loader and load the answers
     * @param visible : boolean
     */
    override fun setMenuVisibility(visible: Boolean) {
        // Each time visibility turns true, the loader is shown and the data is reloaded; false
        // does nothing.
        if (visible) {
            if (quizResultScreenBinding.incProgressLoader.framelayoutLoaderParent != null)
            ShowProgressLoaderView(quizResultScreenBinding.incProgressLoader.framelayoutLoaderParent,
                true, activity as QuizCollectionActivity)

            getData()
        }

    }

    private fun getData() {
        // as? gives null when the host is not a QuizCollectionActivity, so nothing is loaded.
        val quizActivity = activity as? QuizCollectionActivity ?: return
        // The database query runs off the main thread. GlobalScope is not tied to the fragment's
        // lifecycle, hence the isAdded check below.
        GlobalScope.launch(Dispatchers.Default) {
            quizAnswerStatusList = AppDatabase.getInstance(quizActivity).QuestionsCollectionDao()
                    .findQuizByQueId(
                            quizActivity.mQuizViewModel.quizItemId!!
                    )
            quizQuestionList = quizActivity.getAnswerList()!!
            // For example, question id 7 with a stored row queId 7 and ansStatus 1 gets userStatus
            // true; any other ansStatus gives false. With no matching row the field is left
            // unchanged. break makes the first matching row win when there are duplicates.
            for (i in 0 until quizQuestionList.size) {
                val questionObject = quizQuestionList[i]

                for (questionAnswerStatus in quizAnswerStatusList) {
                    if (questionAnswerStatus.queId == questionObject.questionItemId) {
                        questionObject.userStatus = questionAnswerStatus.ansStatus == 1
                        quizQuestionList.also { it[i] = questionObject }
                        break
                    }
                }
            }
            // View updates must run on the main thread, so they go in a child coroutine there.
            launch(Dispatchers.Main) {
                // The fragment may have been detached while the query ran; its views are then not
                // touched.
                if (!isAdded) return@launch
                // Rebuilding also re-runs initializeDockerView, which hides the overlay and
                // re-registers the sheet callback.
                initializeViews()
                // the answers are in: the loader setMenuVisibility showed goes and the result card (hidden in
                // onActivityCreated) shows
                activity?.let { ShowProgressLoaderView(quizResultScreenBinding.incProgressLoader.framelayoutLoaderParent, false, it) }
                quizResultScreenBinding.recyclerviewResultview.visibility = View.VISIBLE
            }
        }
    }

    fun setBackgroundImage(){
        // Without this argument the background is a plain colour.
        val quizImageCrop = arguments?.getParcelable<ImageCrop>("quiz_collection_cover_imagecrop")
        if (quizImageCrop != null) {
            val width = DeviceUtility.getDeviceWidth(activity)
            val height = DeviceUtility.getDeviceHeight(activity)
            // CardRatio picks the image URL for the crop at the device's current dimensions.
            val imageUrl = CardRatio.getInstance(activity)
                .getAbsoluteImageRatioQuiz(quizImageCrop, width, height)
            GlideUtilities.getInstance().loadImageCenterCrop(
                activity,
                imageUrl,
                quizResultScreenBinding.imageViewBackground,
                width,
                height
            )
        } else {
            quizResultScreenBinding.imageViewBackground.setImageResource(R.color.quiz_card_image_bg)
        }
    }

    /**
     * Background and drawer height are recomputed for the new orientation; the cached status bar
     * height is kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setBackgroundImage()
        initializeDockerView()
    }

    /**
     * To send quiz result drawer analytics
     */
    fun sendResultDrawerAnalytics(navType: String) {
        // The page-view event is sent only when Init's analytics manager exists.
        if (Init.analyticsAdobeManager != null) {
            val adobeData =
                (activity as QuizCollectionActivity).getCommonAnalyticsData()
            // content_type is dropped from the common data before the page-view event is sent.
            if (adobeData.containsKey("content_type")) {
                adobeData.remove("content_type")
            }
            Init.analyticsAdobeManager.trackEvent(
                AnalyticsEvent.EventType.EVENT_PAGE_VIEW.toString(),
                adobeData
            )
        }
        // Sent whether or not the manager exists; navType is "tap" or "swipe".
        AnalyticsTag.setSwipeButtonClick(
            " Quiz Result Docker",
            (activity as QuizCollectionActivity).mQuizTitle.toString(),
            navType
        )
    }

    /**
     * startOffset delays the start by delay ms; the animation is returned so a caller can attach
     * listeners.
     */
    fun addAnimation(view: View, anim: Int, delay: Long): Animation {
        val animation = AnimationUtils.loadAnimation(activity, anim)
        animation.startOffset = delay
        view.startAnimation(animation)
        return animation
    }

    /**
     * Returns false after collapsing an expanded drawer and true otherwise. The isInitialized
     * check keeps it from reading the behavior before initializeDockerView has run.
     */
    override fun onBackPressed(): Boolean {
        if (this::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return false
        }
        return true
    }
    /**
     * Replaces any earlier delegate each call, so the most recent label is the one announced.
     */
    private fun setDelegate(accText: String, view: View) {
        // Announces the given text as the click action of the view
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reusing the ACTION_CLICK id only relabels the existing click action; it adds no
                // new action.
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        accText
                    )
                )
            }
        }
    }


}
