/*
 * Fills the two LinearLayout fields and the heading text of a TemplateStatGoalKeeping holder from
 * the views under a root, and nulls them again in unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateStatGoalKeeping_ViewBinding implements Unbinder {
  private TemplateStatGoalKeeping target;

  public TemplateStatGoalKeeping_ViewBinding(TemplateStatGoalKeeping target, View source) {
    this.target = target;

    target.mGoalLayout = Utils.findRequiredViewAsType(source, R.id.template_view_layout_goals, "field 'mGoalLayout'", LinearLayout.class);
    target.mGeneralLayout = Utils.findRequiredViewAsType(source, R.id.template_view_layout_general, "field 'mGeneralLayout'", LinearLayout.class);
    // Uses the same heading id as TemplateStatSaves, so each holder looks for it under its own
    // root.
    target.mGoalHeading = Utils.findRequiredViewAsType(source, R.id.template_stats_text_heading, "field 'mGoalHeading'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateStatGoalKeeping target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoalLayout = null;
    target.mGeneralLayout = null;
    target.mGoalHeading = null;
  }
}
