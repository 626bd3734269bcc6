/*
 * Binds nine views of one table listing page into a TableListingPagerFragment and clears them in
 * unbind. Only three lookups are required: the table RecyclerView, the SwipeRefreshLayout and the
 * error_blank_screen view. These throw IllegalStateException when missing. The other six are
 * optional and left null when their id is not under source, so the fragment must null-check them.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;

public class TableListingPagerFragment_ViewBinding implements Unbinder {
  private TableListingPagerFragment target;

  public TableListingPagerFragment_ViewBinding(TableListingPagerFragment target, View source) {
    this.target = target;

    // Required: a missing recyclerViewTableList, or one that is not a RecyclerView, aborts binding
    // with the field name in the message.
    target.mRecyclerViewMatch = Utils.findRequiredViewAsType(source, R.id.recyclerViewTableList, "field 'mRecyclerViewMatch'", RecyclerView.class);
    target.layoutToolTipTop = Utils.findOptionalViewAsType(source, R.id.layout_tooltip_top, "field 'layoutToolTipTop'", LinearLayout.class);
    target.layoutToolTipBottom = Utils.findOptionalViewAsType(source, R.id.layout_tooltip_bottom, "field 'layoutToolTipBottom'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mContextualRecyclerview = Utils.findOptionalViewAsType(source, R.id.btnClubsFollowedByRecyclerView, "field 'mContextualRecyclerview'", RecyclerView.class);
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.flChild, "field 'frameLayout'", FrameLayout.class);
    // Fetched as a plain View with no type check; only its presence is enforced.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_screen, "field 'errorBlankScreen'");
    target.retry = Utils.findOptionalViewAsType(source, R.id.btn_retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.layout_blank_screen, "field 'blankScreenLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TableListingPagerFragment target = this.target;
    // Throws when unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled too, which does no harm if they were never found.
    target.mRecyclerViewMatch = null;
    target.layoutToolTipTop = null;
    target.layoutToolTipBottom = null;
    target.mSwipeRefreshLayout = null;
    target.mContextualRecyclerview = null;
    target.frameLayout = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
  }
}
