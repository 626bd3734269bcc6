/*
 * Binds eleven views of the table listing screen into a TableListingMainFragment and clears them
 * in unbind: the tab strip, toolbar, pager, app bar, team spinner, sponsor image and error-screen
 * pieces. Most lookups are required and throw IllegalStateException naming the field if the id is
 * missing or the view has the wrong class. retry and blankScreenLayout are optional and stay null
 * when absent. unbind may run once after construction, nulling the same eleven fields.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class TableListingMainFragment_ViewBinding implements Unbinder {
  private TableListingMainFragment target;

  public TableListingMainFragment_ViewBinding(TableListingMainFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_Main, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayoutMatchParent = Utils.findRequiredViewAsType(source, R.id.flHome, "field 'frameLayoutMatchParent'", FrameLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    // txt_team_selector must be a Spinner or a subclass of it, or the cast check throws and
    // binding fails.
    target.teamSpinner = Utils.findRequiredViewAsType(source, R.id.txt_team_selector, "field 'teamSpinner'", Spinner.class);
    // Bound as a plain View with no cast, so any view type works for error_blank_screen, but it
    // must be present.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_screen, "field 'errorBlankScreen'");
    // Optional lookups: when btn_retry or layout_blank_screen is not found under source, the field
    // is set to null instead of throwing.
    target.retry = Utils.findOptionalViewAsType(source, R.id.btn_retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.layout_blank_screen, "field 'blankScreenLayout'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayoutTable, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.imageViewSponsor = Utils.findRequiredViewAsType(source, R.id.iv_sponsor, "field 'imageViewSponsor'", ImageView.class);
  }

  @Override
  public void unbind() {
    TableListingMainFragment target = this.target;
    // A second unbind is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.toolbar = null;
    target.frameLayoutMatchParent = null;
    target.mViewpager = null;
    target.appBarLayout = null;
    target.teamSpinner = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
    target.coordinatorLayout = null;
    target.imageViewSponsor = null;
  }
}
