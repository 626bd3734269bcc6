/*
 * Looks up the entry activity's pager, skip button, tab dots, loader container and ripple view in
 * a source view and stores them in the activity's fields. unbind nulls those fields again, so it
 * must run after construction and only once.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleBackground;
import com.lanvivex.ui.base.BaseFragmentActivity_ViewBinding;
import com.mu.muclubapp.R;

public class AppEntryActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private AppEntryActivity target;

  @UiThread
  public AppEntryActivity_ViewBinding(AppEntryActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppEntryActivity_ViewBinding(AppEntryActivity target, View source) {
    // The parent class binds its own fields before these ones.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.entity_welcome_pager, "field 'mViewPager'", ViewPager.class);
    target.skipEntryBtn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skipEntryBtn'", ManuTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabLayout'", TabLayout.class);
    target.mFrameLayoutLoaderParent = Utils.findRequiredViewAsType(source, R.id.framelayout_loader_parent, "field 'mFrameLayoutLoaderParent'", FrameLayout.class);
    target.circularReveal = Utils.findRequiredViewAsType(source, R.id.ripple_view, "field 'circularReveal'", RippleBackground.class);
  }

  @Override
  public void unbind() {
    AppEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes a second unbind throw instead of silently doing nothing.
    this.target = null;

    target.mViewPager = null;
    target.skipEntryBtn = null;
    target.tabLayout = null;
    target.mFrameLayoutLoaderParent = null;
    target.circularReveal = null;

    super.unbind();
  }
}
