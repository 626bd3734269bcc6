/*
 * Binds one match card in a RecyclerView list from a Doc, in two ways: updateResultData fills the
 * card only from the Doc's result data, while updateData reads the first OptaValues entry and its
 * first MatchDataList. For card type 36, updateData shows kickoff time and a bell; for card type
 * 39, it shows scores and a timer bell. The constructor caches the binding's views, wires the
 * click listeners once and reads whether match alerts are supported. updateData then stores the
 * Doc, context, card type and position in fields that those listeners and switchColor read later.
 * After a bind, showResultCardTooltip may post a delayed tooltip on the bell, or otherwise hand
 * off to showRemainingTooltipInUnitedNow, which advances a shared tooltip state.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.MatchNonMatchDayBinding;

import java.util.List;

/**
 * One instance is reused for many rows, so each bind has to set every view it may have changed on
 * an earlier row. The click listeners from setupEvents read fields that only updateData sets.
 */
public class TemplateNonMatchDay extends RecyclerView.ViewHolder {

  private static final String TAG = TemplateNonMatchDay.class.getName();

  CardView cardViewNonMatchDayParent;
  AppCompatImageView appCompatImageViewBack;
  ManuTextView mTextViewLeagueName;
  LinearLayout mRelativeLayoutMPenaltyShootoutParent;
  AppCompatImageView mImageViewFirstTeamLogo;
  ManuTextView mTextViewFirstTeamName;
  ManuTextView mTextViewSecondTeamName;
  ManuTextView mTextViewMatchDay;
  ManuTextView mTextViewMatchTime;
  ManuTextView mTextViewVs;
  LinearLayout mLinearLayoutMatchScoreParent;
  ManuTextView mTextViewFirstTeamScore;
  ManuTextView mTextViewSecondTeamScore;
  ManuTextView textViewMatchScoreHyphen;
  AppCompatImageView mImageViewSecondTeamLogo;
  public CheckBox mCheckBoxFilter;
  View view1;
  ManuTextView mTextViewLeg;
  RelativeLayout parentSnoozeIcon;
  LinearLayout result_card_parent;
  AppCompatImageView appCompatImageViewBell;
  /**
   * Not taken from the binding in initializeViews. It stays null until updateData assigns the bell
   * to it, and showResultCardTooltip anchors a tooltip to it only when it is non-null and visible.
   */
  AppCompatImageView appCompatImageViewBellTemp;
  LinearLayout linearLayoutSecondTeam;
  LinearLayout linearLayoutFirstTeam;
  LinearLayout lLayoutFirstTeamPenaltyShootout;
  LinearLayout lLayoutSecondTeamPenaltyShootout;
  LinearLayout parentGoalScorer;
  /**
   * Static, so every holder shares it, and each card type 39 bind overwrites it with that row's
   * match id.
   */
  public static String matchIDNew;
  /**
   * Both views come from an included layout's bottomParent: topLayout from mBinding.topLayout and
   * bottomLayout from mBinding.bottomLayout.
   */
  View bottomLayout,topLayout;
  /**
   * Base binding object to get access of all views
   */
  private MatchNonMatchDayBinding mBinding;
  private OnCardClickListener onCardClickListener;
  /**
   * Read once in the constructor, so a change in feature support reaches only holders created
   * after it.
   */
  private boolean isMatchAlertEnable;
  /**
   * mPosition, mDoc, mCardType and mContext are assigned only in updateData, not in
   * updateResultData.
   */
  int mPosition;
  private Doc mDoc;
  private int mCardType;
  private Context mContext;
  /**
   * The first MatchDataList of the first OptaValues entry. It is null when that list is missing or
   * empty, and updateData then skips the whole team and score block.
   */
  MatchDataList matchData;

  /**
   * initializeViews has to run before setupEvents, because setupEvents attaches listeners to
   * cardViewNonMatchDayParent and parentSnoozeIcon, and those fields are null until they are
   * bound.
   */
  public TemplateNonMatchDay(MatchNonMatchDayBinding binding,
      OnCardClickListener onCardClickListener) {
    super(binding.getRoot());
    mBinding = binding;
    initializeViews();
    this.onCardClickListener = onCardClickListener;
    setupEvents();
    isMatchAlertEnable = LocaleUtility.isFeatureSupported(mBinding.getRoot().getContext(),
        Constant.DisabledFeatureKey.MATCH_ALERTS.toString());
  }

