/*
 * Connects a gallery-collection card layout to typed view fields and keeps one included top-card
 * binding in step with it. The constructor uses the static include and id tables to map the
 * inflated view tree into a 12-slot array. It passes those slots to the parent class as typed
 * fields, links the included binding and marks everything dirty. Afterwards, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding.
 * mDirtyFlags, read and written under the instance lock, records whether this layout itself still
 * needs a pass.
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

public class TemplateGalleryCollectionBindingImpl extends TemplateGalleryCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Twelve slots: the root card at 0, the included top card's binding at 1, and slots 2 to
        // 11 for views found by id. setIncludes(0, ...) says the include sits directly inside the
        // root view and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        sIncludes.setIncludes(

                0,

                new String[]{"card_template_top"},

                new int[]{1},

                new int[]{R.layout.card_template_top});
        // Each id names the array slot the constructor reads. For example, viewRedBar maps to slot
        // 6, which becomes the viewRedBar field. Slots 10 and 11 are keyed by raw numeric ids and
        // become the first LinearLayout argument and the second FrameLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_main, 2);

        sViewsWithIds.put(R.id.mImageViewBackground, 3);

        sViewsWithIds.put(R.id.mGradientView, 4);

        sViewsWithIds.put(R.id.linearLayout_content, 5);

        sViewsWithIds.put(R.id.viewRedBar, 6);

        sViewsWithIds.put(R.id.manuTextViewHeading, 7);

        sViewsWithIds.put(R.id.manuTextViewSubHeading, 8);

        sViewsWithIds.put(R.id.manuTextViewGallery, 9);

        sViewsWithIds.put(2131362040, 10);

        sViewsWithIds.put(2131363315, 11);

    }

    /**
     * Bit 0 is set when the included top card reports a change, and bit 1 means a full rebind.
     * Starting at -1 (every bit set) keeps the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public TemplateGalleryCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TemplateGalleryCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the local field count: only the included top card is observed, as field 0. Each
        // slot is cast to the type at its position, so the argument order must match the parent
        // constructor exactly.
        super(bindingComponent, root, 1,

                (LinearLayout) bindings[10],

                (AnimatedCardView) bindings[0],

                (FrameLayout) bindings[2],

                (View) bindings[4],

                (AppCompatImageView) bindings[3],

                (CardTemplateTopBinding) bindings[1]

                , (FrameLayout) bindings[11]

                , (LinearLayout) bindings[5]

                , (ManuButtonView) bindings[9]

                , (ManuTextView) bindings[7]

                , (ManuTextView) bindings[8]

                , (View) bindings[6]

        );

        // Clears the tag that mapBindings used to locate the root card view.
        this.cardView.setTag(null);

        // Makes the included card send its rebind requests through this binding, so one scheduled
        // pass covers both.
        setContainedBinding(this.incCardTempTop);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x2 is the bit just above the single tracked field bit 0x1, so it cannot be confused
            // with a field change.
            mDirtyFlags = 2;

        }

        incCardTempTop.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in the included card counts as pending here, because executeBindings is
        // what runs it.
        if (incCardTempTop.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the included card observes the same lifecycle as this binding.
        incCardTempTop.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Field 0 is the only registered field; any other id returns false and triggers no rebind.
        if (localFieldId == 0) {

            return onChangeIncCardTempTop((CardTemplateTopBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeIncCardTempTop(CardTemplateTopBinding IncCardTempTop, int fieldId) {

        // Only fieldId 0, the catch-all change id, marks bit 0 and asks for a rebind; other
        // property ids of the included card are ignored here.
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Flags are cleared before the included card executes, so a change arriving during
            // that pass sets a bit again and requests another pass.
            mDirtyFlags = 0;

        }

        executeBindingsOn(incCardTempTop);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
