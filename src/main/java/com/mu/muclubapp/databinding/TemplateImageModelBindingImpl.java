/*
 * Builds the image-model card binding from an inflated view tree and keeps two included bindings,
 * a bottom card and a top card, in step with it. The constructor maps 20 slots with the static
 * tables, passes 19 of them to the parent as typed fields and keeps the top card privately in
 * mboundView2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to both included bindings. Only the bottom card is registered as an observed field, so only
 * its change events set a dirty bit through onFieldChange.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuTouchImageView;
import com.mu.muclubapp.R;

public class TemplateImageModelBindingImpl extends TemplateImageModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(1, ...) places the bottom card inside the view in slot 1, with its binding in
    // slot 3. setIncludes(2, ...) places the top card inside the view in slot 2, with its binding
    // in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom_black"},
            new int[] {3},
            new int[] {R.layout.card_template_bottom_black});
    sIncludes.setIncludes(2, 
            new String[] {"card_template_top"},
            new int[] {4},
            new int[] {R.layout.card_template_top});
    // Each id names the slot the constructor reads; for example, imageViewBack maps to slot 17 and
    // becomes imageViewBack, and mImageViewSponsor maps to slot 14 and becomes imageViewSponsor.
    // Entries with raw numeric keys fill slots 7, 8, 12, 13, 15, 16 and 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewGif, 5);
    sViewsWithIds.put(R.id.manuTouchImageView, 6);
    sViewsWithIds.put(2131363550, 7);
    sViewsWithIds.put(2131365290, 8);
    sViewsWithIds.put(R.id.textViewContentUpsellOnStories, 9);
    sViewsWithIds.put(R.id.manutextViewDisplayitem, 10);
    sViewsWithIds.put(R.id.textViewContentUpsellOnImage, 11);
    sViewsWithIds.put(2131364840, 12);
    sViewsWithIds.put(2131365367, 13);
    sViewsWithIds.put(R.id.mImageViewSponsor, 14);
    sViewsWithIds.put(2131364833, 15);
    sViewsWithIds.put(2131362793, 16);
    sViewsWithIds.put(R.id.imageViewBack, 17);
    sViewsWithIds.put(R.id.imageViewNormalPosition, 18);
    sViewsWithIds.put(2131363315, 19);
  }
  /**
   * The top card binding from slot 4. It has no public field, so this class alone drives its
   * invalidation, lifecycle and execution.
   */
  @Nullable
  private final CardTemplateTopBinding mboundView2;

  /**
   * Bit 0 follows bottom-card changes and bit 1 means a full rebind. Starting at -1 keeps the
   * binding pending until the first execute.
   */
  private long mDirtyFlags = -1;

  public TemplateImageModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private TemplateImageModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: only bottomLayout is observed. Slot 1 becomes linearlayoutDesParent and
    // slot 2 becomes sponsorMargin, the two views that host the includes.
    super(bindingComponent, root, 1
      , (CardTemplateBottomBlackBinding) bindings[3]
      , (CardView) bindings[0]
      , (FrameLayout) bindings[16]
      , (ImageView) bindings[17]
      , (ImageView) bindings[18]
      , (ManuTouchImageView) bindings[6]
      , (ImageView) bindings[5]
      , (ImageView) bindings[14]
      , (FrameLayout) bindings[19]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[7]
      , (ManuTextView) bindings[10]
      , (FrameLayout) bindings[2]
      , (ManuTextView) bindings[15]
      , (ManuTextView) bindings[11]
      , (ManuTextView) bindings[9]
      , (ManuTextView) bindings[12]
      , (ImageView) bindings[8]
      , (View) bindings[13]
      );
    setContainedBinding(this.bottomLayout);
    this.cardView.setTag(null);
    // Slots 1 and 2 are not in the id table, so mapBindings found them by tag; this call and the
    // sponsorMargin call clear those tags, as is done for the root card.
    this.linearlayoutDesParent.setTag(null);
    this.mboundView2 = (CardTemplateTopBinding) bindings[4];
    // Links the top card so its rebind requests go through this binding, even though it is not an
    // observed field.
    setContainedBinding(this.mboundView2);
    this.sponsorMargin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits just above the one field bit, 0x1.
        mDirtyFlags = 0x2L;
    }
    bottomLayout.invalidateAll();
    // Both included cards are invalidated, so the single requested pass refreshes all three
    // bindings.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bottomLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomLayout.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0, the bottom card, is the only case handled; top-card changes are not reported
    // through this method.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomLayout((CardTemplateBottomBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomLayout(CardTemplateBottomBlackBinding BottomLayout, int fieldId) {
    // Only the catch-all fieldId 0 marks bit 0; other property ids return false without a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the included passes run, so a change during them marks this binding dirty
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomLayout);
    executeBindingsOn(mboundView2);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }
}
