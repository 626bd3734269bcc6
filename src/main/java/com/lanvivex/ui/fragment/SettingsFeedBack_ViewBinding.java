/*
 * Wires six views from the feedback layout into fields of a SettingsFeedBack instance and clears
 * them again later. The constructor looks up each view by resource id under the given source view
 * and casts it to the field's type. unbind sets each of those fields back to null so the target no
 * longer holds the view tree, and it may run only once per binding.
 */
package com.lanvivex.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;

public class SettingsFeedBack_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private SettingsFeedBack target;

  public SettingsFeedBack_ViewBinding(SettingsFeedBack target, View source) {
    this.target = target;

    // Each lookup here is required: Butter Knife throws IllegalStateException naming the quoted
    // field if the id is absent or the view has another class, so the constructor stops partway
    // with the earlier fields already set.
    target.mEditTextFeedBackComnt = Utils.findRequiredViewAsType(source, R.id.editText_feedback_comnt, "field 'mEditTextFeedBackComnt'", ManuEditText.class);
    target.mCoordinatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.cl_thankyou, "field 'mCoordinatorLayoutParent'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEditTextEmailAdd = Utils.findRequiredViewAsType(source, R.id.editText_email_add, "field 'mEditTextEmailAdd'", ManuEditText.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.button_feedback_submit, "field 'mSubmitBtn'", ManuButtonView.class);
    target.mEditTextFeedBackSubject = Utils.findRequiredViewAsType(source, R.id.editText_feedback_subject, "field 'mEditTextFeedBackSubject'", ManuEditText.class);
  }

  @Override
  public void unbind() {
    SettingsFeedBack target = this.target;
    // A second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextFeedBackComnt = null;
    target.mCoordinatorLayoutParent = null;
    target.toolbar = null;
    target.mEditTextEmailAdd = null;
    target.mSubmitBtn = null;
    target.mEditTextFeedBackSubject = null;
  }
}
