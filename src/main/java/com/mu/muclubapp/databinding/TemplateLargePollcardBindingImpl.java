/*
 * Builds the large poll card binding from an inflated view tree and keeps three included bindings
 * in step with it: the top card, the bottom card and the content-access card. The constructor maps
 * 14 slots, hands them to the parent as typed fields, links each included binding and marks
 * everything dirty. Each included binding is an observed local field with its own dirty bit.
 * Lifecycle, invalidation, pending checks and execution are forwarded to all three, in top,
 * bottom, access order.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public class TemplateLargePollcardBindingImpl extends TemplateLargePollcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) puts the bottom card (slot 3) and the content-access card (slot 4)
    // directly under the root. setIncludes(1, ...) puts the top card (slot 2) inside the view in
    // slot 1, which becomes sponsorMargin.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black", "card_content_access"},
            new int[] {3, 4},
            new int[] {R.layout.card_template_bottom_black, R.layout.card_content_access});
    sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
    // Id-keyed entries fill slots 5 to 13; slots 12 and 13 have raw numeric keys and become
    // voteBtn and layoutMood.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout_main, 5);
    sViewsWithIds.put(R.id.mImageViewBackground, 6);
    sViewsWithIds.put(R.id.mGradientView, 7);
    sViewsWithIds.put(R.id.linearLayout_content, 8);
    sViewsWithIds.put(R.id.viewRedBar, 9);
    sViewsWithIds.put(R.id.manuTextViewHeading, 10);
    sViewsWithIds.put(R.id.manuTextViewSubHeading, 11);
    sViewsWithIds.put(2131365385, 12);
    sViewsWithIds.put(2131363315, 13);
  }

  /**
   * Bits 0, 1 and 2 track the content-access, top and bottom cards, and bit 3 is a full rebind.
   * Starting at -1 sets all of them, so the binding is pending until the first execute.
   */
  private long mDirtyFlags = -1;

  public TemplateLargePollcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private TemplateLargePollcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed local fields, one per included binding; onFieldChange dispatches their ids 0,
    // 1 and 2.
    super(bindingComponent, root, 3
      , (CardTemplateBottomBlackBinding) bindings[3]
      , (AnimatedCardView) bindings[0]
      , (FrameLayout) bindings[5]
      , (View) bindings[7]
      , (AppCompatImageView) bindings[6]
      , (CardContentAccessBinding) bindings[4]
      , (CardTemplateTopBinding) bindings[2]
      , (FrameLayout) bindings[13]
      , (LinearLayout) bindings[8]
      , (ManuTextView) bindings[10]
      , (ManuTextView) bindings[11]
      , (FrameLayout) bindings[1]
      , (View) bindings[9]
      , (ManuButtonView) bindings[12]
      );
    setContainedBinding(this.bottomLayout);
    this.cardView.setTag(null);
    // Each included binding is linked so its rebind requests go through this binding.
    setContainedBinding(this.incCardContentAccess);
    setContainedBinding(this.incCardTemplateTop);
    // sponsorMargin is not in the id table; mapBindings found it by tag, and this clears that tag.
    this.sponsorMargin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is bit 3, just above the three field bits 0x1, 0x2 and 0x4.
        mDirtyFlags = 0x8L;
    }
    incCardTemplateTop.invalidateAll();
    bottomLayout.invalidateAll();
    incCardContentAccess.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (incCardTemplateTop.hasPendingBindings()) {
        return true;
    }
    if (bottomLayout.hasPendingBindings()) {
        return true;
    }
    if (incCardContentAccess.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
    bottomLayout.setLifecycleOwner(lifecycleOwner);
    incCardContentAccess.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field id picks the included binding: 0 is content access, 1 is the top card, 2 is the
    // bottom card; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncCardContentAccess((CardContentAccessBinding) object, fieldId);
      case 1 :
        return onChangeIncCardTemplateTop((CardTemplateTopBinding) object, fieldId);
      case 2 :
        return onChangeBottomLayout((CardTemplateBottomBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncCardContentAccess(CardContentAccessBinding IncCardContentAccess, int fieldId) {
    // Only the catch-all fieldId 0 marks a bit; other property ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncCardTemplateTop(CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
    // Example: a catch-all change on the top card sets 0x2, so hasPendingBindings returns true
    // until executeBindings resets the flags to 0.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomLayout(CardTemplateBottomBlackBinding BottomLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the included passes run, so a change during them marks this binding dirty
      // again and requests another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(incCardTemplateTop);
    executeBindingsOn(bottomLayout);
    executeBindingsOn(incCardContentAccess);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }
}
