/*
 * Implements ContextualTopScorerBinding. At construction, mapBindings walks the inflated tree once
 * into a 13-slot array. It uses an include table, which places the two template bindings in slots
 * 2 and 3, and an id table for slots 4 to 12. The slots go to the base constructor, and the
 * included bindings are registered as contained so that their changes reach this object.
 * mDirtyFlags records pending work: bit 0x1 marks a bottom template change, 0x2 a top template
 * change and 0x4 a full invalidation. executeBindings clears the flags and then runs the pending
 * bindings of the top and bottom templates in that order.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

  public class ContextualTopScorerBindingImpl extends ContextualTopScorerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table size of 13 matches the slot count passed to mapBindings. Indexes beyond it would
    // not be mapped.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The view in slot 1 (layoutParent) hosts both includes. The layout names are paired by
    // position with the slot numbers and layout ids, so card_template_top goes to slot 2 and
    // card_template_bottom goes to slot 3.
    sIncludes.setIncludes(1, 
      new String[] {"card_template_top", "card_template_bottom"},
      new int[] {2, 3},
      new int[] {com.mu.muclubapp.R.layout.card_template_top,
        com.mu.muclubapp.R.layout.card_template_bottom});
    // These are the views that carry ids but no binding expressions. Each id is mapped to the
    // array slot the constructor reads, for example pieChart to slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mu.muclubapp.R.id.pieChart, 4);
    sViewsWithIds.put(com.mu.muclubapp.R.id.pieChartSinglestat, 5);
    sViewsWithIds.put(com.mu.muclubapp.R.id.linearlayout_topdetails, 6);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textview_matchmin, 7);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textview_heading, 8);
    sViewsWithIds.put(com.mu.muclubapp.R.id.textview_teamdetails, 9);
    sViewsWithIds.put(com.mu.muclubapp.R.id.view_line, 10);
    sViewsWithIds.put(com.mu.muclubapp.R.id.center_layout, 11);
    sViewsWithIds.put(com.mu.muclubapp.R.id.layout_mood, 12);
  }

  public ContextualTopScorerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ContextualTopScorerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 here is the local field count, and it must match the cases 0 and 1 handled in
    // onFieldChange. Slot 0 is the AnimatedCardView root. The other slots follow the tables above,
    // for example textviewHeading from slot 8.
    super(bindingComponent, root, 2
      , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
      , (android.widget.FrameLayout) bindings[11]
      , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
      , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (com.lanvivex.customviews.PieGraph) bindings[4]
      , (com.lanvivex.customviews.PieGraph) bindings[5]
      , (com.lanvivex.customviews.ManuTextView) bindings[8]
      , (com.lanvivex.customviews.ManuTextView) bindings[7]
      , (com.lanvivex.customviews.ManuTextView) bindings[9]
      , (android.view.View) bindings[10]
      );
    // These views are not in sViewsWithIds. Clearing their tags removes the marker values that
    // mapBindings relied on, before setRootTag stores this binding on the root.
    this.cardView.setTag(null);
    // Registering the included bindings as contained is what makes them report changes through
    // onFieldChange.
    setContainedBinding(this.incCardTempBottom);
    setContainedBinding(this.incCardTempTop);
    this.layoutParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 overwrites any pending 0x1 or 0x2 bits. The children are then invalidated
      // directly, so their own work is still redone.
      mDirtyFlags = 0x4L;
    }
    incCardTempTop.invalidateAll();
    incCardTempBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work is reported if this binding has a dirty bit or either included binding has
      // unfinished work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (incCardTempTop.hasPendingBindings()) {
      return true;
    }
    if (incCardTempBottom.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is passed to both included bindings so that any lifecycle-aware observation
    // in them follows this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    incCardTempTop.setLifecycleOwner(lifecycleOwner);
    incCardTempBottom.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the bottom template and 1 is the top template, which matches the flag
    // mapping below. Any other id returns false and sets no flag.
    switch (localFieldId) {
      case 0 :
        return onChangeIncCardTempBottom((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
      case 1 :
        return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncCardTempBottom(com.mu.muclubapp.databinding.CardTemplateBottomBinding IncCardTempBottom, int fieldId) {
    // Only a whole-object change (BR._all) counts. For example, with no prior flags a bottom
    // change sets mDirtyFlags to 0x1 and returns true, while a change to a single field returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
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
      // Flags are cleared before the children run, and nothing in this layout reads them. Each
      // child then executes only if it has pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(incCardTempTop);
    executeBindingsOn(incCardTempBottom);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored and any variableId is reported as
    // handled.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): incCardTempBottom
      flag 1 (0x2L): incCardTempTop
      flag 2 (0x4L): null
    flag mapping end*/
}
