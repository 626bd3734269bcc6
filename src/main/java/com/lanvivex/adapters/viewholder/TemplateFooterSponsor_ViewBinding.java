/*
 * Stores the sponsor footer's parent LinearLayout in the holder on construction and nulls it in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mu.muclubapp.R;

public class TemplateFooterSponsor_ViewBinding implements Unbinder {
  private TemplateFooterSponsor target;

  public TemplateFooterSponsor_ViewBinding(TemplateFooterSponsor target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view there is not a LinearLayout.
    target.mLinearLayoutSponsorParent = Utils.findRequiredViewAsType(source, R.id.mLinearLayoutSponsorParent, "field 'mLinearLayoutSponsorParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateFooterSponsor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSponsorParent = null;
  }
}
