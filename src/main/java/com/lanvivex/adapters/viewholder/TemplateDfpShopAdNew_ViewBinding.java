/*
 * Stores the shop ad row's LinearLayout container in the holder and clears it on unbind. The
 * lookup uses the same id as the other ad holder, so both layouts must define that id.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TemplateDfpShopAdNew_ViewBinding implements Unbinder {
  private TemplateDfpShopAdNew target;

  public TemplateDfpShopAdNew_ViewBinding(TemplateDfpShopAdNew target, View source) {
    this.target = target;

    target.mDfpLinearLayoutParent = Utils.findRequiredViewAsType(source, 2131363364, "field 'mDfpLinearLayoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateDfpShopAdNew target = this.target;
    // Throws on a second call because the first call already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDfpLinearLayoutParent = null;
  }
}
