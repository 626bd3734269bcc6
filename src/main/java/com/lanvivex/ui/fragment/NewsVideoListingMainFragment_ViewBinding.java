/*
 * Connects a NewsVideoListingMainFragment to the tab strip, pager, app bar views and error views
 * of its layout through ButterKnife's Unbinder contract. The constructor fills the fragment's
 * fields from the source view, and unbind() nulls the same fields and may run only once.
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

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class NewsVideoListingMainFragment_ViewBinding implements Unbinder {
  private NewsVideoListingMainFragment target;

  public NewsVideoListingMainFragment_ViewBinding(NewsVideoListingMainFragment target,
      View source) {
    this.target = target;

    // A missing ID or a view of the wrong class under source makes each required lookup throw
    // IllegalStateException naming the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    // mCoordinatorLayout is bound from coordinator_layout as a LinearLayout. coordinatorLayout
    // further down comes from the separate coordinatorLayout ID as a CoordinatorLayout, so the two
    // fields hold different views.
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", LinearLayout.class);
    target.mAppBarHeader = Utils.findRequiredViewAsType(source, R.id.app_bar_highlights, "field 'mAppBarHeader'", FrameLayout.class);
    target.manuTextViewAppBarTitle = Utils.findRequiredViewAsType(source, R.id.app_bar_header_title, "field 'manuTextViewAppBarTitle'", ManuTextView.class);
    target.mImageViewBackArrow = Utils.findRequiredViewAsType(source, R.id.imageView_back_arrow, "field 'mImageViewBackArrow'", ImageView.class);
    target.mImageViewSponsor = Utils.findRequiredViewAsType(source, R.id.imageView_sponsor, "field 'mImageViewSponsor'", ImageView.class);
    // errorBlankScreen is required but untyped. retry and blankScreenLayout are optional and stay
    // null when their IDs are missing.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    NewsVideoListingMainFragment target = this.target;
    // Throws IllegalStateException on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
    target.mCoordinatorLayout = null;
    target.mAppBarHeader = null;
    target.manuTextViewAppBarTitle = null;
    target.mImageViewBackArrow = null;
    target.mImageViewSponsor = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.blankScreenLayout = null;
    target.coordinatorLayout = null;
  }
}
