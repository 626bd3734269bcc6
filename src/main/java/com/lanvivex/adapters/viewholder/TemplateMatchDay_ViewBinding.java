/*
 * Fills the view fields of a TemplateMatchDay holder from an inflated layout and later clears them
 * again. The constructor takes the holder and the root view `source`, finds each field's view by
 * resource id under that root, and assigns it directly into the holder. unbind() then nulls the
 * same fields and the stored holder reference. Most lookups are optional, so a layout without
 * those ids still binds and leaves nulls in those fields. The last six lookups are required and
 * abort binding if their views are absent. The constructor must finish before unbind() is called,
 * and unbind() may run only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleBackground;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding can release all of the
 * holder's views with one unbind() call.
 */
public class TemplateMatchDay_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It is set by the constructor and reset to null by
   * unbind(), which treats null as the sign that bindings were already cleared.
   */
  private TemplateMatchDay target;

  /**
   * Each lookup searches `source` and its descendants for the id, casts the match to the given
   * class and writes it into the holder. The quoted text only labels the field in ButterKnife's
   * error messages. Because holder fields are written directly from this class, they must be
   * accessible within the package.
   */
  public TemplateMatchDay_ViewBinding(TemplateMatchDay target, View source) {
    this.target = target;

    // An optional lookup yields null when the id is not under `source`, so code using these fields
    // has to handle null. A view that has the id but is of another class still fails binding with
    // an exception.
    target.frameLayoutParentCircleHeader = Utils.findOptionalViewAsType(source, R.id.frameLayoutParentCircleHeader, "field 'frameLayoutParentCircleHeader'", FrameLayout.class);
    target.mImageViewAudioIcon = Utils.findOptionalViewAsType(source, R.id.manuImageViewAudioIcon, "field 'mImageViewAudioIcon'", ImageView.class);
    target.mImageViewSponsorIcon = Utils.findOptionalViewAsType(source, R.id.manuImageViewSponsorIcon, "field 'mImageViewSponsorIcon'", AppCompatImageView.class);
    target.mTextViewCountDown = Utils.findOptionalViewAsType(source, R.id.manuTextViewCountdown, "field 'mTextViewCountDown'", ManuTextView.class);
    target.mTextViewCountDownSeconds = Utils.findOptionalViewAsType(source, R.id.manuTextViewCountdownSeconds, "field 'mTextViewCountDownSeconds'", ManuTextView.class);
    target.mImageViewVideoIcon = Utils.findOptionalViewAsType(source, R.id.manuImageViewVideoIcon, "field 'mImageViewVideoIcon'", ImageView.class);
    target.imageViewMatchBackground = Utils.findOptionalViewAsType(source, R.id.imagViewMatchBackground, "field 'imageViewMatchBackground'", ImageView.class);
    target.lLinearlayoutParentPlayerGoal = Utils.findOptionalViewAsType(source, R.id.lLinearlayoutParentPlayerGoal, "field 'lLinearlayoutParentPlayerGoal'", LinearLayout.class);
    target.cardViewNonMatchDayParent = Utils.findOptionalViewAsType(source, R.id.cardViewNonMatchDayParentOuter, "field 'cardViewNonMatchDayParent'", CardView.class);
    target.appCompatImageViewBack = Utils.findOptionalViewAsType(source, R.id.appImageViewBack, "field 'appCompatImageViewBack'", AppCompatImageView.class);
    target.mTextViewLeagueName = Utils.findOptionalViewAsType(source, R.id.manuTextViewMatchLeagueName, "field 'mTextViewLeagueName'", ManuTextView.class);
    target.mTextViewMatchDay = Utils.findOptionalViewAsType(source, R.id.manuTextViewMatchDay, "field 'mTextViewMatchDay'", ManuTextView.class);
    target.mCheckBoxFilter = Utils.findOptionalViewAsType(source, R.id.checkBoxFilter, "field 'mCheckBoxFilter'", CheckBox.class);
    target.mRelativeLayoutMPenaltyShootoutParent = Utils.findOptionalViewAsType(source, R.id.lLayoutPenaltyShootoutParent, "field 'mRelativeLayoutMPenaltyShootoutParent'", LinearLayout.class);
    target.manuTextViewPenaltyHeader = Utils.findOptionalViewAsType(source, R.id.tvPenaltyHeader, "field 'manuTextViewPenaltyHeader'", ManuTextView.class);
    target.lLayoutFirstTeamPenaltyShootout = Utils.findOptionalViewAsType(source, R.id.lLayoutFirstTeamPenaltyShootout, "field 'lLayoutFirstTeamPenaltyShootout'", LinearLayout.class);
    target.lLayoutSecondTeamPenaltyShootout = Utils.findOptionalViewAsType(source, R.id.lLayoutSecondTeamPenaltyShootout, "field 'lLayoutSecondTeamPenaltyShootout'", LinearLayout.class);
    target.mImageViewFirstTeamLogo = Utils.findOptionalViewAsType(source, R.id.ivFirstTeamLogo, "field 'mImageViewFirstTeamLogo'", ImageView.class);
    target.mTextViewFirstTeamName = Utils.findOptionalViewAsType(source, R.id.tvFirstTeamName, "field 'mTextViewFirstTeamName'", ManuTextView.class);
    target.mTextViewSecondTeamName = Utils.findOptionalViewAsType(source, R.id.tvSecondTeamName, "field 'mTextViewSecondTeamName'", ManuTextView.class);
    target.mTextViewMatchTime = Utils.findOptionalViewAsType(source, R.id.manuTextViewMatchTime, "field 'mTextViewMatchTime'", ManuTextView.class);
    target.mTextViewVs = Utils.findOptionalViewAsType(source, R.id.tvVS, "field 'mTextViewVs'", ManuTextView.class);
    target.mLinearLayoutMatchScoreParent = Utils.findOptionalViewAsType(source, R.id.matchScoreParent, "field 'mLinearLayoutMatchScoreParent'", LinearLayout.class);
    target.mLinearLayoutHomeTeam = Utils.findOptionalViewAsType(source, R.id.LinearLayoutHomeTeam, "field 'mLinearLayoutHomeTeam'", LinearLayout.class);
    target.mLinearLayoutAwayTeam = Utils.findOptionalViewAsType(source, R.id.LinearLayoutAwayTeam, "field 'mLinearLayoutAwayTeam'", LinearLayout.class);
    target.mTextViewFirstTeamScore = Utils.findOptionalViewAsType(source, R.id.tvFirstTeamScore, "field 'mTextViewFirstTeamScore'", ManuTextView.class);
    target.textViewMatchScoreHyphen = Utils.findOptionalViewAsType(source, R.id.tvTeamScoreHyphen, "field 'textViewMatchScoreHyphen'", ManuTextView.class);
    target.mTextViewSecondTeamScore = Utils.findOptionalViewAsType(source, R.id.tvSecondTeamScore, "field 'mTextViewSecondTeamScore'", ManuTextView.class);
    target.mTextViewLeg = Utils.findOptionalViewAsType(source, R.id.manuTextViewLeg, "field 'mTextViewLeg'", ManuTextView.class);
    target.mImageViewSecondTeamLogo = Utils.findOptionalViewAsType(source, R.id.ivSecondTeamLogo, "field 'mImageViewSecondTeamLogo'", AppCompatImageView.class);
    target.mRippleView = Utils.findOptionalViewAsType(source, R.id.circle, "field 'mRippleView'", RippleBackground.class);
    target.mFrameLayoutMatchDayParent = Utils.findOptionalViewAsType(source, R.id.llMatchDayParent, "field 'mFrameLayoutMatchDayParent'", FrameLayout.class);
    // This is a plain framework lookup rather than a ButterKnife helper. Like the optional
    // lookups, it leaves null when the id is absent, but no field description is attached to any
    // error.
    target.mParentScore = source.findViewById(R.id.parentScore);
    target.mLinearLayoutSecondTeamParent = Utils.findOptionalViewAsType(source, R.id.matchSecondTeaParent, "field 'mLinearLayoutSecondTeamParent'", LinearLayout.class);
    target.mLinearLayoutMatchInfo = Utils.findOptionalViewAsType(source, R.id.linearlayoutMatchInfo, "field 'mLinearLayoutMatchInfo'", LinearLayout.class);
    target.mLinearLayoutDataParent = Utils.findOptionalViewAsType(source, R.id.linearlayoutDataParent, "field 'mLinearLayoutDataParent'", LinearLayout.class);
    target.linearlayoutLivestreamSponsor = Utils.findOptionalViewAsType(source, R.id.linearlayoutLivestreamSponsor, "field 'linearlayoutLivestreamSponsor'", LinearLayout.class);
    target.liveStreamSponsorIcon = Utils.findOptionalViewAsType(source, R.id.manuImageViewLiveStreamSponsorIcon, "field 'liveStreamSponsorIcon'", AppCompatImageView.class);
    target.livestreamMatchCountdown = Utils.findOptionalViewAsType(source, R.id.manuTextViewLivestreamMatchCountdown, "field 'livestreamMatchCountdown'", ManuTextView.class);
    target.liveStreamMatchInjurytime = Utils.findOptionalViewAsType(source, R.id.manuTextViewLiveStreamMatchInjurytime, "field 'liveStreamMatchInjurytime'", ManuTextView.class);
    target.livestreamMatchCountdownSeconds = Utils.findOptionalViewAsType(source, R.id.manuTextViewLivestreamMatchCountdownSeconds, "field 'livestreamMatchCountdownSeconds'", ManuTextView.class);
    target.liveVideoTimeLayout = Utils.findOptionalViewAsType(source, R.id.livestreamMatchCountdownLinearLayout, "field 'liveVideoTimeLayout'", LinearLayout.class);
    // From here on the lookups are required, and a missing id throws IllegalStateException naming
    // the field. All optional fields above are already assigned by then, so a failure leaves the
    // holder partly bound. The constructor never returns in that case, so no binding object exists
    // on which unbind() could be called.
    target.appCompatImageViewBell = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewBell, "field 'appCompatImageViewBell'", AppCompatImageView.class);
    target.parentSnoozeIcon = Utils.findRequiredViewAsType(source, R.id.parentSnoozeIcon, "field 'parentSnoozeIcon'", RelativeLayout.class);
    target.parentSnoozeBell = Utils.findRequiredViewAsType(source, R.id.parentSnoozeBell, "field 'parentSnoozeBell'", RelativeLayout.class);
    target.parentGoalScorer = Utils.findRequiredViewAsType(source, R.id.parentGoalScorer, "field 'parentGoalScorer'", LinearLayout.class);
    target.home_team_layout = Utils.findRequiredViewAsType(source, R.id.home_team_layout, "field 'home_team_layout'", LinearLayout.class);
    target.contextualButton = Utils.findRequiredViewAsType(source, R.id.button_contextual, "field 'contextualButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Takes the holder into a local and clears the stored reference before touching any field. A
    // second unbind() therefore hits the null check and throws instead of running twice.
    TemplateMatchDay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to these views. Fields that an
    // optional lookup already left null are simply set to null again.
    target.frameLayoutParentCircleHeader = null;
    target.mImageViewAudioIcon = null;
    target.mImageViewSponsorIcon = null;
    target.mTextViewCountDown = null;
    target.mTextViewCountDownSeconds = null;
    target.mImageViewVideoIcon = null;
    target.imageViewMatchBackground = null;
    target.lLinearlayoutParentPlayerGoal = null;
    target.cardViewNonMatchDayParent = null;
    target.appCompatImageViewBack = null;
    target.mTextViewLeagueName = null;
    target.mTextViewMatchDay = null;
    target.mCheckBoxFilter = null;
    target.mRelativeLayoutMPenaltyShootoutParent = null;
    target.manuTextViewPenaltyHeader = null;
    target.lLayoutFirstTeamPenaltyShootout = null;
    target.lLayoutSecondTeamPenaltyShootout = null;
    target.mImageViewFirstTeamLogo = null;
    target.mTextViewFirstTeamName = null;
    target.mTextViewSecondTeamName = null;
    target.mTextViewMatchTime = null;
    target.mTextViewVs = null;
    target.mLinearLayoutMatchScoreParent = null;
    target.mLinearLayoutHomeTeam = null;
    target.mLinearLayoutAwayTeam = null;
    target.mTextViewFirstTeamScore = null;
    target.textViewMatchScoreHyphen = null;
    target.mTextViewSecondTeamScore = null;
    target.mTextViewLeg = null;
    target.mImageViewSecondTeamLogo = null;
    target.mRippleView = null;
    target.mFrameLayoutMatchDayParent = null;
    target.mParentScore = null;
    target.mLinearLayoutSecondTeamParent = null;
    target.mLinearLayoutMatchInfo = null;
    target.mLinearLayoutDataParent = null;
    target.linearlayoutLivestreamSponsor = null;
    target.liveStreamSponsorIcon = null;
    target.livestreamMatchCountdown = null;
    target.liveStreamMatchInjurytime = null;
    target.livestreamMatchCountdownSeconds = null;
    target.liveVideoTimeLayout = null;
    // The required views are cleared too. After unbind(), holder code that reads them sees null
    // even though binding had guaranteed them.
    target.appCompatImageViewBell = null;
    target.parentSnoozeIcon = null;
    target.parentSnoozeBell = null;
    target.parentGoalScorer = null;
    target.home_team_layout = null;
    target.contextualButton = null;
  }
}
