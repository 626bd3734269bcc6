/*
 * Binds five view fields of a TemplateMatchesScroll holder by literal resource ids and clears them
 * on unbind, which is allowed once per binding.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;

public class TemplateMatchesScroll_ViewBinding implements Unbinder {
  private TemplateMatchesScroll target;

  public TemplateMatchesScroll_ViewBinding(TemplateMatchesScroll target, View source) {
    this.target = target;

    target.txtScrollFor = Utils.findRequiredViewAsType(source, 2131365175, "field 'txtScrollFor'", ManuTextView.class);
    target.layoutScrollDotView = Utils.findRequiredViewAsType(source, 2131363232, "field 'layoutScrollDotView'", LinearLayout.class);
    target.mRelativelayoutTables = Utils.findRequiredViewAsType(source, 2131364282, "field 'mRelativelayoutTables'", RelativeLayout.class);
    // imgResult is the one optional lookup: when source has no view with this id, the field is set
    // to null instead of throwing, so holder code must handle a null imgResult even while bound.
    target.imgResult = Utils.findOptionalViewAsType(source, 2131363061, "field 'imgResult'", ImageView.class);
    target.mImageViewSponsorTop = Utils.findRequiredViewAsType(source, 2131363016, "field 'mImageViewSponsorTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    TemplateMatchesScroll target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScrollFor = null;
    target.layoutScrollDotView = null;
    target.mRelativelayoutTables = null;
    target.imgResult = null;
    target.mImageViewSponsorTop = null;
  }
}
