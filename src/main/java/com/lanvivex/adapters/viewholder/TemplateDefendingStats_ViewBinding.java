/*
 * Finds two child views inside the inflated defending-stats row and stores them in the holder's
 * fields; unbind later clears those fields. A binding can be unbound only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;

public class TemplateDefendingStats_ViewBinding implements Unbinder {
  private TemplateDefendingStats target;

  public TemplateDefendingStats_ViewBinding(TemplateDefendingStats target, View source) {
    this.target = target;

    target.mDefendingList = Utils.findRequiredViewAsType(source, 2131363253, "field 'mDefendingList'", LinearLayout.class);
    target.mDefendingHeading = Utils.findRequiredViewAsType(source, 2131362445, "field 'mDefendingHeading'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateDefendingStats target = this.target;
    // A second unbind finds target already null and throws, so callers must release each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefendingList = null;
    target.mDefendingHeading = null;
  }
}
