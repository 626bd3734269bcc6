/*
 * Wires the views of one inflated layout to the view fields of an AlternateLineUpFragment through
 * Butter Knife, and later releases them. The constructor looks up each view by resource ID inside
 * the given root view and assigns it straight to the fragment's field, so those fields cannot be
 * private. unbind reverses the constructor field by field and may run only once per binding; after
 * it, every field it touches reads null. The fragment should not use these fields before
 * construction or after unbind.
 */
package com.lanvivex.ui.altlineup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.CustomZoomView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.mu.muclubapp.R;

/**
 * Implements Unbinder so the fragment can keep this object and release all bound views through a
 * single unbind call.
 */
public class AlternateLineUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; kept only so unbind can reach it, and set to null there
   * to mark the binding as cleared.
   */
  private AlternateLineUpFragment target;

  /**
   * Must run on the UI thread, and source must already hold the inflated layout, because each
   * lookup searches source's view tree for the ID. Lookups happen in the order written, so if a
   * required view is missing, the fields before it are already set and the rest stay untouched
   * when the exception leaves the constructor.
   */
  @UiThread
  public AlternateLineUpFragment_ViewBinding(AlternateLineUpFragment target, View source) {
    this.target = target;

    // Optional lookup: if alt_tablayout is absent from this layout, mAltTabLayout is set to null
    // instead of failing, so code using it has to check for null. The quoted text is only the
    // description Butter Knife puts into its error messages.
    target.mAltTabLayout = Utils.findOptionalViewAsType(source, R.id.alt_tablayout, "field 'mAltTabLayout'", TabLayout.class);
    // Required lookup with cast: a missing appbar ID throws an IllegalStateException naming field
    // 'appBarLayout', and so does a view under that ID that is not an AppBarLayout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // findRequiredView without a type keeps the plain View, so layoutHeader is still required but
    // may be any widget class; errorBlankScreen and overlay are bound the same way.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.teamLayout = Utils.findRequiredViewAsType(source, R.id.teamLayout, "field 'teamLayout'", FrameLayout.class);
    target.lineUpLayout = Utils.findRequiredViewAsType(source, R.id.lineUpLayout, "field 'lineUpLayout'", LinearLayout.class);
    target.subsLayout = Utils.findRequiredViewAsType(source, R.id.subsLayout, "field 'subsLayout'", LinearLayout.class);
    target.imgPlayerProfile = Utils.findRequiredViewAsType(source, R.id.imgPlayerProfile, "field 'imgPlayerProfile'", ImageView.class);
    target.imageBackArrow = Utils.findRequiredViewAsType(source, R.id.imageBackArrow, "field 'imageBackArrow'", ImageView.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_blank_page, "field 'errorBlankScreen'");
    // btnRetry is bound to the go_back_btn ID; field names and IDs need not match, as with
    // mLinearLineupLayout on root_layout and histogramFrameLayout on framelayout.
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.go_back_btn, "field 'btnRetry'", ManuTextView.class);
    target.tvHomeTeam = Utils.findRequiredViewAsType(source, R.id.textView_hometeam, "field 'tvHomeTeam'", ManuTextView.class);
    target.tvPageHeading = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'tvPageHeading'", ManuTextView.class);
    target.tvAwayTeam = Utils.findRequiredViewAsType(source, R.id.textView_awayteam, "field 'tvAwayTeam'", ManuTextView.class);
    target.mImageViewHomeTeam = Utils.findRequiredViewAsType(source, R.id.image_view_team_home, "field 'mImageViewHomeTeam'", ImageView.class);
    target.mImageViewAwayTeam = Utils.findRequiredViewAsType(source, R.id.image_view_team_away, "field 'mImageViewAwayTeam'", ImageView.class);
    target.tvSubsHeading = Utils.findRequiredViewAsType(source, R.id.tv_subs_heading, "field 'tvSubsHeading'", ManuTextView.class);
    target.mMomentumBottomCardView = Utils.findRequiredViewAsType(source, R.id.momentum_bottom_sheet_parent, "field 'mMomentumBottomCardView'", FrameLayout.class);
    target.mFirstTeamScore = Utils.findRequiredViewAsType(source, R.id.text_view_first_team_score, "field 'mFirstTeamScore'", ManuTextView.class);
    target.mSecondTeamScore = Utils.findRequiredViewAsType(source, R.id.text_view_second_team_score, "field 'mSecondTeamScore'", ManuTextView.class);
    target.mSecondTeamImg = Utils.findRequiredViewAsType(source, R.id.image_view_second_team_logo, "field 'mSecondTeamImg'", AppCompatImageView.class);
    target.mFirstTeamImg = Utils.findRequiredViewAsType(source, R.id.image_view_first_team_logo, "field 'mFirstTeamImg'", AppCompatImageView.class);
    target.mParentLayoutSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_parent, "field 'mParentLayoutSeekBar'", LinearLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mMomentumHeaderParentLayout = Utils.findRequiredViewAsType(source, R.id.momentum_header, "field 'mMomentumHeaderParentLayout'", RelativeLayout.class);
    target.mHomeTeamMomentum = Utils.findRequiredViewAsType(source, R.id.home_team_momentum, "field 'mHomeTeamMomentum'", LinearLayout.class);
    target.mAwayTeamMomentum = Utils.findRequiredViewAsType(source, R.id.away_team_momentum, "field 'mAwayTeamMomentum'", LinearLayout.class);
    target.mShareStats = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'mShareStats'", ManuTextView.class);
    target.mFramelayoutInfoButton = Utils.findRequiredViewAsType(source, R.id.frameLayoutInfoButton, "field 'mFramelayoutInfoButton'", FrameLayout.class);
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.mLinearInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_Layout, "field 'mLinearInfoLayout'", LinearLayout.class);
    target.trapeziumShapeView = Utils.findRequiredViewAsType(source, R.id.trapezimview, "field 'trapeziumShapeView'", TrapeziumShapeView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.momentumNestedScrollView = Utils.findRequiredViewAsType(source, R.id.momentum_nestedscroll_view, "field 'momentumNestedScrollView'", NestedScrollView.class);
    target.mFrameLayoutInfluencer = Utils.findRequiredViewAsType(source, R.id.influencer_layout, "field 'mFrameLayoutInfluencer'", FrameLayout.class);
    target.mLinearLineupLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mLinearLineupLayout'", LinearLayout.class);
    target.moreInfoLayoutInfluencers = Utils.findRequiredViewAsType(source, R.id.layout_more_info_influencers, "field 'moreInfoLayoutInfluencers'", LinearLayout.class);
    target.histogramFrameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'histogramFrameLayout'", FrameLayout.class);
    target.mCircleLayout = Utils.findRequiredViewAsType(source, R.id.circle_layout, "field 'mCircleLayout'", RelativeLayout.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", CustomZoomView.class);
    // The second of only two optional lookups; refreshButton is null whenever the layout has no
    // imgRefresh view.
    target.refreshButton = Utils.findOptionalViewAsType(source, R.id.imgRefresh, "field 'refreshButton'", ImageView.class);
    target.relativeLayoutSponsor = Utils.findRequiredViewAsType(source, R.id.relativelayout_Sponsor, "field 'relativeLayoutSponsor'", RelativeLayout.class);
    target.sponsorImage = Utils.findRequiredViewAsType(source, R.id.imageview_sponsor_logo, "field 'sponsorImage'", ImageView.class);
    target.linearLayoutLoader = Utils.findRequiredViewAsType(source, R.id.linearlayout_loader, "field 'linearLayoutLoader'", LinearLayout.class);
    target.imageViewInfluencerLoader = Utils.findRequiredViewAsType(source, R.id.imageview_loader, "field 'imageViewInfluencerLoader'", ImageView.class);
    target.moreInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_info, "field 'moreInfoLayout'", LinearLayout.class);
    target.mInfoBtn = Utils.findRequiredViewAsType(source, R.id.infobutton, "field 'mInfoBtn'", ManuTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlternateLineUpFragment target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference first marks the binding as cleared; the local copy is still
    // used to null the fields below.
    this.target = null;

    // Each field set in the constructor is reset here, the two optional ones included, so the
    // fragment keeps no references to views of the released layout.
    target.mAltTabLayout = null;
    target.appBarLayout = null;
    target.layoutHeader = null;
    target.teamLayout = null;
    target.lineUpLayout = null;
    target.subsLayout = null;
    target.imgPlayerProfile = null;
    target.imageBackArrow = null;
    target.errorBlankScreen = null;
    target.btnRetry = null;
    target.tvHomeTeam = null;
    target.tvPageHeading = null;
    target.tvAwayTeam = null;
    target.mImageViewHomeTeam = null;
    target.mImageViewAwayTeam = null;
    target.tvSubsHeading = null;
    target.mMomentumBottomCardView = null;
    target.mFirstTeamScore = null;
    target.mSecondTeamScore = null;
    target.mSecondTeamImg = null;
    target.mFirstTeamImg = null;
    target.mParentLayoutSeekBar = null;
    target.mCoordinatorLayout = null;
    target.mMomentumHeaderParentLayout = null;
    target.mHomeTeamMomentum = null;
    target.mAwayTeamMomentum = null;
    target.mShareStats = null;
    target.mFramelayoutInfoButton = null;
    target.overlay = null;
    target.mLinearInfoLayout = null;
    target.trapeziumShapeView = null;
    target.nestedScrollView = null;
    target.momentumNestedScrollView = null;
    target.mFrameLayoutInfluencer = null;
    target.mLinearLineupLayout = null;
    target.moreInfoLayoutInfluencers = null;
    target.histogramFrameLayout = null;
    target.mCircleLayout = null;
    target.zoomLayout = null;
    target.refreshButton = null;
    target.relativeLayoutSponsor = null;
    target.sponsorImage = null;
    target.linearLayoutLoader = null;
    target.imageViewInfluencerLoader = null;
    target.moreInfoLayout = null;
    target.mInfoBtn = null;
  }
}
