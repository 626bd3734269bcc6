/*
 * Looks up the ad container row's single LinearLayout and stores it in the holder, then clears
 * that reference in unbind so the holder no longer keeps the view.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TemplateDfpAdNew_ViewBinding implements Unbinder {
  private TemplateDfpAdNew target;

  public TemplateDfpAdNew_ViewBinding(TemplateDfpAdNew target, View source) {
    this.target = target;

    target.mDfpLinearLayoutParent = Utils.findRequiredViewAsType(source, 2131363364, "field 'mDfpLinearLayoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateDfpAdNew target = this.target;
    // Clearing this.target first makes any repeated unbind fail here instead of silently nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDfpLinearLayoutParent = null;
  }
}