  /**
   * Copies views out of the binding, including the nested includes parentScore, incMatchScore and
   * incMatchPenalty, into fields that both bind methods use directly.
   */
  private void initializeViews() {

    cardViewNonMatchDayParent = mBinding.cardViewNonMatchDayParent;
    result_card_parent = mBinding.resultCardParent;
    appCompatImageViewBack = mBinding.imageviewAppcompatNonMatchDayBackground;
    mTextViewLeagueName = mBinding.textViewMatchLeagueName;
    mTextViewMatchDay = mBinding.textViewMatchDay;
    view1 = mBinding.view1;
    mCheckBoxFilter = mBinding.checkboxNonMatchDayFilter;
    mTextViewLeg = mBinding.parentScore.textViewLeg;

    mRelativeLayoutMPenaltyShootoutParent = mBinding.incMatchPenalty.relativelayoutMpenaltyShootoutParent;
    lLayoutFirstTeamPenaltyShootout = mBinding.incMatchPenalty.linearlayoutFirstTeamPenaltyShootout;
    lLayoutSecondTeamPenaltyShootout = mBinding.incMatchPenalty.linearlayoutSecondTeamPenaltyShootout;

    mImageViewFirstTeamLogo = mBinding.parentScore.imageViewFirstTeamLogo;
    mTextViewFirstTeamName = mBinding.parentScore.textViewFirstTeamName;
    mTextViewSecondTeamName = mBinding.parentScore.textViewSecondTeamName;
    mTextViewMatchTime = mBinding.parentScore.textViewMatchTime;
    mTextViewVs = mBinding.parentScore.textViewVs;
    mLinearLayoutMatchScoreParent = mBinding.parentScore.linearlayoutMatchScoreParent;
    mTextViewFirstTeamScore = mBinding.parentScore.incMatchScore.textViewFirstTeamScore;
    textViewMatchScoreHyphen = mBinding.parentScore.incMatchScore.textViewMatchScoreHyphen;
    mTextViewSecondTeamScore = mBinding.parentScore.incMatchScore.textViewSecondTeamScore;
    mImageViewSecondTeamLogo = mBinding.parentScore.imageViewSecondTeamLogo;

    linearLayoutSecondTeam = mBinding.parentScore.parentSecondTeam;
    linearLayoutFirstTeam = mBinding.parentScore.homeTeamLayout;
    topLayout = mBinding.topLayout.bottomParent;
    bottomLayout = mBinding.bottomLayout.bottomParent;
    appCompatImageViewBell = mBinding.parentScore.imageViewBellIcon;
    parentSnoozeIcon = mBinding.parentScore.parentSnoozeIcon;
    parentGoalScorer = mBinding.parentLayout;
  }

