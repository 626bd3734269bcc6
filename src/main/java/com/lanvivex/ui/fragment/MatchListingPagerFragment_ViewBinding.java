/*
 * Binds the pager page's match list, tooltip, swipe-refresh and error views into the fragment and
 * nulls them in unbind. Four lookups are required; retry, blankScreenLayout and
 * mContextualRecyclerview are optional and stay null when the layout lacks their ids.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;

public class MatchListingPagerFragment_ViewBinding implements Unbinder {
  private MatchListingPagerFragment target;

  public MatchListingPagerFragment_ViewBinding(MatchListingPagerFragment target, View source) {
    this.target = target;

    target.mRecyclerViewMatch = Utils.findRequiredViewAsType(source, R.id.recyclerview_match, "field 'mRecyclerViewMatch'", RecyclerView.class);
    target.layoutToolTipTop = Utils.findRequiredViewAsType(source, R.id.tool_top_layout, "field 'layoutToolTipTop'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Presence-only lookup; errorBlankScreen is stored as a plain View without a type check.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_screen, "field 'errorBlankScreen'");
    target.retry = Utils.findOptionalViewAsType(source, R.id.error_retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
    // Optional list: when contextual_recyclerview is absent the field is null, so code using this
    // second list must check it first.
    target.mContextualRecyclerview = Utils.findOptionalViewAsType(source, R.id.contextual_recyclerview, "field 'mContextualRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatchListingPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw rather than rerun the clearing.
    this.target = null;

    target.mRecyclerViewMatch = null;
    target.layoutToolTipTop = null;
    target.mSwipeRefreshLayout = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
    target.mContextualRecyclerview = null;
  }
}
