package com.lanvivex.ui.fragment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.ExtensionsKt;
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView;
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
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.ArrayList;
import java.util.Date;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements
		MultiMediaPlayListener, OnCardClickListener,
		CardOptionClickListener,
		NetworkResponseListener, BrightcoveMediaClickListener,
		View.OnTouchListener, VelmenixListingCallback, OnContextualButtonClickListener,
		PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

	public static final String TAG;

	private String originatedFrom;
	public String mAnalyticScreenName;

	public LinearLayout linearLayout;
	public SoundBarAnimationView animSoundBar;

	int mTopScreenMargin;
	public LinearLayout live_audio_icon_parent2;

	FrameLayout frameLayoutNonLiveCard;
	private View layoutScore;

	private Handler handler;
	AppCompatImageView ivCrest, ivExploreIcon, mImageViewChart;
	public AppCompatImageView ivAlternateScreen;
	ManuTextView manuViewHeadingTop;
	private ManuTextView manuTextViewHeadingCenter;
	private ImageView manuTextViewHeadingLeft, manuTextViewHeadingRight;

	ImageView imageViewLeftBack;
	FrameLayout frameLayoutParentNowTitle;

	private Animation anim;
	public static ImageView live_audio_icon;
	public String audioStreamId;

	public UpSellFragment upSellFragment;
	public LiveVideoFragment liveVideoFragment;
	public boolean isUnitedNow;
	View mViewDot;

	private final ArrayList<Doc> docs;

	private int altScreenIcon;
	boolean makeStatusBarTransparent;
	public boolean isBlackHeaderBar;

	public void makeSystemBarBackToNormal(int yScrollPos, boolean screenLoaded)
	{
		if (mActivity != null && makeStatusBarTransparent) {
			if (handler != null) {
				// A zero delay still defers setTitleBar to a later pass of the message loop. With
				// no handler, nothing happens on this path.
				handler.postDelayed(() -> setTitleBar(yScrollPos), 0);
			}
		}
		else
		{
			ivCrest = frameLayoutParentNowTitle
					.findViewById(R.id.ivCrest);
			if (originatedFrom != null
					&& originatedFrom.equals(MatchListingMainFragment.TAG)) {
				frameLayoutParentNowTitle
						.setBackgroundColor(ContextCompat.getColor(mActivity, 2131100804));
				if (ivCrest != null) {
					ivCrest.setVisibility(View.GONE);
				}

			} else {
				// A non-null layoutScore means the score toolbar is in place. Its view fields are
				// nulled so the null checks in setTitleBar and updateHeaderValues skip detached
				// views. The full toolbar is then inflated in its place.
				if (layoutScore != null) {
					manuTextViewHeadingRight = null;
					manuTextViewHeadingLeft = null;
					imageViewLeftBack = null;
					ivAlternateScreen = null;
					mImageViewChart = null;
					manuViewHeadingTop.setText("");
					manuTextViewHeadingCenter.setText("");
					manuTextViewHeadingCenter = null;
					manuViewHeadingTop = null;
					layoutScore = null;

					// inflate with a root attaches to frameLayoutParentNowTitle, so the old
					// children must go first or both toolbars would stack.
					frameLayoutParentNowTitle.removeAllViews();
					mActivity.getLayoutInflater().inflate(
							R.layout.ui_now_toolbar_full, frameLayoutParentNowTitle);
					frameLayoutNonLiveCard = frameLayoutParentNowTitle
							.findViewById(R.id.layoutNonLiveCard);
					CommonUtils.setStatusBarPadding(mActivity, frameLayoutParentNowTitle, 0);

					mImageViewChart = frameLayoutParentNowTitle
							.findViewById(R.id.imageViewRight);
					imageViewLeftBack = frameLayoutParentNowTitle
							.findViewById(R.id.imageViewLeft);
					ivCrest = frameLayoutParentNowTitle
							.findViewById(R.id.ivCrest);
					scrollToTop();
					if (ivCrest != null) {
						ivCrest.setVisibility(View.VISIBLE);
					}
				}

				// These lookups run on every pass, rebuilt or not, so the fields always point at
				// views in the current toolbar.
				ivAlternateScreen = frameLayoutParentNowTitle
						.findViewById(R.id.ivAlternateScreen);
				ivExploreIcon = frameLayoutParentNowTitle
						.findViewById(R.id.ivExploreIcon);

				live_audio_icon = frameLayoutParentNowTitle
						.findViewById(R.id.live_audio_icon);

				live_audio_icon_parent2 = frameLayoutParentNowTitle
						.findViewById(R.id.live_audio_icon_parent2);

				linearLayout = frameLayoutParentNowTitle
						.findViewById(R.id.ui_now_sound_bar_wrapper_linear_layout);
				animSoundBar = ExtensionsKt.getSoundBarAnimation(getContext());
				// A new sound bar view is made on every call. Clearing the wrapper first keeps
				// repeated calls from piling up bars.
				linearLayout.removeAllViews();
				if (animSoundBar != null) {
					linearLayout.addView(animSoundBar);
				}
				// The dates come only from the first live stream doc. If there is none they stay
				// null, and the gate below then hides the audio icon.
				String startDate = null;
				String endDate = null;
				if (liveVideoFragment != null &&
						liveVideoFragment.mliveStreamResponse != null && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) {
					startDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getStartdate();
					endDate = liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).getEnddate();
				}

				// The audio icon shows only for an MUTV user on United Now when every response is
				// present, both enable flags are set, a stream id exists and the server time falls
				// between startDate and endDate. Each size or isEmpty check sits before its
				// get(0).
				if (ManuUtils.isMuTvUser && isUnitedNow && liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null
						&& liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse() != null && liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse() != null
						&& (liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().size() > 0) &&
						liveVideoFragment.mliveStreamResponse != null &&
						liveVideoFragment.mliveStreamResponse.getmResponse() != null &&
						liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime() != null &&
						(liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().size() > 0) && liveVideoFragment.mliveStreamResponse.getmResponse().getDocs().get(0).isEnableAudioUnitedNowB() &&
						!liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().isEmpty() && liveVideoFragment.mLiveVideoResponse.getMuTvContainerResponse().getmResponse().getDocs().get(0).isEnableAudioUnitedNow()
				&& liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId() != null && startDate != null  && endDate != null &&
						Utils.INSTANCE.isActiveTimeSlot(startDate, endDate, liveVideoFragment.mLiveVideoResponse.getDefaultAwsServerUtcTime())) {
					live_audio_icon_parent2.setVisibility(View.VISIBLE);
					audioStreamId = liveVideoFragment.mLiveVideoResponse.getAudioStreamResponse().getmResponse().getDocs().get(0).getAudioStreamId();
					Log
							.d(TAG,
									"AudioIcon started22:: "
											+ BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted()
											+ "  Constant.IS_FROM_HEADER_AUDIO:: " + Constant.IS_FROM_HEADER_AUDIO + " live_audio_icon.getTag()::: " + live_audio_icon.getTag());
					// The tag on live_audio_icon records the header audio state as "ON", "OFF" or
					// "STOP". When it already matches what is playing, only the sound bar is
					// refreshed. The return then leaves the whole method, so the click listener,
					// explore icon, alternate screen icon, setupEvents, elevation, background and
					// margin steps below are skipped on that path.
					if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
						if (live_audio_icon != null) {
							Log.d(TAG, "AudioIcon live_audio_icon.getTag()::: " + live_audio_icon.getTag());
							if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("ON") || live_audio_icon.getTag().equals("STOP"))) {
								setSoundBarAnimation(true);
								return;
							} else {
								Log.d(TAG, "AudioIcon live_audio_icon.getTag()22222 ::: " + live_audio_icon.getTag());
								live_audio_icon.setImageResource(R.drawable.ic_pause_audio);
								live_audio_icon.setTag("ON");
								setSoundBarAnimation(true);
							}
						}
					}
					else if (BrightcoveAudioPlayerManager.Companion.getInstance().getMPlayingStarted() && Constant.IS_FROM_HEADER_AUDIO != null && !Constant.IS_FROM_HEADER_AUDIO.equals("united_now")) {
						live_audio_icon.setImageResource(R.drawable.ic_pause_audio);
						setSoundBarAnimation(true);
					} else {
						if (live_audio_icon != null) {
							if (live_audio_icon.getTag() != null && (live_audio_icon.getTag().equals("OFF") || live_audio_icon.getTag().equals("STOP"))) {
								setSoundBarAnimation(false);
								return;
							} else {
								live_audio_icon.setImageResource(R.drawable.ic_play_audio);
								live_audio_icon.setTag("OFF");
								setSoundBarAnimation(false);
							}
						}
					}
					live_audio_icon_parent2.setOnClickListener(view1 -> {
						if (PIPUtils.Companion.isPIPAvailable()) {
							PIPUtils.Companion.closePIPmodeIfAvailable();
						}
						if (!VideoModalActivity.isVideoCastingInProgress
								&& !LiveVideoFragment.isLiveVideoCasting) {
							Doc itemObject = new Doc();
							// The subscription check runs only when header audio is not already
							// playing, so stopping playback never asks for a subscription. A
							// failed check returns without toggling.
							if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
								itemObject.setContentType("liveaudio");
								itemObject.setContentaccessT(itemObject.getContentAccessType(itemObject));
								itemObject.setContentaccessT(CommonUtils.getContentAccessTypeMarket(itemObject.getContentaccessT()));
								Constant.subscriptionPageUrlTag = "UNITED_NOW";
								if (!CommonUtils.checkSubscription(getActivity(), itemObject, -1, 195, mAnalyticScreenName)) {
									return;
								}
							}
							if (liveVideoFragment != null && liveVideoFragment.mLiveVideoResponse != null &&
									liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse() != null &&
									liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().size() > 0 &&
									liveVideoFragment != null) {
								Date enddate = liveVideoFragment.parseLiveVideoTime(liveVideoFragment.mLiveVideoResponse.getEpgLiveStreamResponse().getmResponse().getDocs().get(0).getEnddate());
								startLiveStreamCounter(liveVideoFragment.mLiveVideoResponse.getAwsServerUtcTime(), enddate);
							}
							if (liveVideoFragment != null && liveVideoFragment.cardView != null && liveVideoFragment.cardView.getVisibility() == View.VISIBLE) {
								liveVideoFragment.collapseLiveVideoView();
							}
							// Any playing podcast is paused before the live audio toggles, so two
							// streams never play at once.
							if (BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
								pausePodcastAudio();
							}

							liveAudioEnableDisable();
						} else {
							// While video is casting, live audio is not started and the user is
							// offered to stop casting instead.
							new StopCastingDialogFragment(NowFragment.this)
									.show(mActivity.getFragmentManager(),
											"StopCastingDialogFragment");
						}
					});

				} else {
					// With no eligible stream, audio that was started from this header
					// ("united_now") is stopped together with its notification service. The marker
					// is cleared so it is not matched again.
					live_audio_icon_parent2.setVisibility(View.GONE);
					setSoundBarAnimation(false);
					if (isUnitedNow && Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "united_now") {
						Constant.IS_FROM_HEADER_AUDIO = "";
						if (BrightcoveAudioPlayerManager.Companion.getInstance().isInitialised() && BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying()) {
							BrightcoveAudioPlayerManager.Companion.getInstance().stop();
							if (mActivity != null) {
								if (mActivity instanceof HomeActivity) {
									((HomeActivity) mActivity).stopAudioNotificationService();
								}
							}
						}
					}
				}
				if (CommonUtils.isShowPodcast() && isUnitedNow) {
					ivExploreIcon.setVisibility(View.VISIBLE);
				} else {
					ivExploreIcon.setVisibility(View.GONE);
				}

				mViewDot = frameLayoutParentNowTitle
						.findViewById(R.id.view_dot);
				// -1 means no alternate screen icon.
				if (altScreenIcon != -1) {
					ivAlternateScreen.setVisibility(View.VISIBLE);
					ivAlternateScreen.setImageResource(altScreenIcon);
				} else {
					ivAlternateScreen.setVisibility(View.GONE);
				}

				setupEvents();

				if (mActivity != null) {
					ViewCompat.setElevation(frameLayoutParentNowTitle, mActivity.getResources()
							.getDimensionPixelSize(R.dimen.dimen_1dp));
				}
				// This is reset on every rebuild. Only setTitleBar sets it back to true once the
				// header turns black.
				isBlackHeaderBar = false;
				// Only the first card decides the header background. A spotlight fixture, no-match
				// or result card gets its own background.
				if (docs.size() > 0) {
					if ((docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE
									.toString()))
							|| (docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_NOMATCHCARD
									.toString()))
							|| (docs.get(0).getContentTypeText()
							.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT
									.toString()))) {
						frameLayoutParentNowTitle.setBackgroundResource(2131099974);
					}
				}
				// The top margin changes when either the live stream or the upsell is not
				// available.
				if (liveVideoFragment == null || !LiveVideoFragment.isLiveStreamAvailable
						|| upSellFragment == null || !upSellFragment.isUpsellAvailable()) {
					changeTopMarginToUnitedNowLayout(mTopScreenMargin);
				}
			}
		}
	}
	/**
	 * This switches the header by scroll position. Below the threshold the header is hidden. Above
	 * it the bar turns black and the score slides in. Any exception is only logged, so the header
	 * may be left partly updated.
	 */
	private void setTitleBar(final int yScrollPos) {

		try {
			if (manuViewHeadingTop != null) {
				manuViewHeadingTop.setTextSize(11);
			}
			if (manuTextViewHeadingCenter != null) {
				manuTextViewHeadingCenter.setTextSize(22);
			}

			// The scroll offset minus the converted 45dp dimension must reach 255 before the bar
			// turns black. For example, if 135 is subtracted, the header stays hidden until
			// yScrollPos reaches 390.
			if ((yScrollPos - DeviceUtility.getDpToPx(mActivity,
					(int) mActivity.getResources().getDimension(R.dimen.dimen_45dp))) < 255) {
				hideHeader();
			} else {
				if (changeUnitedNowHeader() && ivCrest != null) {
					ivCrest.setVisibility(View.GONE);
				}
				if (frameLayoutParentNowTitle != null) {
					isBlackHeaderBar = true;
					frameLayoutParentNowTitle
							.setBackgroundResource(2131100804);
					frameLayoutParentNowTitle.setTag("BLACK");
				}

				// The score animates only while it is GONE, so repeated scroll events don't
				// restart it.
				if (layoutScore != null
						&& (layoutScore.getVisibility() == View.GONE)) {
					// The shared anim gets a new listener each time, replacing the previous one.
					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							layoutScore.setVisibility(View.VISIBLE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}

						@Override
						public void onAnimationEnd(Animation animation) {
							layoutScore.clearAnimation();
							// If the header went back to "TRANSPARENT" during the animation, the
							// score is hidden again. This stops a quick scroll back from leaving
							// it visible.
							if (frameLayoutParentNowTitle.getTag().equals("TRANSPARENT")) {
								layoutScore.setVisibility(View.GONE);
							}
						}
					});
					layoutScore.startAnimation(anim);
				}
			}
			updateHeaderValues();
		} catch (Exception e) {
			LoggerUtils.e(TAG, e.getMessage());
		}
	}
	/**
	 * The header is filled from the first match of the first doc. A timer card shows the kickoff
	 * time, both crests and "vs". A live card shows the live timer and the score. Any other type
	 * is only logged.
	 */
	private void updateHeaderValues() {
		if ((mActivity != null) && (docs != null) &&
				(!docs.isEmpty()) && (docs.size() > 0) && (docs.get(0).getOptacontent() != null) &&
				(docs.get(0).getOptacontent().getValue() != null) && (!docs.get(0).getOptacontent()
				.getValue().isEmpty()) && docs.get(0).getOptacontent().getValue().get(0).getListMatchData() != null  && !docs.get(0).getOptacontent().getValue().get(0).getListMatchData().isEmpty()) {
			MatchDataList matchData = docs.get(0).getOptacontent().getValue()
					.get(0).getListMatchData().get(0);
			if (docs.get(0).getContentTypeText()
					.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {
				if (manuViewHeadingTop != null) {
					String time = DateTimeUtility.getMatchTimeInHrsNMins(docs.get(0).getMatchDateTdt());
					manuViewHeadingTop.setText(time);
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity,
						CommonUtils.getImageValue(matchData.getHomeTeam()
								.getTeamCrestIamge()), manuTextViewHeadingLeft);
				if (manuTextViewHeadingCenter != null) {
					// The padding spaces keep "vs" apart from the crests on either side.
					manuTextViewHeadingCenter.setText(" "
							+ mActivity.getResources().getText(R.string.txt_vs)
							+ " ");
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity,
						CommonUtils.getImageValue(matchData.getAwayTeam()
								.getTeamCrestIamge()), manuTextViewHeadingRight);
			} else if (docs.get(0).getContentTypeText()
					.equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {
				if (manuViewHeadingTop != null) {
					manuViewHeadingTop
							.setText(docs.get(0).getLiveTimer());
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity, CommonUtils.getImageValue(matchData.getHomeTeam().getTeamCrestIamge()), manuTextViewHeadingLeft);

				if (manuTextViewHeadingCenter != null) {
					manuTextViewHeadingCenter.setText(getScore(docs.get(0)));
				}
				GlideUtilities.getInstance().loadCrestImage(mActivity, CommonUtils.getImageValue(matchData.getAwayTeam().getTeamCrestIamge()), manuTextViewHeadingRight);
			} else {
				LoggerUtils.e(TAG+"-->", docs.get(0).getContentTypeText());
			}

		}
	}
}
