/*
 * Wires a dialog fragment's views: an email text, two email inputs, a submit button, a toolbar and
 * a coordinator root. All six are required lookups, so the layout must contain each id with a
 * compatible view class or construction throws. unbind clears the fields in the order they were
 * set, and it can succeed only once per instance.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;

public class ChangeEmailFragment_ViewBinding implements Unbinder {
  private ChangeEmailFragment target;

  public ChangeEmailFragment_ViewBinding(ChangeEmailFragment target, View source) {
    this.target = target;

    target.userEmailTxt = Utils.findRequiredViewAsType(source, R.id.userEmailTxt, "field 'userEmailTxt'", ManuTextView.class);
    // The class passed to each lookup fixes its return type, so it must be assignable to the
    // fragment's declared field type or this assignment will not compile.
    target.newEmailEdtTxt = Utils.findRequiredViewAsType(source, R.id.newEmailEdtTxt, "field 'newEmailEdtTxt'", ManuEditText.class);
    target.retypeEmailEdtTxt = Utils.findRequiredViewAsType(source, R.id.retypeEmailEdtTxt, "field 'retypeEmailEdtTxt'", ManuEditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", ManuButtonView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mCoordinatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutParent, "field 'mCoordinatorLayoutParent'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    ChangeEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userEmailTxt = null;
    target.newEmailEdtTxt = null;
    target.retypeEmailEdtTxt = null;
    target.submitBtn = null;
    target.toolbar = null;
    target.mCoordinatorLayoutParent = null;
  }
}
