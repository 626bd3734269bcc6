/*
 * Shows a Brightcove player inside a picture-in-picture screen. It plays either a podcast video
 * doc passed in the arguments or the live stream that the view model reports. For a video doc,
 * setupDefaults starts playback at once. Otherwise onResume reaches loadLiveVideo, which polls the
 * view model. Each response goes to onHandleResponse, which starts a CountDownTimer to the
 * stream's end date and lets initializeVideoCard start playback inside the scheduled window. The
 * player callbacks toggle the progress bar, mute state and the flags in mDoc's state. When the
 * countdown reaches zero, liveVideoEnded finishes the LiveVideoPIPActivity. The view model keeps
 * the response, times and countdown across fragment instances.
 */
package com.lanvivex.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProviders;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.gson.Gson;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.model.livestream.LiveStreamResponse;
import com.lanvivex.model.livestream.LiveVideoResponse;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.viewmodels.LiveVideoFragViewModel;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentPipVideoBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class VideoPIPFragment extends BaseFragment<FragmentPipVideoBinding> implements MultiMediaPlayListener,
        BrightcoveMediaClickListener, View.OnClickListener {

    /**
     * Log tag for the debug messages written in loadLiveVideo and onHandleResponse.
     */
    public static final String TAG = "LiveVideoFragment";
    FrameLayout frameLayoutVelmenix;
    ProgressBar progressBar;
    /**
     * Set in onHandleResponse: for app language "zh" it holds the plain live stream response,
     * otherwise the EPG response. videoNullCheck and setLiveStreamResponeData read its first doc.
     */
    public LiveStreamResponse mliveStreamResponse;
    /**
     * Holds mDoc's embed code from the last pass of initializeVideoCard. It stays empty until
     * then, which turns off both embed-code comparisons in checkToReplaceCurrentVideo.
     */
    private String previousEmbedCode = "";
    /**
     * Holds the latest polled response. While it is null, loadLiveVideo asks for "LOAD_LIVE_VIDEO"
     * instead of "LIVE_VIDEO_POLLING", and onFailure resets orientation and the screen-on flag.
     */
    private LiveVideoResponse mLiveVideoResponse;
    /**
     * Counts down to the stream's end date. It is replaced whenever a response with an end date
     * arrives and is cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Static, so all instances share the last user start and stop times. Both are also copied into
     * the view model, which setupDefaults reads back.
     */
    private static Date mLiveStreamUserStartTime;
    private static Date mLiveStreamUserStopTime;
    private LiveVideoFragViewModel viewModel;
    private CompositeDisposable mSubscription;
    /**
     * The doc the player plays. It comes from the arguments, or from the first EPG doc once a live
     * stream starts. Most player callbacks dereference it directly.
     */
    private Doc mDoc;
    /**
     * Player view taken from BrightcovePlayerManager and added as child 0 of frameLayoutVelmenix.
     * It is null when no view is attached, and resumeLiveVideoOnFragmentVisible branches on that.
     */
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_pip_video;
    }

    @Override
    public FragmentPipVideoBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        return FragmentPipVideoBinding.inflate(layoutInflater,container,false);
    }

    @Override
    public void init() {
        // Creates the container for the polling subscription; loadLiveVideo throws it away and
        // builds a new one.
        mSubscription = new CompositeDisposable();
    }

    /**
     * Caches views from the binding. It must run before any method that touches
     * frameLayoutVelmenix or progressBar, so setupDefaults calls it first.
     */
    private void initializeViews() {
        frameLayoutVelmenix = mBinding.frameLayoutPip;
        progressBar = mBinding.progressbarLoading;
    }

    @Override
    public void setupEvents() {

    }

    /**
     * The "PODCAST_DOC" argument wins over "PODCAST_ONLY_DOC" and is converted to a Doc. A
     * "PODCAST_ONLY_DOC" argument is used as it is.
     */
    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        initializeViews();
        if(getArguments()!=null && getArguments().getParcelable("PODCAST_DOC")!=null) {
            PodcastDoc mPodcastDoc = getArguments().getParcelable("PODCAST_DOC");
            if (mPodcastDoc != null)
                mDoc = Utils.INSTANCE.convertPodCastDocToDoc(mPodcastDoc);

        }else if (getArguments() != null && getArguments().getParcelable("PODCAST_ONLY_DOC") != null) {
            mDoc = getArguments().getParcelable("PODCAST_ONLY_DOC");
        }
        viewModel = ViewModelProviders.of(this).get(LiveVideoFragViewModel.class);
        // A doc whose content type text equals VIDEO, ignoring case, gets a fresh player view and
        // starts playing at once without waiting for any live stream data.
        if(mDoc!=null && mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.VIDEO.toString())){
            if (mDoc != null) {
                addVelmenixPlayerSkinLayout();
                onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
            }
        }
        else {
            // videoNullCheck also needs mliveStreamResponse, which this class assigns only in
            // onHandleResponse. If the retained data is complete, only the user times are
            // restored; otherwise any other doc from the arguments is played.
            if (videoNullCheck(viewModel.getLiveVideoResponse())) {
                mLiveStreamUserStartTime = viewModel.getmLiveStreamUserStartDate();
                mLiveStreamUserStopTime = viewModel.getmLiveStreamStopDate();
            } else {
                if (mDoc != null) {
                    addVelmenixPlayerSkinLayout();
                    onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
                }
            }
        }
    }

    /**
     * Delegates to the shared player manager, so it affects whichever video is attached there.
     */
    public static void setFullScreenMode(boolean isFullScreen) {
        BrightcovePlayerManager.Companion.getInstance().setFullscreen(isFullScreen);
    }

    /**
     * Clearing and disposing the old container stops an earlier polling loop, so a second call
     * does not leave two loops running.
     */
    public void loadLiveVideo() {
        if(mSubscription!=null){
            mSubscription.clear();
            mSubscription.dispose();
            mSubscription=null;
        }

        Log.d(TAG,"PIPMode VideoPIPFragmentnnt1");
        mSubscription = new CompositeDisposable();
        // With accessibility off, repeatWhen resubscribes 15 seconds after each completion and
        // retryWhen 15 seconds after each error, so polling keeps going and errors do not reach
        // onFailure. With accessibility on, one request is made. The request key is chosen once,
        // when this method runs.
        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            mSubscription.add(viewModel.getLiveVideo(mLiveVideoResponse == null ? "LOAD_LIVE_VIDEO" : "LIVE_VIDEO_POLLING")
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen(completed -> completed.delay(15L, TimeUnit.SECONDS))
                    .retryWhen(error -> error.delay(15L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandleResponse, this::onFailure));
        } else {
            mSubscription.add(viewModel.getLiveVideo(mLiveVideoResponse == null ? "LOAD_LIVE_VIDEO" : "LIVE_VIDEO_POLLING")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandleResponse, this::onFailure));
        }
    }

    /**
     * Acts only before the first successful response: it locks portrait and lets the screen turn
     * off.
     */
    public void onFailure(Throwable error) {
        if (mLiveVideoResponse == null) {
            CommonUtils.lockOrientationInPortrait(mActivity);
            setKeepScreenOnFlag(false);
        }
    }

    /**
     * Returns true only when the argument carries a server UTC time and the field
     * mliveStreamResponse has a first doc with both start and end dates. The parameter hides the
     * field of the same name.
     */
    private boolean videoNullCheck(LiveVideoResponse mLiveVideoResponse) {
        if (mLiveVideoResponse != null && mLiveVideoResponse.getAwsServerUtcTime() != null && mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null
                && mliveStreamResponse.getmResponse().getDocs() != null && mliveStreamResponse.getmResponse().getDocs().size() > 0
                && mliveStreamResponse.getmResponse().getDocs().get(0) != null && mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate() != null
                && mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate() != null)
            return true;
        else
            return false;
    }

    /**
     * Accepts either a JSON string, which is parsed with Gson, or a LiveVideoResponse. Any other
     * type leaves mLiveVideoResponse as it was, and the rest of the method still runs on that
     * older value.
     */
    private void onHandleResponse(Object object) {
        Log.d(TAG,"PIPMode onHandleResponse");
        if (object instanceof String) {
            object = new Gson().fromJson(object.toString(), LiveVideoResponse.class);
        }
        if (object instanceof LiveVideoResponse) {
            mLiveVideoResponse = (LiveVideoResponse) object;
        }

        if (object instanceof LiveVideoResponse) {
            mLiveVideoResponse = (LiveVideoResponse) object;
            // For "zh" the live stream response is used as it is. For other languages the EPG
            // response is used, and its schedule description and title are copied into the first
            // doc's teaser and headline. The result is then written back into the response.
            if (LocaleUtility.getAppLanguage().equals("zh")) {
                mliveStreamResponse = mLiveVideoResponse.getLiveStreamResponse();
            } else {
                mliveStreamResponse = mLiveVideoResponse.getEpgLiveStreamResponse();
                if (mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null
                        && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty()
                        && mliveStreamResponse.getmResponse().getDocs().get(0) != null) {
                    if (mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData() != null) {
                        mliveStreamResponse.getmResponse().getDocs().get(0).setTeaser(mliveStreamResponse.getmResponse().getDocs().get(0).getScheduleMetaData().getDescription());
                        mliveStreamResponse.getmResponse().getDocs().get(0).setHeadLine(mliveStreamResponse.getmResponse().getDocs()
                                .get(0).getScheduleMetaData().getTitle());
                    }
                    mLiveVideoResponse.setEpgLiveStreamResponse(mliveStreamResponse);
                }
            }
        }
        // Continues only when the fragment is nested in a parent fragment or is hosted by
        // LiveVideoPIPActivity.
        if ((mLiveVideoResponse != null) && (getParentFragment() != null || (mActivity != null && mActivity instanceof LiveVideoPIPActivity))) {
            setLiveStreamResponeData();


            // With complete data, the countdown runs from server time to end date. For example,
            // 10:30:00 against 11:00:00 gives a 1,800,000 ms timer. Otherwise any timer is
            // cancelled, the countdown is zeroed and endLiveVideo runs.
            if (this.videoNullCheck(this.mLiveVideoResponse)) {
                Date mLiveStreamEndDate = parseLiveVideoTime(mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate());
                startLiveStreamCounter(mLiveVideoResponse.getAwsServerUtcTime(), mLiveStreamEndDate);
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    viewModel.setLiveVideoCountDownTime(0);
                }
                endLiveVideo();
            }
        }
        // Stored even when unchanged, so setupDefaults and resumeLiveVideoOnFragmentVisible can
        // reuse it after the fragment is recreated.
        viewModel.setLiveVideoResponse(mLiveVideoResponse);
    }

    /**
     * Finishes the activity only when the countdown stored in the view model is zero or negative.
     * A timer that is still running keeps the screen open.
     */
    public void endLiveVideo() {
        if (viewModel.getLiveVideoCountDownTime() <= 0) {
            liveVideoEnded();
        }
    }

    /**
     * A null end date keeps any existing timer. If no timer exists afterwards, because the end has
     * passed or the date did not parse, the video is ended. Otherwise the card is set up when the
     * data passes videoNullCheck.
     */
    private void startLiveStreamCounter(Date AwsServerUtcTime, Date EpgLiveStreamEndDate) {
        if (EpgLiveStreamEndDate != null) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
                viewModel.setLiveVideoCountDownTime(0);
            }
            countDownTimer = getCountDownTimer(AwsServerUtcTime, EpgLiveStreamEndDate);
            viewModel.setmLiveStreamEndDate(EpgLiveStreamEndDate);
            viewModel.setmCurrentServerTime(AwsServerUtcTime);
        }
        if (countDownTimer != null) {
            if (videoNullCheck(mLiveVideoResponse)) {
                initializeVideoCard();
            }
        } else {
            endLiveVideo();
        }
    }

    /**
     * Returns true when there is no doc, the manager is not initialised or no player view exists.
     * Because && binds tighter than ||, it also returns true when previousEmbedCode is set and the
     * first EPG doc's embed code differs from either the attached player id or previousEmbedCode.
     * For example, previous "x", attached "x" and new "y" gives true.
     */
    private boolean checkToReplaceCurrentVideo() {
        boolean isLiveStreamVideoStart = false;

        if (mDoc == null || !BrightcovePlayerManager.Companion.getInstance().isInitialised() || brightcoveExoPlayerVideoView == null) {
            isLiveStreamVideoStart = true;
        } else if ((BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId() != null
                && !TextUtils.isEmpty(previousEmbedCode)
                && !mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getPlayerEmbedcode().
                        equalsIgnoreCase(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())
                || !TextUtils.isEmpty(previousEmbedCode) && !mLiveVideoResponse.
                        getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getPlayerEmbedcode().equalsIgnoreCase(previousEmbedCode))) {
            isLiveStreamVideoStart = true;
        }
        return isLiveStreamVideoStart;
    }

    synchronized void initializeVideoCard() {
        // Play only inside the window [start, end) by server time. With start 10:00 and end 11:00,
        // a server time of 11:00 returns without changes. It also returns without changes when the
        // EPG response holds no first doc.
        if (mLiveVideoResponse.getEpgLiveStreamResponse() == null || mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse() == null
                || mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs() == null
                || mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()
                || mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0) == null) {
            return;
        }
        Date mLiveStreamStartDate = parseLiveVideoTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getStartdate());
        Date mLiveStreamEndDate = parseLiveVideoTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
        if (mLiveStreamStartDate == null || mLiveStreamEndDate == null
                || mLiveVideoResponse.getAwsServerUtcTime().compareTo(mLiveStreamStartDate) < 0 || mLiveVideoResponse.getAwsServerUtcTime().compareTo(mLiveStreamEndDate) >= 0) {
            return;
        }
        // On replacement, the first EPG doc becomes mDoc, is flagged as playing and available with
        // auto-play on, and is started through updateVideocard. Otherwise the current doc keeps
        // playing and only its start and end times are refreshed.
        boolean isLiveStreamVideoStart = checkToReplaceCurrentVideo();
        if (isLiveStreamVideoStart) {
            mDoc = mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0);
            mDoc.setLiveStreamStoppedByUser(false);
            mDoc.setIsLiveStreamCollapsed(false);
            mDoc.setLiveStreamPlaying(true);
            mDoc.setLiveStreamAvailable(true);
            // Overwrites the embed code with the video stream id of the audio stream response's
            // first doc, so that id is what playback uses.
            setLiveStreamResponeData();
            mDoc.getState().startAutoPlaying = true;
            updateVideocard();
        } else {
            mDoc.setLiveVideoStartTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getStartdate());
            mDoc.setLiveVideoEndTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
        }
        // Recorded after setLiveStreamResponeData, so the next poll compares against the embed
        // code actually used.
        previousEmbedCode = mDoc.getPlayerEmbedcode();
    }

    /**
     * Starts playback only when the doc is not collapsed, the network is available, auto-play is
     * requested and the video has not completed.
     */
    public void updateVideocard() {
        if (!mDoc.getIsLiveStreamCollapsed()) {
            if (NetworkUtility.isNetworkAvailable(getContext())) {
                if (mDoc != null && mDoc.getState().startAutoPlaying && !mDoc.getState().videoCompleted) {
                    addVelmenixPlayerSkinLayout();
                    playLiveVideo();
                }
            }
        }
    }

    /**
     * Shows the progress bar until didPlay, a pause or an error hides it.
     */
    private void playLiveVideo() {
        if (mDoc != null && mDoc.getPlayerEmbedcode() != null) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
        }
    }

    /**
     * Removes the old view only when the frame has children, then takes a view from the manager.
     * It hides that view's media controller, inserts the view at index 0 and tags the frame with
     * 0.
     */
    private void addVelmenixPlayerSkinLayout() {
        if (brightcoveExoPlayerVideoView != null) {
            if (frameLayoutVelmenix != null && frameLayoutVelmenix.getChildCount() > 0) {
                frameLayoutVelmenix.removeView(brightcoveExoPlayerVideoView);
                brightcoveExoPlayerVideoView = null;
            }
        }
        brightcoveExoPlayerVideoView = getVelmenixPlayerSkinLayout(false);
        brightcoveExoPlayerVideoView.getBrightcoveMediaController().hide();
        if (brightcoveExoPlayerVideoView != null && frameLayoutVelmenix != null) {
            frameLayoutVelmenix.addView(brightcoveExoPlayerVideoView, 0);
            frameLayoutVelmenix.setTag(0);
        }
    }

    /**
     * Asks the manager for its video view with false.
     */
    private BrightcoveExoPlayerVideoView getVelmenixPlayerSkinLayout(boolean withParent) {
        return BrightcovePlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
    }

    @Override
    public void didVideoAttached() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Playback starts muted; hideProgressBar unmutes on didPlay. Clearing isPaused lets
     * bufferingCompleted resume the stream.
     */
    @Override
    public void startedPlaying() {
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(true);
        mDoc.getState().isPaused = false;
    }

    @Override
    public void didPlay() {
        hideProgressBar();
    }

    /**
     * Unmutes and builds the accessibility label. For example, teaser "Match" gives "Playing Match
     * Double Tap to Stop"; a null teaser leaves two spaces after "Playing".
     */
    private void hideProgressBar() {
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);
        frameLayoutVelmenix.setFocusable(true);
        frameLayoutVelmenix.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        frameLayoutVelmenix.setContentDescription("Playing ".concat(mDoc.getTeaser() != null ? mDoc.getTeaser() : "").concat(" Double Tap to Stop"));
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void pausedPlaying() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress bar and pauses the shared player.
     */
    @Override
    public void errorOccured(String errorMessage) {
        pausedPlaying();
        BrightcovePlayerManager.Companion.getInstance().pause();
    }

    @Override
    public void onMoreInfoClicked(int adapterPosition, boolean isfullScreen) {

    }

    @Override
    public void onFullScreen(boolean isFullScreen) {

    }

    /**
     * Clearing auto-play keeps updateVideocard from restarting this doc.
     */
    @Override
    public void stoppedPlaying() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        mDoc.getState().startAutoPlaying = false;
    }

    /**
     * Marks the doc completed, so updateVideocard and onClick will not play it again. It then
     * casts the host to LiveVideoPIPActivity and finishes it.
     */
    @Override
    public void completedPlaying() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        mDoc.getState().videoCompleted = true;
        setKeepScreenOnFlag(false);
        ((LiveVideoPIPActivity) getActivity()).finishAndClearValues();
    }

    @Override
    public void bufferingStarted() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Unless the user paused, resumes a stalled player and seeks to the live edge after buffering.
     */
    @Override
    public void bufferingCompleted() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (!mDoc.getState().isPaused && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
            BrightcovePlayerManager.Companion.getInstance().play();
            BrightcovePlayerManager.Companion.getInstance().seekToLive();
        }

    }

    /**
     * Ads play with sound and without the spinner; adCompleted shows the spinner again until the
     * content starts.
     */
    @Override
    public void adStarted() {
        BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void adSkipped() {

    }

    @Override
    public void adCompleted() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void buffering() {

    }

    @Override
    public void seekStarted() {

    }


    @Override
    public void seekCompleted() {

    }

    @Override
    public void onMediaComplete(int Position) {

    }

    /**
     * Stops a different video that is attached to the manager, then requests auto-play when the
     * doc has a non-empty embed code.
     */
    @Override
    public void onMediaPlayCLicked(int Position) {
        if (BrightcovePlayerManager.Companion.getInstance().isInitialised()) {
            if (BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId() != null
                    && !mDoc.getPlayerEmbedcode().equals(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                stopCurrentVideo();
            }
        }

        if (mDoc != null && mDoc.getPlayerEmbedcode() != null && !mDoc.getPlayerEmbedcode().isEmpty()) {
            mDoc.getState().startAutoPlaying = true;
        }

    }

    /**
     * Records the stop time in the static field and the view model, stops the player, detaches the
     * view and lets the screen turn off.
     */
    public void stopCurrentVideo() {
        if (mDoc != null && mDoc.getState() != null) {
            mDoc.getState().startAutoPlaying = false;
        }
        mLiveStreamUserStopTime = DateTimeUtility.getCurrentDateInDateFormat();
        viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
        BrightcovePlayerManager.Companion.getInstance().stop();
        if (brightcoveExoPlayerVideoView != null && frameLayoutVelmenix != null && frameLayoutVelmenix.getChildCount() > 0) {
            frameLayoutVelmenix.removeView(brightcoveExoPlayerVideoView);
            brightcoveExoPlayerVideoView = null;
        }
        setKeepScreenOnFlag(false);
    }

    /**
     * Acts only inside LiveVideoPIPActivity. The manager is re-initialised when it is initialised
     * and holds another embed code. When it is not initialised, or already holds this code, the
     * given view is started instead. Exceptions here are printed, and the steps below still run.
     */
    @Override
    public void onMediaPlay(FrameLayout parent, BrightcoveExoPlayerVideoView videoView, Object object, MultiMediaPlayListener listener, String PlayerEmbedCode) {

        if (mActivity != null && mActivity instanceof LiveVideoPIPActivity) {
            try {

                if (BrightcovePlayerManager.Companion.getInstance().isInitialised()
                        && !PlayerEmbedCode.equals(BrightcovePlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                    BrightcovePlayerManager.Companion.getInstance().init(mActivity, parent, videoView, object, listener, PlayerEmbedCode, true, false, "UNITED NOW");
                } else if (videoView != null) {
                    videoView.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (BrightcovePlayerManager.Companion.getInstance().isInitialised()) {
                BrightcovePlayerManager.Companion.getInstance().mutePlayer(false);
            }

            if (BrightcovePlayerManager.Companion.getInstance().isInitialised()) {
                setFullScreenMode(false);
                ManuUtils.removeToolTip(mActivity);
            }
            // Each play request resets the session times: the start time is now and the stop time
            // is cleared, in both the static fields and the view model.
            mLiveStreamUserStartTime = DateTimeUtility.getCurrentDateInDateFormat();
            mLiveStreamUserStopTime = null;
            viewModel.setmLiveStreamUserStartDate(mLiveStreamUserStartTime);
            viewModel.setmLiveStreamStopDate(mLiveStreamUserStopTime);
            setKeepScreenOnFlag(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            resumeLiveVideoOnFragmentVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An attached view is resumed if it is not playing. Without a view, a video doc is rebuilt and
     * played. Otherwise the retained response is replayed with its first EPG doc marked for
     * auto-play, and polling restarts.
     */
    public void resumeLiveVideoOnFragmentVisible() {
        if (brightcoveExoPlayerVideoView != null) {
            if (!BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                BrightcovePlayerManager.Companion.getInstance().play();
                HomeActivity.wasPodCastLivePlaying = false;
            }
        } else if (mDoc!=null && Constant.CardType.VIDEO.toString().equalsIgnoreCase(mDoc.getContentTypeText())) {
            if (mDoc != null) {
                addVelmenixPlayerSkinLayout();
                onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
            }
        } else {
            if (viewModel != null && viewModel.getLiveVideoResponse() != null) {
                if (viewModel.getLiveVideoResponse().getEpgLiveStreamResponse() != null && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse() != null
                        && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs() != null &&
                        !viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty() && viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0) != null) {
                    mDoc = viewModel.getLiveVideoResponse().getEpgLiveStreamResponse().getmResponse().getDocs().get(0);
                }

                if (mDoc != null) {
                    mDoc.getState().startAutoPlaying = true;
                    mDoc.getState().isPaused = false;
                }
                onHandleResponse(viewModel.getLiveVideoResponse());
            }
            loadLiveVideo();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Stops polling and cancels the timer, so no response handler or onFinish runs after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mSubscription != null) {
            mSubscription.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * A tap rebuilds the player view, marks auto-play and plays the doc, unless it has completed.
     */
    @Override
    public void onClick(View view) {
        if (mDoc != null && !mDoc.getState().videoCompleted) {
            addVelmenixPlayerSkinLayout();
            onMediaPlayCLicked(0);
            onMediaPlay(frameLayoutVelmenix, brightcoveExoPlayerVideoView, mDoc, this, mDoc.getPlayerEmbedcode());
        }
    }

    /**
     * Stores end minus server time in the view model before checking its sign, so a negative value
     * also makes endLiveVideo finish. For example, 11:00:05 against an 11:00:00 end stores -5000
     * and returns null. Otherwise the timer ticks every second and ends the video on finish.
     */
    synchronized CountDownTimer getCountDownTimer(Date serverCurrentTime, Date liveStreamEndTime) {
        long result = 0;
        try {
            if (serverCurrentTime != null && liveStreamEndTime != null) {
                result = liveStreamEndTime.getTime() - serverCurrentTime.getTime();
                viewModel.setLiveVideoCountDownTime(result);
            }
        } catch (Exception e) {
            LoggerUtils.d(e.getMessage());
            return null;
        }

        if (result <= 0) {
            return null;
        }
        return new CountDownTimer(result, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                viewModel.setLiveVideoCountDownTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                viewModel.setLiveVideoCountDownTime(0);
                liveVideoEnded();
            }
        }.start();
    }

    private void liveVideoEnded() {
        if (getActivity() != null)
            ((LiveVideoPIPActivity) getActivity()).finishAndClearValues();
    }

    /**
     * Parses the pattern with a literal Z in UTC. A null, empty or non-matching string gives null,
     * which callers treat as no date.
     */
    private Date parseLiveVideoTime(String EpgLiveStreamEndTime) {
        if (!TextUtils.isEmpty(EpgLiveStreamEndTime))
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(EpgLiveStreamEndTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }

        return null;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }

    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the host window, and does nothing without an activity
     * or window.
     */
    private void setKeepScreenOnFlag(boolean keepScreenOn) {
        if (mActivity != null && mActivity.getWindow() != null) {
            if (keepScreenOn) {
                mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /**
     * Copies data from the current response into mDoc: the variant "Parent", the embed code from
     * the audio stream's first doc, and the EPG start and end. Teaser, headline and image come
     * from the schedule metadata when present, otherwise from mliveStreamResponse's first doc.
     * Null values never overwrite.
     */
    void setLiveStreamResponeData() {
        if (mDoc != null && mLiveVideoResponse != null && mLiveVideoResponse.getEpgLiveStreamResponse() != null
                && mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse() != null
                && mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 0) {
            mDoc.setmVariantName("Parent");
            mDoc.setPlayerEmbedcode(mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getVideoStreamId());
            mDoc.setLiveVideoStartTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getStartdate());
            mDoc.setLiveVideoEndTime(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
            if (mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData() != null) {
                if (mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getDescription() != null) {
                    mDoc.setTeaser(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getDescription());
                }
                if (mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getTitle() != null) {
                    mDoc.setHeadLine(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getTitle());
                }
                if (mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getImage() != null &&
                        mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getScheduleMetaData().getImage().getImageCrop() != null) {
                    mDoc.setImageCropUrl(mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().
                            get(0).getScheduleMetaData().getImage().getImageCrop());
                }
            } else if (mliveStreamResponse != null && mliveStreamResponse.getmResponse() != null
                    && mliveStreamResponse.getmResponse().getDocs() != null && !mliveStreamResponse.getmResponse().getDocs().isEmpty()
                    && mliveStreamResponse.getmResponse().getDocs().get(0) != null) {
                if (mliveStreamResponse.getmResponse().getDocs().get(0).getTeaser() != null) {
                    mDoc.setTeaser(mliveStreamResponse.getmResponse().getDocs().get(0).getTeaser());
                }
                if (mliveStreamResponse.getmResponse().getDocs().get(0).getHeadLine() != null) {
                    mDoc.setHeadLine(mliveStreamResponse.getmResponse().getDocs().get(0).getHeadLine());
                }
                if (mliveStreamResponse.getmResponse().getDocs().get(0).getImageCropUrl() != null) {
                    mDoc.setImageCropUrl(mliveStreamResponse.getmResponse().getDocs().get(0).getImageCropUrl());
                }
            }
        }
    }
}
