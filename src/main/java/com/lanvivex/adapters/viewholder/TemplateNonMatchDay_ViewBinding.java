/*
 * Binds twenty-eight view fields of a TemplateNonMatchDay holder from its layout and clears them
 * on unbind. The constructor stores the holder and resolves each field by resource id with
 * required lookups. It throws IllegalStateException as soon as one id is missing or, for typed
 * lookups, the view is of another class. unbind must follow construction, runs once, and nulls
 * exactly the fields set here.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateNonMatchDay_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it stays set until the first unbind, whose null check uses it
   * to reject repeat calls.
   */
  private TemplateNonMatchDay target;

  /**
   * source should be the inflated item root, since each lookup searches only source and its
   * descendants; a view outside it is never found, and the lookup throws.
   */
  public TemplateNonMatchDay_ViewBinding(TemplateNonMatchDay target, View source) {
    this.target = target;

    target.cardViewNonMatchDayParent = Utils.findRequiredViewAsType(source, R.id.cardViewNonMatchDayParent, "field 'cardViewNonMatchDayParent'", CardView.class);
    target.result_card_parent = Utils.findRequiredViewAsType(source, R.id.result_card_parent, "field 'result_card_parent'", LinearLayout.class);
    target.appCompatImageViewBack = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewBack, "field 'appCompatImageViewBack'", AppCompatImageView.class);
    target.mTextViewLeagueName = Utils.findRequiredViewAsType(source, R.id.textViewLeagueName, "field 'mTextViewLeagueName'", ManuTextView.class);
    target.mTextViewMatchDay = Utils.findRequiredViewAsType(source, R.id.textViewMatchDay, "field 'mTextViewMatchDay'", ManuTextView.class);
    // view1, topLayout and bottomLayout use untyped lookups, so they accept any View subclass and
    // can fail only on a missing id.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.mCheckBoxFilter = Utils.findRequiredViewAsType(source, R.id.checkBoxFilter, "field 'mCheckBoxFilter'", CheckBox.class);
    target.mTextViewLeg = Utils.findRequiredViewAsType(source, R.id.textViewLeg, "field 'mTextViewLeg'", ManuTextView.class);
    // This lookup checks for a LinearLayout, so the view with this literal id must be one, or
    // construction throws.
    target.mRelativeLayoutMPenaltyShootoutParent = Utils.findRequiredViewAsType(source, 2131364288, "field 'mRelativeLayoutMPenaltyShootoutParent'", LinearLayout.class);
    target.lLayoutFirstTeamPenaltyShootout = Utils.findRequiredViewAsType(source, R.id.lLayoutFirstTeamPenaltyShootout, "field 'lLayoutFirstTeamPenaltyShootout'", LinearLayout.class);
    target.lLayoutSecondTeamPenaltyShootout = Utils.findRequiredViewAsType(source, R.id.lLayoutSecondTeamPenaltyShootout, "field 'lLayoutSecondTeamPenaltyShootout'", LinearLayout.class);
    // The team logo views are requested as AppCompatImageView, so a plain ImageView with these ids
    // would fail the type check.
    target.mImageViewFirstTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageViewFirstTeamLogo, "field 'mImageViewFirstTeamLogo'", AppCompatImageView.class);
    target.mTextViewFirstTeamName = Utils.findRequiredViewAsType(source, R.id.textViewFirstTeamName, "field 'mTextViewFirstTeamName'", ManuTextView.class);
    target.mTextViewSecondTeamName = Utils.findRequiredViewAsType(source, R.id.textViewSecondTeamName, "field 'mTextViewSecondTeamName'", ManuTextView.class);
    target.mTextViewMatchTime = Utils.findRequiredViewAsType(source, R.id.textViewMatchTime, "field 'mTextViewMatchTime'", ManuTextView.class);
    target.mTextViewVs = Utils.findRequiredViewAsType(source, R.id.textViewVs, "field 'mTextViewVs'", ManuTextView.class);
    target.mLinearLayoutMatchScoreParent = Utils.findRequiredViewAsType(source, 2131363408, "field 'mLinearLayoutMatchScoreParent'", LinearLayout.class);
    target.mTextViewFirstTeamScore = Utils.findRequiredViewAsType(source, R.id.textViewFirstTeamScore, "field 'mTextViewFirstTeamScore'", ManuTextView.class);
    target.textViewMatchScoreHyphen = Utils.findRequiredViewAsType(source, R.id.textViewMatchScoreHyphen, "field 'textViewMatchScoreHyphen'", ManuTextView.class);
    target.mTextViewSecondTeamScore = Utils.findRequiredViewAsType(source, R.id.textViewSecondTeamScore, "field 'mTextViewSecondTeamScore'", ManuTextView.class);
    target.mImageViewSecondTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageViewSecondTeamLogo, "field 'mImageViewSecondTeamLogo'", AppCompatImageView.class);
    target.linearLayoutSecondTeam = Utils.findRequiredViewAsType(source, R.id.linearLayoutSecondTeam, "field 'linearLayoutSecondTeam'", LinearLayout.class);
    target.linearLayoutFirstTeam = Utils.findRequiredViewAsType(source, R.id.linearLayoutFirstTeam, "field 'linearLayoutFirstTeam'", LinearLayout.class);
    // The field names topLayout and bottomLayout differ from their ids viewTopLayout and
    // mBottomLayout; failure messages use the quoted field name.
    target.topLayout = Utils.findRequiredView(source, R.id.viewTopLayout, "field 'topLayout'");
    target.bottomLayout = Utils.findRequiredView(source, R.id.mBottomLayout, "field 'bottomLayout'");
    target.appCompatImageViewBell = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewBell, "field 'appCompatImageViewBell'", AppCompatImageView.class);
    target.parentSnoozeIcon = Utils.findRequiredViewAsType(source, R.id.parentSnoozeIcon, "field 'parentSnoozeIcon'", RelativeLayout.class);
    target.parentGoalScorer = Utils.findRequiredViewAsType(source, R.id.parentGoalScorer, "field 'parentGoalScorer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the nulling below after the binding is already
    // marked cleared.
    TemplateNonMatchDay target = this.target;
    // A repeat unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of nulling does not matter; after this, holder code that reads these fields gets
    // null.
    target.cardViewNonMatchDayParent = null;
    target.result_card_parent = null;
    target.appCompatImageViewBack = null;
    target.mTextViewLeagueName = null;
    target.mTextViewMatchDay = null;
    target.view1 = null;
    target.mCheckBoxFilter = null;
    target.mTextViewLeg = null;
    target.mRelativeLayoutMPenaltyShootoutParent = null;
    target.lLayoutFirstTeamPenaltyShootout = null;
    target.lLayoutSecondTeamPenaltyShootout = null;
    target.mImageViewFirstTeamLogo = null;
    target.mTextViewFirstTeamName = null;
    target.mTextViewSecondTeamName = null;
    target.mTextViewMatchTime = null;
    target.mTextViewVs = null;
    target.mLinearLayoutMatchScoreParent = null;
    target.mTextViewFirstTeamScore = null;
    target.textViewMatchScoreHyphen = null;
    target.mTextViewSecondTeamScore = null;
    target.mImageViewSecondTeamLogo = null;
    target.linearLayoutSecondTeam = null;
    target.linearLayoutFirstTeam = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.appCompatImageViewBell = null;
    target.parentSnoozeIcon = null;
    target.parentGoalScorer = null;
  }
}
