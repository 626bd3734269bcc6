package com.lanvivex.ui.fragment;

import android.os.CountDownTimer;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.Date;
import java.util.Objects;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG;
    public static ImageView live_audio_icon;
    public boolean isUnitedNow;
    public boolean isBlackHeaderBar;
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;
    public String audioStreamId;
    public SoundBarAnimationView animSoundBar;
    FrameLayout audio_player_parent;
    Doc podcastAudioDescResponse;
    public String mAnalyticScreenName;
    public LinearLayout live_audio_icon_parent;
    public LinearLayout linearLayout;
    public LiveVideoFragment liveVideoFragment;

    public void liveAudioEnableDisable() {

        try {
            if (audioStreamId != null) {
                // The toggle runs 200 ms later. Its direction is set at run time by the global
                // flag, not at call time.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "AudioIconnnn Constant.::: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING);

                        if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                            LoggerUtils.e("Live count: ", "AudioIconnnn remaining IFIFIF 5967 ");
                            BrightcoveAudioPlayerManager.Companion.getInstance().setActivity(mActivity);
                            live_audio_icon.setImageResource(R.drawable.sound_on);
                            live_audio_icon.setTag("ON");
                            setSoundBarAnimation(true);
                            // The global flag is set before playback starts. Any failure below
                            // leaves it true, and the next call takes the stop branch.
                            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= true;
                            Constant.IS_FROM_HEADER_AUDIO = "united_now";
                            showLiveMatchSnoozeToast(true);

                            HomeActivity homeActivity = (HomeActivity) NowFragment.this.getActivity();
                            // Pauses the podcast mini player and stops the video player so that
                            // only the live audio plays.
                            if (homeActivity != null && PodCastPlayerFragment.isInMiniPlayer) {
                                homeActivity.podcastPlayerFragment.pausedPlaying();
                            }

                            if (BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcovePlayerManager.Companion.getInstance().stop();
                            }

                            // Resumes an existing session only when the audio player is
                            // initialised, idle, not shown in the mini player, and the
                            // notification service is still running. Otherwise the branch below
                            // builds the view and notification from scratch.
                            if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && !BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !BrightcoveAudioPlayerManager.Companion.getInstance().isPlayingInMiniPlayer() && AudioNotificationService.Companion.isRunning()) {

                                // A different stream id needs a full reload. The tag is set to
                                // "OFF" first, before playback starts. The same id just resumes
                                // the loaded stream.
                                if (!Objects.equals(audioStreamId, BrightcoveAudioPlayerManager.Companion.getInstance().getAttachedVideoOnPlayerId())) {
                                    podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                                    live_audio_icon.setTag("OFF");
                                    Log.d(TAG, "AudioIcon onMediaAudioPlay 111111");
                                    onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
                                } else {
                                    BrightcoveAudioPlayerManager.Companion.getInstance().play();
                                }

                                // Also sends play through the media session so its controls and
                                // notification match the player.
                                if (requireActivity() != null) {
                                    MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().play();
                                } else {
                                    MediaControllerCompat.getMediaController(mActivity).getTransportControls().play();
                                }

                            } else if (audioStreamId != null) {
                                LoggerUtils.d("PIPModeAudioIcon AudioStreamId=" + audioStreamId);
                                addBrightcoveAudioiew();
                                startAudioNotification();
                                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                                Log.d(TAG, "AudioIcon onMediaAudioPlay 22222");
                                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
                            }

                            if (podcastAudioDescResponse != null) {
                                Utils.INSTANCE.sendAudioButtonclick(Utils.INSTANCE.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Start Audio");
                            }

                        } else {
                            LoggerUtils.e("Live count: ", "AudioIcon Audio remaining Else 6010 ");
                            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= false;
                            live_audio_icon.setImageResource(R.drawable.sound_off);
                            live_audio_icon.setTag("OFF");
                            setSoundBarAnimation(false);
                            showLiveMatchSnoozeToast(false);

                            if (podcastAudioDescResponse != null) {
                                Utils.INSTANCE.sendAudioButtonclick(Utils.INSTANCE.convertDocToPodcastDoc(podcastAudioDescResponse), "unitednow", mAnalyticScreenName, "Stop Audio");
                            }

                            if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcoveAudioPlayerManager.Companion.getInstance().stop();

                                if (mActivity != null && mActivity instanceof HomeActivity) {
                                    LoggerUtils.e("Live count: ", "AudioIcon stopAudioNotificationService");
                                    ((HomeActivity) mActivity).stopAudioNotificationService();
                                }
                            }


                            // After audio stops, the video player is cleared to resume while audio
                            // is marked as paused. An expanded live stream is reopened through its
                            // background click.
                            if (BrightcovePlayerManager.Companion.getInstance().isInitialised() && !BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                                BrightcovePlayerManager.Companion.getInstance().setIsPauseCalled(false);
                                BrightcoveAudioPlayerManager.Companion.getInstance().setIsPauseCalled(true);

                                if(!LiveVideoFragment.isLiveStreamCollapsed){
                                    liveVideoFragment.mImageViewbackground.performClick();
                                }

                            }


                        }
                    }
                }, 200);

            } else {
                LoggerUtils.e("Live count: ", "Audio remaining IFIFIF 6036 ");

                // No stream id means no live audio is available, so the icon is hidden and any
                // notification service is stopped.
                live_audio_icon_parent.setVisibility(View.GONE);

                if(AudioNotificationService.Companion.isRunning()){
                    liveVideoFragment.stopAudioNotificationService();
                }
                if (isUnitedNow) {
                    // Header audio is torn down only if this screen started it. Audio started from
                    // another screen is left running.
                    if (Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
                        Constant.IS_FROM_HEADER_AUDIO= "";
                        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING= false;
                        if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
                            BrightcoveAudioPlayerManager.Companion.getInstance().stop();

                            if (mActivity != null && mActivity instanceof HomeActivity) {
                                ((HomeActivity) mActivity).stopAudioNotificationService();
                            }
                        }
                        // onResume is delayed by 200 ms so the flags reset above are seen when the
                        // screen refreshes.
                        new android.os.Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onResume();
                            }
                        }, 200);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only brings the icon and sound bar in line with the global flag. It starts or stops no
     * playback, and does nothing without a stream id.
     */
    void switchLiveAudioIcon() {
        if (audioStreamId != null) {
            Log.d(TAG, "AudioIcon Constant.IS_HEADER_BAR_AUDIO_ISPLAYING::: " + Constant.IS_HEADER_BAR_AUDIO_ISPLAYING);

            if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                if (live_audio_icon != null) {
                    live_audio_icon.setImageResource(R.drawable.sound_on);
                    live_audio_icon.setTag("ON");
                    setSoundBarAnimation(true);
                }
            } else {
                if (live_audio_icon != null) {
                    live_audio_icon.setImageResource(R.drawable.sound_off);
                    live_audio_icon.setTag("OFF");
                    setSoundBarAnimation(false);
                }
            }
        }
    }

    public String liveAudioTitle;
    public String liveAudioEpisode;
    public String liveAudioNotificationBg;

    void setSoundBarAnimation(boolean isAnimationPlay) {
        if (isAnimationPlay) {
            linearLayout.setVisibility(View.VISIBLE);
            if (animSoundBar != null) {
                // A black header bar gets a black indicator; otherwise the activated color is
                // used.
                if (isBlackHeaderBar) {
                    animSoundBar.setIndicatorColor(getResources().getColor(R.color.black));
                } else {
                    animSoundBar.setIndicatorColor(getResources().getColor(R.color.activated_color));
                }
                // Runs after the view is laid out. Starting the sound bar also stops any playing
                // video, so the bar never shows alongside video sound.
                animSoundBar.post(() -> {
                    animSoundBar.startAnimation();
                    if(BrightcovePlayerManager.Companion.getInstance() != null && BrightcovePlayerManager.Companion.getInstance().isPlaying()) {
                        BrightcovePlayerManager.Companion.getInstance().stop();
                    }
                });
            }
        } else {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
                if (animSoundBar != null) {
                    animSoundBar.post(() -> animSoundBar.stopAnimation());
                }
            }
        }
    }

    //Timer
    synchronized CountDownTimer getCountDownTimer(Date presentDate, Date previousDate) {

        long diff = 0;
        try {
            if (presentDate != null && previousDate != null) {
                // Fires 50 seconds before previousDate. For example, if previousDate is 120000 ms
                // after presentDate, diff is 120000 - (0 + 50000) = 70000 ms. If either date is
                // null, diff stays 0 and no timer is made.
                diff = (previousDate.getTime() - (presentDate.getTime() + 50000));
                if (liveVideoFragment.continousLiveVideoDoc == null && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                        && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                        && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()) {
                    // Caches the upcoming slot: docs[1] when there is more than one entry,
                    // otherwise docs[0]. It is only set while no doc is cached.
                    if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                        liveVideoFragment.continousLiveVideoDoc = (Doc) liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1);

                    } else if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                        liveVideoFragment.continousLiveVideoDoc = (Doc) liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0);
                    }
                }
            }
        } catch (Exception e) {
            LoggerUtils.d(e.getMessage());
            return null;
        }
        // Returns null when the handover point is already within 50 seconds, or past, or when the
        // dates were missing or threw. Callers must handle a null timer.
        if (diff <= 0) {
            return null;
        }

        // onTick does nothing; only onFinish acts. The timer is already started when returned, so
        // callers keep it only to cancel it.
        return new CountDownTimer(diff, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    LoggerUtils.e("Live count: ", "Audio remaining FINISH");

                    if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                            && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                            && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty() && Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                        if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                            // Both times are read before docs[0] may be replaced below. This keeps
                            // the comparison on the old slot's end date, not on docs[1]'s own.
                            String unitedNowAudioStartTime = liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate();
                            String unitedNowVideoLastTime = liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate();

                            if (liveVideoFragment.continousLiveVideoDoc != null && liveVideoFragment.continousLiveVideoDoc.getStartdate().equalsIgnoreCase(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate())) {
                                // Shifts the schedule forward so the next slot becomes docs[0].
                                // This only happens when the cached doc is the same slot as
                                // docs[1], matched by start date text.
                                liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().set(0, liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1));
                            }

                            LoggerUtils.e("Live Audio ", "UN Start Date = " + unitedNowAudioStartTime);
                            LoggerUtils.e("Live Audio ", "UN Last Audio End Date = " + unitedNowVideoLastTime);

                            // The times are compared as text, ignoring case. Audio continues only
                            // when docs[1] starts exactly when docs[0] ends; any gap ends the live
                            // audio.
                            if (unitedNowAudioStartTime.equalsIgnoreCase(unitedNowVideoLastTime)) {
                                continousLiveAudioAndUpdateUpsellUI();
                            } else {
                                endLiveAudio();
                            }

                            // Cleared so the next call to getCountDownTimer picks a fresh doc from
                            // the updated schedule.
                            liveVideoFragment.continousLiveVideoDoc= null;

                        } else if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() == 1) {
                            LoggerUtils.e("Live Audio ", "UN Start Date doc 1");
                            endLiveAudio();
                        }

                    } else {
                        // The next slot starting right when the current one ends keeps the audio going
                        if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
                                && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null
                                && !liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().isEmpty()
                                && liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 1) {
                            if (liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(1).getStartdate()
                                    .equalsIgnoreCase(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate())) {
                                continousLiveAudioAndUpdateUpsellUI();
                            } else {
                                endLiveAudio();
                            }
                        } else {
                            endLiveAudio();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }


    /**
     * Called when a slot ends and the next one starts straight away. It switches to the new audio
     * stream and updates the notification details.
     */
    public void continousLiveAudioAndUpdateUpsellUI() {
        if (liveVideoFragment.audioNullcheck(liveVideoFragment.mLiveVideoResponse)) {
            // The stream id is always taken from the first audio doc.
            audioStreamId = ((Doc) liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0)).getAudioStreamId();
            if (liveVideoFragment.continousLiveVideoDoc != null) {
                // Title, episode and image keep their previous values when the new slot has none.
                if (liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getTitle() != null) {
                    liveAudioTitle = liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getTitle();
                }

                if (liveVideoFragment.continousLiveVideoDoc.getmEpisodeno() != null) {
                    liveAudioEpisode = liveVideoFragment.continousLiveVideoDoc.getmEpisodeno();
                }

                if (liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop() != null
                        && liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop().getOriginal() != null) {
                    liveAudioNotificationBg = liveVideoFragment.continousLiveVideoDoc.getScheduleMetaData().getImage().getImageCrop().getOriginal();
                }

                LoggerUtils.e("Live Continous ", "PIPModeAudioIcon Title " + liveAudioTitle);
                // The running flag is cleared before the notification starts. In
                // liveAudioEnableDisable, a running service leads to a resume instead of a
                // rebuild.
                AudioNotificationService.Companion.setRunning(false);
                startAudioNotification();
            }
            String liveAudioTag = "";
            try {
                // A missing tag throws here and leaves the tag empty. An empty tag is then treated
                // the same as "OFF".
                liveAudioTag = live_audio_icon.getTag().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (liveAudioTag.isEmpty() || liveAudioTag.equalsIgnoreCase("OFF")) {
                live_audio_icon.setTag("OFF");
            }
            // Both branches release the current stream with pause and stop, re-add the view, and
            // then play the new stream id.
            if (audioStreamId != null) {
                BrightcoveAudioPlayerManager.Companion.getInstance().pause();
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay333333 liveAudioTag: " + liveAudioTag + "  audioStreamId: " + audioStreamId);
                addBrightcoveAudioiew();
                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
            } else {
                Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay00  liveAudioTag: " + liveAudioTag + "  audioStreamId: " + audioStreamId);
                BrightcoveAudioPlayerManager.Companion.getInstance().pause();
                BrightcoveAudioPlayerManager.Companion.getInstance().stop();
                addBrightcoveAudioiew();
                podcastAudioDescResponse.setAudioStreamId(audioStreamId);
                onMediaAudioPlay(audio_player_parent, brightcoveExoPlayerVideoView, podcastAudioDescResponse, audioStreamId);
            }

            // Refreshes the screen so it shows the new slot.
            onResume();
        } else {
            // No usable audio stream in the response, so the live audio ends.
            endLiveAudio();
        }

    }

}
