/*
 * Binds a NewsVideoListingPagerFragment's list, pull-to-refresh container and error views from its
 * layout, and clears them again in unbind(), which may be called only once per binding.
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

public class NewsVideoListingPagerFragment_ViewBinding implements Unbinder {
  private NewsVideoListingPagerFragment target;

  public NewsVideoListingPagerFragment_ViewBinding(NewsVideoListingPagerFragment target,
      View source) {
    this.target = target;

    // These required lookups use the recycler_view and swipe_refresh_layout IDs, and they throw
    // IllegalStateException if either is absent or of another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    // retry and blankScreenLayout may be missing from the layout and are then left null, so
    // callers must check them.
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsVideoListingPagerFragment target = this.target;
    // Throws when this binding was already unbound, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
  }
}
