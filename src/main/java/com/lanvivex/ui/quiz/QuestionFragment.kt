/*
 * Shows one quiz question (an optional hero image or video, an optional background image or video,
 * and a grid or list of answer options) and records the answer in the local database.
 * onActivityCreated reads the QuizDoc argument, builds the options list and fills the shared Doc
 * that later player calls use. setMenuVisibility acts as the show/hide signal: 1.5 s after the
 * fragment becomes visible it attaches a player view, starts playback and fades the content in.
 * onOptionClick collects selections; once QuizUtils says the question is finished, it saves
 * results on a background coroutine, fades the content out and asks the activity-scoped
 * QuizViewModel to move on. Player callbacks keep the spinner, mute state and play/pause icon in
 * step, and getVideoType's cached value (1 for hero, 2 for background) picks the branch
 * throughout.
 */
package com.lanvivex.ui.quiz

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.adapters.QuizOptionAdapter
import com.lanvivex.application.Init
import com.lanvivex.customviews.QuizImageOptionItemDecoration
import com.lanvivex.customviews.QuizTextOptionItemDecoration
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.QuestionsCollection
import com.lanvivex.database.entities.QuizCollection
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.Quiz.QuestionOption
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.QuizQuestionScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as the option-click listener for QuizOptionAdapter, as the player listener passed to
 * BrightcovePlayerManager.init and as a media click listener. It must be hosted by
 * QuizCollectionActivity, because many methods cast activity or context to that type and would
 * throw ClassCastException otherwise.
 */
