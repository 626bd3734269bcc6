/*
 * Binds the live saves statistic panel: the heading, six positional labels, two circle labels, the
 * inside and outside save counts, and the graph container. These views are taken from an inflated
 * root view into a TemplateLiveStatSaves. Every lookup is required, so a layout that lacks any of
 * these ids cannot be bound. unbind clears the same twelve fields and may run only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateLiveStatSaves_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value makes any later unbind throw.
   */
  private TemplateLiveStatSaves target;

  public TemplateLiveStatSaves_ViewBinding(TemplateLiveStatSaves target, View source) {
    this.target = target;

    // Each of the twelve lookups here is required. A missing id, or a view that is not a
    // ManuTextView, throws an IllegalStateException naming the field, so none of these fields is
    // ever null while the binding is active.
    target.mSavesHeading = Utils.findRequiredViewAsType(source, R.id.savesHeading, "field 'mSavesHeading'", ManuTextView.class);
    target.mTopLeftText = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'mTopLeftText'", ManuTextView.class);
    target.mBottomLeftText = Utils.findRequiredViewAsType(source, R.id.bottom_left_text, "field 'mBottomLeftText'", ManuTextView.class);
    target.mHighCentreText = Utils.findRequiredViewAsType(source, R.id.high_centre_text, "field 'mHighCentreText'", ManuTextView.class);
    target.mLowCentreText = Utils.findRequiredViewAsType(source, R.id.low_centre_text, "field 'mLowCentreText'", ManuTextView.class);
    target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mTopRightText'", ManuTextView.class);
    target.mBottomRightText = Utils.findRequiredViewAsType(source, R.id.bottom_right_text, "field 'mBottomRightText'", ManuTextView.class);
    target.mTextCircleOne = Utils.findRequiredViewAsType(source, 2131365192, "field 'mTextCircleOne'", ManuTextView.class);
    target.mTextCircleTwo = Utils.findRequiredViewAsType(source, 2131365194, "field 'mTextCircleTwo'", ManuTextView.class);
    target.mTextSavesInside = Utils.findRequiredViewAsType(source, 2131365199, "field 'mTextSavesInside'", ManuTextView.class);
    target.mTextSavesOutside = Utils.findRequiredViewAsType(source, 2131365200, "field 'mTextSavesOutside'", ManuTextView.class);
    // graphLayout is cast only to ViewGroup, so any container layout class is accepted for the
    // graph.
    target.graphLayout = Utils.findRequiredViewAsType(source, R.id.graphLayout, "field 'graphLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TemplateLiveStatSaves target = this.target;
    // Because the guard checks the cleared field, unbind is not idempotent, and calling it twice
    // is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSavesHeading = null;
    target.mTopLeftText = null;
    target.mBottomLeftText = null;
    target.mHighCentreText = null;
    target.mLowCentreText = null;
    target.mTopRightText = null;
    target.mBottomRightText = null;
    target.mTextCircleOne = null;
    target.mTextCircleTwo = null;
    target.mTextSavesInside = null;
    target.mTextSavesOutside = null;
    target.graphLayout = null;
  }
}
