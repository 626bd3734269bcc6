/*
 * Binds ten view fields of a TemplateMatchResultModal holder from its layout and clears them again
 * on unbind. The constructor stores the holder and resolves each field by resource id with a
 * required, type-checked lookup, so a missing or mistyped view throws IllegalStateException during
 * construction. unbind may run only once and then nulls the same fields.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateMatchResultModal_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; its null value is what rejects a repeated
   * unbind.
   */
  private TemplateMatchResultModal target;

  public TemplateMatchResultModal_ViewBinding(TemplateMatchResultModal target, View source) {
    this.target = target;

    target.manuTextViewLeagueName = Utils.findRequiredViewAsType(source, R.id.manuTextViewLeagueName, "field 'manuTextViewLeagueName'", ManuTextView.class);
    // Several field names carry an m prefix that their resource ids lack, so the id and the quoted
    // name differ; the quoted name is the one reported if the lookup fails.
    target.mImageViewFirstTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageViewFirstTeamLogo, "field 'mImageViewFirstTeamLogo'", ImageView.class);
    target.mTextViewFirstTeamName = Utils.findRequiredViewAsType(source, R.id.textViewFirstTeamName, "field 'mTextViewFirstTeamName'", ManuTextView.class);
    target.mTextViewSecondTeamName = Utils.findRequiredViewAsType(source, R.id.textViewSecondTeamName, "field 'mTextViewSecondTeamName'", ManuTextView.class);
    target.mTextViewFirstTeamScore = Utils.findRequiredViewAsType(source, R.id.textViewFirstTeamScore, "field 'mTextViewFirstTeamScore'", ManuTextView.class);
    target.textViewMatchScoreHyphen = Utils.findRequiredViewAsType(source, R.id.textViewMatchScoreHyphen, "field 'textViewMatchScoreHyphen'", ManuTextView.class);
    target.mTextViewSecondTeamScore = Utils.findRequiredViewAsType(source, R.id.textViewSecondTeamScore, "field 'mTextViewSecondTeamScore'", ManuTextView.class);
    target.mImageViewSecondTeamLogo = Utils.findRequiredViewAsType(source, R.id.imageViewSecondTeamLogo, "field 'mImageViewSecondTeamLogo'", ImageView.class);
    target.mBottomLayoutModal = Utils.findRequiredViewAsType(source, R.id.BottomLayoutModal, "field 'mBottomLayoutModal'", RelativeLayout.class);
    target.matchDayModal = Utils.findRequiredViewAsType(source, R.id.matchDayModal, "field 'matchDayModal'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateMatchResultModal target = this.target;
    // A repeated unbind throws rather than being ignored, so callers must pair exactly one unbind
    // with each binding.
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
