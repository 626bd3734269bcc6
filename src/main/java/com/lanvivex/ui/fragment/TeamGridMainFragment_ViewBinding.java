/*
 * Binds sixteen views of the team grid screen into a TeamGridMainFragment and clears them in
 * unbind. The constructor resolves each id under source. Fourteen lookups are required and throw
 * IllegalStateException naming the field if the view is missing or of the wrong class, while retry
 * and blankScreenLayout are optional and left null. unbind takes the target, sets its own
 * reference to null so that a repeat call throws, then nulls all sixteen fields.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.R;
import com.lanvivex.customviews.CircleRevealBackgroundView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class TeamGridMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private TeamGridMainFragment target;

  public TeamGridMainFragment_ViewBinding(TeamGridMainFragment target, View source) {
    this.target = target;

    // Two TabLayouts are bound from distinct ids, tabLayout_Main and tabLayout_favplayer, and both
    // must exist in the layout.
    target.mTabLayoutGrid = Utils.findRequiredViewAsType(source, R.id.tabLayout_Main, "field 'mTabLayoutGrid'", TabLayout.class);
    target.mTabLayoutFavPlayer = Utils.findRequiredViewAsType(source, R.id.tabLayout_favplayer, "field 'mTabLayoutFavPlayer'", TabLayout.class);
    target.ll_FavPlayer = Utils.findRequiredViewAsType(source, R.id.ll_fav_player, "field 'll_FavPlayer'", LinearLayout.class);
    target.mTeamGridViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_team_grid, "field 'mTeamGridViewPager'", ViewPager.class);
    target.mLinearLayoutTeamGridParent = Utils.findRequiredViewAsType(source, R.id.ll_team_grid_parent, "field 'mLinearLayoutTeamGridParent'", LinearLayout.class);
    target.layoutAppBarHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutAppBarHeader'", FrameLayout.class);
    target.mTextViewTeamHeading = Utils.findRequiredViewAsType(source, R.id.txt_team_heading, "field 'mTextViewTeamHeading'", ManuTextView.class);
    // Cast to the app's CircleRevealBackgroundView, so that id must hold that custom view or a
    // subclass.
    target.mCircleRevealBackground = Utils.findRequiredViewAsType(source, R.id.circle_reveal_background, "field 'mCircleRevealBackground'", CircleRevealBackgroundView.class);
    target.mImageViewBackArrow = Utils.findRequiredViewAsType(source, R.id.img_back_arrow, "field 'mImageViewBackArrow'", ImageView.class);
    target.mImageViewClose = Utils.findRequiredViewAsType(source, R.id.img_close_icon, "field 'mImageViewClose'", ImageView.class);
    // toolBar is taken as a plain View, unlike TableListingMainFragment, which casts the same
    // toolbar id to Toolbar; here only presence is checked.
    target.toolBar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.cl_team_grid, "field 'mCoordinatorLayoutParent'", CoordinatorLayout.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_screen, "field 'errorBlankScreen'");
    // Optional: null when btn_retry is absent.
    target.retry = Utils.findOptionalViewAsType(source, R.id.btn_retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.layout_blank_screen, "field 'blankScreenLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamGridMainFragment target = this.target;
    // A repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set by the constructor, in the same order, so the fragment keeps no view
    // references after unbind.
    target.mTabLayoutGrid = null;
    target.mTabLayoutFavPlayer = null;
    target.ll_FavPlayer = null;
    target.mTeamGridViewPager = null;
    target.mLinearLayoutTeamGridParent = null;
    target.layoutAppBarHeader = null;
    target.mTextViewTeamHeading = null;
    target.mCircleRevealBackground = null;
    target.mImageViewBackArrow = null;
    target.mImageViewClose = null;
    target.toolBar = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayoutParent = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
  }
}
