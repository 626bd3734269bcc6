/*
 * Concrete binding for the default quote trivia layout. It maps 11 view slots into the parent's
 * fields and tracks one included top-card layout. It passes null for the three optional View
 * fields because this layout variant provides no such views. Its dirty flags follow the same cycle
 * as the poll card binding: invalidateAll assigns the full-invalidate bit, a child change ORs in
 * its bit, and executeBindings clears the flags and then runs the child's bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class TemplateQuoteTriviaBindingImpl extends TemplateQuoteTriviaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one more than the highest index (10). Only slot 1 includes another layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the RelativeLayout parent, includes card_template_top, and that child binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
        // Views found by id fill slots 3 through 10; the keys are used as given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manuTouchImageView, 3);
        sViewsWithIds.put(2131363430, 4);
        sViewsWithIds.put(2131364963, 5);
        sViewsWithIds.put(R.id.manuTextViewPenalty, 6);
        sViewsWithIds.put(R.id.linearlayoutTitle, 7);
        sViewsWithIds.put(R.id.textviewSource, 8);
        sViewsWithIds.put(2131362047, 9);
        sViewsWithIds.put(2131363315, 10);
    }

    public TemplateQuoteTriviaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array from the two tables before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TemplateQuoteTriviaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because only incCardTempTop is observed, at local id 0. The
        // three trailing nulls fill the nullable View fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (android.view.View) null
            , (android.view.View) null
            , (android.view.View) null
            );
        // Clears the lookup tags on the two tagged views, here and on relativelayoutParent below.
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.relativelayoutParent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so a pending 0x1 is dropped; the full rebind covers the child
                // anyway.
                mDirtyFlags = 0x2L;
        }
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise the included layout is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, flags of 0 become 0x1 and true is
        // returned.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the child binds leaves a new bit set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
    }
    // 0x1L: incCardTempTop, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
