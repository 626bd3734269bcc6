/*
 * Builds the modal lineup binding by mapping its view tree into 10 slots, passing views and two
 * included child bindings to the parent, then only relaying work to those children. Its dirty mask
 * uses 0x1 for the black bottom child, 0x2 for the top child and 0x4 after invalidateAll.
 * executeBindings clears the mask and runs the top child before the bottom one. The binding has no
 * variables, so it sets no view property of its own.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mu.muclubapp.BR;

public class TemplateLineupModalBindingImpl extends TemplateLineupModalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both includes sit inside the root view in slot 0: card_template_top is bound into slot 2 and
    // card_template_bottom_black into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"card_template_top", "card_template_bottom_black"},
        new int[] {2, 3},
        new int[] {com.mu.muclubapp.R.layout.card_template_top, com.mu.muclubapp.R.layout.card_template_bottom_black});
    // Views found by ID go into slots 1 and 4 to 9. Slot 0 is the tagged root, whose tag the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mu.muclubapp.R.id.include, 1);
    sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 4);
    sViewsWithIds.put(2131364860, 5);
    sViewsWithIds.put(com.mu.muclubapp.R.id.scrollLayoutPlayersList, 6);
    sViewsWithIds.put(2131363333, 7);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubsPlayer, 8);
    sViewsWithIds.put(2131363315, 9);
  }

  public TemplateLineupModalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once into a 10-entry array. A slot whose view is absent stays
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TemplateLineupModalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Field 0 is the bottom child and field 1 the top child, as onFieldChange casts them. Slot 1
    // is wrapped with CardTwoTeamsModalBinding.bind only when found. layoutSubParentLayout,
    // layoutTableParent, playersTableLayout and textViewLandscapeHeader get null because no slot
    // here supplies them.
    super(bindingComponent, root, 2
        , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
        , (bindings[1] != null) ? com.mu.muclubapp.databinding.CardTwoTeamsModalBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) null
        , (android.widget.FrameLayout) null
        , (android.widget.TableLayout) null
        , (android.widget.ScrollView) bindings[6]
        , (com.lanvivex.customviews.ManuTextView) null
        , (com.lanvivex.customviews.ManuTextView) bindings[5]
        , (com.lanvivex.customviews.ManuTextView) bindings[8]
        );
    setContainedBinding(this.bottomLayoutModal);
    setContainedBinding(this.incCardTempTop);
    // Clears the tag used for mapping; setRootTag then stores this binding on the root under its
    // own key.
    this.layoutLineup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 keeps the mask nonzero whatever the children's state. The top child is
        // invalidated before the bottom one, the same order executeBindings uses.
        mDirtyFlags = 0x4L;
    }
    incCardTempTop.invalidateAll();
    bottomLayoutModal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own mask first, then the top child, then the bottom child. The first one with pending work
    // ends the check with true.
    if (incCardTempTop.hasPendingBindings()) {
        return true;
    }
    if (bottomLayoutModal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incCardTempTop.setLifecycleOwner(lifecycleOwner);
    bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A child field id other than BR._all, or a localFieldId other than 0 or 1, returns false and
    // schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
      case 1 :
        return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomLayoutModal(
      com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // For example, a mask of 0 becomes 0x1. A later top change makes it 0x3 until
          // executeBindings clears it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncCardTempTop(
      com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting before forwarding means a child change that arrives mid-pass sets a new bit
        // and is handled on the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(incCardTempTop);
    executeBindingsOn(bottomLayoutModal);
  }

  // This layout declares no variables, so every variable is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Every bit is set initially. The constructor's invalidateAll narrows this to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
