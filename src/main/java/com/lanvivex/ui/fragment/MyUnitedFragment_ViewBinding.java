/*
 * Butter Knife binder for MyUnitedFragment. The constructor finds the view with id viewpager
 * inside the given root view, casts it to ManuViewPager and stores it in the fragment's viewPager
 * field. unbind clears that field again.
 */
package com.lanvivex.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public class MyUnitedFragment_ViewBinding implements Unbinder {
  private MyUnitedFragment target;

  @UiThread
  public MyUnitedFragment_ViewBinding(MyUnitedFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ManuViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUnitedFragment target = this.target;
    // A binder can be cleared only once, because this.target is set to null below; a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
