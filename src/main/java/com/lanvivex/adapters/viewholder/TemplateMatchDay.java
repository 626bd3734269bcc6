/*
 * Binds one spotlight match card in a RecyclerView from a Doc. updateData first picks the
 * live-stream or normal layout through changeSpotlightUIForLiveVideo, which sets
 * isLiveStreamPlaying for all later steps. It then reads only the first competition and first
 * match from getOptacontent and fills the league title, crests, countdown or score and live timer,
 * goal and booking rows, penalty dots, contextual button and match-alert bell. Card type 37 shows
 * team names, kickoff time and a CountDownTimer; other types show scores and events. A Handler
 * cycles background images every ten seconds while stopRotation is false. Click listeners read
 * mDoc and mCardType when clicked, so each bind only has to refresh these fields.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleBackground;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.momentumscreen.SpotLightDataFromUnitedNow;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.spotlightlive.PenaltyShot;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.MatchDayUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.SpotlightCountdownTimerCallback;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.MatchMatchDayBinding;

import java.util.ArrayList;
import java.util.List;

public class TemplateMatchDay extends RecyclerView.ViewHolder implements SpotlightCountdownTimerCallback {

    public static final String TAG = TemplateMatchDay.class.getName();
    /**
     * Index of the background image last shown. It starts at -1 so the first rotation step lands
     * on 0, and it is stepped back after an exception so the next run tries the same image again.
     */
    public int imageNumber = -1;
    /**
     * Static, so it is shared by every holder: each bind that reaches the match data replaces it
     * with a new object, and readers get the data of the card bound most recently.
     */
    public static SpotLightDataFromUnitedNow spotLightDataFromUnitedNow;
    /**
     * Read by the rotation runnable on each run. changeSpotlightUIForLiveVideo sets it for live
     * mode, and updateData clears it again before scheduling rotation.
     */
    public boolean stopRotation;
    Animation blink;
    ImageView mImageViewAudioIcon, mImageViewVideoIcon, imageViewMatchBackground;
    /**
     * Compared only against 37 and 38 by the layout branch, the bell rules and the contextual
     * button click handler.
     */
    int mCardType;
    AppCompatImageView mImageViewSponsorIcon, appCompatImageViewBack, mImageViewSecondTeamLogo, appCompatImageViewBell;
    ManuTextView mTextViewCountDown, mTextViewCountDownSeconds, mTextViewLeagueName, mTextViewFirstTeamScore, mTextViewSecondTeamScore,
            mTextViewFirstTeamName, mTextViewSecondTeamName, mTextViewMatchTime, mTextViewMatchDay, mTextViewLeg, mTextViewVs, textViewMatchScoreHyphen, manuTextViewPenaltyHeader;

    Button contextualButton;
    CardView cardViewNonMatchDayParent;
    LinearLayout mLinearLayoutAwayTeam, mLinearLayoutMatchScoreParent, lLayoutSecondTeamPenaltyShootout, lLayoutFirstTeamPenaltyShootout, mLinearLayoutDataParent,
            mLinearLayoutMatchInfo, mLinearLayoutSecondTeamParent, lLinearlayoutParentPlayerGoal, linearlayoutLivestreamSponsor, parentGoalScorer, home_team_layout, mRelativeLayoutMPenaltyShootoutParent;
    LinearLayout mLinearLayoutHomeTeam;
    ImageView mImageViewFirstTeamLogo;
    CheckBox mCheckBoxFilter;
    RippleBackground mRippleView;
    FrameLayout mFrameLayoutMatchDayParent, frameLayoutParentCircleHeader;
    RelativeLayout parentSnoozeIcon, parentSnoozeBell;
    private Context mContext;
    private List<ImageCrop> listUrl;
    private Doc mDoc;
    private float scaleFactor = 1.0f;
    /**
     * Created once per holder in scheduleAutoRotation and reused, so removeCallbacksAndMessages
     * there clears every pending rotation run.
     */
    private Handler handler;
    /**
     * Kept so the next bind can cancel it; without that, a recycled holder would keep ticking into
     * views that now show another match.
     */
    private CountDownTimer countDownTimer;
    /**
     * Delay in milliseconds between background images, so each image stays ten seconds.
     */
    private static final int SPOTLIGHT_BACKGROUND_IMAGE_REFRESH_TIME = 10000;
    private OnCardClickListener onCardClickListener;
    private OnContextualButtonClickListener onContextualButtonClickListener;
    View mParentScore;
    /**
     * Set by changeSpotlightUIForLiveVideo; chooses between the live-stream countdown, seconds and
     * sponsor views and the normal ones throughout the bind.
     */
    boolean isLiveStreamPlaying;
    ManuTextView livestreamMatchCountdown, liveStreamMatchInjurytime, livestreamMatchCountdownSeconds;
    LinearLayout liveVideoTimeLayout;
    AppCompatImageView liveStreamSponsorIcon;
    /**
     * Result of the contextual button label chain; it decides the button's visibility and whether
     * the data parent gets the white or the rounded-bottom background.
     */
    private boolean isContextualButtonAvailable = false;
    /**
     * Distance from the top of the card to the match board, computed in setSpotlightBgImageHeight
     * as the image height minus the data-parent margin; 0 means not computed yet, and
     * changeSpotlightUIForLiveVideo then falls back to a dimen.
     */
    private float mFrameLayoutMatchDayParentTopMargin = 0f;
    /**
     * Raw, sorted goals and bookings per team, kept after showPlayerGoalLayout so
     * isBellShiftRequired and setGoalScorerBottomMargin can count rows again later.
     */
    List<GoalDetailsNBooking> goalNBookingHomeList;
    List<GoalDetailsNBooking> goalNBookingAwayList;
    /**
     * Static; holds the bell only while showBellTooltip runs during a bind and is cleared
     * afterwards. The delayed tooltip in showBellTooltip anchors on the view it held at that point.
     */
    static AppCompatImageView appCompatImageViewBellTemp;
    private MatchMatchDayBinding mBinding;
    /**
     * Both feature flags are read once in the constructor, so a change to them is seen only by
     * holders created afterwards.
     */
    private boolean isMatchAlertEnable;
    private boolean isContextualButtonSupported;
    /**
     * Caches every view reference from the binding, including the nested include layouts, then
     * starts the rotation handler and wires click listeners before reading the feature flags.
     */
    public TemplateMatchDay(MatchMatchDayBinding mBinding, OnCardClickListener onCardClickListener, OnContextualButtonClickListener onContextualButtonClickListener) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.onCardClickListener = onCardClickListener;
        this.onContextualButtonClickListener = onContextualButtonClickListener;
        this.frameLayoutParentCircleHeader = mBinding.linearlayoutMatchParentCenterHeader;
        this.mImageViewAudioIcon = mBinding.imageViewMatchAudioIcon;
        this.mImageViewSponsorIcon = mBinding.imageViewMatchSponsorIcon;
        this.mTextViewCountDown = mBinding.textViewMatchCountdown;
        this.mTextViewCountDownSeconds = mBinding.textViewMatchCountdownSeconds;
        this.mImageViewVideoIcon = mBinding.imageViewMatchVideoIcon;
        this.imageViewMatchBackground = mBinding.imageViewMatchBackground;
        this.lLinearlayoutParentPlayerGoal = mBinding.linearlayoutParentPlayerGoal;

        this.cardViewNonMatchDayParent = mBinding.incMatchNonMatchDay.cardViewNonMatchDayParent;
        this.appCompatImageViewBack = mBinding.incMatchNonMatchDay.imageviewAppcompatNonMatchDayBackground;
        this.mTextViewLeagueName = mBinding.incMatchNonMatchDay.textViewMatchLeagueName;
        this.mTextViewMatchDay = mBinding.incMatchNonMatchDay.textViewMatchDay;
        this.mCheckBoxFilter = mBinding.incMatchNonMatchDay.checkboxNonMatchDayFilter;
        this.mRelativeLayoutMPenaltyShootoutParent = mBinding.incMatchNonMatchDay.incMatchPenalty.relativelayoutMpenaltyShootoutParent;
        this.manuTextViewPenaltyHeader = mBinding.incMatchNonMatchDay.incMatchPenalty.textviewPenaltyShootoutHeader;
        this.lLayoutFirstTeamPenaltyShootout = mBinding.incMatchNonMatchDay.incMatchPenalty.linearlayoutFirstTeamPenaltyShootout;
        this.lLayoutSecondTeamPenaltyShootout = mBinding.incMatchNonMatchDay.incMatchPenalty.linearlayoutSecondTeamPenaltyShootout;
        this.mImageViewFirstTeamLogo = mBinding.incMatchNonMatchDay.parentScore.imageViewFirstTeamLogo;
        this.mTextViewFirstTeamName = mBinding.incMatchNonMatchDay.parentScore.textViewFirstTeamName;
        this.mTextViewSecondTeamName = mBinding.incMatchNonMatchDay.parentScore.textViewSecondTeamName;
        this.mTextViewMatchTime = mBinding.incMatchNonMatchDay.parentScore.textViewMatchTime;
        this.mTextViewVs = mBinding.incMatchNonMatchDay.parentScore.textViewVs;
        this.mLinearLayoutMatchScoreParent = mBinding.incMatchNonMatchDay.parentScore.linearlayoutMatchScoreParent;
        this.mLinearLayoutHomeTeam = mBinding.linearlayouthomeTeam;
        this.mLinearLayoutAwayTeam = mBinding.linearlayoutawayTeam;
        this.mTextViewFirstTeamScore = mBinding.incMatchNonMatchDay.parentScore.incMatchScore.textViewFirstTeamScore;
        this.textViewMatchScoreHyphen = mBinding.incMatchNonMatchDay.parentScore.incMatchScore.textViewMatchScoreHyphen;
        this.mTextViewSecondTeamScore = mBinding.incMatchNonMatchDay.parentScore.incMatchScore.textViewSecondTeamScore;
        this.mTextViewLeg = mBinding.incMatchNonMatchDay.parentScore.textViewLeg;
        this.mImageViewSecondTeamLogo = mBinding.incMatchNonMatchDay.parentScore.imageViewSecondTeamLogo;
        this.mRippleView = mBinding.rippleViewBackground;
        this.mFrameLayoutMatchDayParent = mBinding.framelayoutMatchDayBoardParent;
        this.mParentScore = mBinding.incMatchNonMatchDay.parentScore.matchNonMatchRootView;
        this.mLinearLayoutSecondTeamParent = mBinding.incMatchNonMatchDay.parentScore.parentSecondTeam;
        this.mLinearLayoutMatchInfo = mBinding.linearLayoutMatchInfo;
        this.mLinearLayoutDataParent = mBinding.linearlayoutDataParent;
        this.linearlayoutLivestreamSponsor = mBinding.linearlayoutLivestreamSponsor;
        this.liveStreamSponsorIcon = mBinding.livestreamSponsorIcon;
        this.livestreamMatchCountdown = mBinding.livestreamMatchCountdown;
        this.liveStreamMatchInjurytime = mBinding.livestreamMatchInjurytime;
        this.livestreamMatchCountdownSeconds = mBinding.livestreamMatchCountdownSeconds;
        this.liveVideoTimeLayout = mBinding.livevideoTimelayout;
        this.appCompatImageViewBell = mBinding.incMatchNonMatchDay.parentScore.imageViewBellIcon;
        this.parentSnoozeIcon = mBinding.incMatchNonMatchDay.parentScore.parentSnoozeIcon;
        this.parentSnoozeBell = mBinding.parentSnoozeBell;
        this.parentGoalScorer = mBinding.incMatchNonMatchDay.parentLayout;
        this.home_team_layout = mBinding.incMatchNonMatchDay.parentScore.homeTeamLayout;
        this.contextualButton = mBinding.contextualButton;
        // At this point listUrl and mContext are still null, so the first posted run finds
        // nothing, does not repost, and waits for updateData to schedule again.
        scheduleAutoRotation();
        // Listeners read mDoc, mCardType and the Constant flags when clicked, so they work for
        // whatever data the latest bind set.
        setupEvents();
        isMatchAlertEnable = LocaleUtility.isFeatureSupported(mBinding.getRoot().getContext(), Constant.DisabledFeatureKey.MATCH_ALERTS.toString());
        isContextualButtonSupported = LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.CONTEXTUAL_BUTTON.toString());
    }

    /**
     * Must run on every bind, since it resets timers, labels, buttons and bell state that a
     * recycled holder may still hold from another card.
     */
    public void updateData(final Context mContext, int imagePossition, final Doc mDoc, int mCardType) {
        this.mDoc = mDoc;
        this.mContext = mContext;
        this.mCardType = mCardType;
        // Needs mContext, which is assigned just above; it also fills
        // mFrameLayoutMatchDayParentTopMargin, which the non-live branch of
        // changeSpotlightUIForLiveVideo uses.
        setSpotlightBgImageHeight(this.imageViewMatchBackground);
        // Live layout only when a stream is available, the doc is a UnitedNow doc, and either the
        // network is up or the stream is already playing; a collapsed or user-stopped stream falls
        // back to the normal layout.
        if (LiveVideoFragment.isLiveStreamAvailable && mDoc.isUnitedNow() && (NetworkUtility.isNetworkAvailable(mContext) || LiveVideoFragment.isLiveStreamPlaying)) {
            if (LiveVideoFragment.isLiveStreamCollapsed || LiveVideoFragment.isLiveStreamStoppedByUser) {
                changeSpotlightUIForLiveVideo(false);
            } else {
                changeSpotlightUIForLiveVideo(true);
            }
        } else {
            changeSpotlightUIForLiveVideo(false);
        }
        // Without getOptacontent nothing below runs, and the holder's views are left as they were.
        if (mDoc.getOptacontent() != null) {
            if (mImageViewFirstTeamLogo != null) {
                // The dimension is in pixels and the int cast drops any fraction, for example
                // 56.75 becomes 56.
                mImageViewFirstTeamLogo.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.match_day_team_logo_size));
                mImageViewFirstTeamLogo.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.match_day_team_logo_size));
            }
            if (mImageViewSecondTeamLogo != null) {
                mImageViewSecondTeamLogo.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.match_day_team_logo_size));
                mImageViewSecondTeamLogo.setMaxWidth((int) mContext.getResources().getDimension(R.dimen.match_day_team_logo_size));
            }
            if (mTextViewLeagueName != null) {
                // League, match day and leg labels are all set to 11 sp on every bind.
                mTextViewLeagueName.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
            }
            if (mTextViewMatchDay != null) {
                mTextViewMatchDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
            }
            if (mTextViewLeg != null) {
                mTextViewLeg.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 11);
            }
            // The non-match-day card chrome is removed here: background image hidden, card made
            // transparent with no elevation, filter checkbox hidden.
            if (appCompatImageViewBack != null) {
                appCompatImageViewBack.setVisibility(View.GONE);
            }
            if (cardViewNonMatchDayParent != null) {
                cardViewNonMatchDayParent.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                cardViewNonMatchDayParent.setCardElevation(0.0f);
            }
            if (mCheckBoxFilter != null) {
                mCheckBoxFilter.setVisibility(View.GONE);
            }
            // The image list is assigned before scheduling so the run posted next can find it and
            // start rotation.
            listUrl = mDoc.getImageCropList();
            stopRotation = false;
            scheduleAutoRotation();
            List<OptaValues> mListOptaValues = mDoc.getOptacontent().getValue();
            final String dtTime = mDoc.getMatchDateTdt();
            // Only the first OptaValues entry and its first match are read; an empty match list
            // returns before the score, button and bell steps below.
            if (mListOptaValues != null && !mListOptaValues.isEmpty()) {
                List<MatchDataList> mListMatchData = (mListOptaValues.get(0)).getListMatchData();

                if (mListMatchData == null || mListMatchData.isEmpty()) {
                    return;
                }
                MatchDataList mMatchDataList = mListMatchData.get(0);
                // The penalty section starts hidden on every bind and is shown again only on the
                // non-37 path when either team has shots.
                mRelativeLayoutMPenaltyShootoutParent.setVisibility(View.GONE);
                // Competition name first, then getMatchType appends the round name and, for legged
                // ties, a leg label.
                mTextViewLeagueName.setText(mListOptaValues.get(0).getCompetitionName());
                if (mMatchDataList != null) {
                    mTextViewLeagueName.append(getMatchType(mContext, mMatchDataList));
                    mTextViewFirstTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getHomeTeam()));
                    // A crest is loaded only when the team has one; otherwise the ImageView keeps
                    // whatever it showed before.
                    if (mMatchDataList.getHomeTeam().getTeamCrestIamge() != null) {
                        GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(mMatchDataList.getHomeTeam().getTeamCrestIamge()), mImageViewFirstTeamLogo);
                    }
                    mTextViewSecondTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getAwayTeam()));
                    if (mMatchDataList.getAwayTeam().getTeamCrestIamge() != null) {
                        GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(mMatchDataList.getAwayTeam().getTeamCrestIamge()), mImageViewSecondTeamLogo);
                    }
                    // The aggregate line appears only when the league text contains the second-leg
                    // string, which getMatchType appends for the three second-leg match types.
                    // With aggregate scores 3 and 2 it reads "(<aggregate> 3-2)".
                    if (mTextViewLeagueName.getText().toString().contains(mContext.getResources().getString(R.string.txt_second_leg))) {
                        mTextViewLeg.setVisibility(View.VISIBLE);
                        mTextViewLeg.setText("(" + mContext.getString(R.string.aggregate) + " " + mMatchDataList.getAggregateSecondLegHomeTeamScore() + "-" + mMatchDataList.getAggregateSecondLegAwayTeamScore() + ")");
                        mTextViewLeg.setContentDescription(mMatchDataList.getAggregateSecondLegHomeTeamScore() + " Aggregated score of " + mTextViewFirstTeamName.getText()
                                + " and " + mMatchDataList.getAggregateSecondLegAwayTeamScore() + " Aggregated score of " + mTextViewSecondTeamName.getText());
                    } else {
                        mTextViewLeg.setVisibility(View.GONE);
                    }
                    // Cancel and drop the previous timer before any new one is made, whichever
                    // card type follows.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // The static snapshot is rebuilt from the same first match; the competition
                    // code is also saved to preferences under "competition_id".
                    TemplateMatchDay.spotLightDataFromUnitedNow = new SpotLightDataFromUnitedNow();
                    if (mListOptaValues.get(0) != null) {
                        if (mListOptaValues.get(0).getListMatchData() != null && mListOptaValues.get(0).getListMatchData().size() > 0) {
                            TemplateMatchDay.spotLightDataFromUnitedNow.competitionName = mListOptaValues.get(0).getCompetitionName();
                            TemplateMatchDay.spotLightDataFromUnitedNow.competitionID = mListOptaValues.get(0).getCompetitionCode();
                            Preferences.getInstance(mContext).saveToPrefs("competition_id", mListOptaValues.get(0).getCompetitionCode());
                            TemplateMatchDay.spotLightDataFromUnitedNow.matchDate = dtTime;
                            TemplateMatchDay.spotLightDataFromUnitedNow.matchID = mDoc.getOptaMid();
                            TemplateMatchDay.spotLightDataFromUnitedNow.homeCrestImage = mListOptaValues.get(0).getListMatchData().get(0).getHomeTeam().getTeamCrestIamge();
                            TemplateMatchDay.spotLightDataFromUnitedNow.awayCrestImage = mListOptaValues.get(0).getListMatchData().get(0).getAwayTeam().getTeamCrestIamge();
                            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamName = mListOptaValues.get(0).getListMatchData().get(0).getHomeTeam().getTeamName();
                            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamName = mListOptaValues.get(0).getListMatchData().get(0).getAwayTeam().getTeamName();
                            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName = mListOptaValues.get(0).getListMatchData().get(0).getHomeTeam().getShortName();
                            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamShortName = mListOptaValues.get(0).getListMatchData().get(0).getAwayTeam().getShortName();
                            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamScore = mListOptaValues.get(0).getListMatchData().get(0).getHomeTeam().getScore();
                            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamScore = mListOptaValues.get(0).getListMatchData().get(0).getAwayTeam().getScore();
                            TemplateMatchDay.spotLightDataFromUnitedNow.contentType = mDoc.getContentTypeText();
                            TemplateMatchDay.spotLightDataFromUnitedNow.period = mListOptaValues.get(0).getListMatchData().get(0).getPeriod();
                            LoggerUtils.d("NewLog", "matchId in TemplateMatchDay :" + spotLightDataFromUnitedNow.matchID);

                            // serverTime is copied only when the doc has it; otherwise it stays as
                            // the new object left it.
                            if (mDoc.getAwsServerUtcTime() != null) {
                                TemplateMatchDay.spotLightDataFromUnitedNow.serverTime = mDoc.getAwsServerUtcTime().toString();
                            }
                        }
                    }

                    // Card type 37: scores hidden, team names, "vs", kickoff time and a running
                    // countdown shown.
                    if (mCardType == 37) {
                        if (mParentScore != null) {
                            // The cast needs mParentScore to sit in a LinearLayout; only the top
                            // margin is zeroed, the other margins are kept.
                            LinearLayout.LayoutParams layoutParamsOne = (LinearLayout.LayoutParams) mParentScore.getLayoutParams();
                            layoutParamsOne.setMargins(layoutParamsOne.leftMargin, 0, layoutParamsOne.rightMargin, layoutParamsOne.bottomMargin);
                            mParentScore.setLayoutParams(layoutParamsOne);
                        }
                        mTextViewMatchTime.setPadding(0, 0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.match_day_btn_padding));
                        // Label priority is lineup, then prediction unless hidden, then the
                        // pre-match stats key; the click handler in setupEvents uses the same
                        // order with the same flags, so label and target match.
                        if (isContextualButtonSupported && Constant.isLineupAvailable) {
                            contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonLineupCTA.toString()));
                            contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                            isContextualButtonAvailable = true;
                        } else if (isContextualButtonSupported && !Constant.isHidePredictionTab) {
                            contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonPredictionCTA.toString()));
                            contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                            isContextualButtonAvailable = true;
                        } else if (isContextualButtonSupported && Constant.isMatchStatsAvailable) {
                            contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonPreMatchStatsCTA.toString()));
                            contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                            isContextualButtonAvailable = true;
                        } else {
                            isContextualButtonAvailable = false;
                        }
                        if (isContextualButtonAvailable && isContextualButtonSupported) {
                            // The font is loaded from assets each time the button is shown.
                            Typeface sourceSansProSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf");
                            contextualButton.setTypeface(sourceSansProSemibold);
                            contextualButton.setVisibility(View.VISIBLE);
                        } else {
                            contextualButton.setVisibility(View.GONE);
                        }
                        // First argument is for the score views, second for names, "vs", time,
                        // match day and seconds.
                        changeVisiblility(View.GONE, View.VISIBLE);
                        if (mLinearLayoutSecondTeamParent != null) {
                            mLinearLayoutSecondTeamParent.setPadding(0, 0, 0, 0);
                        }
                        if (home_team_layout != null) {
                            home_team_layout.setPadding(0, 0, 0, 0);
                        }
                        mTextViewFirstTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getHomeTeam()));
                        mTextViewSecondTeamName.setText(CommonUtils.getTeamName(mMatchDataList.getAwayTeam()));
                        mTextViewMatchDay.setVisibility(View.GONE);
                        // getMatchTime returns the abandoned or not-announced text before trying
                        // to format the time.
                        mTextViewMatchTime.setText(getMatchTime(dtTime));
                        mTextViewMatchTime.setTextColor(mContext.getResources().getColor(R.color.color_7ed321));
                        // The countdown writes into the live-stream views when a stream plays,
                        // else into the normal ones; this holder is the callback, so
                        // onFinishTimerCount reaches the card listener.
                        if (isLiveStreamPlaying) {
                            countDownTimer = DateTimeUtility.countDownTimer(TemplateMatchDay.this, livestreamMatchCountdown, livestreamMatchCountdownSeconds, dtTime, false, 0);
                        } else {
                            countDownTimer = DateTimeUtility.countDownTimer(TemplateMatchDay.this, mTextViewCountDown, mTextViewCountDownSeconds, dtTime, false, 0);
                        }
                        // DateTimeUtility.countDownTimer may return null, and then no countdown
                        // runs for this bind.
                        if (countDownTimer != null) {
                            countDownTimer.start();
                        }
                        mFrameLayoutMatchDayParent.setContentDescription(mContext.getResources().getString(R.string.txt_spotlight));
                        // Sponsor slot for the countdown clock location, with no colour change.
                        setSponsorLogo(false, Constant.SponsorLocationType.COUNTDOWN_CLOCK.toString());
                        mTextViewLeagueName.setContentDescription(mTextViewLeagueName.getText() + " :" + mTextViewMatchTime.getText());
                    } else {
                        // The post-match stats key is used when stats are available and either the
                        // match's period or the timer response's period reports the match as over.
                        if (isContextualButtonSupported && Constant.isMatchStatsAvailable && ((mDoc != null && mDoc.getOptacontent() != null && mDoc.getOptacontent().getValue() != null && mDoc.getOptacontent().getValue().get(0) != null && mDoc.getOptacontent().getValue().get(0).getListMatchData() != null && mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod() != null && CommonUtils.isMatchOver(mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mContext)) || (mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null && mDoc.getTimerResponse().getOptacontent().getPeriod() != null && CommonUtils.isMatchOver(mDoc.getTimerResponse().getOptacontent().getPeriod(), mContext)))) {
                            contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonPostMatchStatsCTA.toString()));
                            contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                            isContextualButtonAvailable = true;
                        } else if (isContextualButtonSupported && mDoc != null && mDoc.getOptacontent() != null && mDoc.getOptacontent().getValue() != null && mDoc.getOptacontent().getValue().get(0) != null && mDoc.getOptacontent().getValue().get(0).getListMatchData() != null && mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod() != null && !CommonUtils.isMatchOver(mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mContext) && mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null && mDoc.getTimerResponse().getOptacontent().getPeriod() != null && !CommonUtils.isMatchOver(mDoc.getTimerResponse().getOptacontent().getPeriod(), mContext)) {
                            if (NextGenMainFragment.isInfluencerAvailableFromSpotlight) {
                                contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonInfluencersCTA.toString()));
                                contextualButton.setBackgroundResource(R.drawable.btn_contextual_white_shape);
                                isContextualButtonAvailable = true;
                            } else if (Constant.isLineupAvailable) {
                                contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonLineupCTA.toString()));
                                contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                                isContextualButtonAvailable = true;
                            } else if (!Constant.isHidePredictionTab) {
                                contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonPredictionCTA.toString()));
                                contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                                isContextualButtonAvailable = true;
                            } else if (Constant.isMatchStatsAvailable) {
                                contextualButton.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.contextualButtonPreMatchStatsCTA.toString()));
                                contextualButton.setBackgroundResource(R.drawable.btn_contextual_shape);
                                isContextualButtonAvailable = true;
                            } else {
                                isContextualButtonAvailable = false;
                            }
                        } else {
                            isContextualButtonAvailable = false;
                        }
                        if (isContextualButtonAvailable && isContextualButtonSupported) {
                            Typeface sourceSansProSemibold = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf");
                            contextualButton.setTypeface(sourceSansProSemibold);
                            contextualButton.setVisibility(View.VISIBLE);
                        } else {
                            contextualButton.setVisibility(View.GONE);
                        }
                        // Puts the livestream_on drawable in the sponsor slot of the active
                        // layout; setSponsorLogo below replaces it when sponsor config exists for
                        // the match clock.
                        if (isLiveStreamPlaying) {
                            liveStreamSponsorIcon.setImageResource(R.drawable.livestream_on);
                        } else {
                            mImageViewSponsorIcon.setImageResource(R.drawable.livestream_on);
                        }
                        // Scores shown and names hidden; this also hides the match-day label,
                        // which is shown again below only when resultType or the penalty block
                        // sets it.
                        changeVisiblility(View.VISIBLE, View.GONE);
                        final String resultType = CommonUtils.getResultType(mContext, mMatchDataList);

                        // An empty result type leaves the label hidden.
                        if (!resultType.equals("")) {
                            mTextViewMatchDay.setVisibility(View.VISIBLE);
                            mTextViewMatchDay.setText(resultType);
                        }

                        // Scores start from the Opta team scores and are replaced only by
                        // non-empty timer-response strings. When the home team's fID is 1,
                        // getGoalByLanviVex goes on the left and getGoalByOpponent on the right;
                        // otherwise the two are swapped. For example, with the home fID not 1,
                        // goalByLanviVex "2" and goalByOpponent "0", the card reads 0-2.
                        String strFirstTeamScore = "" + mMatchDataList.getHomeTeam().getScore();
                        String strSecondTeamScore = "" + mMatchDataList.getAwayTeam().getScore();
                        if (mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null) {
                            if (mMatchDataList.getHomeTeam().getfID() == 1) {
                                if (!TextUtils.isEmpty(mDoc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                                    strFirstTeamScore = mDoc.getTimerResponse().getOptacontent().getGoalByLanviVex();
                                }
                                if (!TextUtils.isEmpty(mDoc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                                    strSecondTeamScore = mDoc.getTimerResponse().getOptacontent().getGoalByOpponent();
                                }
                            } else {
                                if (!TextUtils.isEmpty(mDoc.getTimerResponse().getOptacontent().getGoalByLanviVex())) {
                                    strSecondTeamScore = mDoc.getTimerResponse().getOptacontent().getGoalByLanviVex();
                                }
                                if (!TextUtils.isEmpty(mDoc.getTimerResponse().getOptacontent().getGoalByOpponent())) {
                                    strFirstTeamScore = mDoc.getTimerResponse().getOptacontent().getGoalByOpponent();
                                }
                            }
                        }
                        mTextViewFirstTeamScore.setText(strFirstTeamScore);
                        // Accessibility text uses the team score from the match data even when the
                        // visible score came from the timer response.
                        mImageViewFirstTeamLogo.setContentDescription(mContext.getResources().getString(R.string.txt_goal, mMatchDataList.getHomeTeam().getScore(), mTextViewFirstTeamName.getText()));
                        mTextViewSecondTeamScore.setText(strSecondTeamScore);
                        mImageViewSecondTeamLogo.setContentDescription(mContext.getResources().getString(R.string.txt_goal, mMatchDataList.getAwayTeam().getScore(), mTextViewSecondTeamName.getText()));


                        final String liveTimer = mDoc.getLiveTimer();

                        // A "+" in the live timer marks injury time: red circle, running ripple,
                        // and a colour-changed sponsor logo for the match clock location.
                        if (liveTimer.contains("+")) {
                            setSponsorLogo(true, Constant.SponsorLocationType.MATCH_CLOCK.toString());
                            frameLayoutParentCircleHeader.setBackgroundResource(R.drawable.circle_red);
                            // Split the timer into regular time and injury time ("+n")
                            int postDotPosition = liveTimer.indexOf("+");
                            String injuryTime = liveTimer.substring(postDotPosition);
                            String mainTime = liveTimer.substring(0, postDotPosition) + " ";

                            if (isLiveStreamPlaying) {
                                livestreamMatchCountdown.setText(mainTime);
                                livestreamMatchCountdown.setVisibility(View.VISIBLE);
                                liveStreamMatchInjurytime.setVisibility(View.VISIBLE);
                                liveStreamMatchInjurytime.setText(injuryTime);
                                liveStreamMatchInjurytime.setShadowLayer(20, 0f, 0f, Color.RED);
                                liveVideoTimeLayout.setContentDescription(MatchDayUtils.setContentDescriptionForTime(mContext, mainTime).concat(injuryTime));
                            } else {
                                if (liveStreamMatchInjurytime != null)
                                    liveStreamMatchInjurytime.setVisibility(View.GONE);
                                // The normal layout shows one text, "90 +3", with "+3" at 1.2
                                // times size in red and "90 " in black.
                                mainTime = mainTime + injuryTime;
                                SpannableString spannableString = new SpannableString(mainTime);
                                spannableString.setSpan(new RelativeSizeSpan(1.2f), mainTime.indexOf("+"), mainTime.length(), 0);
                                spannableString.setSpan(new ForegroundColorSpan(Color.RED), mainTime.indexOf("+"), mainTime.length(), 0);
                                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, mainTime.indexOf("+"), 0);

                                if (mTextViewCountDown != null) {
                                    mTextViewCountDown.setText(spannableString);
                                    mTextViewCountDown.setContentDescription(MatchDayUtils.setContentDescriptionForTime(mContext, mainTime));
                                }
                            }
                            mRippleView.startRippleAnimation();

                        } else {
                            // Without "+" the timer is shown as it is, on a green circle, with the
                            // ripple stopped.
                            if (liveStreamMatchInjurytime != null)
                                liveStreamMatchInjurytime.setVisibility(View.GONE);
                            setSponsorLogo(false, Constant.SponsorLocationType.MATCH_CLOCK.toString());
                            frameLayoutParentCircleHeader.setBackgroundResource(R.drawable.circle_green);
                            if (isLiveStreamPlaying) {
                                livestreamMatchCountdown.setText(liveTimer);
                                liveVideoTimeLayout.setContentDescription(MatchDayUtils.setContentDescriptionForTime(mContext, liveTimer));
                            } else {
                                mTextViewCountDown.setText(liveTimer);
                                mTextViewCountDown.setContentDescription(MatchDayUtils.setContentDescriptionForTime(mContext, liveTimer));
                            }
                            mRippleView.stopRippleAnimation();
                        }

                        // Goal and booking rows are rebuilt from scratch on every bind.
                        showPlayerGoalLayout(mMatchDataList);
                        mFrameLayoutMatchDayParent.setContentDescription(mContext.getResources().getString(R.string.txt_spotlight));
                        // Shown when either team has at least one shot; if no result label is
                        // visible by then, the match-day label is set to the final string.
                        if (!mMatchDataList.getHomeTeam().getListPenaltyShots().isEmpty() || !mMatchDataList.getAwayTeam().getListPenaltyShots().isEmpty()) {
                            mRelativeLayoutMPenaltyShootoutParent.setVisibility(View.VISIBLE);
                            if (mTextViewMatchDay == null || (mTextViewMatchDay.getVisibility() != View.VISIBLE)) {
                                if (mTextViewMatchDay != null) {
                                    mTextViewMatchDay.setVisibility(View.VISIBLE);
                                    mTextViewMatchDay.setText(mContext.getResources().getString(R.string.txt_final));
                                }
                            }
                            if (manuTextViewPenaltyHeader != null) {
                                // Header is the upper-cased shootout string plus both penalty
                                // scores, for example "(4-3)".
                                manuTextViewPenaltyHeader.setText(mContext.getResources().getString(R.string.txt_shootout).toUpperCase() + " (" + CommonUtils.getPenaltyScore(mContext, mMatchDataList.getHomeTeam().getListPenaltyShots()) + "-"
                                        + CommonUtils.getPenaltyScore(mContext, mMatchDataList.getAwayTeam().getListPenaltyShots()) + ")");
                            }
                            // Home and away dots are laid out differently; see showPenaltyLayout.
                            showPenaltyLayout(lLayoutFirstTeamPenaltyShootout, mMatchDataList.getHomeTeam().getListPenaltyShots(), true);
                            showPenaltyLayout(lLayoutSecondTeamPenaltyShootout, mMatchDataList.getAwayTeam().getListPenaltyShots(), false);
                        }
                    }
                    // With the aggregate line shown, accessibility reads the second team block
                    // before the match board.
                    if (mTextViewLeg != null && mTextViewLeg.getVisibility() == View.VISIBLE) {
                        if (mLinearLayoutSecondTeamParent != null) {
                            mLinearLayoutSecondTeamParent.setAccessibilityTraversalBefore(R.id.framelayout_match_day_board_parent);
                        }
                    }
                    // One dark colour for league, match day, scores, hyphen, names and "vs".
                    switchColor(mContext.getResources().getColor(R.color.color_1b1b1b));

                }

                // Runs after either card-type branch: white background when no button is shown,
                // rounded-bottom shape when one is.
                if (!isContextualButtonAvailable && mLinearLayoutDataParent != null) {
                    mLinearLayoutDataParent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else if (mLinearLayoutDataParent != null) {
                    mLinearLayoutDataParent.setBackgroundResource(R.drawable.bottom_rounded_shape);
                }
                String matchId = mDoc.getOptaMid();
                // Any exception in the bell and padding block ends it and is logged. The
                // remaining steps are then skipped for this bind.
                try {
                    // Bell shown when there is a match id, the doc is a UnitedNow doc, alerts are
                    // enabled, and the card is type 37 or type 38 with neither period reporting
                    // the match over; every other case hides it.
                    if (!TextUtils.isEmpty(matchId) && mDoc.isUnitedNow() && isMatchAlertEnable && ((mCardType == 37) ||
                            (mCardType == 38 && !(CommonUtils.isMatchOver(mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mContext) || (mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null && CommonUtils.isMatchOver(mDoc.getTimerResponse().getOptacontent().getPeriod(), mContext)))))) {
                        try {
                            // shiftBellPosition may move the bell into parentSnoozeBell and swap
                            // parentSnoozeIcon and appCompatImageViewBell for the inflated views,
                            // so the lines below act on whichever views are current.
                            shiftBellPosition(mCardType);
                            parentSnoozeIcon.setVisibility(View.VISIBLE);
                            appCompatImageViewBell.setVisibility(View.VISIBLE);
                            // bell_snooze when the match tag is not registered, notifications are
                            // on and the super switch is off; in every other case bell_on_snooze
                            // with the unsnooze description.
                            if (!(mContext != null && MyUnitedScreenHelper.isMatchIdTagRegistered(mContext, matchId)) && CommonUtils.isNotificationEnabled(mContext) && !CommonUtils.getMatchAlertSuperSwitchState()) {
                                appCompatImageViewBell.setImageResource(R.drawable.bell_snooze);
                                parentSnoozeIcon.setContentDescription(mContext.getResources().getString(R.string.txt_snooze_the_bell));
                            } else {
                                appCompatImageViewBell.setImageResource(R.drawable.bell_on_snooze);
                                parentSnoozeIcon.setContentDescription(mContext.getResources().getString(R.string.txt_unSnooze_the_bell));
                            }
                            parentSnoozeIcon.setAccessibilityTraversalAfter(R.id.mLinearLayoutBackBtn);
                            // showBellTooltip reads the bell through the static field, so it is
                            // set only for that call and cleared right after.
                            appCompatImageViewBellTemp = appCompatImageViewBell;
                            showBellTooltip();
                            appCompatImageViewBellTemp = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // No bell: the goal scorer block gets 15 dp margins above and below, and
                        // the tooltip sequence moves on.
                        parentSnoozeIcon.setVisibility(View.GONE);
                        appCompatImageViewBell.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parentGoalScorer.getLayoutParams();
                        layoutParams.setMargins(0, DeviceUtility.getDpToPx(mContext, 15), 0, DeviceUtility.getDpToPx(mContext, 15));
                        parentGoalScorer.setLayoutParams(layoutParams);
                        showRemainingTooltipInUnitedNow();
                    }

                    // Only non-37 cards with match data adjust the team block padding.
                    if (mMatchDataList != null && mCardType != 37) {
                        // Leave room for the bell when no goal or booking rows are shown
                        if (appCompatImageViewBell != null && appCompatImageViewBell.getVisibility() == View.VISIBLE && mLinearLayoutHomeTeam != null && mLinearLayoutHomeTeam.getChildCount() == 0 && mLinearLayoutAwayTeam != null && mLinearLayoutAwayTeam.getChildCount() == 0) {
                            // Padding values are raw pixels: 70, or 110 when the aggregate line
                            // also takes space.
                            int margin = 70;
                            if (mTextViewLeg != null && mTextViewLeg.getVisibility() == View.VISIBLE) {
                                margin = 110;
                            }
                            if (mLinearLayoutSecondTeamParent != null) {
                                mLinearLayoutSecondTeamParent.setPadding(0, 0, 0, margin);
                            }
                            if (home_team_layout != null) {
                                home_team_layout.setPadding(0, 0, 0, margin);
                            }
                        } else {
                            if (mLinearLayoutSecondTeamParent != null) {
                                mLinearLayoutSecondTeamParent.setPadding(0, 0, 0, 0);
                            }
                            if (home_team_layout != null) {
                                home_team_layout.setPadding(0, 0, 0, 0);
                            }
                        }
                    }
                } catch (Exception e1) {
                    LoggerUtils.e(TAG, e1.getMessage());
                }

            }
        }
    }

    /**
     * Uses the first sponsor stored under the given location key; with no sponsor config, the icon
     * and its click listener are left untouched.
     */
    private void setSponsorLogo(boolean shouldChngColor, String location) {
        final ArrayList<SponsorDocResponse> sponsorTop = AppConfigPreferences.getInstance().getFromPrefs(location);
        if (sponsorTop != null && sponsorTop.size() > 0) {
            AppCompatImageView mImageViewSponsor;
            // In live mode the live-stream sponsor icon is used and colour change is always turned
            // off.
            if (isLiveStreamPlaying) {
                mImageViewSponsor = liveStreamSponsorIcon;
                shouldChngColor = false;
            } else {
                mImageViewSponsor = mImageViewSponsorIcon;
            }
            if (mImageViewSponsor != null)
                mImageViewSponsor.setVisibility(View.VISIBLE);
            CommonUtils.setSponsorIcon(mContext, sponsorTop.get(0), mImageViewSponsor, shouldChngColor, true);

            mImageViewSponsor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again on click because the listener runs later; it sends click
                    // analytics, then opens the first sponsor detail's CTA URL.
                    if (sponsorTop != null && sponsorTop.size() > 0 && sponsorTop.get(0).getSponsorDetailInfo() != null && sponsorTop.get(0).getSponsorDetailInfo().size() > 0 && sponsorTop.get(0).getSponsorDetailInfo().get(0) != null) {
                        AnalyticsTag.setsponsorClickTracking(sponsorTop.get(0).getSponsorDetailInfo().get(0), mDoc.getSponsorAnalyticsData());
                        CommonUtils.extractURLFromHTML(mContext,
                                sponsorTop.get(0).getSponsorDetailInfo().get(0).getCTAURL(),
                                sponsorTop.get(0).getSponsorDetailInfo().get(0).getCTAURL());
                    }
                }
            });
        }
    }

    /**
     * An unknown match type gives "", so nothing is appended to the league name. The round name is
     * looked up by competition id, round type and round number; first-leg types append ", " and
     * the first-leg string, the three second-leg types ", " and the second-leg string, and any
     * other type only the round name.
     */
    private String getMatchType(Context mContext, MatchDataList mMatchDataList) {
        Constant.MatchType matchType = Constant.MatchType.fromStringValue(mMatchDataList.getMatchType());
        if (matchType == null)
            return "";
        String roundType = AppConfigPreferences.getInstance().getRoundTypeName(mDoc.getOptaCid(), mMatchDataList.getRoundType(), mMatchDataList.getRoundNumber());
        switch (matchType) {
            case FIRST_LEG:
                return roundType + ", " + mContext.getResources().getString(R.string.txt_first_leg);
            case SECOND_LEG:
            case SECOND_LEG_AWAY_GOAL:
            case SECOND_LEG_CUP_SHORT:
                return roundType + ", " + mContext.getResources().getString(R.string.txt_second_leg);
            default:
                return roundType;
        }
    }

    /**
     * CardRatio picks a crop URL for the device width and the view height set in
     * setSpotlightBgImageHeight; a null URL shows a placeholder colour instead.
     */
    private void updateBackgroundImage(ImageView imageViewTopStoriesBackground, ImageCrop mImageCrop) {
        String url = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mImageCrop, DeviceUtility.getDeviceWidth(mContext), imageViewTopStoriesBackground.getLayoutParams().height);
        if (url != null) {
            GlideUtilities.getInstance().loadSpotlightImage(mContext, url, imageViewTopStoriesBackground, DeviceUtility.getDeviceWidth(mContext), imageViewTopStoriesBackground.getLayoutParams().height);
        } else {
            imageViewTopStoriesBackground.setImageResource(R.color.shape_rectangle_player_image_holder);
        }
    }

    /**
     * v applies to the score row and both scores, v1 to names, "vs", time, match day and the
     * seconds view of the active layout.
     */
    private void changeVisiblility(int v, int v1) {
        if (mLinearLayoutMatchScoreParent != null) mLinearLayoutMatchScoreParent.setVisibility(v);
        if (mTextViewFirstTeamScore != null) mTextViewFirstTeamScore.setVisibility(v);

        if (mTextViewSecondTeamScore != null) mTextViewSecondTeamScore.setVisibility(v);

        if (mTextViewFirstTeamName != null) mTextViewFirstTeamName.setVisibility(v1);

        if (mTextViewSecondTeamName != null) mTextViewSecondTeamName.setVisibility(v1);

        if (mTextViewVs != null) mTextViewVs.setVisibility(v1);

        if (mTextViewMatchTime != null) mTextViewMatchTime.setVisibility(v1);

        if (mTextViewMatchDay != null) mTextViewMatchDay.setVisibility(v1);

        if (isLiveStreamPlaying && livestreamMatchCountdownSeconds != null) {
            livestreamMatchCountdownSeconds.setVisibility(v1);
        } else {
            if (mTextViewCountDownSeconds != null) mTextViewCountDownSeconds.setVisibility(v1);
        }
    }

    /**
     * The handler is created once per holder; a later call removes any pending run and posts a
     * fresh one. The run is posted, not run inline, so it sees whatever updateData has set by the time the
     * main loop reaches it. A run that finds no images, context or view, or that sees
     * stopRotation, does not repost itself, so rotation stays stopped until something posts the
     * runnable again.
     */
    public void scheduleAutoRotation() {
        if (this.handler == null) {
            this.handler = new Handler();
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }

        Runnable rotateBackground = new Runnable() {
            @Override
            public void run() {
                try {

                    // Nothing happens until updateData has supplied images and a context; the run
                    // then does not repost either.
                    if (listUrl != null && !listUrl.isEmpty() && mContext != null && imageViewMatchBackground != null && imageViewMatchBackground.getContext() != null) {

                        if (!stopRotation) {
                            imageNumber++;
                            // Wraps around: with three images, index 2 steps to 3 and resets to 0,
                            // and the starting -1 steps to 0.
                            if (imageNumber < 0 || imageNumber >= listUrl.size()) {
                                imageNumber = 0;
                            }
                            updateBackgroundImage(imageViewMatchBackground, listUrl.get(imageNumber));
                            // Records the shown index on the doc.
                            mDoc.setImageIndex(imageNumber);
                            imageViewMatchBackground.invalidate();

                            // Reposting itself every ten seconds is what keeps the rotation going.
                            handler.postDelayed(this, SPOTLIGHT_BACKGROUND_IMAGE_REFRESH_TIME);

                        } else {
                            handler.removeCallbacks(this);
                        }
                    }

                } catch (Exception e) {
                    // After an exception the run does not repost; stepping back means the same
                    // image is tried when rotation is scheduled again.
                    imageNumber--;
                    LoggerUtils.e(TAG, e.getMessage());
                }

            }
        };
        this.handler.post(rotateBackground);
    }

    /**
     * Clears the parent and lays out one icon per shot, scored when the outcome matches the scored
     * string ignoring case, in rows of five. Home icons are inserted at index 0, so a row reads
     * right to left, and the parent is right-aligned; away icons are appended. Seven shots give a
     * row of five and a row of two. An empty list leaves the parent empty.
     */
    private void showPenaltyLayout(ViewGroup llparent, List<PenaltyShot> list_penaltyShots, boolean isHome) {
        llparent.removeAllViews();
        int penaltyCount = list_penaltyShots.size();
        LinearLayout appCompatLinearLayout = null;
        LinearLayout.LayoutParams layoutParamsThree = null;
        for (int i = 0; i < penaltyCount; i++) {
            // A new row starts every five shots
            if (i % 5 == 0) {
                // A full row is attached to the parent only when the next row begins.
                if (appCompatLinearLayout != null) {
                    llparent.addView(appCompatLinearLayout);
                }
                appCompatLinearLayout = new LinearLayout(mContext);
                LinearLayout.LayoutParams layoutParamsTwo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                appCompatLinearLayout.setLayoutParams(layoutParamsTwo);
                appCompatLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                layoutParamsThree = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first row's params have no top margin; later rows add one so they sit below.
                if (i < 5) {

                    layoutParamsThree.setMargins(0, 0, 0, 0);
                    if (isHome) {
                        layoutParamsThree.setMargins((int) mContext.getResources().getDimension(R.dimen.created_shss), 0, 0, 0);
                        // Only shot 0 is added here; the i != 0 block below adds every later shot,
                        // so none is added twice.
                        appCompatLinearLayout.addView(getShootOutView(mContext, list_penaltyShots.get(i).getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.txt_scored))), 0, layoutParamsThree);
                    } else {
                        layoutParamsThree.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.created_shss), 0);
                        appCompatLinearLayout.addView(getShootOutView(mContext, list_penaltyShots.get(i).getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.txt_scored))), layoutParamsThree);
                    }
                } else {
                    if (isHome) {
                        layoutParamsThree.setMargins((int) mContext.getResources().getDimension(R.dimen.created_shss), (int) mContext.getResources().getDimension(R.dimen.created_shss), 0, 0);
                    } else {
                        layoutParamsThree.setMargins(0, (int) mContext.getResources().getDimension(R.dimen.created_shss), (int) mContext.getResources().getDimension(R.dimen.created_shss), 0);
                    }
                }
            }
            // Later shots reuse the current row's layoutParamsThree, so all icons in a row share
            // one margin.
            if (i != 0) {
                if (isHome) {
                    ((LinearLayout) llparent).setGravity(Gravity.RIGHT);
                    appCompatLinearLayout.addView(getShootOutView(mContext, list_penaltyShots.get(i).getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.txt_scored))), 0, layoutParamsThree);
                } else {
                    appCompatLinearLayout.addView(getShootOutView(mContext, list_penaltyShots.get(i).getOutCome().equalsIgnoreCase(mContext.getResources().getString(R.string.txt_scored))), layoutParamsThree);
                }
            }

            // The last row is attached here, since no further row start would attach it.
            if (i == (penaltyCount - 1) && appCompatLinearLayout != null)
                llparent.addView(appCompatLinearLayout);
        }
    }

    /**
     * Each team's goals and bookings are merged, sorted and combined by MatchDayUtils, then rows
     * are inflated side by side up to the longer list. With two home rows and three away rows the
     * loop runs three times and the home column gets two rows.
     */
    private void showPlayerGoalLayout(MatchDataList mMatchDataList) {
        goalNBookingHomeList = new ArrayList<>();
        goalNBookingAwayList = new ArrayList<>();
        goalNBookingHomeList.addAll(mMatchDataList.getHomeTeam().getGoalDetails());
        goalNBookingHomeList.addAll(mMatchDataList.getHomeTeam().getBookings());
        goalNBookingAwayList.addAll(mMatchDataList.getAwayTeam().getGoalDetails());
        goalNBookingAwayList.addAll(mMatchDataList.getAwayTeam().getBookings());
        MatchDayUtils.sortGoalDetailsNBookingList(mContext, goalNBookingHomeList);
        MatchDayUtils.sortGoalDetailsNBookingList(mContext, goalNBookingAwayList);

        mLinearLayoutAwayTeam.removeAllViews();
        mLinearLayoutHomeTeam.removeAllViews();

        ArrayList<GoalDetailsNBooking> homeList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingHomeList);
        ArrayList<GoalDetailsNBooking> awayList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingAwayList);

        int maxMatchDayListSize = homeList.size() > awayList.size() ? homeList.size() : awayList.size();
        int homeListSize = homeList.size();
        int awayListSize = awayList.size();
        for (int i = 0; i < maxMatchDayListSize; i++) {
            if (i < homeListSize) {
                View matchGoalDetailsView = View.inflate(mContext, R.layout.match_home_goal_detail_child_list_item, null);
                GoalDetailsNBooking matchOneGoalDetails = homeList.get(i);
                ManuTextView textViewContentDescLHS = matchGoalDetailsView.findViewById(R.id.textview_matchy_goaldetail_homeplayer_text);
                // Own goals get " (og)" after the time.
                if (matchOneGoalDetails.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWNG.toString()) || matchOneGoalDetails.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWN.toString())) {
                    textViewContentDescLHS.setText(matchOneGoalDetails.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(matchOneGoalDetails) + " (og)");
                } else {
                    textViewContentDescLHS.setText(matchOneGoalDetails.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(matchOneGoalDetails));
                }
                ImageView imageView = matchGoalDetailsView.findViewById(R.id.imageview_matchy_goaldetail_homeplayer_text);
                // The same icon id drives both the image and the spoken description.
                int drawable = CommonUtils.getGoalNBookingType(matchOneGoalDetails.getCardType(), false);
                imageView.setImageResource(drawable);
                setContentDescriptionForEvents(drawable, textViewContentDescLHS, matchOneGoalDetails.getPlayer().getKnownName(), MatchDayUtils.getCombinedTime(matchOneGoalDetails));
                mLinearLayoutHomeTeam.addView(matchGoalDetailsView);
                mLinearLayoutHomeTeam.setContentDescription("Activity Done by " + mTextViewFirstTeamName.getText());
            }

            // The away column uses its own item layout and image id.
            if (i < awayListSize) {
                View matchGoalDetailsView = View.inflate(mContext, R.layout.match_away_goal_detail_child_list_item, null);
                GoalDetailsNBooking matchOneGoalDetails = awayList.get(i);
                ManuTextView textViewContentDescRHS = matchGoalDetailsView.findViewById(R.id.textview_matchy_goaldetail_homeplayer_text);
                if (matchOneGoalDetails.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWNG.toString()) || matchOneGoalDetails.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWN.toString())) {
                    textViewContentDescRHS.setText(matchOneGoalDetails.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(matchOneGoalDetails) + " (og)");
                } else {
                    textViewContentDescRHS.setText(matchOneGoalDetails.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(matchOneGoalDetails));
                }
                ImageView imageView = matchGoalDetailsView.findViewById(R.id.imageview_matchyapp_goaldetail_awayplayer_image);
                int drawable = CommonUtils.getGoalNBookingType(matchOneGoalDetails.getCardType(), false);
                imageView.setImageResource(drawable);
                setContentDescriptionForEvents(drawable, textViewContentDescRHS, matchOneGoalDetails.getPlayer().getKnownName(), MatchDayUtils.getCombinedTime(matchOneGoalDetails));
                mLinearLayoutAwayTeam.addView(matchGoalDetailsView);
                mLinearLayoutAwayTeam.setContentDescription("Activity Done by " + mTextViewSecondTeamName.getText());
            }
        }
    }

    /**
     * Only goal, red card and yellow card icons get a spoken description; any other icon keeps no
     * description set here.
     */
    private void setContentDescriptionForEvents(int drawable, ManuTextView textViewContentDesc, String playerName, String time) {
        switch (drawable) {
            case R.drawable.goal_card:
                textViewContentDesc.setContentDescription("Goal Scored by " + playerName + " at match minutes " + time);
                break;
            case R.drawable.red_card:
                textViewContentDesc.setContentDescription("Red Card For " + playerName + " at match minutes " + time);
                break;
            case R.drawable.yellow_card:
                textViewContentDesc.setContentDescription("Yellow Card For " + playerName + " at match minutes " + time);
                break;
        }
    }

    /**
     * Equal strings ignoring case are the same; otherwise the result is false only when the first
     * type is YELLOW or RED, and true for any other type.
     */
    private boolean isSameCardType(String cardType1, String cardType2) {
        if (cardType1.equalsIgnoreCase(cardType2)) {
            return true;
        }
        Constant.GoalTypeNBooking goalType = Constant.GoalTypeNBooking.fromStringValue(cardType1);
        switch (goalType) {
            case YELLOW:
            case RED:
                return false;
            default:
                return true;
        }
    }

    /**
     * Needs all eight views, since none is null-checked.
     */
    private void switchColor(int color) {
        mTextViewLeagueName.setTextColor(color);
        mTextViewMatchDay.setTextColor(color);
        mTextViewFirstTeamScore.setTextColor(color);
        mTextViewFirstTeamName.setTextColor(color);
        textViewMatchScoreHyphen.setTextColor(color);
        mTextViewSecondTeamScore.setTextColor(color);
        mTextViewSecondTeamName.setTextColor(color);
        mTextViewVs.setTextColor(color);
    }

    /**
     * Inflates a fresh ImageView per shot; the layout's own image stands for a scored kick and is
     * swapped for the missed image otherwise.
     */
    private ImageView getShootOutView(Context mContext, boolean isShootOut) {
        ImageView imageViewShootOut = (ImageView) View.inflate(mContext, R.layout.shoot_out_view, null);
        if (!isShootOut) {
            imageViewShootOut.setImageResource(R.drawable.pshootout_missed);
        }
        return imageViewShootOut;
    }

    @Override
    public void onFinishTimerCount() {
        if (onCardClickListener != null) {
            onCardClickListener.onFinishCountDownTimer();
        }
    }

    @Override
    public void lineupPredClosedBeforeKickOff() {
    }

    /**
     * Abandoned is checked before postponed, and only then is the time formatted.
     */
    private String getMatchTime(String dtTime) {
        if (mDoc.isAbandoned()) {
            return mContext.getResources().getString(R.string.abandoned);
        } else if (mDoc.isPostponed()) {
            return mContext.getResources().getString(R.string.txt_time_not_announced);
        } else {
            return DateTimeUtility.getMatchTimeInHrsNMins(dtTime);
        }
    }

    /**
     * Called from the constructor and again from shiftBellPosition, because that swaps
     * parentSnoozeIcon for a new view that needs its own listener.
     */
    private void setupEvents() {
        if (parentSnoozeIcon != null) {
            parentSnoozeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the alert for the current doc's match and marks the bell tooltip as
                    // shown, so showBellTooltip will not queue it afterwards.
                    CommonUtils.toggleSnoozeNotification(mContext, appCompatImageViewBell, parentSnoozeIcon, mDoc.getOptaMid(), onCardClickListener, true);
                    ToolTipPreferences mToolTipPreferences = new ToolTipPreferences();
                    mToolTipPreferences.putBoolean("IsSpotLightBellIconShown", true);
                }
            });
        }

        if (contextualButton != null) {
            // Chooses the click target in the same order as the label chain in updateData, using
            // the same flags read at click time; with no listener the click does nothing.
            contextualButton.setOnClickListener(v -> {
                if (mCardType == 37) {
                    if (Constant.isLineupAvailable) {
                        if (onContextualButtonClickListener != null)
                            onContextualButtonClickListener.onContextualButtonClick(Constant.DeepLinkingPages.LINEUP.toString(), mDoc.isUnitedNow());
                    } else if (!Constant.isHidePredictionTab) {
                        if (onContextualButtonClickListener != null)
                            onContextualButtonClickListener.onContextualButtonClick(Constant.DeepLinkingPages.PREDICTION.toString(), mDoc.isUnitedNow());
                    } else if (Constant.isMatchStatsAvailable) {
                        if (onContextualButtonClickListener != null)
                            onContextualButtonClickListener.onContextualButtonClick(Constant.CardType.MATCH_STATS.toString(), mDoc.isUnitedNow());
                    }
                } else if (mCardType == 38) {
                    // For type 38, a finished match goes to match stats; an ongoing one goes to
                    // influencer, lineup, prediction or stats in that order.
                    if (Constant.isMatchStatsAvailable && (mDoc != null && mDoc.getOptacontent() != null && mDoc.getOptacontent().getValue() != null && mDoc.getOptacontent().getValue().get(0) != null && mDoc.getOptacontent().getValue().get(0).getListMatchData() != null && mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod() != null && CommonUtils.isMatchOver(mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mContext)) || (mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null && mDoc.getTimerResponse().getOptacontent().getPeriod() != null && CommonUtils.isMatchOver(mDoc.getTimerResponse().getOptacontent().getPeriod(), mContext))) {
                        if (onContextualButtonClickListener != null)
                            onContextualButtonClickListener.onContextualButtonClick(Constant.CardType.MATCH_STATS.toString(), mDoc.isUnitedNow());
                    } else if (mDoc != null && mDoc.getOptacontent() != null && mDoc.getOptacontent().getValue() != null && mDoc.getOptacontent().getValue().get(0) != null && mDoc.getOptacontent().getValue().get(0).getListMatchData() != null && mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod() != null && !CommonUtils.isMatchOver(mDoc.getOptacontent().getValue().get(0).getListMatchData().get(0).getPeriod(), mContext) && mDoc.getTimerResponse() != null && mDoc.getTimerResponse().getOptacontent() != null && mDoc.getTimerResponse().getOptacontent().getPeriod() != null && !CommonUtils.isMatchOver(mDoc.getTimerResponse().getOptacontent().getPeriod(), mContext)) {
                        if (NextGenMainFragment.isInfluencerAvailableFromSpotlight) {
                            if (onContextualButtonClickListener != null)
                                onContextualButtonClickListener.onContextualButtonClick(Constant.DeepLinkingPages.INFLUENCER.toString(), mDoc.isUnitedNow());
                        } else if (Constant.isLineupAvailable) {
                            if (onContextualButtonClickListener != null)
                                onContextualButtonClickListener.onContextualButtonClick(Constant.DeepLinkingPages.LINEUP.toString(), mDoc.isUnitedNow());
                        } else if (!Constant.isHidePredictionTab) {
                            if (onContextualButtonClickListener != null)
                                onContextualButtonClickListener.onContextualButtonClick(Constant.DeepLinkingPages.PREDICTION.toString(), mDoc.isUnitedNow());
                        } else if (Constant.isMatchStatsAvailable) {
                            if (onContextualButtonClickListener != null)
                                onContextualButtonClickListener.onContextualButtonClick(Constant.CardType.MATCH_STATS.toString(), mDoc.isUnitedNow());
                        }
                    }
                }
            });
        }
    }

    /**
     * Moves the bell only when the score row and aggregate line are both visible and
     * isBellShiftRequired agrees; it always rewires listeners and resets the goal scorer margin.
     */
    public void shiftBellPosition(int mCardType) {
        if (mLinearLayoutMatchScoreParent != null && mLinearLayoutMatchScoreParent.getVisibility() == View.VISIBLE) {
            if (mTextViewLeg != null && mTextViewLeg.getVisibility() == View.VISIBLE) {
                if (isBellShiftRequired(mCardType)) {
                    if (parentSnoozeIcon != null && parentSnoozeIcon.getParent() != null) {
                        // Move the bell out of the score row into its own container
                        ((ViewGroup) parentSnoozeIcon.getParent()).removeView(parentSnoozeIcon);
                        View bellView = View.inflate(mContext, R.layout.snooze_view, null);
                        parentSnoozeBell.addView(bellView);
                        parentSnoozeIcon = bellView.findViewById(R.id.parentSnoozeIcon);
                        appCompatImageViewBell = bellView.findViewById(R.id.imageViewBellIcon);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentSnoozeIcon.getLayoutParams();
                        // Top margin 8 px and width 44 dp, centred horizontally; the goal scorer
                        // block then gets 15 px above and 30 px below.
                        layoutParams.topMargin = 8;
                        layoutParams.width = DeviceUtility.getDpToPx(mContext, 44);
                        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        parentSnoozeIcon.setLayoutParams(layoutParams);

                        RelativeLayout.LayoutParams snoozeIconLayout = (RelativeLayout.LayoutParams) appCompatImageViewBell.getLayoutParams();
                        snoozeIconLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        snoozeIconLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        appCompatImageViewBell.setLayoutParams(snoozeIconLayout);
                        LinearLayout.LayoutParams layoutParamsBell = (LinearLayout.LayoutParams) parentGoalScorer.getLayoutParams();
                        layoutParamsBell.setMargins(0, 15, 0, 30);
                        parentGoalScorer.setLayoutParams(layoutParamsBell);
                    }
                }
            }
        }
        // The listener has to be set again after any swap above.
        setupEvents();
        setGoalScorerBottomMargin(mCardType);

    }

    /**
     * Type 37 gets no bottom margin; other types get none when both combined lists are empty and
     * 15 dp otherwise. Lists not built yet leave the params as they are, and any exception is
     * swallowed.
     */
    private void setGoalScorerBottomMargin(int mCardType) {
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lLinearlayoutParentPlayerGoal.getLayoutParams();
            if (mCardType == 37) {
                layoutParams.setMargins(0, 0, 0, DeviceUtility.getDpToPx(mContext, 0));
                lLinearlayoutParentPlayerGoal.setLayoutParams(layoutParams);
            } else {
                if (goalNBookingHomeList != null && goalNBookingAwayList != null) {
                    ArrayList<GoalDetailsNBooking> homeList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingHomeList);
                    ArrayList<GoalDetailsNBooking> awayList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingAwayList);
                    if (homeList.size() == 0 && awayList.size() == 0) {
                        layoutParams.setMargins(0, 0, 0, DeviceUtility.getDpToPx(mContext, 0));
                    } else {
                        layoutParams.setMargins(0, 0, 0, DeviceUtility.getDpToPx(mContext, 15));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * True only for type 38 when showPlayerGoalLayout has run and at least one team has a combined
     * row.
     */
    public boolean isBellShiftRequired(int mCardType) {
        if (mCardType == 38) {
            if (goalNBookingHomeList != null && goalNBookingAwayList != null) {
                ArrayList<GoalDetailsNBooking> homeList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingHomeList);
                ArrayList<GoalDetailsNBooking> awayList = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, goalNBookingAwayList);
                return (homeList.size() > 0 || awayList.size() > 0);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Shows the bell tooltip only from HomeActivity with no tooltip already showing, page counting
     * on, card type 37 or 38, the static bell visible, UnitedNow tooltip state 5 and the bell
     * tooltip not yet shown; every other case moves to showRemainingTooltipInUnitedNow.
     */
    public void showBellTooltip() {

        if (mContext != null && mContext instanceof HomeActivity && !Constant.isTooltipVisible) {
            if (Constant.shouldCountPageVisit && (mCardType == 37 || mCardType == 38)) {
                if (TemplateMatchDay.appCompatImageViewBellTemp != null && TemplateMatchDay.appCompatImageViewBellTemp.getVisibility() == View.VISIBLE) {
                    ToolTipPreferences mToolTipPreferences= new ToolTipPreferences();
                    if(mToolTipPreferences.getToolTipStateUnitedNow("Unitednow")==5 &&
                            !mToolTipPreferences.getBoolean("IsSpotLightBellIconShown")){
                        // Set before the delay so another holder binding within that second does
                        // not queue a second tooltip. It shows after 1000 ms, anchored on the
                        // bell held by the static field at this point.
                        Constant.isTooltipVisible=true;
                        final AppCompatImageView bellAnchor = TemplateMatchDay.appCompatImageViewBellTemp;
                        new Handler().postDelayed(() -> {
                            mToolTipPreferences.putBoolean("IsSpotLightBellIconShown", true);
                            ((HomeActivity) mContext).showUnitedNowTimerResultToolTip(bellAnchor, mContext.getResources().getString(R.string.txt_spotlight_bell_tooltip));
                        }, 1000);
                    }else{
                        showRemainingTooltipInUnitedNow();
                    }

                }else{
                    showRemainingTooltipInUnitedNow();
                }
            }else{
                showRemainingTooltipInUnitedNow();
            }
        }else{
            showRemainingTooltipInUnitedNow();
        }
    }

    /**
     * Records that a bell is available; when the stored UnitedNow state is 5, it is moved to 6
     * before the next tooltip shows, so a later bind does not show it again.
     */
    private void showRemainingTooltipInUnitedNow(){
        if (mContext instanceof HomeActivity) {
            ToolTipPreferences mToolTipPreferences = new ToolTipPreferences();
            mToolTipPreferences.putBoolean("IsSpotLightBellIconAvailable", true);
            if (mToolTipPreferences.getToolTipStateUnitedNow("Unitednow") == 5) {
                mToolTipPreferences.saveToolTipStateUnitedNow("Unitednow", 6);
                ((HomeActivity) mContext).showUnitedNowToolTip();
            }
        }
    }

    /**
     * Tablets use width times 17/40, so 1200 px gives 510 px; phones use width times
     * CardRatio.SIXTEEN_X_NINE. The board's top margin is that height minus the data-parent margin
     * dimen. Nothing happens before updateData has set mContext.
     */
    public void setSpotlightBgImageHeight(ImageView mImageViewHeader) {
        if (mImageViewHeader != null && mContext != null) {
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mImageViewHeader.getLayoutParams();
            if (mContext.getResources().getBoolean(R.bool.isTab)) {
                linearParams.height = Math.round(DeviceUtility.getDeviceWidth(mContext) * (17f / 40f));
            } else {
                linearParams.height = (int) (DeviceUtility.getDeviceWidth(mContext) * CardRatio.SIXTEEN_X_NINE);
            }
            mFrameLayoutMatchDayParentTopMargin = (linearParams.height) - mContext.getResources().getDimension(R.dimen.match_day_data_parent_margin_top);
            mImageViewHeader.setLayoutParams(linearParams);
        }
    }

    /**
     * Live mode flags the stream and rotation stop, hides ripple, background and circle header,
     * zeroes margins and padding, and shows the live-stream sponsor row. The normal mode restores
     * those views and margins from dimens.
     */
    private void changeSpotlightUIForLiveVideo(boolean shouldChange) {
        if (this.mFrameLayoutMatchDayParent != null && this.mLinearLayoutDataParent != null) {

            FrameLayout.LayoutParams layoutParamsSpotlightParent = (FrameLayout.LayoutParams) this.mFrameLayoutMatchDayParent.getLayoutParams();
            FrameLayout.LayoutParams layoutParamsDataParent = (FrameLayout.LayoutParams) this.mLinearLayoutDataParent.getLayoutParams();
            if (layoutParamsSpotlightParent != null && layoutParamsDataParent != null) {
                if (shouldChange) {
                    this.stopRotation = true;
                    if (this.mRippleView != null) this.mRippleView.setVisibility(View.GONE);
                    this.isLiveStreamPlaying = true;
                    if (this.imageViewMatchBackground != null && this.imageViewMatchBackground.getVisibility() == View.VISIBLE)
                        this.imageViewMatchBackground.setVisibility(View.GONE);
                    // The params object is changed even when the frame is hidden, but only a
                    // visible frame gets it set back.
                    layoutParamsSpotlightParent.setMargins(0, 0, 0, 0);
                    if (this.mFrameLayoutMatchDayParent != null && this.mFrameLayoutMatchDayParent.getVisibility() == View.VISIBLE)
                        this.mFrameLayoutMatchDayParent.setLayoutParams(layoutParamsSpotlightParent);
                    layoutParamsDataParent.setMargins(0, 0, 0, 0);
                    this.mLinearLayoutDataParent.setLayoutParams(layoutParamsDataParent);
                    this.mLinearLayoutDataParent.setPadding(0, 0, 0, 0);
                    if (this.frameLayoutParentCircleHeader != null)
                        this.frameLayoutParentCircleHeader.setVisibility(View.GONE);
                    if (this.linearlayoutLivestreamSponsor != null)
                        this.linearlayoutLivestreamSponsor.setVisibility(View.VISIBLE);
                } else {
                    this.stopRotation = false;
                    this.isLiveStreamPlaying = false;
                    if (this.frameLayoutParentCircleHeader != null)
                        this.frameLayoutParentCircleHeader.setVisibility(View.VISIBLE);
                    if (this.linearlayoutLivestreamSponsor != null)
                        this.linearlayoutLivestreamSponsor.setVisibility(View.GONE);
                    if (this.imageViewMatchBackground != null)
                        this.imageViewMatchBackground.setVisibility(View.VISIBLE);
                    // If setSpotlightBgImageHeight has not computed a margin yet, the dimen is
                    // used instead.
                    if (this.mFrameLayoutMatchDayParentTopMargin == 0f)
                        this.mFrameLayoutMatchDayParentTopMargin = this.mContext.getResources().getDimension(R.dimen.match_day_parent_margin_top);
                    layoutParamsSpotlightParent.setMargins(0, (int) this.mFrameLayoutMatchDayParentTopMargin, 0, 0);
                    if (this.mFrameLayoutMatchDayParent != null && this.mFrameLayoutMatchDayParent.getVisibility() == View.VISIBLE)
                        this.mFrameLayoutMatchDayParent.setLayoutParams(layoutParamsSpotlightParent);
                    // The data parent's top margin is always set, but its top padding only when it
                    // is visible.
                    layoutParamsDataParent.setMargins(0, (int) this.mContext.getResources().getDimension(R.dimen.match_day_data_parent_margin_top), 0, 0);
                    if (this.mLinearLayoutDataParent != null && this.mLinearLayoutDataParent.getVisibility() == View.VISIBLE)
                        this.mLinearLayoutDataParent.setPadding(0, (int) this.mContext.getResources().getDimension(R.dimen.match_day_data_parent_padding_top), 0, 0);
                    this.mLinearLayoutDataParent.setLayoutParams(layoutParamsDataParent);
                    if (this.mRippleView != null) this.mRippleView.setVisibility(View.VISIBLE);
                }
            }
        }

    }
}
