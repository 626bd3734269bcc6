package com.lanvivex.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.Poll;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Fragment for the United Now feed that drives the header live-audio controls and places the Braze
 * card in the card list; most listener callbacks are deliberately left empty.
 */
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, Tooltip.Callback, OnContextualButtonClickListener , PredictionDBUpdatedListner, PredDBSyncListener {
    public static final String TAG = NowFragment.class.getSimpleName();

    public LiveVideoFragment liveVideoFragment;
    /**
     * Static, so one countdown is shared by every instance; any instance can cancel or replace it.
     */
    private static CountDownTimer countDownTimer;

    public LinearLayout live_audio_icon_parent;
    public LinearLayout live_audio_icon_parent2;

    int i;

    public static ImageView live_audio_icon;

    private final ArrayList<Doc> docs;
    public String mAnalyticScreenName;

    public BroadcastReceiver mMessageReceiver;
    Doc podcastAudioDescResponse;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_now;
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
    }


    /**
     * Order matters: the snooze toast depends on isPlaying() being read before stop() clears it.
     */
    private void endLiveAudio() {
        LoggerUtils.e("Live count: ", "Audio remaining END END");

        if (liveVideoFragment != null)
            liveVideoFragment.continousLiveVideoDoc = null;
        // "STOP" marks audio ended by the stream end, unlike the "OFF" set by hideAUdioIcon.
        live_audio_icon.setTag("STOP");
        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
            showLiveMatchSnoozeToast(false);
        }
        BrightcoveAudioPlayerManager.Companion.getInstance().stop();
        setSoundBarAnimation(false);
        if (live_audio_icon_parent != null && live_audio_icon_parent.getVisibility() != View.GONE)
            live_audio_icon_parent.setVisibility(View.GONE);
        if (live_audio_icon_parent2 != null && live_audio_icon_parent2.getVisibility() != View.GONE)
            live_audio_icon_parent2.setVisibility(View.GONE);

        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (podcastAudioDescResponse != null) {
            Utils Utils = com.lanvivex.ui.podcast.Utils.INSTANCE;
            Utils.sendAudioButtonclick(Utils.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Stop Audio");
        }

        // Stops the notification so it does not keep controlling a player that has already been
        // stopped.
        stopAudioNotificationService();

        // Posted to the calling thread's looper; after 250 ms the fragment runs its resume logic
        // again to rebuild the header with audio off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        }, 250);
    }


    public void stopAudioNotificationService() {
        Log.d(TAG, "AudioIcon NowFragment stopISRunning::" + AudioNotificationService.Companion.isRunning());
        if (AudioNotificationService.Companion.isRunning()) {
            Intent stopIntent = new Intent(NowFragment.this.getActivity(), AudioNotificationService.class);
            getActivity().stopService(stopIntent);

        }
    }

    /**
     * A null end time leaves any running timer untouched.
     */
    public void startLiveStreamCounter(Date date, Date liveStreamEndTime) {
        if (liveStreamEndTime == null)
            return;
        if (countDownTimer != null) {
            // Once the server clock has reached the end time, the stream is over, so audio is
            // ended instead of restarting the timer.
            if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null &&
                    liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime() != null && liveStreamEndTime != null
                    && liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime().compareTo(liveStreamEndTime) >= 0) {
                countDownTimer.cancel();
                countDownTimer = null;
                endLiveAudio();
                return;
            } else if (date != null && liveStreamEndTime != null) {
                // Despite the name, this is whole seconds: with an end time 30,000 ms after date
                // it gives 30.
                long millis = (liveStreamEndTime.getTime() - date.getTime()) / 1000;

                LoggerUtils.e("Live count: ", "Audio remaining 222========= " + millis);

                // With 1 to 49 seconds left the current timer is kept rather than restarted, so it
                // can run out on its own.
                if (millis < 50 && millis > 0) {
                    return;
                }
            }
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = getCountDownTimer(date, liveStreamEndTime);
    }

    private void pausePodcastAudio() {
        BrightcoveAudioPlayerManager.Companion.getInstance().pause();
        BrightcoveAudioPlayerManager.Companion.getInstance().setIsPlayingInMiniPlayer(false);
        // The pause flag is set only while the notification service is running.
        if (AudioNotificationService.Companion.isRunning()) {
            AudioNotificationService.Companion.setClickedMediaPause(true);
        }
    }

    /**
     * This only resets the icon and flag; the player itself is not stopped here.
     */
    public void hideAUdioIcon() {
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
        live_audio_icon.setImageResource(2131231651);
        live_audio_icon.setTag("OFF");
        setSoundBarAnimation(false);
    }


    @Override
    public void onTooltipClose(Tooltip.TooltipView tooltipView, boolean fromUser, boolean containsTouch) {
        // Closing any tooltip, by the user or not, leads straight to showToolTip() again.
        showToolTip();
    }

    @Override
    public void onTooltipFailed(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onTooltipShown(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onTooltipHidden(Tooltip.TooltipView tooltipView) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(mMessageReceiver, new IntentFilter("filter_now"));
    }

    public void addFilterInList() {
        // Comparison ignores case; other screen names leave the list unchanged.
        if (mAnalyticScreenName != null && mAnalyticScreenName.equalsIgnoreCase("United Now")) {
            prepareNewsList(docs);
        }
    }



    @Override
    public void startedPlaying() {

    }

    @Override
    public void stoppedPlaying() {

    }

    @Override
    public void completedPlaying() {

    }

    @Override
    public void seekStarted() {

    }

    @Override
    public void seekCompleted() {

    }

    @Override
    public void adStarted() {

    }

    @Override
    public void adSkipped() {

    }

    @Override
    public void adCompleted() {

    }

    @Override
    public void bufferingStarted() {


    }

    @Override
    public void bufferingCompleted() {
    }

    @Override
    public void errorOccured(String error) {
    }

    @Override
    public void onFullScreen(boolean isFullScreenEnabled) {

    }

    @Override
    public void onHashTagClick(int cardType, int position, Object object) {

    }

    @Override
    public void onMoreInfoClicked(int pos, boolean isMixed) {

    }

    @Override
    public void buffering() {
    }


    /**
     * Places the Braze card after the card named in the "BrazeUnitedCard" preference, and two
     * places after it during a match window; synchronized so calls on one instance do not
     * interleave edits to the list.
     */
    synchronized void settingBrazeCard(List<Doc> mListDocs) {
        Preferences.getInstance(getActivity()).saveToPrefs("BrazeCardPosition", "united-now-2nd-card");
        Preferences.getInstance(getActivity()).getFromPrefs("BrazeCardType", "");
        int index = getIndexByname(Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedCard", ""), mListDocs);
        Doc brazeCardDoc = new Doc();
        brazeCardDoc.setContentTypeText(Constant.CardType.BRAZE_CARD.toString());
        int shiftToOne = 1;
        Doc doc = mListDocs.get(0);
        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
            if (!doc.isAbandoned() && !doc.isPostponed()) {
                try {
                    if (doc.getMatchDateTdt() != null) {
                        long matchTimeMillisInLocalTimeZone = DateTimeUtility.getMillisInLocalTimeZone(doc.getMatchDateTdt());
                        long currentTimeMillisInLocalTimeZone = System.currentTimeMillis();
                        // Default rotation window is two hours
                        long differenceTime = 3600000L * 2;
                        int savedBrazeCardRotationTime = 0;

                        if (ManUApplication.getInstance() != null)
                            savedBrazeCardRotationTime = ManUApplication.getInstance().getBrazeCardRotation();

                        // Only a positive rotation setting overrides the default; 3 gives 3 ×
                        // 3,600,000 = 10,800,000 ms after kickoff.
                        if (savedBrazeCardRotationTime > 0)
                            differenceTime = savedBrazeCardRotationTime * 3600000L;

                        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
                            // The pre-kickoff window is a fixed 7,200,000 ms (2 h) whatever the
                            // rotation setting; results use only the post-kickoff window.
                            if (((matchTimeMillisInLocalTimeZone >= currentTimeMillisInLocalTimeZone && matchTimeMillisInLocalTimeZone - currentTimeMillisInLocalTimeZone <= 7200000L))
                                    || (currentTimeMillisInLocalTimeZone >= matchTimeMillisInLocalTimeZone && currentTimeMillisInLocalTimeZone - matchTimeMillisInLocalTimeZone <= differenceTime)) {
                                shiftToOne = 2;
                            }
                        } else if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())){
                            if (currentTimeMillisInLocalTimeZone >= matchTimeMillisInLocalTimeZone && currentTimeMillisInLocalTimeZone - matchTimeMillisInLocalTimeZone <= differenceTime) {
                                shiftToOne = 2;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!mListDocs.isEmpty()) {
            if (index >= 0) {
                //Overriding if card already inserted
                if ((mListDocs.size() > index + shiftToOne) &&
                        mListDocs.get(index + shiftToOne).getContentTypeText().equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString())) {
                    mListDocs.set(index + shiftToOne, brazeCardDoc);
                } else if ((mListDocs.size() > (index + shiftToOne) - 1)) {
                    mListDocs.add(index + shiftToOne, brazeCardDoc);
                } else {
                    // Reached only when shiftToOne is 2 and the list ends at the named card; with
                    // index 0 and size 1 the card goes at 1.
                    mListDocs.add(index + 1, brazeCardDoc);
                }
            }
        }
    }

    private void removeBrazeCard(List<Doc> mListDocs) {
        if (mListDocs != null && !mListDocs.isEmpty()) {
            int index = getIndexByname(Preferences.getInstance(getActivity()).getFromPrefs("BrazeUnitedCard", ""), mListDocs);
            if (index >= 0) {
                // Walks backwards so removals do not shift entries still to be checked; stops
                // before the named card, which itself is kept.
                for (int i = mListDocs.size() - 1; i > index; i--) {
                    String contentTypeText = mListDocs.get(i).getContentTypeText();
                    if (contentTypeText != null && contentTypeText.equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString()))
                        mListDocs.remove(i);
                }
            }
        }
    }



    @Override
    public void submitPollData(int adapterPosition, int selectedAnswer, Poll pollModel) {

    }

    @Override
    public void predictionDBSynced() {

    }

    @Override
    public void onDBSyncError() {

    }

}
