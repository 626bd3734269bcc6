/*
 * Same binding as for the plain base activity, here for the fragment-activity base: the
 * one-argument constructor searches the whole window through its decor view, and unbind nulls the
 * loader field once.
 */
package com.lanvivex.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    target.mFrameLayoutLoaderParent = Utils.findOptionalViewAsType(source, R.id.frameLayoutLoaderParent, "field 'mFrameLayoutLoaderParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity target = this.target;
    // A second unbind finds target already null and throws, because this.target is cleared before
    // the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutLoaderParent = null;
  }
}
