/*
 * Binds the activity's optional loader container to its field by id lookup under a root view, and
 * clears it again in unbind, which may run only once.
 */
package com.lanvivex.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookup: when the layout lacks this id the field stays null rather than throwing.
    target.mFrameLayoutLoaderParent = Utils.findOptionalViewAsType(source, R.id.frameLayoutLoaderParent, "field 'mFrameLayoutLoaderParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayoutLoaderParent = null;
  }
}
