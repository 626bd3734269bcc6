/*
 * Binds eleven view fields of a TemplateMatchStatsNew holder and clears them on unbind; among them
 * are two PieGraph views, an AnimatedCardView and a ManuButtonView. Each lookup is required, and
 * all but one check the view's class, so construction throws IllegalStateException if the layout
 * lacks an id or holds a view of another type. unbind nulls the same fields once and throws on a
 * repeat call.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class TemplateMatchStatsNew_ViewBinding implements Unbinder {
  private TemplateMatchStatsNew target;

  public TemplateMatchStatsNew_ViewBinding(TemplateMatchStatsNew target, View source) {
    this.target = target;

    target.mCenterLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'mCenterLayout'", FrameLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", FrameLayout.class);
    // Several lookups here pass literal integer ids instead of R.id constants; they resolve
    // against source the same way, and the quoted field name identifies the view in failure
    // messages.
    target.mTextViewCardHeading = Utils.findRequiredViewAsType(source, 2131364923, "field 'mTextViewCardHeading'", ManuTextView.class);
    target.mTextViewTeamDetails = Utils.findRequiredViewAsType(source, R.id.mTextViewTeamDetails, "field 'mTextViewTeamDetails'", ManuTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, 2131362152, "field 'cardView'", AnimatedCardView.class);
    target.mTextViewMatchMins = Utils.findRequiredViewAsType(source, 2131364938, "field 'mTextViewMatchMins'", ManuTextView.class);
    target.mBackgroundPieGraph = Utils.findRequiredViewAsType(source, 2131363940, "field 'mBackgroundPieGraph'", PieGraph.class);
    // Untyped lookup, so mViewLine may be any View and fails only when the id is absent.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mPieChartSingleStat = Utils.findRequiredViewAsType(source, 2131363942, "field 'mPieChartSingleStat'", PieGraph.class);
    target.mTextViewCta = Utils.findRequiredViewAsType(source, 2131364704, "field 'mTextViewCta'", ManuButtonView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateMatchStatsNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding refuse any further unbind, even while
    // the nulling below is still to run.
    this.target = null;

    target.mCenterLayout = null;
    target.mParentLayout = null;
    target.mTextViewCardHeading = null;
    target.mTextViewTeamDetails = null;
    target.cardView = null;
    target.mTextViewMatchMins = null;
    target.mBackgroundPieGraph = null;
    target.mViewLine = null;
    target.mPieChartSingleStat = null;
    target.mTextViewCta = null;
    target.mBottomLayout = null;
  }
}
