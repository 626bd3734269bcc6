/*
 * Concrete binding for the quote trivia modal: it maps views from the inflated tree into the
 * fields of TemplateModalQuoteTriviaBinding and keeps its two nested bindings in step. The static
 * tables tell mapBindings which view lands in which of 16 slots. The constructor then casts each
 * slot into a superclass field, registers the nested bindings and schedules a first rebind.
 * mDirtyFlags is a bitmask of pending work: bits 0 and 1 are set when a nested binding reports a
 * change, and bit 2 is set by invalidateAll. executeBindings does no work for its own views; it
 * clears the mask and flushes the nested bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class TemplateModalQuoteTriviaBindingImpl extends TemplateModalQuoteTriviaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count given to mapBindings: slots 0 and 1 are the tagged containers,
        // 2 and 3 the includes, and 4 to 15 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black"},
            new int[] {3},
            new int[] {R.layout.card_template_bottom_black});
        // The top card include sits in the view at slot 1 (sponsorMargin) and its binding goes to
        // slot 2; the bottom card above sits in slot 0, the root, and goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
        // Views found by id get fixed slots 4 to 15, and the private constructor reads each slot
        // back by the same number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.manuTouchImageView, 4);
        sViewsWithIds.put(2131363550, 5);
        sViewsWithIds.put(2131365290, 6);
        sViewsWithIds.put(R.id.textViewContentUpsellOnImage, 7);
        sViewsWithIds.put(2131364402, 8);
        sViewsWithIds.put(2131364767, 9);
        sViewsWithIds.put(2131364777, 10);
        sViewsWithIds.put(2131364778, 11);
        sViewsWithIds.put(2131364776, 12);
        sViewsWithIds.put(2131363546, 13);
        sViewsWithIds.put(R.id.mImageViewSponsor, 14);
        sViewsWithIds.put(2131363315, 15);
    }

    public TemplateModalQuoteTriviaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 16-entry array from the two tables; the
        // private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TemplateModalQuoteTriviaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1 in onFieldChange. Each index
        // must agree with the tables above; for example, slot 14 comes from R.id.mImageViewSponsor
        // and becomes imageViewSponsor.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            );
        // Makes this binding the container of each nested binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.bottomLayoutModal);
        setContainedBinding(this.include4);
        // These two views were located by layout tags during mapping; clearing the tags leaves
        // them as plain views.
        this.parentLayout.setTag(null);
        this.sponsorMargin.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass before the binding is returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 2, which
                // executeBindings clears in any case.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated here because executeBindings only flushes whatever
        // they already have pending.
        include4.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock, then each nested binding; the result is true if any
        // of the three has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports any id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layouts observe the same lifecycle as this binding.
        include4.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is bottomLayoutModal and field 1 is include4, matching the flag mapping; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 1 :
                return onChangeInclude4((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        // Only fieldId 0 marks the bottom card dirty (bit 0x1); returning true tells the library
        // that a rebind is needed, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.mu.muclubapp.databinding.CardTemplateTopBinding Include4, int fieldId) {
        // Same rule as for the bottom card, using bit 0x2.
        if (fieldId == 0) {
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
            // Clearing the mask before the nested bindings run means that a change raised while
            // they run sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // The top card is flushed before the bottom card.
        executeBindingsOn(include4);
        executeBindingsOn(bottomLayoutModal);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayoutModal
        flag 1 (0x2L): include4
        flag 2 (0x4L): null
        flag mapping end*/
}
