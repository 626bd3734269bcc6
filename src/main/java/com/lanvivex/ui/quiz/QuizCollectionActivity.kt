/*
 * Shows a quiz collection as a pager of question pages, restores saved progress from the local
 * database and loads the questions through QuizViewModel. onCreate reads the launch extras. A
 * background coroutine then loads the stored status and progress and, back on the main thread,
 * either builds the pager at once for an expired collection whose status is not 2 or subscribes to
 * the view model and requests the collection. setViewPagerUI builds the adapter, dropping
 * already-answered questions when resuming, and the page callbacks drive the bottom counter, the
 * progress bar and the video player link. Exit analytics are rebuilt from the current page and
 * progress and kept as JSON in preferences until the back path sends them and removes the key.
 */
package com.lanvivex.ui.quiz

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.customviews.PullBackLayout
import com.lanvivex.customviews.ShowProgressLoaderView
import com.lanvivex.database.AppDatabase
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.OnPIPDismissCallback
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.model.Quiz.QuizQuestionsResponse
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityQuizCollectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuizCollectionActivity : AppCompatActivity(), PullBackLayout.Callback, View.OnClickListener,
     ViewPager.OnPageChangeListener, OnPIPDismissCallback {

    lateinit var mQuizLayoutBinding: ActivityQuizCollectionBinding
    lateinit var mQuizViewModel: QuizViewModel

    var mQuizCollectionItemId: String? = null
    var mQuizTitle: String? = null
    var mQuizIntro: String? = null
    /**
     * Question documents behind the pager. The list stays empty until the view model delivers the
     * response, so an empty list means nothing has loaded yet.
     */
    var mQuizList = arrayListOf<QuizDoc>()
    var mImageCrop: ImageCrop? = null
    /**
     * Stored status of this collection, read from the database in onCreate. It stays 0 when no
     * record exists, which makes setViewPagerUI start from the first page.
     */
    var quizStatus: Int = 0
    /**
     * Number of questions already passed, added to the pager position for the counter, the
     * progress bar and the exit analytics.
     */
    var quizProgress: Int = 0
    var isQuizExpired: Boolean = false
    lateinit var quizCollectionCardAdapter: QuizViewPagerAdapter
    lateinit var handler: Handler
    /**
     * Two colours handed to the bottom progress view with each setData call.
     */
    internal var color = intArrayOf(Color.rgb(56, 56, 56), Color.rgb(199, 1, 1))
    var isQuestionOptionClickable = true
    var analyticsTag: ArrayList<String>? = null
    /**
     * Only the first entry is read, by setSponsorLogo.
     */
    var sponsorDetailInfosList = ArrayList<SponsorDetailInfo>()

    /**
     * Extras must be read before the coroutine starts, because the coroutine and the view model
     * both use the id, expiry flag and range values taken from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Force portrait mode
        CommonUtils.lockOrientationInPortrait(this)

        handler = Handler()

        mQuizLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_collection)
        mQuizViewModel = ViewModelProviders.of(this).get(QuizViewModel::class.java)
        mQuizLayoutBinding.quizViewModel = mQuizViewModel

        if (intent.hasExtra("quiz_collection_itemid")) {
            mQuizCollectionItemId = intent.getStringExtra("quiz_collection_itemid")
        }

        if (intent.hasExtra("quiz_collection_intro")) {
            mQuizIntro = intent.getStringExtra("quiz_collection_intro")
        }

        if (intent.hasExtra("quiz_collection_title")) {
            mQuizTitle = intent.getStringExtra("quiz_collection_title")
        }

        if (intent.hasExtra("quiz_collection_cover_imagecrop")) {
            mImageCrop = intent.getParcelableExtra("quiz_collection_cover_imagecrop")
        }

        if (intent.hasExtra("quiz_sponsor_key")) {
            sponsorDetailInfosList = intent.getParcelableArrayListExtra("quiz_sponsor_key")!!
        }

        if (intent.hasExtra("quiz_expired_key")) {
            isQuizExpired = intent.getBooleanExtra("quiz_expired_key", false)
        }

        if (intent.hasExtra("tag")) {
            analyticsTag = intent.getStringArrayListExtra("tag")
        }

        if (intent.hasExtra("quiz_range_in_number_key")) {
            val value = intent.getBooleanExtra("quiz_range_in_number_key", false)
            mQuizViewModel.isQuizRangeNumber = value
        }

        if (intent.hasExtra("quiz_range_list_key")) {
            val quizList = intent.getParcelableArrayListExtra<com.lanvivex.model.Quiz.QuizRange>("quiz_range_list_key")!!
            mQuizViewModel.quizRangeList = quizList
        }

        // Called after both range extras have been copied into the view model, so it sees the flag
        // and list passed in the intent.
        mQuizViewModel.createQuizRangeList()
        // Restore the saved status and progress of this collection, then show it on the main thread
        GlobalScope.launch(Dispatchers.Default) {
            if (mQuizCollectionItemId?.isNotEmpty() == true) {
                // Runs on the Default dispatcher, which keeps the database read off the main
                // thread. A blank or null id skips the lookup and leaves status and progress at 0.
                val quizCollectionQuizInfo = AppDatabase.getInstance(baseContext).QuizCollectionDao().loadQuizById(mQuizCollectionItemId!!)
                if (quizCollectionQuizInfo != null) {
                    quizStatus = quizCollectionQuizInfo.quizStatus
                    quizProgress = quizCollectionQuizInfo.quizProgress
                }
            }
            // Switches to the main thread because both branches touch views. The status and
            // progress fields are written above before this block reads them.
            launch(Dispatchers.Main) {
                // When the collection is expired and its status is not 2, mQuizList is still the
                // empty initial list here. setViewPagerUI still builds the pager, because its
                // check also accepts isQuizExpired.
                if (isQuizExpired && quizStatus != 2) {
                    // Expired and not completed: show the collection without loading it.
                    setViewPagerUI(mQuizList)
                } else {
                    // Normal path
                    observeViewModel(mQuizIntro, mQuizTitle)
                }
            }
        }

        // Listeners are registered synchronously, so they are in place before the coroutine later
        // attaches the adapter.
        mQuizLayoutBinding.quizViewPager.addOnPageChangeListener(this)
        mQuizLayoutBinding.imageViewClose.setOnClickListener(this)
        mQuizLayoutBinding.pullQuizLayout.setCallback(this)
        mQuizLayoutBinding.errorBlankPage.errorRetryBtn.setOnClickListener(this)


    }

    override fun onResume() {
        super.onResume()
        // Marks this activity as the current one on each resume. When the application's cached
        // data is gone, the app is restarted instead of showing the quiz.
        CurrentContext.getInstance().setCurrentActivity(this);
        if (ManUApplication.getInstance().cacheData == null)
            CommonUtils.restartApp(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Wraps the lambda in an Observer tied to this activity's lifecycle, so the updates stop when
     * the activity is destroyed.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, Observer(body))

    /**
     * Also the retry handler for the error page. Each call shows the loader if nothing is loaded,
     * subscribes to the three view-model streams and starts the request for the collection.
     */
    private fun observeViewModel(quizIntro: String?, quizTitle: String?) {

        // The loader is shown only on a first load, so a retry that already holds questions does
        // not cover them.
        if (mQuizList.size == 0) ShowProgressLoaderView(
            mQuizLayoutBinding.incProgressLoader.framelayoutLoaderParent,
            true,
            this
        )

        // On failure the loader is hidden and the error page with its retry button is shown. The
        // no-connection dialog is added only when the network is unavailable.
        observe(mQuizViewModel.quizAPIFailure) { quizAPIFailure ->
            ShowProgressLoaderView(
                mQuizLayoutBinding.incProgressLoader.framelayoutLoaderParent,
                false,
                this
            )
            mQuizLayoutBinding.errorBlankPage.rlErrorParent.visibility = View.VISIBLE
            if (!NetworkUtility.isNetworkAvailable(this)) {
                BottomDialog.showDialog(
                    this,
                    BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(R.string.no_connection),
                    BottomDialog.NO_CONNECTION
                )
            }
        }

        // A null result is ignored. Otherwise the loader is hidden and the received list both
        // replaces mQuizList and builds the pager.
        observe(mQuizViewModel.quizListResponseEvent) { quizDocResult ->
            quizDocResult?.let {
                ShowProgressLoaderView(
                    mQuizLayoutBinding.incProgressLoader.framelayoutLoaderParent,
                    false,
                    this
                )
                mQuizList = quizDocResult
                setViewPagerUI(quizDocResult)
            }
        }

        // Moves one page forward with animation. Swiping is disabled once past the first page, so
        // this is how later questions are reached.
        observe(mQuizViewModel.nextQuestionEvent) {
            mQuizLayoutBinding.quizViewPager.setCurrentItem(
                mQuizLayoutBinding.quizViewPager.currentItem + 1,
                true
            )
        }

        // No request is sent when the collection id extra was missing.
        mQuizCollectionItemId?.let { collectionID ->
            mQuizViewModel.getQuizCollectionData(
                "quizAPIRequestTag",
                collectionID
            )
        }
    }

    /**
     * The page view is tracked only when the analytics manager exists, but the exit snapshot is
     * always saved so preferences hold current exit data.
     */
    fun pageViewAnalytics() {

        if (Init.analyticsAdobeManager != null) {
            val mapData: HashMap<String, String> = HashMap()
            mapData.putAll(getCommonAnalyticsData())
            mapData.put("content_type", Constant.CardType.QUIZ_COLLECTION.toString())
            Init.analyticsAdobeManager.trackView(mQuizTitle.toString(), mapData)
        }
        saveExitAnalyticsInPref()
    }

    /**
     * Builds the pager unless the list is empty and the quiz is not expired, in which case the
     * error page is shown instead.
     */
    private fun setViewPagerUI(result: ArrayList<QuizDoc>) {
        if (result.size > 0 || isQuizExpired) {
            mQuizLayoutBinding.errorBlankPage.rlErrorParent?.visibility = View.GONE

            mQuizList = result
            if (quizStatus != 0) {
                // An unexpired collection in progress resumes from the saved question
                var quizDocFiltredList: ArrayList<QuizDoc> = ArrayList<QuizDoc>()
                // Resume example: with quizProgress 3 and 10 documents, indices 3 to 9 are kept,
                // so the adapter gets 7 questions.
                if (isQuizExpired == false && quizStatus == 1) {
                    for (i in 0 until mQuizList.size) {
                        if (i >= quizProgress) {
                            quizDocFiltredList.add(mQuizList.get(i))
                        }
                    }
                }
                // For a nonzero status other than the unexpired status-1 case, the filtered list
                // stays empty and the adapter receives no question documents.
                quizCollectionCardAdapter =
                    QuizViewPagerAdapter(
                        supportFragmentManager,
                        mQuizTitle,
                        mQuizIntro,
                        mImageCrop,
                        quizDocFiltredList,
                        isQuizExpired
                    )
            } else {
                quizCollectionCardAdapter =
                    QuizViewPagerAdapter(
                        supportFragmentManager,
                        mQuizTitle,
                        mQuizIntro,
                        mImageCrop,
                        mQuizList,
                        isQuizExpired
                    )
            }
            // Cross-fade between pages, applied only once the pager is past page 1 and
            // accessibility is off. In all other cases the pages are reset to no offset and full
            // opacity.
            mQuizLayoutBinding.quizViewPager.setPageTransformer(false, object : ViewPager.PageTransformer {
                override fun transformPage(page: View, position: Float) {
                    if ((mQuizLayoutBinding.quizViewPager.currentItem > 1) && !CommonUtils.isAccessibilityEnabled(this@QuizCollectionActivity)) {
                        when {
                            position <= -1f || position >= 1f -> {
                                page.translationX = page.width * position
                                page.alpha = 0f
                            }
                            position == 0f -> {
                                page.translationX = page.width * position
                                page.alpha = 1f
                            }
                            else -> {
                                // The pager already shifts a page by position times its width, so
                                // the opposite translation keeps it in place while it fades. For
                                // example, at position -0.4 the translation is 0.4 widths and the
                                // alpha is 0.6.
                                page.translationX = page.width * -position
                                page.alpha = 1 - Math.abs(position)
                            }
                        }
                    } else {
                        page.translationX = 0f
                        page.alpha = 1f
                    }
                }
            })
            mQuizLayoutBinding.quizViewPager.adapter = quizCollectionCardAdapter
            // Keeps one page on each side of the current one alive.
            mQuizLayoutBinding.quizViewPager.setOffscreenPageLimit(1)
            // A fresh collection, with status 0, stays on page 0. An expired status-1 collection
            // also opens on page 0, and every other saved status opens on page 1.
            if (quizStatus != 0) {
                if (isQuizExpired && quizStatus == 1) {
                    mQuizLayoutBinding.quizViewPager.setCurrentItem(0, true)
                } else {
                    mQuizLayoutBinding.quizViewPager.setCurrentItem(1, true)
                }
            }
            // Runs after the adapter field is set, so getExitAnalytics can compare the page with
            // the adapter's count.
            pageViewAnalytics()
        } else {
            mQuizLayoutBinding.errorBlankPage.rlErrorParent?.visibility = View.VISIBLE
        }
    }

    /**
     * Close goes through onBackPressed, so it gets the same fullscreen, result-page and
     * exit-analytics handling as the system back key.
     */
    override fun onClick(caller: View?) {
        when (caller?.id) {
            R.id.imageView_closeButton -> {
                sendCloseButtonAnalytics()
                onBackPressed()
            }
            R.id.errorRetryBtn -> {
                observeViewModel(mQuizIntro, mQuizTitle)
            }
        }
    }

    /**
     * The first back press while the player is fullscreen and picture-in-picture is unavailable
     * only leaves fullscreen, and the activity stays open.
     */
    override fun onBackPressed() {

        if (!PIPUtils.isPIPAvailable() && BrightcovePlayerManager.getInstance().isInFullScreen) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            return
        }

        // A ResultFragment can veto closing. Exit analytics are sent only when questions were
        // loaded, and the slide-out transition is set after finishing.
        if (shouldActivityClose()) {
            super.onBackPressed()
            ManuUtils.removeToolTip(this)
            if (mQuizList.size > 0) {
                sendExitAnalytics()
            }
            overridePendingTransition(R.anim.no_animation, R.anim.pull_out_from_right_to_left)
        }
    }

    /**
     * Only the first ResultFragment found is asked, and its onBackPressed result decides. With no
     * such fragment, closing is allowed.
     */
    fun shouldActivityClose(): Boolean {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ResultFragment) {
                return fragment.onBackPressed()
            }
        }
        return true
    }

    /**
     * Removes the saved snapshot after sending, so the stored exit data no longer remains once the
     * exit has been tracked.
     */
    fun sendExitAnalytics() {
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                AnalyticsEvent.EventType.EVENT_QUIZ_EXIT.toString(),
                getExitAnalytics()
            )
        }
        Preferences.getInstance(this).remove("quiz_exit_analytics")
    }

    /**
     * Builds the exit payload from the common fields plus counts derived from the current page.
     */
    fun getExitAnalytics(): HashMap<String, String> {
        var mapData: HashMap<String, String> = HashMap()
        mapData.putAll(getCommonAnalyticsData())
        mapData.put("content_type", Constant.CardType.QUIZ_COLLECTION.toString())

        val position = mQuizLayoutBinding.quizViewPager.currentItem
        mapData.put("card_name", mQuizTitle.toString())

        // On the adapter's last page the count is the list size plus one, for example 11 for 10
        // questions. Otherwise it is progress plus page, for example 3 + 2 = 5.
        val mQuestionsViewed: Int = if (::quizCollectionCardAdapter.isInitialized && position == quizCollectionCardAdapter.count - 1) {
            mQuizList.size + 1
        } else {
            quizProgress + position
        }
        mapData.put("content_items_viewed", mQuestionsViewed.toString())
        // The total is also the list size plus one, so 10 questions report 11 items.
        mapData.put("content_items", (mQuizList.size + 1).toString())
        mapData.put("content_exit", mQuestionsViewed.toString())

        return mapData
    }

    fun sendCloseButtonAnalytics() {
        var mapData: HashMap<String, String> = HashMap()
        mapData.putAll(getCommonAnalyticsData())
        mapData.put("button_name", "Close")
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), mapData)
        }
    }

    /**
     * Serialises the current exit payload to JSON with Gson and overwrites the previous snapshot
     * under the same key.
     */
    fun saveExitAnalyticsInPref() {
        var json: String = Gson().toJson(getExitAnalytics())
        Preferences.getInstance(this).saveToPrefs("quiz_exit_analytics", json)
    }

    override fun onPullStart() {
    }

    override fun onPull(progress: Float) {
    }

    override fun onPullCancel() {
    }

    /**
     * Completing the pull-back gesture closes through the normal back path.
     */
    override fun onPullComplete() {
        this@QuizCollectionActivity.onBackPressed()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Called often while a page moves. Past page 0, or when the highlights-story flag is set, it
     * locks swiping and refreshes the counter and progress bar.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (position > 0 || (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) ) {
            // With the flag set, a progress of 0 is raised to 1, so the counter and bar start from
            // one instead of zero.
            if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED && quizProgress == 0){
                quizProgress =1;
            }
            mQuizLayoutBinding.quizViewPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE)
            // Example: progress 3, page 2 and 10 questions give 5, which is at most 10, so the
            // bar, the counter and the bottom padding are shown unless the status is 2.
            if ((quizProgress + position) <= mQuizList.size && quizStatus != 2) {
                mQuizLayoutBinding.quizBottomProgress.visibility = View.VISIBLE
                mQuizLayoutBinding.textViewDisplayitem.visibility = View.VISIBLE
                mQuizLayoutBinding.quizViewPager.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen._30sdp)
                )
            } else {
                mQuizLayoutBinding.quizBottomProgress.visibility = View.GONE
                mQuizLayoutBinding.textViewDisplayitem.visibility = View.GONE
                mQuizLayoutBinding.quizViewPager.setPadding(0, 0, 0, 0)
            }

            // Both the visible text and the accessibility text use progress plus page over the
            // list size.
            mQuizLayoutBinding.textViewDisplayitem.text = resources.getString(
                R.string.quiz_count,
                quizProgress + position,
                mQuizList.size
            )
            mQuizLayoutBinding.textViewDisplayitem.contentDescription = (resources?.getString(
                R.string.of_text,
                quizProgress + position,
                mQuizList.size
            ))

            // The progress view is reinitialised whenever page 1 is reported and the status is not
            // 2.
            if ((position == 1) && (quizStatus != 2)) {
                mQuizLayoutBinding.quizBottomProgress.init();
            }

            // Passes the same numerator and list size as the counter, for example 5 and 10.
            setBottomProgressBar((position + quizProgress), mQuizList.size)
        }
        // For expired collections swiping is locked on every call, page 0 included.
        if (isQuizExpired)
            mQuizLayoutBinding.quizViewPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.NONE)
        // Saved on each scroll callback so the stored exit snapshot follows the current page.
        saveExitAnalyticsInPref()
    }

    /**
     * Leaving page 0 removes any tooltip. The current page's QuizDoc is read from its fragment's
     * "quiz_doc" argument, and for video priority 1 or 2 the player manager is pointed at this
     * activity.
     */
    override fun onPageSelected(position: Int) {

        if (position > 0) ManuUtils.removeToolTip(this)

        var quizDoc =
            quizCollectionCardAdapter.getItem(mQuizLayoutBinding.quizViewPager.currentItem)?.arguments?.getParcelable<QuizDoc>(
                "quiz_doc"
            )
        if (QuizUtils.getQuizVideoPriority(quizDoc) == 2 || QuizUtils.getQuizVideoPriority(
                quizDoc
            ) == 1
        ) {
            BrightcovePlayerManager.getInstance().setActivity(this)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Packs the current and total counts into a two-value array, which falls back to 50 and 50 if
     * the assignment fails, and hands it to the bottom progress view together with the colours.
     */
    private fun setBottomProgressBar(currentpercentage: Int, totalpercentage: Int) {

        val quizProgress = floatArrayOf(50f, 50f)
        try {
            quizProgress[0] = currentpercentage.toFloat()
            quizProgress[1] = totalpercentage.toFloat()
        } catch (e: Exception) {
            CommonUtils.catchException(
                " ",
                "setGraph value both Exception" + e.message
            )
        }
        mQuizLayoutBinding.quizBottomProgress.setData(
            9,
            quizProgress,
            color
        )
    }

    fun getAnswerList(): java.util.ArrayList<QuizQuestionsResponse.QuestionAnswerObject>? {
        return mQuizViewModel.questionAnswerList
    }

    /**
     * Height of the top header frame, which is 0 until the layout has been measured.
     */
    fun quizContainer(): Int {
        return mQuizLayoutBinding.framelayoutCountTopHeader.height
    }

    /**
     * Clearing the callback stops the pull-back gesture from closing the activity, and passing
     * true restores it.
     */
    fun enablePullBackLayout(enable: Boolean) {
        if (enable)
            mQuizLayoutBinding.pullQuizLayout.setCallback(this)
        else {
            mQuizLayoutBinding.pullQuizLayout.setCallback(null)
        }
    }

    /**
     * Example: an offset of 0.25 gives alpha 0.75 and hides the button from accessibility. Only an
     * offset of exactly 0 makes it accessible again.
     */
    fun setCloseButtonAlpha(slideoffset: Float) {
        mQuizLayoutBinding.imageViewClose.setAlpha(1 - slideoffset)
        if (slideoffset == 0f)
            mQuizLayoutBinding.imageViewClose.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        else
            mQuizLayoutBinding.imageViewClose.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Fields shared by every analytics event. Callers that need another content type overwrite
     * "content_type" after copying this map.
     */
    fun getCommonAnalyticsData() : HashMap<String, String> {
        val mapData: HashMap<String, String> = HashMap()
        var quizCollectionID = mQuizCollectionItemId
        var contentType = Constant.CardType.QUIZ_QUESTION.toString()

        // Each optional extra falls back to "NA" when it is missing or empty.
        var updatedDate = if(!TextUtils.isEmpty(intent?.getStringExtra("updatedDate"))) intent?.getStringExtra("updatedDate")!! else "NA"
        var authorName= if(!TextUtils.isEmpty(intent?.getStringExtra("authorName"))) intent?.getStringExtra("authorName")!! else "NA"
        var destinationURL = if(!TextUtils.isEmpty(intent?.getStringExtra("quiz_destination_url_key"))) intent?.getStringExtra("quiz_destination_url_key")!! else "NA"

        // item_id is omitted when there is no collection id, while page_name receives the text
        // "null" when the title is null.
        if (quizCollectionID != null) {
            mapData.put("item_id", quizCollectionID.toString())
        }
        mapData.put("content_type", contentType)
        mapData.put("created_datetime", updatedDate)
        mapData.put("author", authorName)
        mapData.put("destination_URL", destinationURL)
        mapData.put("page_name", mQuizTitle.toString())
        // The "tag" extra is optional (only tagged cards send it); without it no tag entries are added.
        mapData.putAll(Utils.getCompleteTagList(analyticsTag ?: ArrayList(), mapData))
        return mapData
    }


    /**
     * Only the first sponsor is used. The view is hidden when the list is empty, the first entry
     * is null, or the icon cannot be set.
     */
    fun setSponsorLogo(view: ImageView) {
        if (sponsorDetailInfosList.size > 0) {

            if (sponsorDetailInfosList[0] != null) {

                view.visibility = View.VISIBLE
                val ctaUrl: String? = sponsorDetailInfosList[0].ctaurl
                val partnerName = sponsorDetailInfosList[0].partnerName
                if (CommonUtils.setSponsorIcon(this, sponsorDetailInfosList[0], view,false,true)){
                    // A click handler is attached only when the CTA URL is present, non-empty and
                    // not the literal text "null".
                    if (ctaUrl != null && !ctaUrl.equals("null", ignoreCase = true) && !TextUtils.isEmpty(
                            ctaUrl
                        )
                    ) {
                        // A click first tracks the sponsor click with the common data and then
                        // opens the CTA URL with the partner name.
                        view.setOnClickListener {
                            val dataMap: HashMap<String?, String?> = HashMap()
                            dataMap.putAll(getCommonAnalyticsData())
                            dataMap["content_type"] = Constant.CardType.QUIZ_COLLECTION.toString()
                            AnalyticsTag.setsponsorClickTracking(sponsorDetailInfosList[0],
                                dataMap as HashMap<String, String>?)

                            CommonUtils.extractURLFromHTML(
                                this, ctaUrl,
                                partnerName
                            )
                        }
                    }
                }else{
                    // Returning here skips the impression tracking below, so impressions are
                    // recorded only for icons that were set.
                    view.visibility = View.GONE
                    return
                }

                // The impression is tracked on every call in which the icon is set.
                val dataMap: HashMap<String, String> = HashMap()
                dataMap.putAll(getCommonAnalyticsData())
                dataMap["impression_data"] = Constant.CardType.QUIZ_COLLECTION.toString()
                dataMap["content_type"] = Constant.CardType.QUIZ_COLLECTION.toString()
                AnalyticsTag.setsponsorImpressionTracking(dataMap,sponsorDetailInfosList[0])


            } else {
                view.visibility = View.GONE
            }
        }else{
            view.visibility = View.GONE
        }
    }



    /**
     * Does nothing until the adapter exists, because the current page's QuizDoc is looked up
     * through it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (::quizCollectionCardAdapter.isInitialized) {
            val lo: Int = newConfig.orientation
            val quizDoc = quizCollectionCardAdapter.getItem(
                mQuizLayoutBinding.quizViewPager.currentItem
            )?.arguments?.getParcelable<QuizDoc>("quiz_doc")
            // The player follows the new orientation only when device auto-rotate is on and the
            // current question's video priority is 1.
            if (CommonUtils.isDeviceAutoRotateEnable(this@QuizCollectionActivity) == true) {
                if (QuizUtils.getQuizVideoPriority(quizDoc) == 1) {
                    getCurrentOrientationChanges(lo)
                }
            }
            if (mQuizLayoutBinding.quizBottomProgress != null)
                mQuizLayoutBinding.quizBottomProgress.init();

            // Assigning the flag replaces any other system UI visibility flags with fullscreen
            // only.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Notifies the pager's adapter so the pager rebuilds its pages.
     */
    fun refreshQuizActivity() {
        if (quizCollectionCardAdapter != null && mQuizLayoutBinding.quizViewPager != null && mQuizLayoutBinding.quizViewPager.adapter != null) {
            val adapter = mQuizLayoutBinding.quizViewPager.adapter
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Portrait leaves player fullscreen. Landscape enters it on phones only, because the tablet
     * branch is empty. Exceptions from the player are swallowed in both cases.
     */
    private fun getCurrentOrientationChanges(lo: Int) {
        when (lo) {
            Configuration.ORIENTATION_PORTRAIT -> {
                try {
                    BrightcovePlayerManager.getInstance().setFullscreen(false)
                } catch (e: Exception) {
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> try {
                val isTablet =
                    resources.getBoolean(R.bool.isTablet)
                // Only phones switch the player to fullscreen in landscape
                if (isTablet) {
                } else {
                    BrightcovePlayerManager.getInstance().setFullscreen(true)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Lets the current question page take its video back into the foreground after
     * picture-in-picture is dismissed.
     */
    override fun onPIPDismiss() {

        if (::quizCollectionCardAdapter.isInitialized) {
            if (quizCollectionCardAdapter.count > 0) {
                // Looks up the current page by the "android:switcher:<pager id>:<position>" tag
                // that FragmentPagerAdapter gives its fragments. Any fragment that is not a
                // QuestionFragment is ignored.
                val fragment: QuestionFragment? = supportFragmentManager.findFragmentByTag("android:switcher:" + mQuizLayoutBinding.quizViewPager.id + ":" + mQuizLayoutBinding.quizViewPager.currentItem) as? QuestionFragment
                if (fragment != null) fragment.handleForegroundvideo()
            }
        }
    }
}
