/*
 * Binds the views of a shots summary card into a TemplateShooting: a donut progress view, a
 * heading, four shot-count texts and a top bar. Every lookup is required, so a missing view or a
 * wrong widget class aborts construction with IllegalStateException. unbind works once; it nulls
 * the target, then each of the seven fields.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.chart.DonutProgress;
import com.lanvivex.customviews.ManuTextView;

public class TemplateShooting_ViewBinding implements Unbinder {
  private TemplateShooting target;

  public TemplateShooting_ViewBinding(TemplateShooting target, View source) {
    this.target = target;

    // The view under donutview has to be a DonutProgress or a subclass of it, or the typed lookup
    // throws.
    target.donutView = Utils.findRequiredViewAsType(source, R.id.donutview, "field 'donutView'", DonutProgress.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, 2131365205, "field 'textViewHeading'", ManuTextView.class);
    // The total, on-target, off-target and blocked counts each bind to their own text view. All
    // four are required, so a layout must show every one of them to bind.
    target.textViewTotalShots = Utils.findRequiredViewAsType(source, R.id.textview_total_shots, "field 'textViewTotalShots'", ManuTextView.class);
    target.textViewOnTargetShots = Utils.findRequiredViewAsType(source, R.id.textview_ontarget_shots, "field 'textViewOnTargetShots'", ManuTextView.class);
    target.textViewOffTargetShots = Utils.findRequiredViewAsType(source, R.id.textview_offtarget_shots, "field 'textViewOffTargetShots'", ManuTextView.class);
    target.textViewBlockedShots = Utils.findRequiredViewAsType(source, R.id.textview_blocked_shots, "field 'textViewBlockedShots'", ManuTextView.class);
    // The top bar must be a FrameLayout; here it is stored as mParentLayout.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mParentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TemplateShooting target = this.target;
    // Rejects repeated unbind calls by throwing once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the view holder stops referencing the card's views.
    target.donutView = null;
    target.textViewHeading = null;
    target.textViewTotalShots = null;
    target.textViewOnTargetShots = null;
    target.textViewOffTargetShots = null;
    target.textViewBlockedShots = null;
    target.mParentLayout = null;
  }
}
