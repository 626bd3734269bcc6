/*
 * Stores the optional bottom text view of a static league content row and clears it on unbind; the
 * field is null when the layout lacks it.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;

public final class TemplateLeagueStaticContent_ViewBinding implements Unbinder {
  private TemplateLeagueStaticContent target;

  public TemplateLeagueStaticContent_ViewBinding(TemplateLeagueStaticContent target, View source) {
    this.target = target;

    // An absent view leaves bottomText null rather than failing, so callers must null-check it.
    target.bottomText = Utils.findOptionalViewAsType(source, 2131362056, "field 'bottomText'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateLeagueStaticContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomText = null;
  }
}