  /**
   * Fills the card from the Doc alone and stores nothing in fields. getResultData() and both of
   * its teams must be non-null, because no try block surrounds this method, so a
   * NullPointerException here reaches the caller.
   */
  public void updateResultData(Context context, int cardType, Doc data) {

    // INVISIBLE keeps topLayout's space in the layout while it is hidden. These resets undo
    // whatever an earlier row left visible on this reused holder.
    topLayout.setVisibility(View.INVISIBLE);
    bottomLayout.setVisibility(View.VISIBLE);
    view1.setVisibility(View.VISIBLE);
    appCompatImageViewBack.setVisibility(View.GONE);
    mCheckBoxFilter.setVisibility(View.GONE);
    mTextViewVs.setVisibility(View.GONE);
    mRelativeLayoutMPenaltyShootoutParent.setVisibility(View.GONE);

    // In this mode the match-day view carries the competition name and the league-name view
    // carries the date, the reverse of updateData.
    mTextViewMatchDay.setTextColor(context.getResources().getColor(R.color.iron));
    mTextViewMatchDay.setText(data.getMatchStatsCompetitionName());
    // Without a date, the league-name view keeps the text of whichever row this holder showed
    // before.
    if (data.getMatchDateTdt() != null) {
      mTextViewLeagueName.setText(
          DateTimeUtility.getMatchDateWithFullDay(data.getMatchDateTdt()));
    }

    mLinearLayoutMatchScoreParent.setVisibility(View.VISIBLE);
    mTextViewFirstTeamScore.setText(
        String.valueOf(data.getResultData().getHomeTeam().getScore())
    );
    // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled unit would
    // apply the density a second time.
    mTextViewFirstTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_xxxxxl));
    mTextViewFirstTeamScore.setTextColor(context.getResources().getColor(R.color.colorWhite));

    mTextViewSecondTeamScore.setText(
        String.valueOf(data.getResultData().getAwayTeam().getScore())
    );
    // These padding values are raw pixels, not dp, so the gap beside the hyphen changes size with
    // screen density.
    mTextViewFirstTeamScore.setPadding(4, 0, 0, 0);
    mTextViewSecondTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_xxxxxl));
    mTextViewSecondTeamScore.setPadding(0, 0, 4, 0);
    textViewMatchScoreHyphen.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_xxxxxl));
    textViewMatchScoreHyphen.setTextColor(context.getResources().getColor(R.color.colorWhite));
    mTextViewSecondTeamScore.setTextColor(context.getResources().getColor(R.color.colorWhite));

    mTextViewFirstTeamName.setText(data.getHomeTeamshortName());
    mTextViewSecondTeamName.setText(data.getAwayTeamshortName());
    mTextViewFirstTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_xl));
    mTextViewSecondTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_xl));

    // The name text must be set before this line because the description reads it back. For a home
    // score of 2, incident_score_update is formatted with 2 and the home short name.
    mTextViewFirstTeamName.setContentDescription(context.getResources()
        .getString(R.string.incident_score_update,
            data.getResultData().getHomeTeam().getScore(), mTextViewFirstTeamName.getText()));
    mTextViewSecondTeamName.setContentDescription(context.getResources()
        .getString(R.string.incident_score_update,
            data.getResultData().getAwayTeam().getScore(), mTextViewSecondTeamName.getText()));
    // A result card shows the score, so the kickoff time view is hidden.
    mTextViewMatchTime.setVisibility(View.GONE);

    // Replaces the logos' layout params with new LinearLayout.LayoutParams, making each logo a
    // square of logo_medium_width on both sides.
    mImageViewFirstTeamLogo.setLayoutParams(new LinearLayout.LayoutParams(
        (int) context.getResources().getDimension(R.dimen.logo_medium_width),
        (int) context.getResources().getDimension(R.dimen.logo_medium_width)));
    mImageViewSecondTeamLogo.setLayoutParams(new LinearLayout.LayoutParams(
        (int) context.getResources().getDimension(R.dimen.logo_medium_width),
        (int) context.getResources().getDimension(R.dimen.logo_medium_width)));

    // A crest loads only when the image and its original value both exist; otherwise the reused
    // view keeps its earlier image.
    if (data.getHomeTeamImage() != null
        && data.getHomeTeamImage().getOriginal() != null) {
      GlideUtilities.getInstance().loadCrestImage(context,
          data.getHomeTeamImage().getOriginal(),
          mImageViewFirstTeamLogo);
    }
    if (data.getAwayTeamImage() != null
        && data.getAwayTeamImage().getOriginal() != null) {
      GlideUtilities.getInstance().loadCrestImage(context,
          data.getAwayTeamImage().getOriginal(),
          mImageViewSecondTeamLogo);
    }

    mTextViewLeg.setVisibility(View.VISIBLE);
    mTextViewLeg.setTextColor(context.getResources().getColor(R.color.colorWhite));
    // The leg view is reused here to show the period abbreviation from the result data instead of
    // leg aggregates.
    mTextViewLeg.setText(CommonUtils.getPeriodAbbrevForFrontEnd(context,
        data.getResultData().getPeriod(), false));
  }

  /**
   * Stores the arguments in fields first, so the listeners and helpers act on this row. The rest
   * runs only when optacontent is non-null and its value list is non-empty. Any exception is
   * caught at the end and passed to CommonUtils.catchException, which leaves the card partly
   * bound.
   */
  public void updateData(final Context context, int position, Doc data, int cardType) {
    try {
      mDoc = data;
      mContext = context;
      mCardType = cardType;
      mPosition = position;
      // When optacontent is null, nothing below runs, and every view keeps what an earlier row
      // set.
      if (data.getOptacontent() != null) {
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        mCheckBoxFilter.setVisibility(View.GONE);
        List<OptaValues> listOptaValues = mDoc.getOptacontent().getValue();

        // Only SPOTLIGHT_FIXTURE content gets the selected description on the background image;
        // every other type gets the unselected one.
        Constant.CardType type = Constant.CardType.fromStringValue(data.getContentTypeText());

        switch (type) {
          case SPOTLIGHT_FIXTURE:
            appCompatImageViewBack.setContentDescription(mContext.getString(R.string.spotlight_selected));
            break;
          default:
            appCompatImageViewBack.setContentDescription(mContext.getString(R.string.spotlight_unselected));
            break;
        }

        if (listOptaValues != null && !listOptaValues.isEmpty()) {
          List<MatchDataList> data1 = listOptaValues.get(0).getListMatchData();
          // Takes only the first match from the first value entry; any further entries are
          // ignored.
          matchData = (data1 == null || data1.isEmpty()) ? null : data1.get(0);

          if (listOptaValues.get(0) != null && listOptaValues.get(0).getCompetitionCode() != null) {
            // Saved under the key competition_id, overwriting the earlier value, so the last card
            // bound with a code decides what is stored.
            Preferences.getInstance(mContext).saveToPrefs("competition_id", listOptaValues.get(0).getCompetitionCode());
          }
          mRelativeLayoutMPenaltyShootoutParent.setVisibility(View.GONE);

          mTextViewLeagueName.setText(listOptaValues.get(0).getCompetitionName());

          if (matchData != null) {

            // Failures in the leg, date, names or crests are only logged, so the card-type branch
            // below still runs.
            try {
              // The leg text appears only when the match type contains the leg_second_options_one
              // string. With second-leg aggregates of 1 and 2, it reads "(" + leg_second + "1:2)".
              // Nothing in this block hides the view otherwise.
              if (CommonUtils.getMatchType(mContext, matchData).contains(mContext.getResources().getString(R.string.leg_second_options_one))) {
                mTextViewLeg.setVisibility(View.VISIBLE);
                mTextViewLeg.setText("(" + context.getString(R.string.leg_second)
                    + matchData.getAggregateSecondLegHomeTeamScore()
                    + ":"
                    + matchData.getAggregateSecondLegAwayTeamScore()
                    + ")");
              }

              // The date comes from the Doc, not from matchData.
              mTextViewMatchDay.setText(
                  DateTimeUtility.getMatchDateWithFullDay(
                      mDoc.getMatchDateTdt()
                  ));

              mTextViewFirstTeamName.setText(
                  CommonUtils.getTeamName(matchData.getHomeTeam()));

              mTextViewSecondTeamName.setText(
                  CommonUtils.getTeamName(matchData.getAwayTeam()));

              // getHomeTeam() must be non-null here; if it is null, the exception goes to the
              // inner catch and the away crest is skipped too.
              if (matchData.getHomeTeam().getTeamCrestIamge() != null) {
                GlideUtilities.getInstance().loadCrestImage(mContext,
                    CommonUtils.getImageValue(
                        matchData
                            .getHomeTeam()
                            .getTeamCrestIamge()),
                    mImageViewFirstTeamLogo);
              }

              if (matchData.getAwayTeam().getTeamCrestIamge() != null) {
                GlideUtilities.getInstance().loadCrestImage(mContext,
                    CommonUtils.getImageValue(
                        matchData
                            .getAwayTeam()
                            .getTeamCrestIamge()),
                    mImageViewSecondTeamLogo);
              }
            } catch (Exception e) {
              LoggerUtils.e(TAG, e.getMessage());
            }

            // Card type 36 shows the kickoff time with "vs" and hides the score block.
            if (cardType == 36) {
              mTextViewMatchTime.setText(getMatchTime());
              mTextViewMatchTime.setVisibility(View.VISIBLE);
              mLinearLayoutMatchScoreParent.setVisibility(View.GONE);
              mTextViewVs.setVisibility(View.VISIBLE);

              final String optaMid = data.getOptaMid();
              // The bell appears only when the Doc has a match id, match alerts are supported and
              // the Doc is marked as a United Now item.
              if (!TextUtils.isEmpty(optaMid)
                  && isMatchAlertEnable && mDoc.isUnitedNow()) {

                parentSnoozeIcon.setVisibility(View.VISIBLE);
                appCompatImageViewBell.setVisibility(View.VISIBLE);
                setImageHeight(appCompatImageViewBell, R.dimen.bell_width_height_new, R.dimen.notfication_icon_widht);
                // Makes screen readers reach the bell after the view with id
                // txtUnitedNowMoreDetails.
                parentSnoozeIcon.setAccessibilityTraversalAfter(R.id.txtUnitedNowMoreDetails);
                // Picks ic_spotlight_bell_icon when this match id is registered, notifications are
                // disabled or the alert super switch state is true. In every other case it picks
                // ic_spotlight_bell_off_icon.
                if ((mContext != null &&
                    MyUnitedScreenHelper.isMatchIdTagRegistered(mContext, optaMid))
                    || !CommonUtils.isNotificationEnabled(mContext)
                    || CommonUtils.getMatchAlertSuperSwitchState()) {
                  appCompatImageViewBell.setImageResource(R.drawable.ic_spotlight_bell_icon);
                  parentSnoozeIcon.setContentDescription(mContext.getResources().
                      getString(R.string.spotlight_bell_off_accessibility));
                } else {
                  appCompatImageViewBell.setImageResource(R.drawable.ic_spotlight_bell_off_icon);
                  parentSnoozeIcon.setContentDescription(mContext.getResources().
                      getString(R.string.spotlight_bell_on_accessibility));

                }
                // Must be set before showResultCardTooltip, which anchors the tooltip to this
                // field.
                appCompatImageViewBellTemp = appCompatImageViewBell;
                showResultCardTooltip();

              } else {
                // With no bell, there is nothing to anchor the bell tooltip to, so the flow goes
                // straight to the general tooltip.
                parentSnoozeIcon.setVisibility(View.GONE);
                appCompatImageViewBell.setVisibility(View.GONE);
                showRemainingTooltipInUnitedNow();
              }


            } else if (cardType == 39) {

              matchIDNew = mDoc.getOptaMid();
              LoggerUtils.d("NewLog", "matchIDNew :" + matchIDNew);
              // getTimerResponse() and its optacontent must be non-null; if not, the outer catch
              // ends the bind before any score is shown.
              final String matchMins =
                  CommonUtils.getPeriodAbbrevForFrontEnd(context,
                      mDoc.getTimerResponse().getOptacontent().getPeriod(),
                      false);
              final String playStatusArray;
              // A digits-only abbreviation such as "67" gives an empty time text, while a label is
              // shown as it is. TextUtils.isDigitsOnly also returns true for "", so an empty
              // abbreviation stays empty.
              playStatusArray = TextUtils.isDigitsOnly(matchMins) ? "" : matchMins;

              String matchAlertPeriodState = data.getMatchCtaUrl();

              // The timer bell appears only when the Doc has a non-empty match CTA URL.
              if (matchAlertPeriodState != null && matchAlertPeriodState.length() > 0) {

                parentSnoozeIcon.setAccessibilityTraversalAfter(R.id.txtUnitedNowMoreDetails);
                parentSnoozeIcon.setVisibility(View.VISIBLE);
                appCompatImageViewBell.setVisibility(View.VISIBLE);
                // setImageHeight takes the width dimension second and the height dimension third.
                setImageHeight(appCompatImageViewBell, R.dimen.bell_widht_height_35, R.dimen.notfication_icon_widht);

                appCompatImageViewBell.setImageResource(R.drawable.ic_bell_icon_timer);
                parentSnoozeIcon.setContentDescription(mContext.getResources().
                    getString(R.string.timer_bell_accessibility));

                appCompatImageViewBellTemp = appCompatImageViewBell;

                showResultCardTooltip();

              } else {

                parentSnoozeIcon.setVisibility(View.GONE);
                appCompatImageViewBell.setVisibility(View.GONE);

                showRemainingTooltipInUnitedNow();
              }

              // The abandoned text takes precedence over the period text.
              if (mDoc.isAbandoned()) {
                mTextViewMatchTime.setText(context.getResources().getString(R.string.abandoned_matchtime));
              } else {
                mTextViewMatchTime.setText(playStatusArray);
              }

              mLinearLayoutMatchScoreParent.setVisibility(View.VISIBLE);
              // Scores come from matchData here, not from getResultData() as in updateResultData.
              mTextViewFirstTeamScore.setText(String.valueOf(matchData.getHomeTeam().getScore()));
              mTextViewSecondTeamScore.setText(String.valueOf(matchData.getAwayTeam().getScore()));

              // When the alert super switch state is true, the scores, hyphen and leg are hidden
              // and "vs" is shown. INVISIBLE keeps the time view's space while it is hidden.
              if (CommonUtils.getMatchAlertSuperSwitchState()) {
                mTextViewFirstTeamScore.setVisibility(View.GONE);
                mTextViewSecondTeamScore.setVisibility(View.GONE);
                mTextViewLeg.setVisibility(View.GONE);
                textViewMatchScoreHyphen.setVisibility(View.GONE);
                mTextViewVs.setVisibility(View.VISIBLE);
                mTextViewMatchTime.setVisibility(View.INVISIBLE);
              } else {
                mTextViewFirstTeamScore.setVisibility(View.VISIBLE);
                mTextViewSecondTeamScore.setVisibility(View.VISIBLE);
                textViewMatchScoreHyphen.setVisibility(View.VISIBLE);
                mTextViewLeg.setVisibility(View.VISIBLE);
                // This uses the same leg rule as the inner try block above. Here it also hides the
                // leg view when that rule fails, after it was made visible just before.
                if (!CommonUtils.getMatchType(mContext, matchData).contains(mContext.getResources().getString(R.string.leg_second_options_one))) {
                  mTextViewLeg.setVisibility(View.GONE);
                }

                mTextViewVs.setVisibility(View.GONE);
                mTextViewMatchTime.setVisibility(View.VISIBLE);
              }

              mTextViewFirstTeamName.setContentDescription(context.getResources()
                  .getString(R.string.incident_score_update,
                      matchData.getHomeTeam().getScore(), mTextViewFirstTeamName.getText()));
              mTextViewSecondTeamName.setContentDescription(context.getResources()
                  .getString(R.string.incident_score_update,
                      matchData.getAwayTeam().getScore(), mTextViewSecondTeamName.getText()));

            }
            // The description is the match-day text, then a space, then the time text, read after
            // both card-type branches have set them.
            mTextViewMatchDay.setContentDescription(
                mTextViewMatchDay.getText() + " " + mTextViewMatchTime.getText());
          }

          // A new listener replaces the old one on every bind, and it is set before setChecked
          // further down. setChecked fires it only when the stored state differs from the
          // checkbox's current state. It then restyles the card and calls onSwitchItemChanged; an
          // unchanged state leaves the earlier styling in place.
          mCheckBoxFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              // Checked gives a transparent card with no elevation, an almost_black filter and
              // black text. Unchecked gives a black card with default elevation, an alpha_25white
              // filter and white text.
              if (isChecked) {
                buttonView
                    .setButtonDrawable(ContextCompat
                        .getDrawable(context, R.drawable.ic_filter_checked));

                cardViewNonMatchDayParent
                    .setBackgroundColor(context.getResources()
                        .getColor(R.color.colorTransparent));
                cardViewNonMatchDayParent.setCardElevation(0.0f);
                appCompatImageViewBack.setColorFilter(
                    context.getResources()
                        .getColor(R.color.almost_black));
                switchColor(context.getResources()
                    .getColor(R.color.black));
              } else {
                buttonView
                    .setButtonDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_filter_unchecked));

                cardViewNonMatchDayParent.setBackgroundColor(
                    context.getResources().getColor(R.color.black));
                cardViewNonMatchDayParent.setCardElevation(
                    context.getResources().getDimension(R.dimen.cardview_default_elevation));
                appCompatImageViewBack.setColorFilter(
                    context.getResources().getColor(R.color.alpha_25white));
                switchColor(context.getResources()
                    .getColor(R.color.colorWhite));
              }
              // Writes the state back into the Doc, so a later bind of this row restores it
              // through setChecked. The listener call reads matchData.getMatchId(), so it depends
              // on matchData being set.
              mDoc.setSwithFilerOn(isChecked);
              if (onCardClickListener != null)
                onCardClickListener.onSwitchItemChanged(isChecked, matchData.getMatchId(), mDoc);
            }
          });
          mCheckBoxFilter.setChecked(mDoc.isSwithFilerOn());
        }
      }
    } catch (Exception e) {
      // This catch covers the whole bind, including the card-type branches and the listener setup.
      CommonUtils.catchException("NonMachDay ==>", e.toString());
    }
  }

  /**
   * Sets both sizes, whatever its name says: the width from the second argument's dimension and
   * the height from the third. It changes the existing LayoutParams in place, so the view must
   * already have some.
   */
  private void setImageHeight(AppCompatImageView appCompatImageViewBell, int bell_widht_height_35, int notfication_icon_widht) {
    appCompatImageViewBell.getLayoutParams().height = (int)mContext.getResources().getDimension(notfication_icon_widht);
    appCompatImageViewBell.getLayoutParams().width = (int)mContext.getResources().getDimension(bell_widht_height_35);

  }

  /**
   * Recolors the six text views. For card type 39 it also recolors the scores and hyphen, and it
   * swaps white for colorGray there: unchecked passes colorWhite, so the scores turn colorGray,
   * while checked passes black, so they turn black.
   */
  private void switchColor(int color) {
    mTextViewLeagueName.setTextColor(color);
    mTextViewMatchDay.setTextColor(color);
    mTextViewFirstTeamName.setTextColor(color);
    mTextViewSecondTeamName.setTextColor(color);
    mTextViewMatchTime.setTextColor(color);
    mTextViewVs.setTextColor(color);

    if (mCardType == 39) {
      // The comparison uses resolved int colors, so only an exact match with colorWhite is
      // swapped.
      if (color == mContext.getResources().getColor(R.color.colorWhite)) {
        color = mContext.getResources().getColor(R.color.colorGray);
      }
      mTextViewFirstTeamScore.setTextColor(color);
      textViewMatchScoreHyphen.setTextColor(color);
      mTextViewSecondTeamScore.setTextColor(color);
    }
  }

  /**
   * Runs once per holder. Each handler reads mCardType, mPosition and mDoc at click time, so it
   * acts on the row most recently bound by updateData.
   */
  private void setupEvents() {
    cardViewNonMatchDayParent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The spotlight analytics event is sent for any card type whenever matchData exists.
        if (matchData != null) {
          AnalyticsTag.setSpotlightTrack(matchData.getMatchId(), "UNITED NOW");

        }
        // Only card type 39 forwards the click. Marking IsResultCardShown stops the result tooltip
        // from appearing later.
        if (mCardType == 39) {
          onCardClickListener.onCardClick(39, mPosition, mDoc);
          new ToolTipPreferences().putBoolean("IsResultCardShown", true);
        }
      }
    });

    if (parentSnoozeIcon != null)
      parentSnoozeIcon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // For card type 39, a bell tap does the same as a card tap. For other types, it toggles
          // the snooze notification for this Doc's match id and marks the bell tooltip as seen.
          if (mCardType == 39) {
            onCardClickListener.onCardClick(39, mPosition, mDoc);
            new ToolTipPreferences().putBoolean("IsResultCardShown", true);
          } else {

            CommonUtils.toggleSnoozeNotification(
                mContext, appCompatImageViewBell,
                parentSnoozeIcon, mDoc.getOptaMid(),
                onCardClickListener, false);

            new ToolTipPreferences().putBoolean("IsSpotLightBellIconShown", true);
          }
        }
      });
  }

  /**
   * Checks abandoned first and postponed second, and only then formats the match date as hours and
   * minutes.
   */
  private String getMatchTime() {

    if (mDoc.isAbandoned()) {
      return mContext.getResources().getString(R.string.abandoned_matchtime);

    } else if (mDoc.isPostponed()) {

      return mContext.getResources().getString(R.string.postponed_matchtime);
    } else {

      return DateTimeUtility.getMatchTimeInHrsNMins(mDoc.getMatchDateTdt());
    }

  }

  /**
   * Records which icon type is on screen, then shows at most one icon tooltip. This happens only
   * inside HomeActivity, when no tooltip is showing, page visits are counted, this holder's bell is
   * visible and the United Now tooltip state is 5. Every other path falls through to
   * showRemainingTooltipInUnitedNow.
   */
  public void showResultCardTooltip() {

    // Each new ToolTipPreferences is used to read and write these flags; the lambdas below capture
    // this instance.
    ToolTipPreferences toolTipPreferences = new ToolTipPreferences();

    // These availability flags are written before any checks, so they are recorded even when no
    // tooltip is shown.
    if (mCardType == 36) {
      toolTipPreferences.putBoolean("IsSpotLightBellIconAvailable", true);
    }

    if (mCardType == 39) {
      toolTipPreferences.putBoolean("IsSpotLightResultIconAvailable", true);
    }

    if (mContext != null) {
      if (mContext instanceof HomeActivity) {
        if (!Constant.isTooltipVisible) {
          if (Constant.shouldCountPageVisit) {
            if (appCompatImageViewBellTemp != null && appCompatImageViewBellTemp.getVisibility() == View.VISIBLE) {
              int  homeToolTipState = toolTipPreferences.getToolTipStateUnitedNow("Unitednow");
              if (homeToolTipState == 5) {

                if (mCardType == 39
                    && !toolTipPreferences.getBoolean("IsResultCardShown")) {

                  // The result tooltip also requires both the isExploreVistied and
                  // isAlternateVisited states to be true.
                  if (toolTipPreferences.getToolTipState("isExploreVistied")
                      && toolTipPreferences.getToolTipState("isAlternateVisited")) {
                    // The global flag is set before the delay, so other holders bound during that
                    // second see it and skip their own tooltip.
                    Constant.isTooltipVisible = true;
                    // Handler() uses the looper of the current thread, which runs the tooltip
                    // about 1000 ms later. The shown-flag is written only when the runnable runs.
                    new Handler().postDelayed(() -> {
                      toolTipPreferences.putBoolean("IsResultCardShown", true);
                      ((HomeActivity) mContext).showUnitedNowTimerResultToolTip(appCompatImageViewBellTemp, mContext.getResources()
                          .getString(R.string.tooltip_match_result_icon));
                    }, 1000);
                  } else {
                    showRemainingTooltipInUnitedNow();
                  }

                } else if (mCardType == 36
                    && !new ToolTipPreferences().getBoolean("IsSpotLightBellIconShown")) {
                  Constant.isTooltipVisible = true;
                  new Handler().postDelayed(() -> {
                    toolTipPreferences.putBoolean("IsSpotLightBellIconShown", true);
                    ((HomeActivity) mContext).showUnitedNowTimerResultToolTip(appCompatImageViewBellTemp, mContext.getResources()
                        .getString(R.string.tooltip_spotlight_bell_icon));
                  }, 1000);
                } else {
                  showRemainingTooltipInUnitedNow();
                }
              } else {
                showRemainingTooltipInUnitedNow();
              }
            } else {
              showRemainingTooltipInUnitedNow();
            }
          } else {
            showRemainingTooltipInUnitedNow();
          }
        } else {
          showRemainingTooltipInUnitedNow();
        }
      }
    }
  }


  /**
   * Acts only in HomeActivity and only at state 5. It writes 6 before showing the tooltip, so
   * later calls do nothing. Because showResultCardTooltip needs state 5, the bell and result
   * tooltips can no longer appear once this has run.
   */
  private void showRemainingTooltipInUnitedNow() {
    if (mContext instanceof HomeActivity) {
      if (new ToolTipPreferences().getToolTipStateUnitedNow("Unitednow") == 5) {
        new ToolTipPreferences().saveToolTipStateUnitedNow("Unitednow", 6);
        ((HomeActivity) mContext).showUnitedNowToolTip();
      }
    }
  }
}
