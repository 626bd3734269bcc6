/*
 * Binding for the sw600dp variant of the quote trivia layout, the resource used on screens whose
 * smallest width is at least 600dp. It differs from the default variant in using 14 slots and in
 * filling viewAuthor, viewDesc and viewHeading from slots 8, 6 and 11 instead of passing null.
 * Flag handling, child forwarding and the bind cycle match the default variant: one observed
 * include, a child-change bit, a full-invalidate bit, and executeBindings clearing the flags
 * before the child runs.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class TemplateQuoteTriviaBindingSw600dpImpl extends TemplateQuoteTriviaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, one more than the highest index (13); this is three more than the
        // default variant because of the extra views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1 includes card_template_top, and that child binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
        // Views found by id fill slots 3 through 13, including the view_desc, view_author and
        // view_heading entries that are absent from the default variant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manuTouchImageView, 3);
        sViewsWithIds.put(2131363430, 4);
        sViewsWithIds.put(2131364963, 5);
        sViewsWithIds.put(R.id.view_desc, 6);
        sViewsWithIds.put(R.id.manuTextViewPenalty, 7);
        sViewsWithIds.put(R.id.view_author, 8);
        sViewsWithIds.put(R.id.linearlayoutTitle, 9);
        sViewsWithIds.put(R.id.textviewSource, 10);
        sViewsWithIds.put(R.id.view_heading, 11);
        sViewsWithIds.put(2131362047, 12);
        sViewsWithIds.put(2131363315, 13);
    }

    public TemplateQuoteTriviaBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must equal the size given to sIncludes, or slots 11 to 13 would
        // have no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplateQuoteTriviaBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for incCardTempTop at local id 0. The last three arguments
        // are real slots here, so those nullable fields are set in this variant.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the lookup tags on the card view and, below, on the parent layout.
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.relativelayoutParent.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit in place of the all-ones initial value and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending child bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the include is consulted only when they are all clear.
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
        // The included layout gets the same lifecycle owner as this binding.
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which requests a rebind; other field ids leave
        // the flags untouched.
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
            // Clearing first means a change raised during the child's bind is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
    }
    // 0x1L: incCardTempTop, 0x2L: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
