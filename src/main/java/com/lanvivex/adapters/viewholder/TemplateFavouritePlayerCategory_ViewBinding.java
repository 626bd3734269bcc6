/*
 * Binds a collapsible favourite-player category row: a RecyclerView for the players, the category
 * title, an expand icon and the parent frame are looked up from source and stored in the holder.
 * unbind clears all four and can be called only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateFavouritePlayerCategory_ViewBinding implements Unbinder {
  private TemplateFavouritePlayerCategory target;

  /**
   * Source must already contain all four ids, since each lookup is required and throws if one is
   * missing.
   */
  public TemplateFavouritePlayerCategory_ViewBinding(TemplateFavouritePlayerCategory target,
      View source) {
    this.target = target;

    // Only the RecyclerView reference is stored here; no adapter or layout manager is attached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mManuTextViewCategory = Utils.findRequiredViewAsType(source, 2131364982, "field 'mManuTextViewCategory'", ManuTextView.class);
    target.mImageViewExpand = Utils.findRequiredViewAsType(source, R.id.imageViewExpand, "field 'mImageViewExpand'", ImageView.class);
    target.mFrameLayoutParent = Utils.findRequiredViewAsType(source, R.id.frameLayout_parent, "field 'mFrameLayoutParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is reset to null.
    TemplateFavouritePlayerCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mManuTextViewCategory = null;
    target.mImageViewExpand = null;
    target.mFrameLayoutParent = null;
  }
}
