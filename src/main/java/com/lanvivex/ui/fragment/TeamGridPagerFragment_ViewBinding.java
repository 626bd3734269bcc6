/*
 * Binds views from a team grid fragment's layout into the fragment's fields, and releases them
 * again. The constructor looks up each view by id under the given root and writes it straight into
 * the target, so those fields must stay visible to this class in the same package. Call unbind
 * once after construction; it nulls each field the constructor set.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;

public class TeamGridPagerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards means the bindings are already cleared.
   */
  private TeamGridPagerFragment target;

  public TeamGridPagerFragment_ViewBinding(TeamGridPagerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFrameLayoutParent = Utils.findRequiredViewAsType(source, R.id.frame_layout_Parent, "field 'mFrameLayoutParent'", ConstraintLayout.class);
    target.mFrameLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.frame_layout_progress_bar, "field 'mFrameLayoutProgressBar'", FrameLayout.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    // retry and blankScreenLayout are optional lookups that stay null when the layout lacks them,
    // so fragment code must null-check them. The four lookups above throw instead.
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamGridPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mFrameLayoutParent = null;
    target.mFrameLayoutProgressBar = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
  }
}
