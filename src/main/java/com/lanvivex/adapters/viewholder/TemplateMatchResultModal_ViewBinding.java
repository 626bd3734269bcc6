package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;

/**
 * Binds the ten views of a TemplateMatchResultModal layout, and unbind clears them again.
 */
public class TemplateMatchResultModal_ViewBinding implements Unbinder {
  private TemplateMatchResultModal target;

  /**
   * All lookups are required. A missing id or a view of the wrong type throws
   * IllegalStateException naming the field. The logo ids are bound only as ImageView here, while
   * TemplateNonMatchDay casts the same ids to AppCompatImageView.
   */
  public TemplateMatchResultModal_ViewBinding(TemplateMatchResultModal target, View source) {
    this.target = target;

    target.manuTextViewLeagueName = Utils.findRequiredViewAsType(source, 2131364932, "field 'manuTextViewLeagueName'", ManuTextView.class);
    target.mImageViewFirstTeamLogo = Utils.findRequiredViewAsType(source, 2131362977, "field 'mImageViewFirstTeamLogo'", ImageView.class);
    target.mTextViewFirstTeamName = Utils.findRequiredViewAsType(source, 2131364792, "field 'mTextViewFirstTeamName'", ManuTextView.class);
    target.mTextViewSecondTeamName = Utils.findRequiredViewAsType(source, 2131364850, "field 'mTextViewSecondTeamName'", ManuTextView.class);
    target.mTextViewFirstTeamScore = Utils.findRequiredViewAsType(source, 2131364794, "field 'mTextViewFirstTeamScore'", ManuTextView.class);
    target.textViewMatchScoreHyphen = Utils.findRequiredViewAsType(source, 2131364812, "field 'textViewMatchScoreHyphen'", ManuTextView.class);
    target.mTextViewSecondTeamScore = Utils.findRequiredViewAsType(source, 2131364851, "field 'mTextViewSecondTeamScore'", ManuTextView.class);
    target.mImageViewSecondTeamLogo = Utils.findRequiredViewAsType(source, 2131363002, "field 'mImageViewSecondTeamLogo'", ImageView.class);
    target.mBottomLayoutModal = Utils.findRequiredViewAsType(source, 2131362042, "field 'mBottomLayoutModal'", RelativeLayout.class);
    target.matchDayModal = Utils.findRequiredViewAsType(source, 2131363551, "field 'matchDayModal'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind fail fast rather than null the fields
    // twice.
    TemplateMatchResultModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manuTextViewLeagueName = null;
    target.mImageViewFirstTeamLogo = null;
    target.mTextViewFirstTeamName = null;
    target.mTextViewSecondTeamName = null;
    target.mTextViewFirstTeamScore = null;
    target.textViewMatchScoreHyphen = null;
    target.mTextViewSecondTeamScore = null;
    target.mImageViewSecondTeamLogo = null;
    target.mBottomLayoutModal = null;
    target.matchDayModal = null;
  }
}
