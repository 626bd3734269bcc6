/*
 * Binds each view field of a TemplateStatAttacking holder to a view found by id under the given
 * root, and clears those fields again on unbind. The constructor runs every lookup at once, so a
 * missing id or a view of the wrong class fails binding for the whole holder rather than leaving
 * one field null. unbind drops the stored target first, then nulls the same fourteen fields the
 * constructor set, so it can run only once per binding.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateStatAttacking_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set here and set to null by unbind, which uses that null
   * to detect a second call.
   */
  private TemplateStatAttacking target;

  public TemplateStatAttacking_ViewBinding(TemplateStatAttacking target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view is not a ManuTextView. The quoted text is used only for that
    // message.
    target.mCircleOne = Utils.findRequiredViewAsType(source, R.id.template_stat_attacking_one, "field 'mCircleOne'", ManuTextView.class);
    target.mCircleTwo = Utils.findRequiredViewAsType(source, R.id.template_stat_attacking_two, "field 'mCircleTwo'", ManuTextView.class);
    target.mCircleThree = Utils.findRequiredViewAsType(source, R.id.template_stat_attacking_three, "field 'mCircleThree'", ManuTextView.class);
    target.mCircleFour = Utils.findRequiredViewAsType(source, R.id.template_stat_attacking_four, "field 'mCircleFour'", ManuTextView.class);
    target.mArrowOne = Utils.findRequiredViewAsType(source, R.id.template_stat_text_arrow_one, "field 'mArrowOne'", ManuTextView.class);
    target.mArrowTwo = Utils.findRequiredViewAsType(source, R.id.template_stat_text_arrow_two, "field 'mArrowTwo'", ManuTextView.class);
    target.mTouches = Utils.findRequiredViewAsType(source, R.id.template_stat_text_touches, "field 'mTouches'", ManuTextView.class);
    target.mAssists = Utils.findRequiredViewAsType(source, R.id.template_stat_text_assists, "field 'mAssists'", ManuTextView.class);
    target.mChances = Utils.findRequiredViewAsType(source, R.id.template_stat_text_chances, "field 'mChances'", ManuTextView.class);
    target.mBigChances = Utils.findRequiredViewAsType(source, R.id.template_stat_text_big_chances, "field 'mBigChances'", ManuTextView.class);
    target.mForward = Utils.findRequiredViewAsType(source, R.id.template_stat_text_forward, "field 'mForward'", ManuTextView.class);
    target.mThrough = Utils.findRequiredViewAsType(source, R.id.template_stat_text_through, "field 'mThrough'", ManuTextView.class);
    target.mTextHeading = Utils.findRequiredViewAsType(source, R.id.attacking_text_heading, "field 'mTextHeading'", ManuTextView.class);
    // The graph container must be a ConstraintLayout, while TemplateStatSaves binds the same id
    // with the looser ViewGroup type.
    target.graphLayout = Utils.findRequiredViewAsType(source, R.id.lineargraph_layout, "field 'graphLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TemplateStatAttacking target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleOne = null;
    target.mCircleTwo = null;
    target.mCircleThree = null;
    target.mCircleFour = null;
    target.mArrowOne = null;
    target.mArrowTwo = null;
    target.mTouches = null;
    target.mAssists = null;
    target.mChances = null;
    target.mBigChances = null;
    target.mForward = null;
    target.mThrough = null;
    target.mTextHeading = null;
    target.graphLayout = null;
  }
}
