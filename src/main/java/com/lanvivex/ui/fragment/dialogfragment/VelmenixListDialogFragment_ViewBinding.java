/*
 * Binds the fragment's close button, list and parent layout by id onto its fields.
 * findRequiredViewAsType fails if a view is missing or of another type, and unbind nulls the three
 * fields again.
 */
package com.lanvivex.ui.fragment.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.muclubapp.R;

public class VelmenixListDialogFragment_ViewBinding implements Unbinder {
  private VelmenixListDialogFragment target;

  @UiThread
  public VelmenixListDialogFragment_ViewBinding(VelmenixListDialogFragment target, View source) {
    this.target = target;

    target.mImageViewClose = Utils.findRequiredViewAsType(source, R.id.image_view_image_card_fullscreen_close, "field 'mImageViewClose'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_video, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent_rl, "field 'mLayoutParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VelmenixListDialogFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewClose = null;
    target.mRecyclerView = null;
    target.mLayoutParent = null;
  }
}
