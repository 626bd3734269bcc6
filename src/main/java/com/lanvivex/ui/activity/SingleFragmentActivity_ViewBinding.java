/*
 * Binds the single container frame of this fragment-hosting activity after the base
 * fragment-activity binding has bound its fields, and clears it before the base fields on unbind.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.lanvivex.ui.base.BaseFragmentActivity_ViewBinding;

public class SingleFragmentActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private SingleFragmentActivity target;

  public SingleFragmentActivity_ViewBinding(SingleFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingleFragmentActivity_ViewBinding(SingleFragmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // The container is looked up by a literal integer id, which must exist under source as a
    // FrameLayout, or this throws.
    target.frameLayout = Utils.findRequiredViewAsType(source, 2131363206, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SingleFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;

    super.unbind();
  }
}
