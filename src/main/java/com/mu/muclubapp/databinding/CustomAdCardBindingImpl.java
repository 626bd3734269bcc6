/*
 * Implements CustomAdCardBinding for a layout with no includes and no variables. mapBindings fills
 * an 8-slot array in which slot 0 is the AnimatedCardView root and slots 1 to 7 are the views
 * listed in the id table. Those slots go to the base constructor. A single dirty bit, 0x1, tracks
 * pending work, and executeBindings only clears it because no expressions are bound.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

  public class CustomAdCardBindingImpl extends CustomAdCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No layouts are included, so mapBindings has no nested bindings to create.
    sIncludes = null;
    // Each id is given a fixed slot that the private constructor reads back. For example,
    // imageview_background goes to slot 2 and gradient_view to slot 3, which is why those two
    // arguments appear out of order below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mu.muclubapp.R.id.frame_layout_main, 1);
    sViewsWithIds.put(com.mu.muclubapp.R.id.imageview_background, 2);
    sViewsWithIds.put(com.mu.muclubapp.R.id.gradient_view, 3);
    sViewsWithIds.put(com.mu.muclubapp.R.id.linear_layout_main, 4);
    sViewsWithIds.put(com.mu.muclubapp.R.id.sponsor_logo, 5);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textViewHeading, 6);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubHeading, 7);
  }

  public CustomAdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 passed here is the array length and covers slots 0 to 7, matching the highest index
    // used in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CustomAdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: nothing is observed, which is why onFieldChange has no cases
    // to handle.
    super(bindingComponent, root, 0
      , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
      , (android.widget.FrameLayout) bindings[1]
      , (android.view.View) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (com.lanvivex.customviews.ManuTextView) bindings[6]
      , (com.lanvivex.customviews.ManuButtonView) bindings[7]
      );
    // The root's mapping tag is cleared before setRootTag stores this binding on it.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks the binding stale, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind, because no views have bound expressions to
        // refresh.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored and any id returns true.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
