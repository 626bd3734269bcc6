/*
 * Binds four view fields of a TemplatePlayerCategory holder (a GridLayout, a category
 * ManuTextView, an expand ImageView and a parent FrameLayout) and nulls them on the single allowed
 * unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplatePlayerCategory_ViewBinding implements Unbinder {
  private TemplatePlayerCategory target;

  public TemplatePlayerCategory_ViewBinding(TemplatePlayerCategory target, View source) {
    this.target = target;

    // The view with id recyclerView must be an android.widget.GridLayout, since that is the class
    // checked; any other class throws IllegalStateException at construction.
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mGridLayout'", GridLayout.class);
    // Literal integer id; the quoted field name identifies this view if the lookup fails.
    target.mManuTextViewCategory = Utils.findRequiredViewAsType(source, 2131364982, "field 'mManuTextViewCategory'", ManuTextView.class);
    target.mImageViewExpand = Utils.findRequiredViewAsType(source, R.id.imageViewExpand, "field 'mImageViewExpand'", ImageView.class);
    target.mFrameLayoutParent = Utils.findRequiredViewAsType(source, R.id.frameLayout_parent, "field 'mFrameLayoutParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TemplatePlayerCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridLayout = null;
    target.mManuTextViewCategory = null;
    target.mImageViewExpand = null;
    target.mFrameLayoutParent = null;
  }
}
