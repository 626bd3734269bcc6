/*
 * Binds three required views and one optional image view of the cheer screen into fragment fields
 * and nulls them in unbind. Only mMoodLayout may be absent from the layout; the other three
 * lookups throw if their id is missing.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class EntityCheerFragment_ViewBinding implements Unbinder {
  private EntityCheerFragment target;

  public EntityCheerFragment_ViewBinding(EntityCheerFragment target, View source) {
    this.target = target;

    target.cheerImgView = Utils.findRequiredViewAsType(source, R.id.cheerImgView, "field 'cheerImgView'", ImageView.class);
    target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skipBtn'", ManuTextView.class);
    target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerTextview'", ManuTextView.class);
    // Optional: a layout without moodLayout leaves mMoodLayout null, so users of the field must
    // check for null first.
    target.mMoodLayout = Utils.findOptionalViewAsType(source, R.id.moodLayout, "field 'mMoodLayout'", ImageView.class);
  }

  @Override
  public void unbind() {
    EntityCheerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheerImgView = null;
    target.skipBtn = null;
    target.headerTextview = null;
    target.mMoodLayout = null;
  }
}
