package com.lanvivex.ui.fragment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.Quiz;
import com.lanvivex.model.unitednow.cards.quiznpoll.QuizFinalResult;
import com.lanvivex.model.unitednow.cards.quiznpoll.Results;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Home feed screen that hosts the card list, quiz and poll cards, and the header bar with the live
 * audio icon. It also receives playback, network and prediction callbacks.
 */
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener,
        OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG = NowFragment.class.getSimpleName();
    public NowScreenAdapter mNowScreenAdapter;
    private String originatedFrom;
    private final ArrayList<Doc> docs;
    public LiveVideoFragment liveVideoFragment;
    private View layoutScore;
    public UpSellFragment upSellFragment;
    View mViewDot;
    int mTopScreenMargin;
    RecyclerView mRecyclerView;
    boolean makeStatusBarTransparent;
    public boolean isUnitedNow;
    int i;


    FrameLayout frameLayoutParentNowTitle;
    AppCompatImageView mImageViewChart;
    ImageView imageViewLeftBack;
    ManuTextView manuViewHeadingTop;
    AppCompatImageView ivCrest;
    public AppCompatImageView ivAlternateScreen;


    AppCompatImageView ivExploreIcon;
    public LinearLayout live_audio_icon_parent, linearLayout;

    /**
     * Static, so every NowFragment instance shares this field, and each header rebuild reassigns
     * it.
     */
    public static ImageView live_audio_icon;
    public SoundBarAnimationView animSoundBar;

    private ImageView manuTextViewHeadingLeft, manuTextViewHeadingRight;
    private ManuTextView manuTextViewHeadingCenter;
    private int altScreenIcon;

    /**
     * Uploads a finished quiz. Precondition: adapterPos must index docs, and that card's
     * selectedAnswerId must hold at least one entry per question, or get(i) throws.
     */
    @Override
    public void submitQuizData(int adapterPos, Quiz quiz) {
        QuizFinalResult quizFinalResult = new QuizFinalResult();
        quizFinalResult.uId = DeviceUtility.getDeviceID(mActivity);
        quizFinalResult.quizId = quiz.getId();
        quizFinalResult.data = quizFinalResult.new Data();
        quizFinalResult.data.score = docs.get(adapterPos).getState().score + "";
        quizFinalResult.data.results = new ArrayList<>();
        // Answers are paired with questions by position: entry i of selectedAnswerId belongs to
        // question i.
        for (int i = 0; i < quiz.getQuestions().size(); i++
        ) {
            Results results = new Results();
            results.question = quiz.getQuestions().get(i).getId();
            results.selectedAnswer = docs.get(adapterPos).getState().selectedAnswerId.get(i);
            quizFinalResult.data.results.add(results);
        }
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            docs.get(adapterPos).getState().showProgressBar = true;
            // Drops every callback still queued on adapterHandler, so repeated submits leave a
            // single pending refresh.
            adapterHandler.removeCallbacksAndMessages(null);
            adapterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 500 ms the list is redrawn to show the progress bar, but only while
                    // isApiCalled is 0.
                    if (isApiCalled == 0) {
                        mNowScreenAdapter.notifyDataSetChanged();
                    }
                }
            }, 500);
            // The request tag carries the card position, e.g. position 3 gives "3UPLOAD_QUIZ".
            ManuApiRequesetHandler.onUploadQuizData(adapterPos + "UPLOAD_QUIZ", this, quizFinalResult);
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(2131953048), BottomDialog.NO_CONNECTION);
        }
    }

    int isApiCalled;
    final Handler adapterHandler = new Handler();
    public String mAnalyticScreenName;

    @Override
    public void optionQuizClicked(final int adapterPos, int qno, int optPos, final Quiz quiz) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            String query = quiz.getQuestions().get(qno).getOptions().get(optPos).getQuery();
            String querySig = quiz.getQuestions().get(qno).getOptions().get(optPos).getSignature();
            String expTime = quiz.getExpiryTimeStamp();
            Map<String, String> mappings = new HashMap<String, String>();
            mappings.put("query", query);
            mappings.put("querySig", querySig);
            mappings.put("expTime", expTime);
            docs.get(adapterPos).getState().showProgressBar = true;
            // Posted to the list rather than called directly, so the refresh runs on a later
            // main-thread pass, not inside the current tap handling.
            mRecyclerView.post(this::refreshadapter);
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(2131953048),
                    BottomDialog.NO_CONNECTION);
        }
    }

    /**
     * Id of the live audio stream offered in the header.
     */
    public String audioStreamId;
    public boolean isBlackHeaderBar;
    boolean isSwipeRefreshRunning;

    /**
     * Make systembar transparent
     */
    public void makeSystemBarTransparent() {
        if (mActivity != null && makeStatusBarTransparent) {
            hideHeader();
            changeTitleBarColor();
        } else if (!isSwipeRefreshRunning) {
            makeSystemBarBackToNormal(-1, false);
        }
    }

    private void changeTitleBarColor() {
        // The first call always rebuilds because layoutScore is still null. Later calls rebuild
        // only if the previous layout held an ivCrest. Otherwise only the top margin below is
        // adjusted.
        if (layoutScore == null || ivCrest != null) {
            // Clears the old header before inflating, so repeated calls never stack headers. Every
            // view field below is re-bound because the old views are discarded.
            frameLayoutParentNowTitle.removeAllViews();
            mActivity.getLayoutInflater().inflate(2131558695, frameLayoutParentNowTitle);
            FrameLayout frameLayoutMatchTitle = frameLayoutParentNowTitle.findViewById(R.id.frameLayoutMatchTitle);
            CommonUtils.setStatusBarPadding(mActivity, frameLayoutParentNowTitle, 0);

            live_audio_icon = frameLayoutParentNowTitle.findViewById(R.id.live_audio_icon);
            live_audio_icon_parent = frameLayoutParentNowTitle.findViewById(R.id.live_audio_icon_parent);
            linearLayout = frameLayoutParentNowTitle.findViewById(R.id.linearLayout);
            animSoundBar = ExtensionsKt.getSoundBarAnimation(getContext());
            // Cleared first so the container holds at most one sound bar.
            linearLayout.removeAllViews();
            if (animSoundBar != null)
                linearLayout.addView(animSoundBar);

            // Both dates stay null when no live stream doc exists, which fails the visibility
            // check below.
            String startDate = null;
            String endDate = null;
            if (liveVideoFragment != null && liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) {
                startDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate();
                endDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
            }

            // The audio icon shows only if all of these hold: MUTV user, the United Now screen,
            // audio enabled by both container and stream flags, a non-null stream id, known server
            // time, and server time inside the stream's start–end slot.
            if (ManuUtils.isMuTvUser && isUnitedNow
                    && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null
                    && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0 && liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime() != null && liveVideoFragment.mliveStreamResponse.getmResponse() != null
                    && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0 && !liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().isEmpty()
                    && liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableAudioUnitedNow() && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).isEnableAudioUnitedNowB()
                    && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null && startDate != null && endDate != null && Utils.INSTANCE.isActiveTimeSlot(startDate, endDate, liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime())) {
                live_audio_icon_parent.setVisibility(View.VISIBLE);
                audioStreamId = liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId();
                // Set the icon by whether audio is playing and which screen started it
                if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                    if (live_audio_icon != null) {
                        // The tag records the icon's last state. Returning here exits
                        // changeTitleBarColor entirely, so the click listener, header fields and
                        // top margin below are not set on this call.
                        if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("ON") || live_audio_icon.getTag().equals("STOP")))
                            return;
                        live_audio_icon.setImageResource(2131231966);
                        live_audio_icon.setTag("ON");
                        setSoundBarAnimation(true);
                        Log.d(TAG, "AudioIcon  getMPlayingStarted 222222####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                                + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                                + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                    }
                } else if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && !Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                    live_audio_icon.setImageResource(2131231966);
                    setSoundBarAnimation(true);
                    Log.d(TAG, "AudioIcon  getMPlayingStarted 33333####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                            + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                            + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                } else {
                    Log.d(TAG, "AudioIcon  getMPlayingStarted 444444####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                            + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                            + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                    if (live_audio_icon != null) {
                        // Same early exit of the whole method as above, for the "OFF" and "STOP"
                        // states.
                        if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("OFF") || live_audio_icon.getTag().equals("STOP")))
                            return;
                        live_audio_icon.setImageResource(2131231651);
                        setSoundBarAnimation(false);
                        live_audio_icon.setTag("OFF");
                    }
                }
                // The listener is attached on every rebuild, because the view is freshly inflated
                // each time.
                live_audio_icon_parent.setOnClickListener(v -> {
                    if (PIPUtils.Companion.isPIPAvailable())
                        PIPUtils.Companion.closePIPmodeIfAvailable();

                    // While casting, tapping offers to stop casting instead of starting audio.
                    if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                        StopCastingDialogFragment stopCastingDialogFragment = new StopCastingDialogFragment(this);
                        stopCastingDialogFragment.show(mActivity.getFragmentManager(), "StopCastingDialogFragment");
                    } else {
                        Doc doc = new Doc();
                        // The subscription check runs only when starting header audio, so stopping
                        // it is never blocked.
                        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            doc.setContentType("liveaudio");
                            doc.setContentaccessT(doc.getContentAccessType(doc));
                            if (doc.getContentaccessT() != null) {
                                doc.setContentaccessT(CommonUtils.getContentAccessTypeMarket(doc.getContentaccessT()));
                            }

                            // Set before checkSubscription so the subscription page opened from
                            // here gets the "UNITED_NOW" tag.
                            Constant.subscriptionPageUrlTag = "UNITED_NOW";
                            boolean canShowContent = CommonUtils.checkSubscription(getActivity(), doc, -1, 195, mAnalyticScreenName);
                            if (!canShowContent)
                                return;
                        }

                        if (liveVideoFragment != null && liveVideoFragment.cardView != null && liveVideoFragment.cardView.getVisibility() == View.VISIBLE) {
                            if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 0) {
                                Date endDate1 = liveVideoFragment.parseLiveVideoTime(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
                                // The countdown uses the first EPG entry's end date against the
                                // server UTC time.
                                startLiveStreamCounter(liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime(), endDate1);
                            }

                            //Collapse live stream when clicked on mutv message on united card
                            if (liveVideoFragment != null && liveVideoFragment.isLiveStreamPlayingNow) {
                                liveVideoFragment.collapseLiveVideoView();
                            }

                        }
                        if (PIPUtils.Companion.isPIPAvailable()) {
                            PIPUtils.Companion.closePIPmodeIfAvailable();
                        }
                        // Audio that the header bar did not start, such as a podcast, is paused
                        // before the header audio toggles.
                        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            Log.d(TAG, "AudioIcon  getMPlayingStarted 55555####### :: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
                                    + "  isPlaying: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()
                                    + "  Constant.IS_FROM_HEADER_AUDIO: " + Constant.IS_FROM_HEADER_AUDIO
                                    + "  IS_HEADER_BAR_AUDIO_ISPLAYING: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING
                                    + "  live_audio_icon.getTag(): " + live_audio_icon.getTag());
                            pausePodcastAudio();
                        }

                        liveAudioEnableDisable();
                    }
                });
            } else {
                live_audio_icon_parent.setVisibility(View.GONE);
                setSoundBarAnimation(false);
                if (isUnitedNow && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "united_now") {
                    // The icon is no longer offered, so audio that this header started is cleared
                    // as the source and stopped. The notification service is stopped only in
                    // HomeActivity.
                    Constant.IS_FROM_HEADER_AUDIO = "";
                    if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised()
                            && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                        BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                        if (mActivity != null && mActivity instanceof HomeActivity) {
                            ((HomeActivity) mActivity).stopAudioNotificationService();
                        }
                    }
                }
            }

            mImageViewChart = frameLayoutParentNowTitle.findViewById(R.id.imageViewChart);
            imageViewLeftBack = frameLayoutParentNowTitle.findViewById(R.id.imageViewLeftBack);
            manuViewHeadingTop = frameLayoutParentNowTitle.findViewById(R.id.manuViewHeadingTop);
            layoutScore = frameLayoutParentNowTitle.findViewById(R.id.layoutScore);
            manuTextViewHeadingLeft = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingLeft);
            manuTextViewHeadingCenter = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingCenter);
            manuTextViewHeadingRight = frameLayoutParentNowTitle.findViewById(R.id.manuTextViewHeadingRight);
            ivAlternateScreen = frameLayoutParentNowTitle.findViewById(R.id.ivAlternateScreen);
            ivExploreIcon = frameLayoutParentNowTitle.findViewById(R.id.ivExploreIcon);
            if (CommonUtils.isShowPodcast() && isUnitedNow)
                ivExploreIcon.setVisibility(View.VISIBLE);
            else
                ivExploreIcon.setVisibility(View.GONE);


            ivCrest = frameLayoutParentNowTitle.findViewById(R.id.ivCrest);
            mViewDot = frameLayoutParentNowTitle.findViewById(R.id.view_dot_pulse);
            // The pulsating dot reflects the first card only. It is skipped when the list is
            // empty.
            if (docs != null && !docs.isEmpty()) {
                showPulsatingDot(docs.get(0));
                if (Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE) {
                    // The deeplink flag is cleared before the delayed post, so later header
                    // rebuilds never navigate a second time.
                    Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_PAGE = false;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        // Navigation happens after 400 ms, and only when an alternate screen icon
                        // exists and prediction, match stats or lineup is available.
                        if (ivAlternateScreen != null && altScreenIcon != -1 && (Constant.isPredictionActivityOpened || Constant.isMatchStatsAvailable || Constant.isLineupAvailableInMatchCenter)) {
                            stopCurrentVideo();
                            Constant.IS_LIVE_AUDIO_MATCH_CENTER_DEEPLINK_CLICK = true;
                            gotoNextGenFragment();
                        }
                    }, 400);
                }
            }

            // -1 means no alternate screen, and the icon is hidden.
            if (altScreenIcon != -1) {
                ivAlternateScreen.setVisibility(View.VISIBLE);
                ivAlternateScreen.setImageResource(altScreenIcon);
            } else {
                ivAlternateScreen.setVisibility(View.GONE);
            }
            // A "BLACK" tag on the title container means the header bar is black
            if (frameLayoutParentNowTitle.getTag() != null && frameLayoutParentNowTitle.getTag().equals("BLACK")) {
                isBlackHeaderBar = true;
                frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                updateHeaderValues();
            } else {
                if (changeUnitedNowHeader()) {
                    isBlackHeaderBar = true;
                    frameLayoutParentNowTitle.setBackgroundResource(2131100804);
                    // The black United Now header also restores normal system bars.
                    makeSystemBarBackToNormal(-1, true);
                    if (ivCrest != null)
                        ivCrest.setVisibility(View.VISIBLE);


                } else {
                    isBlackHeaderBar = false;
                    frameLayoutParentNowTitle.setBackgroundResource(2131232723);
                }
            }
            setupEvents();
            // A non-null originatedFrom means the screen was opened from elsewhere, so a back
            // control is shown.
            if (originatedFrom != null) {
                showBack();
            }

            if (mActivity != null) {
                ViewCompat.setElevation(frameLayoutParentNowTitle, mActivity.getResources().getDimensionPixelSize(2131167579));
            }
        }
        // Runs on every call, rebuilt or not. The top margin applies only while an upsell, a live
        // stream or a timer card is shown, and is 0 otherwise.
        if ((upSellFragment != null && upSellFragment.isUpsellAvailable()) || LiveVideoFragment.isLiveStreamAvailable || isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
        }else{
            changeTopMarginToUnitedNowLayout(0);
        }
    }
}
