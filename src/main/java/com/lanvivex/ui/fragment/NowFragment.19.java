package com.lanvivex.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.adapters.NowPagerAdapter;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.upsell.BrazeUpSellFragment;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.WrapContentLinearLayoutManager;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.database.DatabaseOperations;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.podcast.PodCastAudioNotificationData;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class NowFragment extends BaseFragment<FragmentNowBinding> implements MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener, NetworkResponseListener,
        BrightcoveMediaClickListener, View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener, PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    public static final String TAG = NowFragment.class.getSimpleName();
    public NowScreenAdapter mNowScreenAdapter;
    public boolean isUnitedNow = false;
    public String liveAudioTitle, liveAudioNotificationBg, liveAudioEpisode;
    public UpSellFragment upSellFragment;
    public BrazeUpSellFragment brazeupSellFragment;
    public static boolean predictionLiveAPIPollingFlag = false;
    int mTopScreenMargin;
    List<PodCastAudioNotificationData> arrayListPodCast;
    public String audioStreamId;
    public int playedItem;
    private NowWrapperFragment parent;
    private Handler snoozeHandler;
    public String mAnalyticScreenName;
    private int currentVisibleItem;
    public static ImageView live_audio_icon;
    FrameLayout audio_player_parent;
    ManuTextView live_match_toast;

    WrapContentLinearLayoutManager linearLayoutManager;
    RecyclerView mRecyclerView;
    private BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView;


    private void addBrazeUpsellFragment(boolean isAdd) {
        // Works only on United Now and while the fragment is attached. With isAdd false and the
        // CMS upsell on, the Braze upsell is removed. Otherwise the collapsed state of the live
        // stream is saved as hideBrazeUpsell. When the collapsed state is false and no Braze
        // upsell is attached, a new one is added to player_upsell.
        if (!isUnitedNow || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft;
        fm.findFragmentByTag("LiveVideoFragment");
        ft = fm.beginTransaction();
        boolean isCMSUpsellOn = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("CMSUpsell", false);
        Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getFromPrefs("BrazeUpsell", false);
        if (!isAdd) {
            if (isCMSUpsellOn) {
                removeBrazeUpsellFragment();
            } else {
                if (!isCMSUpsellOn) {
                    if (brazeupSellFragment != null && brazeupSellFragment.isAdded()) {
                        if (LiveVideoFragment.isLiveStreamCollapsed) {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", true);
                            Log.e("hideBrazeUpsell status", "true");
                            brazeupSellFragment.setupEvents();
                        } else {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", false);
                            Log.e("hideBrazeUpsell status", "false");
                            brazeupSellFragment.setupEvents();
                        }
                    } else {
                        if (LiveVideoFragment.isLiveStreamCollapsed) {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", true);
                            Log.e("hideBrazeUpsell status brazeupSellFragment not Added()", "true");
                        } else {
                            Preferences.getInstance(getContext()).saveToPrefs("hideBrazeUpsell", false);
                            Log.e("hideBrazeUpsell status", "false");
                            brazeupSellFragment = new BrazeUpSellFragment();
                            ft.add(R.id.player_upsell, brazeupSellFragment, "BrazeUpSellFragment");
                            // commitAllowingStateLoss does not throw if the state has already been
                            // saved, but the change may then be lost when the fragment is
                            // restored.
                            ft.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }

    protected void removeUpsellFragment() {
        if (getActivity() == null || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(2131362748);
        FragmentTransaction transaction = fm.beginTransaction();
        if (null != fragment) {
            // The fragment is removed without failing after state save. The field is cleared only
            // when a fragment was actually found.
            transaction.remove(fragment).commitAllowingStateLoss();
            upSellFragment = null;
        }
        // After removal, timer and live cards get their top margin and match-day top bar restored
        // from mTopScreenMargin.
        if (isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            changeTopBarMatchDayForLiveVideo();
        }
    }


    protected void removeBrazeUpsellFragment() {
        if (getActivity() == null || !isAdded()) return;
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.player_upsell);
        FragmentTransaction transaction = fm.beginTransaction();
        if (null != fragment) {
            transaction.remove(fragment).commitAllowingStateLoss();
            brazeupSellFragment = null;
        }
        if (isTimerLiveCard()) {
            changeTopMarginToUnitedNowLayout(mTopScreenMargin);
            changeTopBarMatchDayForLiveVideo();
        }
    }

    protected void upsellImpressionTracking() {
        if (upSellFragment != null) {
            upSellFragment.upsellImpressionTracking();
        }
    }



    protected boolean noLiveVideoAnimation() {
        // Add Condition To avoid animation on Timer Card.
        boolean isFirstItem = false;
        // No live video animation while a timer card sits at the top of the list, or on tablets in
        // landscape.
        if (isTimerLiveCard() && linearLayoutManager != null) {
            isFirstItem = linearLayoutManager.findFirstVisibleItemPosition() == 0;
            if (isFirstItem) {
                return isFirstItem;
            }
        }

        return mActivity.getResources().getBoolean(R.bool.isTablet) && CommonUtils.getScreenOrientation(mActivity) == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void setMenuVisibility(final boolean visibility) {
        super.setMenuVisibility(visibility);
        if (visibility && getActivity() != null) {
            // Visible positions are read 200 ms after the fragment becomes visible.
            // linearLayoutManager must be set by then, because the runnable does not check it for
            // null.
            new Handler().postDelayed(() -> {
                currentVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                checkVideoTemplate(false, currentVisibleItem, lastVisibleItem, playedItem);
            }, 200L);
        }
    }

    private void checkPredictionAPIpolling(Doc mDoc) {
        if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.PREDICTIONS.toString())) {
            if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                    mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                    mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) { //handle polling for Timer, Live, Result
                // The static flag lets polling start only once while timer, live or result cards
                // stay current. Any other card stops polling and sets the flag again, so the next
                // timer, live or result card restarts it. All instances share the flag.
                if (predictionLiveAPIPollingFlag) {
                    predictionLiveAPIPollingFlag = false;

                    if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                        ManUApplication.getInstance().predictionResultAPIApplevel.startLivePredictionResultAPI(mDoc.getOptaMid());
                    }
                }
            } else {
                //for other cards stop the prediction result polling
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                    ManUApplication.getInstance().predictionResultAPIApplevel.stopPredictionResultAPI();
                    predictionLiveAPIPollingFlag = true;
                }

            }
        }
    }

    private void deeplinkMatchCenter(int tabIndex) {
        if (parent != null) {
            if (parent.viewPager != null) {
                if (parent.viewPager.getAdapter() != null) {
                    // Page 1 of the parent pager is the match centre. Its tab is set at once, and
                    // the page switch runs 250 ms later.
                    int matchCenterFragmentIndex = 1;
                    Fragment fragment = ((NowPagerAdapter) parent.viewPager.getAdapter()).getFragment(matchCenterFragmentIndex);
                    if (fragment instanceof NextGenMainFragment) {
                        NextGenMainFragment nextGenMainFragment = (NextGenMainFragment) fragment;
                        nextGenMainFragment.setTabIndexFromPush(tabIndex);
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int matchCenterFragmentIndex = 1;
                        parent.viewPager.setCurrentItem(matchCenterFragmentIndex, true);
                    }
                }, 250L);
            }
        }
    }

    private void startAppEntryScreen() {
        // Only on a first launch with no deeplink in progress and no logged-in user. Finishing
        // HomeActivity leaves AppEntryActivity as the only screen.
        if (!HomeActivity.IS_DEEPLINK_INPROCESS && CommonUtils.isFirstTimeLaunch() &&
                mActivity instanceof HomeActivity && !CommonUtils.checkUserIsLoggedIn(mActivity)) {
            Intent intent = new Intent(mActivity, AppEntryActivity.class);
            startActivity(intent);
            mActivity.finish();
        }
    }

    public void deeplinkToStories(String cta) {
        if (mNowScreenAdapter != null && cta != null && mRecyclerView != null && mNowScreenAdapter.getItems() != null && mNowScreenAdapter.getItemCount() > 0) {
            try {
                // Stories cards use view type 61 and are looked for only at positions 0 and 1. If
                // neither matches, or the adapter throws, the generic deeplink below is opened.
                if (mNowScreenAdapter.getItemViewType(0) == 61) {
                    mNowScreenAdapter.deeplinkToStoriesModal(cta, 0);
                } else if (mNowScreenAdapter.getItemViewType(1) == 61) {
                    mNowScreenAdapter.deeplinkToStoriesModal(cta, 1);
                } else {
                    deeplinkToModal(cta);
                }
            } catch (Exception e) {
                deeplinkToModal(cta);
                e.printStackTrace();
            }
        }
    }


    private void deeplinkToModal(String cta) {
        // Clears the stored stories CTA before the page is opened through the generic deeplink
        // path with link type "id".
        Constant.storiesDeeplinkCTA = null;
        NotificationModal notificationModal = new NotificationModal();
        notificationModal.setCta(cta);
        notificationModal.setLinkType("id");
        DeepLinkUtils.getInstance().openDeeplinkPages(cta, notificationModal, false, getActivity(), false);

    }

    public void updateSubscriptionStatusOnUpSell() {
        if (upSellFragment != null && upSellFragment.isAdded()) {
            upSellFragment.onSubscriptionCallBack();
        }
    }

    @Override
    public void onDBSyncCompleted(boolean isUpdated) {
        LoggerUtils.e("Sync ", "2");
        // This is a one-shot flag. It is reset before the prediction sync starts, so later sync
        // callbacks do not trigger the sync again.
        if (Constant.isLoginSignFromAppEntry) {
            Constant.isLoginSignFromAppEntry = false;

            DatabaseOperations.Companion.getInstance().asyncPredictionData(ManUApplication.getInstance() );
        }
    }

    public void startGetSync() {
        // Does nothing unless the app instance and its prediction checker both exist. Otherwise
        // this fragment is registered for both the DB-updated and the sync-complete callbacks.
        if (ManUApplication.sInstance != null && ManUApplication.sInstance.predictionResultAPIApplevel != null) {
            DatabaseOperations.Companion.getInstance().syncPredictionAPI();

            ManUApplication.getInstance().predictionResultAPIApplevel.setPredictionDBUpdatedListener(this);
            ManUApplication.sInstance.predictionResultAPIApplevel.setPredDBSyncListener(this);
        }
    }

    @Override
    public void didPlay() {
        Log.d(TAG, "AudioIcon didPlay started: " + BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() + "  live_audio_icon.getTag()::: " + live_audio_icon.getTag());
        // Acts only once the audio manager reports that playback has started. It then marks
        // header-bar audio as playing and switches the icon and sound-bar animation on.
        if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()) {
            if (requireActivity() != null) MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().play();
            else
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true;
            live_audio_icon.setImageResource(R.drawable.audio_on);
            setSoundBarAnimation(true);
        }
    }

    @Override
    public void pausedPlaying() {
        Log.d(TAG, "AudioIcon pausedPlaying  BrightcoveAudioPlayerManager.isPaused: " + BrightcoveAudioPlayerManager.Companion.getInstance().isPaused());
        // Requires both a paused manager and header-bar audio marked as playing. The flag, icon
        // and animation change only on that transition.
        if (BrightcoveAudioPlayerManager.Companion.getInstance().isPaused() && Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
            if (requireActivity() != null)
                MediaControllerCompat.getMediaController(requireActivity()).getTransportControls().pause();
            else
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().pause();
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
            live_audio_icon.setImageResource(R.drawable.audio_off);
            setSoundBarAnimation(false);
        }

    }


    private void addBrightcoveAudioiew() {
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView(false);
        Log.d(TAG, "PIPMode addBrightcoveAudioiew");
        if (brightcoveExoPlayerVideoView != null && audio_player_parent != null) {
            brightcoveExoPlayerVideoView.clear();
            // The view is cleared before it is inserted at index 0, and the parent is tagged 0
            // after the insert.
            audio_player_parent.addView(brightcoveExoPlayerVideoView, 0);
            audio_player_parent.setTag(0);
        }
    }

    private void startAudioNotification() {
        // Missing title, episode and background get defaults, so the notification data never
        // receives null strings.
        if (liveAudioTitle == null) {
            liveAudioTitle = getResources().getString(R.string.live_audio_notification_title);
        }
        if (liveAudioEpisode == null) {
            liveAudioEpisode = "";
        }
        if (liveAudioNotificationBg == null) {
            liveAudioNotificationBg = "";
        }

        // The list holds at most one entry: it is emptied and then the current stream is added.
        // arrayListPodCast must already be non-null here.
        if (arrayListPodCast.size() > 0) {
            arrayListPodCast.clear();
        }
        PodCastAudioNotificationData podCastAudioNotificationData = new PodCastAudioNotificationData(audioStreamId, liveAudioTitle,
                liveAudioEpisode, liveAudioNotificationBg);
        arrayListPodCast.add(podCastAudioNotificationData);
        Constant.IS_FROM_HEADER_BAR = true;

        // The start intent is built only when the notification service is not already running.
        if (!AudioNotificationService.Companion.isRunning()) {
            Log.d(TAG, "PIPModeAudioIcon NOWFragment1111 startAudioNotification" );
            BrightcoveAudioPlayerManager.Companion.getInstance().setActivity(mActivity);
            Intent intent = new Intent(mActivity, AudioNotificationService.class);
            intent.setAction("ACTION_START_FOREGROUND_SERVICE");
            if (arrayListPodCast != null) {
                intent.putExtra("PodCastArray", (Serializable) arrayListPodCast);
            }
        }
    }

    void onMediaAudioPlay(FrameLayout audioIcon, BrightcoveExoPlayerVideoView brightcoveExoPlayerVideoView, Doc mDoc, String audioStreamID) {
        Boolean isFloatingPlayer=false;
        String liveAudioTag= "";
        try {
            liveAudioTag = live_audio_icon.getTag().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the icon has no tag, getTag() returns null, toString() throws, and the catch leaves
        // liveAudioTag as the "" literal, so the player is not floating. Any tag other than "OFF"
        // marks it as floating.
        if(liveAudioTag!="" && !liveAudioTag.equals("OFF")) isFloatingPlayer = true;
        else isFloatingPlayer = false;
        Log.d(TAG, "PIPModeAudioIcon onMediaAudioPlay initNOWFRAGMENT: isLiveAudioFromTopBar>> " + isFloatingPlayer +"  liveAudioTag:: "+liveAudioTag);
        // The same floating flag is passed for both of the last two arguments.
        BrightcoveAudioPlayerManager.Companion.getInstance().init(mActivity,
                audioIcon, brightcoveExoPlayerVideoView, mDoc, this, audioStreamID, false,
                false, mAnalyticScreenName,0, isFloatingPlayer, isFloatingPlayer);
    }

    private void showLiveMatchSnoozeToast(boolean liveState) {
        live_match_toast.setVisibility(View.VISIBLE);
        live_match_toast.setBackgroundResource(R.drawable.bg_live_match_toast);
        String liveMatchToastText = "";

        if (liveState) {
            if (getActivity() != null) {
                liveMatchToastText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.liveAudioONToastMessage.toString());
                live_match_toast.setText(liveMatchToastText);
                live_match_toast.setContentDescription(liveMatchToastText);
            }
        } else {
            if (getActivity() != null) {
                liveMatchToastText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.liveAudioOFFToastMessage.toString());
                live_match_toast.setText(liveMatchToastText);
                live_match_toast.setContentDescription(liveMatchToastText);
            }
        }

        // Sent after the text and content description are set, so screen readers announce the new
        // message.
        live_match_toast.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        // The duration comes from app config in seconds, default 5, and is converted below: 5
        // becomes 5000 ms.
        int snoozeToastTime = AppConfigPreferences.getInstance().getIntFromPrefs("snoozeToastTime", 5);
        // One handler is kept and reused so the removal below can reach callbacks posted by
        // earlier calls; a fresh handler per call could not cancel them.
        if (snoozeHandler == null) {
            snoozeHandler = new Handler();
        }
        // Cancels any hide still pending from an earlier toast, so a quick second toggle shows its
        // own text for the full duration instead of vanishing when the old timer fires.
        snoozeHandler.removeCallbacksAndMessages(null);
        snoozeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                live_match_toast.setVisibility(View.GONE);
            }
        }, TimeUnit.SECONDS.toMillis(snoozeToastTime)); // in seconds
    }


}
