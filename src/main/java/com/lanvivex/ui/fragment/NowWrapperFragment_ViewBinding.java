/*
 * Binds the fragment's view pager from its root view and nulls it on unbind, which throws if
 * called a second time.
 */
package com.lanvivex.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public class NowWrapperFragment_ViewBinding implements Unbinder {
  private NowWrapperFragment target;

  public NowWrapperFragment_ViewBinding(NowWrapperFragment target, View source) {
    this.target = target;

    // This lookup throws if the layout has no pager with this id, so the fragment can treat the
    // field as present until unbind runs.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_now, "field 'viewPager'", ManuViewPager.class);
  }

  @Override
  public void unbind() {
    NowWrapperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
