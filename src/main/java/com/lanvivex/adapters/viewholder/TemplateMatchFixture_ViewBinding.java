/*
 * Binds a TemplateMatchFixture holder's fields to views in its inflated layout by resource id, and
 * nulls them again in unbind(). League name, team names, logos, both scores and the hyphen are
 * required. Match time, the vs text, the score container and the header layout are optional and
 * stay null when the layout lacks them.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateMatchFixture_ViewBinding implements Unbinder {
  private TemplateMatchFixture target;

  public TemplateMatchFixture_ViewBinding(TemplateMatchFixture target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing. That
    // stops the constructor with the holder only partly filled.
    target.manuTextViewLeagueName = Utils.findRequiredViewAsType(source, R.id.manuTextViewLeagueName, "field 'manuTextViewLeagueName'", ManuTextView.class);
    target.mImageViewFirstTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivFirstTeamLogo, "field 'mImageViewFirstTeamLogo'", AppCompatImageView.class);
    target.mTextViewFirstTeamName = Utils.findRequiredViewAsType(source, R.id.tvFirstTeamName, "field 'mTextViewFirstTeamName'", ManuTextView.class);
    target.mTextViewSecondTeamName = Utils.findRequiredViewAsType(source, R.id.tvSecondTeamName, "field 'mTextViewSecondTeamName'", ManuTextView.class);
    // Optional lookup: null here means the inflated layout has no such id, so holder code must
    // check before use.
    target.mTextViewMatchTime = Utils.findOptionalViewAsType(source, R.id.manuTextViewMatchTime, "field 'mTextViewMatchTime'", ManuTextView.class);
    target.mTextViewVs = Utils.findOptionalViewAsType(source, R.id.tvVS, "field 'mTextViewVs'", ManuTextView.class);
    target.mLinearLayoutMatchScoreParent = Utils.findOptionalViewAsType(source, R.id.matchScoreParent, "field 'mLinearLayoutMatchScoreParent'", LinearLayout.class);
    target.mTextViewFirstTeamScore = Utils.findRequiredViewAsType(source, R.id.tvFirstTeamScore, "field 'mTextViewFirstTeamScore'", ManuTextView.class);
    target.textViewMatchScoreHyphen = Utils.findRequiredViewAsType(source, R.id.tvTeamScoreHyphen, "field 'textViewMatchScoreHyphen'", ManuTextView.class);
    target.mTextViewSecondTeamScore = Utils.findRequiredViewAsType(source, R.id.tvSecondTeamScore, "field 'mTextViewSecondTeamScore'", ManuTextView.class);
    target.mImageViewSecondTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivSecondTeamLogo, "field 'mImageViewSecondTeamLogo'", AppCompatImageView.class);
    target.mHeaderLayout = Utils.findOptionalViewAsType(source, R.id.llMatchesHeader, "field 'mHeaderLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling fields makes a repeated unbind() throw at the null
    // check.
    TemplateMatchFixture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manuTextViewLeagueName = null;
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
    target.mHeaderLayout = null;
  }
}
