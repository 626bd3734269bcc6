/*
 * Butter Knife binder for StickersViewAllFragment. The constructor assigns the grid, header title,
 * parent layout, back arrow and top bar from the root view using required typed lookups, which
 * fail if an id is missing. unbind nulls those fields and can run only once. The fragment's
 * delayed visibility callbacks null-check mParentLayout and mTopLayout for this reason.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class StickersViewAllFragment_ViewBinding implements Unbinder {
  private StickersViewAllFragment target;

  @UiThread
  public StickersViewAllFragment_ViewBinding(StickersViewAllFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layoutNestedScrollView, "field 'recyclerView'", RecyclerView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewHeading'", ManuTextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.imageBackArrow, "field 'mBackImageView'", ImageView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_webview, "field 'mTopLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickersViewAllFragment target = this.target;
    // target is null only after a previous unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewHeading = null;
    target.mParentLayout = null;
    target.mBackImageView = null;
    target.mTopLayout = null;
  }
}
