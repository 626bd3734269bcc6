/*
 * Binds the match listing screen's pager, tabs, toolbar, spinner, app bar and error-screen views
 * into fragment fields, then nulls them in unbind. Nine lookups are required and two, retry and
 * blankScreenLayout, are optional, so a layout without those ids still binds while the other nine
 * must be present. unbind is allowed once.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;

public class MatchListingMainFragment_ViewBinding implements Unbinder {
  private MatchListingMainFragment target;

  public MatchListingMainFragment_ViewBinding(MatchListingMainFragment target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.matchfragment_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_pager_sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fragment_matches_toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayoutMatchParent = Utils.findRequiredViewAsType(source, R.id.framelayoutMatchParent, "field 'frameLayoutMatchParent'", FrameLayout.class);
    target.layoutToolTipBottom = Utils.findRequiredViewAsType(source, R.id.final_tool_bottom_layout, "field 'layoutToolTipBottom'", LinearLayout.class);
    target.teamSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_nav, "field 'teamSpinner'", Spinner.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // errorBlankScreen must exist but may be any View; the two optional lookups after it return
    // null when their ids are absent, so fragment code must null-check retry and
    // blankScreenLayout.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_screen, "field 'errorBlankScreen'");
    target.retry = Utils.findOptionalViewAsType(source, R.id.error_retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
    // The view with id linearLayout must be a CoordinatorLayout, or the typed lookup throws
    // IllegalStateException naming coordinatorLayout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MatchListingMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // All eleven fields are null after unbind, so fragment code running afterwards must not
    // dereference them.
    target.mViewpager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.frameLayoutMatchParent = null;
    target.layoutToolTipBottom = null;
    target.teamSpinner = null;
    target.appBarLayout = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
    target.coordinatorLayout = null;
  }
}