class QuestionFragment : Fragment(), OnQuestionOptionsClickListener, MultiMediaPlayListener,
    BrightcoveMediaClickListener {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: QuizQuestionScreenBinding
    /**
     * Obtained with the activity as owner, so its pause flag and next-question navigation are
     * shared with every fragment that asks the activity's provider for QuizViewModel.
     */
    var mQuizViewModel: QuizViewModel? =null
    /**
     * Created lazily in didPlay and used only there, so the pending control-bar runnable can be
     * cancelled on the next didPlay.
     */
    var handler: Handler?=null
    /**
     * Counts automatic replays started from errorOccured; the count is capped at two and is not
     * reset in this class.
     */
    private var retryCount = 0
    lateinit var quizOptionAdapter: QuizOptionAdapter
    /**
     * Options chosen so far for this question; onOptionClick appends to it, and QuizUtils checks
     * it to decide when the question is finished.
     */
    var selectedOptions: ArrayList<QuestionOption> = ArrayList()
    /**
     * True when the question has a hero image or hero video. It decides whether setMenuVisibility
     * shows the foreground container and whether startAnimation fades it, and it is passed to the
     * item decorations.
     */
    var foregroundImageVideoContainerVisibility =false
    /**
     * Set by setBackgroundImage when a background video or image exists. Only when this is true
     * does startAnimation fade the background in and shift the later fades by 600 ms.
     */
    var bgImageVideoContainerVisibility =false
    /**
     * Single playback descriptor handed to the player. onActivityCreated fills it for the hero
     * video, setBackgroundImage may overwrite it for the background video, and its state.isPaused
     * flag follows play, pause and visibility changes.
     */
    var doc:Doc=Doc()
    /**
     * Question data read from the quiz_doc argument; it stays null when no arguments are set.
     */
    internal var quizDoc: QuizDoc?=null
    private var QUIZ_VIDEO_TYPE=-1
    /**
     * Player view currently inserted into one of the containers; addVelmenixPlayerSkinLayout
     * replaces it, and onMediaPlay hands it to the player manager.
     */
    internal var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? =null

    companion object {
        @JvmStatic
        fun newInstance() =
            QuestionFragment()
    }

    /**
     * Watches the system auto-rotate setting; it is registered in onActivityCreated and removed in
     * onDestroy. Handler() binds the callbacks to the looper of the thread that constructs the
     * fragment.
     */
    private val rotationObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            // Auto-rotate on: the player's orientation sensor drives rotation and any lock on the
            // activity is released.
            if (CommonUtils.isDeviceAutoRotateEnable((activity as QuizCollectionActivity))){
                BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
                CommonUtils.unlockOrientation(activity as QuizCollectionActivity)
            }else{
                // Auto-rotate off: tablets leave player full screen and freeze their current
                // orientation, so a tablet held in landscape stays landscape, while phones are
                // forced back to portrait.
                BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (BrightcovePlayerManager.getInstance().isInFullScreen) {
                        BrightcovePlayerManager.getInstance().setFullscreen(false)
                    }
                    if(resources.configuration.orientation==Configuration.ORIENTATION_PORTRAIT){
                        CurrentContext.getInstance()?.currentActivity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }else{
                        CurrentContext.getInstance()?.currentActivity?.requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    }else{
                    CurrentContext.getInstance()?.currentActivity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    override fun onCreateView(    inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
        mBinding = QuizQuestionScreenBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments is reached only after the null check, so a fragment created by
        // newInstance without arguments gets a null quizDoc instead of an exception.
        quizDoc = if(arguments!=null)requireArguments().getParcelable<QuizDoc>("quiz_doc")else null
        // First value of the hero flag, computed before the item decorations below receive it; the
        // hero video and image blocks further down set it to true again.
        foregroundImageVideoContainerVisibility= (quizDoc?.quizVideoImageDetails?.heroImage?.galleryImage?.imageCropUrl!=null || !TextUtils.isEmpty(quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId))
        val showImageBlock= QuizUtils.isImageOption(quizDoc)
        // Image options get a two-column grid in which every cell spans one column, so two options
        // share each row; text options get a single-column list.
        if (showImageBlock){
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
            mBinding.recyclerQuizOption.layoutManager = gridLayoutManager
            mBinding.recyclerQuizOption.addItemDecoration(QuizImageOptionItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_16),foregroundImageVideoContainerVisibility))
        }else{
            val linearLayoutManager = LinearLayoutManager(context)
            mBinding.recyclerQuizOption.layoutManager = linearLayoutManager
            mBinding.recyclerQuizOption.addItemDecoration(QuizTextOptionItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_16),foregroundImageVideoContainerVisibility))
        }

        val params: FrameLayout.LayoutParams = mBinding.quizScreenContainer.layoutParams as FrameLayout.LayoutParams
        // Only the top margin changes, taking the value from the activity's quizContainer(); the
        // other three margins are kept.
        params.setMargins(params.leftMargin,(activity as QuizCollectionActivity).quizContainer(),params.rightMargin, params.bottomMargin)
        mBinding.quizScreenContainer.layoutParams = params
        // Must be assigned before setBackgroundImage runs below, because that method reads
        // quizItemId from it for a background video.
        mQuizViewModel = activity?.let {
            ViewModelProviders.of(
                it).get(QuizViewModel::class.java) }
        // context!! throws if the fragment is detached; the adapter reports clicks back through
        // onOptionClick.
        quizOptionAdapter = QuizOptionAdapter(context!!, quizDoc, showImageBlock, this@QuestionFragment)
        mBinding.recyclerQuizOption.adapter = quizOptionAdapter

        val cardRatio: CardRatio = CardRatio.getInstance(context)
        // Sizes the hero container. This must happen before the hero image block reads the
        // container's layoutParams width and height to build the image URL.
        cardRatio.setQuizForegroundVideoImageHeight(mBinding.quizForegroundImageVideoContainer)

        // While picture-in-picture is active, the player manager keeps its current activity.
        if (!PictureInPictureManager.getInstance().isInPictureInPictureMode) {
            BrightcovePlayerManager.getInstance().setActivity(activity as QuizCollectionActivity)
        }

        (activity as QuizCollectionActivity).contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver)

        // Hero video: fills the shared doc with the question id and hero media id and requests
        // autoplay. The question image is hidden unless the hero image block below shows it again.
        if (!TextUtils.isEmpty(quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId)) {
            mBinding.imageQuestionForground?.visibility = View.GONE
            foregroundImageVideoContainerVisibility = true
            doc.itemId = quizDoc?.questionItemId
            doc.playedHeadtime = 0
            doc.contentTypeText = "177"
            doc.playerEmbedcode = quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId
            doc.updatedDate = System.currentTimeMillis().toString()
            doc.state?.startAutoPlaying = true
            if (!TextUtils.isEmpty(quizDoc?.altTextHeroVideo)) {
                // The accessibility text combines a format string with the alt text; when there is
                // no alt text, the container is hidden from accessibility services.
                mBinding.quizForegroundImageVideoContainer.contentDescription = String.format(resources.getString(R.string.accessiblity_quiz_question_video_des), quizDoc?.altTextHeroVideo)
                mBinding.quizForegroundImageVideoContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                mBinding.quizForegroundImageVideoContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }

        // Hero image: when a question has both a hero video and a hero image, this block runs
        // second, so the image becomes visible again and its description replaces the video's.
        if(quizDoc?.quizVideoImageDetails?.heroImage?.galleryImage?.imageCropUrl!=null){
            mBinding.imageQuestionForground?.visibility = View.VISIBLE
            foregroundImageVideoContainerVisibility=true
            // The crop URL is adjusted to the container size that CardRatio set above.
            val imageContainerUrl: String? =cardRatio.getAbsoluteImageRatioQuiz(quizDoc?.quizVideoImageDetails?.heroImage?.galleryImage?.imageCropUrl,mBinding.quizForegroundImageVideoContainer.layoutParams.width,mBinding.quizForegroundImageVideoContainer.layoutParams.height)
            GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(context, imageContainerUrl, mBinding.imageQuestionForground, R.drawable.ic_video_thumb)
            if (!TextUtils.isEmpty(quizDoc?.altTextHeroImage)) {
                mBinding.quizForegroundImageVideoContainer.contentDescription =
                    quizDoc?.altTextHeroImage + " " + resources.getString(R.string.accessiblity_quiz_question_image_Des)
                mBinding.quizForegroundImageVideoContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                mBinding.quizForegroundImageVideoContainer.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }else{
            // With no hero image, the content is centred in the screen container.
            mBinding.quizScreenContainer.gravity = Gravity.CENTER
            mBinding.imageQuestionForground?.visibility = View.GONE
        }

        // All three content areas start hidden; setMenuVisibility shows them and fades them in 1.5
        // s after the fragment becomes visible.
        setBackgroundImage()
        mBinding.recyclerQuizOption?.visibility = View.GONE
        mBinding.quizForegroundImageVideoContainer?.visibility = View.GONE
        mBinding.quizBackgroundImageVideoContainer?.visibility = View.GONE
         // Both the play/pause icon and the gradient overlay toggle the background video.
         mBinding.imagePlayPause.setOnClickListener{handleBackroundVideoPlayPause()}
         mBinding.gradientView.setOnClickListener {
             handleBackroundVideoPlayPause()
         }
         // The play icon starts the hero video on demand.
         mBinding.imageViewPlay?.setOnClickListener {
            handleForegroundvideo()
         }
    }

    /**
     * Starts the hero video from a tap. While a live or modal video is casting, it only shows
     * StopCastingDialogFragment. Otherwise it closes picture-in-picture and, 300 ms later, hides
     * the play icon and image, inserts a fresh player view, starts playback and hands orientation
     * to the sensor.
     */
    fun handleForegroundvideo(){
        if(LiveVideoFragment.isLiveVideoCasting || VideoModalActivity.isVideoCastingInProgress){
            val stopCastingDialogFragment = StopCastingDialogFragment(this)
            stopCastingDialogFragment.show((activity as QuizCollectionActivity).fragmentManager , "StopCastingDialogFragment")
        }else {

            if (PIPUtils.isPIPAvailable()) {
                PIPUtils.closePIPmodeIfAvailable()
            }
            Handler().postDelayed({
                mBinding.imageViewPlay?.visibility = View.GONE
                mBinding.imageQuestionForground?.visibility = View.GONE
                addVelmenixPlayerSkinLayout()
                startMediaPlay()
                BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
                CommonUtils.handleVideoOrientation(activity as QuizCollectionActivity)
            }, 300)
        }
    }
    /**
     * Shows the spinner, sets playback up through startMediaPlay and then issues play 500 ms
     * later.
     */
    fun playVideo(){
        mBinding.imageViewPlay?.visibility = View.GONE
        mBinding.imageQuestionForground?.visibility = View.GONE
        mBinding.quizProgressbarLoading?.visibility = View.VISIBLE
        startMediaPlay()
        Handler().postDelayed({BrightcovePlayerManager.getInstance().play()}, 500)
    }
    // QuizOption Adapter Callback
    // we will open next question or update UI after last question according to status of selected options
    override fun onOptionClick(questionOptions: QuestionOption?, position: Int) {
        // ignore an option that was already selected
        for (item in selectedOptions) {
            // Matching uses QuestionOption equality, so tapping an already chosen option leaves
            // the list and the quiz state unchanged.
            if (item == questionOptions) {
                return
            }
        }
        // A null option is not stored, but the finished check below still runs.
        if(questionOptions!=null)selectedOptions.add(questionOptions)
        //get options data from current quesion
        val questionOptionList = quizDoc?.questionOptionList ?: return
        // When QuizUtils reports the question finished, further option taps are disabled on the
        // activity; setMenuVisibility turns them back on when a question becomes visible.
        if (QuizUtils.moveToNextQuestion(questionOptionList, selectedOptions)) {
            (context as QuizCollectionActivity).isQuestionOptionClickable = false
            // store  current question & options  in database if it's not already in database
            GlobalScope.launch(Dispatchers.Default) {
                // first check thus question with selected option already available in database ?
                val questionAlreadyPresent =  quizDoc?.questionItemId?.let { qid ->
                    AppDatabase.getInstance((activity as QuizCollectionActivity)).QuestionsCollectionDao().findByQueIdAndQuizId( qid,(activity as QuizCollectionActivity).mQuizViewModel.quizItemId!!)
                }
               // Only the first answer to a question is scored: if a row for this question and
               // quiz already exists, neither the question row nor the quiz totals change.
               if(questionAlreadyPresent==null){
                //if quiz was not present in database everything will happen here
                val optionsSelectionResult = if(QuizUtils.isCorrectOptionsSelected(selectedOptions))1 else 0
                // check if the quesiton was last questuion
                val isLastQues = if ((activity as QuizCollectionActivity).mQuizViewModel.quizDocs?.last()?.questionItemId.equals(quizDoc?.questionItemId, false)) 2 else 1
                // isLastQues above is 2 when this question's id matches the last entry of the view
                // model's quizDocs and 1 otherwise. In a three-question quiz, answering the third
                // question stores status 2.
                val quizId=(activity as QuizCollectionActivity).mQuizViewModel.quizItemId
                // build current question data only if quiz id and question id are available
               val queDoc = if(quizId!=null && quizDoc!=null && quizDoc!!.questionItemId!=null)QuestionsCollection( quizDoc!!.questionItemId!!, quizId,optionsSelectionResult) else null
               // update current question data in database
                if(queDoc!=null){
                    AppDatabase.getInstance((activity as QuizCollectionActivity)).QuestionsCollectionDao().insertQuestion(queDoc)
                }
                if ((activity as QuizCollectionActivity).mQuizViewModel.quizItemId!=null) {
                    // load quiz data
                    var quizDoc = AppDatabase.getInstance((activity as QuizCollectionActivity)).QuizCollectionDao().loadQuizById((activity as QuizCollectionActivity).mQuizViewModel.quizItemId!!)
                    // if quizDoc is not null file entry is present and fetch values and update the db
                    if (quizDoc != null) {
                        // This local quizDoc is the stored QuizCollection row and shadows the
                        // fragment's quizDoc field. Each scored question adds one to progress,
                        // sets status to the last-question value and adds one to score when
                        // correct; for example, progress 2 and score 1 plus a correct answer
                        // become progress 3 and score 2.
                        quizDoc!!.quizProgress +=1
                        quizDoc!!.quizStatus=isLastQues
                        // if currentQuestion is correct increase the quizScore
                        if (optionsSelectionResult==1) {
                            quizDoc!!.quizScore += 1
                        }
                        AppDatabase.getInstance((activity as QuizCollectionActivity)).QuizCollectionDao().updateQuiz(quizDoc!!)
                    }
                    // insert table if doc is null
                    else {
                        // add  new quizdoc
                        val quizDocument = QuizCollection((activity as QuizCollectionActivity).mQuizViewModel.quizItemId!!, 1, if(optionsSelectionResult==1) 1 else 0, isLastQues,"","")
                        // For the first answered question of a quiz, a new row starts with
                        // progress 1 and a score of 1 or 0.
                        AppDatabase.getInstance((activity as QuizCollectionActivity)).QuizCollectionDao().insertQuiz(quizDocument)
                    }
                }
                }
            }
            // The coroutine above is not awaited, so navigation goes ahead while the database
            // write may still be running. Navigation needs a question id; without one, the
            // fragment stays on this question.
            quizDoc?.questionItemId?.let { nextItemID ->
                val animation: Animation? = startAnimation(false)
                // With a fade-out running and accessibility off, navigation waits for the fade-out
                // (which starts after a 600 ms offset) to end. Otherwise navigation happens at
                // once, or after 250 ms when accessibility is on.
                if(animation!=null && !CommonUtils.isAccessibilityEnabled(activity)){
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(p0: Animation?) {
                            mBinding.recyclerQuizOption.isClickable =false
                        }
                        override fun onAnimationEnd(p0: Animation?) {
                          if (CommonUtils.isAccessibilityEnabled(context)) {
                              Handler().postDelayed({
                                  mQuizViewModel?.moveToNextQuestion(nextItemID)
                              }, 250)
                          } else {
                              mQuizViewModel?.moveToNextQuestion(nextItemID)
                          }
                          doc.state?.isPaused =true
                          suspendVideo()
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    })
                }else{
                    if (CommonUtils.isAccessibilityEnabled(context)) {
                        Handler().postDelayed({
                            mQuizViewModel?.moveToNextQuestion(nextItemID)
                        }, 250)
                    } else {
                        mQuizViewModel?.moveToNextQuestion(nextItemID)
                    }
                    suspendVideo()
                    doc.state?.isPaused =true
                }
            }
            // Analytics are sent only once a question is finished, not for every tap.
            sendAnalyticsData()
        }else{
            (context as QuizCollectionActivity).isQuestionOptionClickable = true
        }
    }


    override fun onResume() {
        super.onResume()
        // Resumes only when onPause paused a playing video and recorded this through
        // setPauseCalled(true). suspendVideo clears that flag, so a stopped video is not restarted
        // here.
        if (mQuizViewModel != null && mQuizViewModel!!.isPaused && (getVideoType() == 2 || getVideoType() == 1)) {
            BrightcovePlayerManager.getInstance().play()
            mQuizViewModel!!.setPauseCalled(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a video that is actually playing, so onResume will not start one that was
        // already paused.
        if (getVideoType() == 2 || getVideoType() == 1) {
            BrightcovePlayerManager.getInstance().isPlaying
            if (BrightcovePlayerManager.getInstance().isPlaying) {
                BrightcovePlayerManager.getInstance().pause()
                if (mQuizViewModel != null) {
                    mQuizViewModel!!.setPauseCalled(true)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When picture-in-picture is available, the video is left running; otherwise playback is
        // stopped and rewound.
        if(!PIPUtils.isPIPAvailable())suspendVideo()
        if (rotationObserver != null) {
            (activity as QuizCollectionActivity).contentResolver.unregisterContentObserver(
                rotationObserver
            )
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

    }


    /**
     * With show=true, the background fades in at once, and when it was animated, the foreground
     * and options start 600 ms later; without a background, both start at once. With show=false,
     * the foreground and options fade out after a 600 ms offset, and fillAfter keeps them faded.
     * The result is the last animation started (the options list when visible), or null when
     * nothing was visible, and onOptionClick hangs its navigation listener on it.
     */
    fun startAnimation(show: Boolean): Animation? {
        var animation:Animation? =null
        if (show) {
            var duration = 0L
            if (bgImageVideoContainerVisibility && mBinding.quizBackgroundImageVideoContainer != null && mBinding.quizBackgroundImageVideoContainer.visibility == View.VISIBLE) {
                animation = addAnimation(mBinding.quizBackgroundImageVideoContainer, R.anim.fade_in, duration)
                duration = 600
            }
            if (foregroundImageVideoContainerVisibility && mBinding.quizForegroundImageVideoContainer != null && mBinding.quizForegroundImageVideoContainer.visibility == View.VISIBLE) {
                animation = addAnimation(mBinding.quizForegroundImageVideoContainer, R.anim.fade_in, duration)
            }
            if (mBinding.recyclerQuizOption != null && mBinding.recyclerQuizOption.visibility == View.VISIBLE)
                animation = addAnimation(mBinding.recyclerQuizOption, R.anim.fade_in_up, duration)
        } else {
            if (mBinding.quizForegroundImageVideoContainer != null && mBinding.quizForegroundImageVideoContainer.visibility == View.VISIBLE) {
                animation = addAnimation(mBinding.quizForegroundImageVideoContainer, R.anim.fade_out, 600)
              animation?.fillAfter=true
            }
            if (mBinding.recyclerQuizOption != null && mBinding.recyclerQuizOption.visibility == View.VISIBLE) {
                animation = addAnimation(mBinding.recyclerQuizOption, R.anim.fade_out_down, 600)
                animation.fillAfter=true
            }
        }
        return animation
    }

    /**
     * startOffset delays the start; the returned animation lets callers set fillAfter or attach
     * listeners.
     */
    fun addAnimation(view: View, anim: Int, delay: Long): Animation {
        val animation: Animation = AnimationUtils.loadAnimation(context,anim)
        animation.startOffset =delay
        view.startAnimation(animation)
        return animation;
    }


    /**
     * Resets the flag first, so a call that finds neither a background video nor a background
     * image leaves it false.
     */
    fun setBackgroundImage() {
        bgImageVideoContainerVisibility = false
        // Background video: overwrites the shared doc with the quiz item id and background media
        // id, replacing the hero values from onActivityCreated, and hides the still image.
        if (getVideoType() == 2) {
            doc.itemId = mQuizViewModel?.quizItemId
            doc.playedHeadtime = 0
            doc.contentTypeText = "177"
            doc.playerEmbedcode = quizDoc?.quizVideoImageDetails?.bgVideo?.mediaId
            doc.updatedDate = System.currentTimeMillis().toString()
            doc.state!!.startAutoPlaying = true
            mBinding.imageViewBackground?.visibility = View.GONE
            bgImageVideoContainerVisibility = true
            // In accessibility mode, setMenuVisibility does not auto-start the background video,
            // so a play button is shown instead. Its traversal order is set 100 ms later so that
            // it comes before the loading spinner.
            if (CommonUtils.isAccessibilityEnabled(context)) {
                mBinding.imagePlayPause?.visibility = View.VISIBLE
                mBinding.imagePlayPause?.setBackgroundResource(R.drawable.ic_play)
                mBinding.imagePlayPause?.contentDescription = resources.getString(R.string.accessible_play_button)
                mBinding.imagePlayPause?.isFocusable = true
                Handler().postDelayed(
                    Runnable { mBinding.imagePlayPause?.accessibilityTraversalBefore = R.id.quizProgressbarLoading },
                    100
                )
            }
            QuizUtils.resizeBackgroundVideo(
                context,
                mBinding.quizBackgroundImageVideoContainer,
                quizDoc
            )
        } else {
            // Background image: loaded center-cropped at the full device width and height, with
            // the crop URL sized to match.
            if (quizDoc?.quizVideoImageDetails?.bgImage?.galleryImage?.imageCropUrl != null) {
                var screenWidth: Int = DeviceUtility.getDeviceWidth(activity)
                var screenHeight: Int = DeviceUtility.getDeviceHeight(activity)
                val imageContainerUrl = CardRatio.getInstance(context).getAbsoluteImageRatioQuiz(quizDoc?.quizVideoImageDetails?.bgImage?.galleryImage?.imageCropUrl, screenWidth, screenHeight)
                GlideUtilities.getInstance().loadCenterCropImageWithDynamicPlaceHolder(context, imageContainerUrl, mBinding.imageViewBackground, R.color.imagePlaceholderColor,screenWidth,screenHeight)
                bgImageVideoContainerVisibility = true
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads the background for the new screen dimensions.
        setBackgroundImage()
    }

    /**
     * Inserts a fresh player view, after removing the previous one, into the background container
     * for type 2 or the hero container for type 1. addView at index 1 places it after the
     * container's first child and needs the container to hold at least one child already.
     */
    private fun addVelmenixPlayerSkinLayout() {
        if (getVideoType() == 2) {
            if (brightcoveExoPlayerVideoView != null && mBinding.quizBackgroundImageVideoContainer != null && mBinding.quizBackgroundImageVideoContainer.childCount > 0) {
                mBinding.quizBackgroundImageVideoContainer.removeView(brightcoveExoPlayerVideoView)
                brightcoveExoPlayerVideoView = null
            }
            brightcoveExoPlayerVideoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            if (brightcoveExoPlayerVideoView != null && mBinding.quizBackgroundImageVideoContainer != null) {
                brightcoveExoPlayerVideoView?.clipToPadding = true
                brightcoveExoPlayerVideoView?.clear()
                mBinding.quizBackgroundImageVideoContainer?.addView(
                    brightcoveExoPlayerVideoView,
                    1
                )
                mBinding.quizBackgroundImageVideoContainer?.tag = 1
            }
        } else if (getVideoType() == 1) {
            if (brightcoveExoPlayerVideoView != null && mBinding.quizForegroundImageVideoContainer != null && mBinding.quizForegroundImageVideoContainer.childCount > 0) {
                mBinding.quizForegroundImageVideoContainer.removeView(brightcoveExoPlayerVideoView)
                brightcoveExoPlayerVideoView = null
            }
            brightcoveExoPlayerVideoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            if (brightcoveExoPlayerVideoView != null && mBinding.quizForegroundImageVideoContainer != null) {
                brightcoveExoPlayerVideoView?.clear()
                mBinding.quizForegroundImageVideoContainer?.addView(brightcoveExoPlayerVideoView, 1)
                mBinding.quizForegroundImageVideoContainer?.tag = 1
                brightcoveExoPlayerVideoView?.setBackgroundResource(R.drawable.ic_video_thumb)
                // The hero player view stays hidden, with the thumbnail as its background, until
                // onMediaPlay makes it visible.
                brightcoveExoPlayerVideoView?.visibility = View.GONE
            }
        }
    }

     /**
      * Does nothing offline or when the type is neither 1 nor 2; otherwise it passes the matching
      * container and media id to onMediaPlay.
      */
     fun startMediaPlay() {
        if (NetworkUtility.isNetworkAvailable(context)) {
            if (getVideoType() == 2) {
                onMediaPlay(
                    mBinding.quizBackgroundImageVideoContainer,
                    brightcoveExoPlayerVideoView,
                    doc,
                    this,
                    quizDoc?.quizVideoImageDetails?.bgVideo?.mediaId
                )
            } else if (getVideoType() == 1) {
                if (mBinding.quizForegroundImageVideoContainer != null) {
                    onMediaPlay(
                        mBinding.quizForegroundImageVideoContainer,
                        brightcoveExoPlayerVideoView,
                        doc,
                        this,
                        quizDoc?.quizVideoImageDetails?.heroVideo?.mediaId
                    )
                }
            }

        }
    }


    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {
    }

    /**
     * Serves as the signal that this question has become the visible one. On becoming visible, the
     * doc is marked unpaused, and 1.5 s later, if still attached, the fragment sets up video,
     * orientation, accessibility and clickability, then shows and fades in the content. On
     * becoming hidden, after the same delay, it hides the views from accessibility, marks the doc
     * paused and locks portrait.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(menuVisible) {
            doc.state?.isPaused = false
            Handler().postDelayed(java.lang.Runnable {
                if (activity == null) return@Runnable
                // With picture-in-picture available, a hero video does not autoplay: the play icon
                // and image are shown, and handleForegroundvideo starts playback on tap. A
                // background video is inserted and started unless accessibility is on.
                if(PIPUtils.isPIPAvailable()){
                   if(getVideoType()==1){
                        mBinding.imageViewPlay?.visibility = View.VISIBLE
                        mBinding.imageQuestionForground?.visibility = View.VISIBLE
                        mBinding.quizProgressbarLoading?.visibility = View.GONE
                    }else if(getVideoType()==2){
                        if(quizDoc?.quizVideoImageDetails?.bgVideo !=null){
                            PIPUtils.closePIPmodeIfAvailable()
                        }else{
                            mBinding.imageViewPlay?.visibility = View.GONE
                        }
                        addVelmenixPlayerSkinLayout()
                       if(getVideoType()==1 || (getVideoType() == 2 && !CommonUtils.isAccessibilityEnabled(context))) startMediaPlay()
                   }
                }else{
                    // Without picture-in-picture, the player view is inserted and the hero video
                    // starts right away, as does the background video when accessibility is off.
                    mBinding.imageViewPlay?.visibility = View.GONE
                    addVelmenixPlayerSkinLayout()
                    if(getVideoType()==1 || (getVideoType() == 2 && !CommonUtils.isAccessibilityEnabled(context))) startMediaPlay()
                }
                enableAccesibility()
                // Only a hero video may rotate with the sensor; all other question types stay in
                // portrait.
                if(getVideoType()==1) {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
                    CommonUtils.handleVideoOrientation(activity as QuizCollectionActivity)
                }
                else {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
                    if(activity!=null)CommonUtils.lockOrientationInPortrait(activity as QuizCollectionActivity)
                }
                Log.d("QUIZ TYPE","== ${getVideoType()}")
                // This will manage clickable of options (if in any scenario caseoptions remian not clickable)
                (context as QuizCollectionActivity).isQuestionOptionClickable = true
                if (foregroundImageVideoContainerVisibility) {
                    if(mBinding.quizForegroundImageVideoContainer!=null)mBinding.quizForegroundImageVideoContainer.visibility=View.VISIBLE
                } else {
                    if(mBinding.quizForegroundImageVideoContainer!=null)mBinding.quizForegroundImageVideoContainer.visibility=View.GONE
                }
                // Set BG image visibility after fetching data
                if(mBinding.quizBackgroundImageVideoContainer!=null)mBinding.quizBackgroundImageVideoContainer.visibility = View.VISIBLE
                if(mBinding.recyclerQuizOption!=null)mBinding.recyclerQuizOption.visibility=View.VISIBLE
                if(activity!=null){
                    // With accessibility on, the fade-in is skipped and the content simply
                    // appears.
                    if(!CommonUtils.isAccessibilityEnabled(activity))startAnimation(true)
                }
            }, 1500)
        }
        else{
             Handler().postDelayed({
                 blockViewFromAccessibility()
                 doc.state?.isPaused = true
                 BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
                 if(activity!=null)CommonUtils.lockOrientationInPortrait(activity as QuizCollectionActivity)
             }, 1500)
        }
    }


    private fun sendAnalyticsData() {
        val attributes: MutableMap<String, String> = HashMap()
        attributes.putAll((activity as QuizCollectionActivity).getCommonAnalyticsData())
        // Joins the activity's quiz title and this question's title with a colon, for example
        // "Quiz:Who scored?"; a null question title is concatenated as the text null.
        attributes["card_name"] = (activity as QuizCollectionActivity).mQuizTitle+":"+quizDoc?.questionTitle
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),attributes)
        }
    }

    /**
     * Background videos play muted with the pause icon shown; hero videos play with sound.
     */
    override fun startedPlaying() {
        doc.state?.isPaused = false
        BrightcovePlayerManager.getInstance().setUIControlVisibility(View.GONE)
        if(getVideoType() == 2) {
            BrightcovePlayerManager.getInstance().mutePlayer(true)
            mBinding.imagePlayPause?.visibility = View.VISIBLE
            mBinding.imagePlayPause?.setBackgroundResource(R.drawable.ic_pause)
        }else {
            BrightcovePlayerManager.getInstance().mutePlayer(false)
        }
    }

    override fun onFullScreen(enabled: Boolean) {

    }

    override fun onMediaComplete(i: Int) {
    }

    override fun pausedPlaying() {
        doc.state?.isPaused = true
        if (getVideoType() == 2) {
            mBinding.imagePlayPause?.setBackgroundResource(R.drawable.ic_play)
        }
    }

    /**
     * Loops the video by restarting from position 0.
     */
    override fun completedPlaying() {
        doc.state?.isPaused = false
        doc.playedHeadtime =0
        BrightcovePlayerManager.getInstance().play(0)
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    /**
     * For a hero video, the spinner is shown only if it is not already visible, so repeated
     * buffering events do not call showFullscreenProgressLoading again; the control bar is hidden
     * for every type.
     */
    override fun bufferingStarted() {
        if(getVideoType() == 1) {
            if (mBinding.quizProgressbarLoading == null || mBinding.quizProgressbarLoading?.visibility != View.VISIBLE) {
                mBinding.quizProgressbarLoading?.visibility = View.VISIBLE
                BrightcovePlayerManager.getInstance().showFullscreenProgressLoading()
            }
        }
        BrightcovePlayerManager.getInstance().hidePlayerControlBar()
    }

    override fun bufferingCompleted() {
        BrightcovePlayerManager.getInstance().hidePlayerControlBar()
        if (mBinding.quizProgressbarLoading?.visibility == View.VISIBLE) {
            mBinding.quizProgressbarLoading?.visibility = View.GONE
        }
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
    }

    override fun adStarted() {
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    override fun stoppedPlaying() {
    }

    override fun buffering() {
    }
    /**
     * Same spinner rule as bufferingStarted, applied when the player view is attached.
     */
    override fun didVideoAttached() {
        if(getVideoType() == 1) {
            if (mBinding.quizProgressbarLoading == null || mBinding.quizProgressbarLoading?.visibility != View.VISIBLE) {
                mBinding.quizProgressbarLoading?.visibility = View.VISIBLE
                BrightcovePlayerManager.getInstance().showFullscreenProgressLoading()
            }
        }
    }

    /**
     * A background video keeps its controls hidden. For a hero video, the spinner is hidden and
     * the controls reappear 500 ms later; earlier callbacks are removed first, so repeated didPlay
     * calls leave only one pending show.
     */
    override fun didPlay() {
       if(getVideoType() == 2) {
            BrightcovePlayerManager.getInstance().setUIControlVisibility(View.GONE)
        } else {
            if(mBinding.quizProgressbarLoading?.visibility==View.VISIBLE) mBinding.quizProgressbarLoading?.visibility=View.GONE
            BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
            if (handler == null) handler = Handler()
            handler!!.removeCallbacksAndMessages(null)
            handler!!.postDelayed({ BrightcovePlayerManager.getInstance().setUIControlVisibility(View.VISIBLE) },500)
        }
    }

    /**
     * Each error while online replays through startMediaPlay: with retryCount at 0 and then 1 a
     * retry happens, and the third and later errors are ignored.
     */
    override fun errorOccured(message: String?) {
        if (NetworkUtility.isNetworkAvailable(context) && retryCount < 2) {
            startMediaPlay()
            retryCount++
        }
    }

    override fun onMediaPlayCLicked(position: Int) {
    }

    /**
     * Needs doc, an attached activity and an embed code; otherwise nothing happens. While a live
     * or modal video is casting, a hero video shows the stop-casting dialog and restores the play
     * icon and image without initialising the player. A background video clears
     * StopCastingDialogFragment.isCastingExit and still initialises and shows its player view.
     */
    override fun onMediaPlay(videoViewParent: FrameLayout, brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?, data: Any?, multiMediaPlayListener: MultiMediaPlayListener, embedcode: String?) {
        val brightcovePlayerManager = BrightcovePlayerManager.getInstance()
        if (data != null && activity != null && embedcode != null) {
            if ((LiveVideoFragment.isLiveVideoCasting || VideoModalActivity.isVideoCastingInProgress) && activity!=null) {
                if ((activity as QuizCollectionActivity).fragmentManager!=null) {
                if (getVideoType() == 1) {
                    val stopCastingDialogFragment = StopCastingDialogFragment(this)
                    stopCastingDialogFragment.show((activity as QuizCollectionActivity).fragmentManager , "StopCastingDialogFragment")
                } else if (getVideoType() == 2) {
                    StopCastingDialogFragment.isCastingExit = false
                }
            }
            }
            if (!LiveVideoFragment.isLiveVideoCasting && !VideoModalActivity.isVideoCastingInProgress) {
                brightcoveExoPlayerVideoView?.let {
                    brightcovePlayerManager.init((activity as QuizCollectionActivity), videoViewParent, it,
                        doc,
                        multiMediaPlayListener, embedcode, false,
                        false, (activity as QuizCollectionActivity).mQuizTitle
                    )
                }
                if(brightcoveExoPlayerVideoView!=null) {
                    brightcoveExoPlayerVideoView.visibility = View.VISIBLE
                }
            }else{
                if (getVideoType() == 1)
                {
                    mBinding.imageViewPlay?.visibility = View.VISIBLE
                    mBinding.imageQuestionForground?.visibility = View.VISIBLE
                    mBinding.quizProgressbarLoading?.visibility = View.GONE
                }
                else{
                    brightcoveExoPlayerVideoView?.let {
                        brightcovePlayerManager.init(
                            (activity as QuizCollectionActivity), videoViewParent,
                            it, doc, multiMediaPlayListener, embedcode, false,
                            false, (activity as QuizCollectionActivity).mQuizTitle
                        )
                    }
                    if(brightcoveExoPlayerVideoView!=null) {
                        brightcoveExoPlayerVideoView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    private fun enableAccesibility() {
        if(mBinding.quizQuestionParent!=null) mBinding.quizQuestionParent?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * NO_HIDE_DESCENDANTS also removes every child view from accessibility while the question is
     * off screen.
     */
    private fun blockViewFromAccessibility() {
        if(mBinding.quizQuestionParent!=null) mBinding.quizQuestionParent?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /**
     * Acts only on questions whose video priority is 2. With accessibility on, the background
     * video is not autoplayed, so the first tap, or a tap while another video is attached to the
     * player, sets playback up first. The content description then names the action the next tap
     * will perform.
     */
    private fun handleBackroundVideoPlayPause() {
        if (QuizUtils.getQuizVideoPriority(quizDoc) == 2) {
            if (CommonUtils.isAccessibilityEnabled(context)) {
                if (!BrightcovePlayerManager.getInstance().isInitialised) {
                    startMediaPlay()
                } else {
                    if (!quizDoc?.quizVideoImageDetails?.bgVideo?.mediaId.equals(BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId, ignoreCase = false)) {
                        startMediaPlay()
                    }
                }
            }
            if(BrightcovePlayerManager.getInstance().isPlaying){
                BrightcovePlayerManager.getInstance().pause()
                mBinding.imagePlayPause?.contentDescription = resources.getString(R.string.accessible_play_button)
            }else if (!BrightcovePlayerManager.getInstance().isPlaying){
                BrightcovePlayerManager.getInstance().play()
                mBinding.imagePlayPause?.contentDescription = resources.getString(R.string.accessible_pause)
            }
        }
    }


    /**
     * The type is computed once and cached, with -1 meaning not yet computed. The first call
     * decides it: the result is the quiz video priority, whether or not another video is playing.
     */
    private fun getVideoType(): Int {
        if(BrightcovePlayerManager.getInstance().isPlaying && !PIPUtils.isPIPAvailable() && !VideoModalActivity.isVideoCastingInProgress){
            if (QUIZ_VIDEO_TYPE == -1) {
                QUIZ_VIDEO_TYPE = QuizUtils.getQuizVideoPriority(quizDoc)
            }
        }else{
            if (QUIZ_VIDEO_TYPE == -1) {
                QUIZ_VIDEO_TYPE = QuizUtils.getQuizVideoPriority(quizDoc)
            }
        }
        // Callers read 1 as the hero video and 2 as the background video; with any other value,
        // startMediaPlay, addVelmenixPlayerSkinLayout, onPause, onResume and suspendVideo leave
        // the player alone.
        return QUIZ_VIDEO_TYPE
    }

    /**
     * Pauses, stops and rewinds the player, and clears the view model's pause flag so onResume
     * will not restart it; orientation is then locked to portrait with the sensor off.
     */
    private fun suspendVideo() {
        // pause and reset video if bground/foreground
        if(getVideoType() == 2 || getVideoType() == 1) {
            BrightcovePlayerManager.getInstance().pause()
            BrightcovePlayerManager.getInstance().stop()
            BrightcovePlayerManager.getInstance().setDefaultHeadTime()
            if (mQuizViewModel != null) {
                mQuizViewModel!!.setPauseCalled(false)
            }
            CommonUtils.lockOrientationInPortrait((activity as QuizCollectionActivity))
            BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
        }
    }
}
