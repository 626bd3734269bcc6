/*
 * Holds the view references for a browse screen layout and runs the binding lifecycle for it. The
 * constructor scans the root once through mapBindings, which uses sViewsWithIds to put each
 * identified view into a fixed slot of a 13-element array. The slots are then handed to the
 * superclass as typed fields. A single dirty-flag word, guarded by synchronizing on the instance,
 * records whether a rebind is pending. invalidateAll sets that word and requests a rebind, and
 * executeBindings clears it without touching any view, because the layout binds no variables or
 * observable fields.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class BrowseFragmentBindingImpl extends BrowseFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is kept for the
        // root layout, which has no entry here, so the indices run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browseParent, 1);
        sViewsWithIds.put(R.id.layoutParent, 2);
        sViewsWithIds.put(R.id.browseImgArrowBack, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
        sViewsWithIds.put(R.id.nestedScrollViewBrowse, 5);
        sViewsWithIds.put(R.id.text_popular_heading, 6);
        sViewsWithIds.put(R.id.popular_recyclerView, 7);
        sViewsWithIds.put(R.id.textBrowseHeading, 8);
        sViewsWithIds.put(R.id.searchViewline, 9);
        sViewsWithIds.put(R.id.textCategoryHeading, 10);
        sViewsWithIds.put(R.id.browseRecyclerView, 11);
        sViewsWithIds.put(2131362742, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BrowseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is one more than the highest slot index (12) in sViewsWithIds, so
        // every listed view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BrowseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching superclass constructor parameter, so the
        // slot order here must follow that parameter order. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            );
        // Slot 0 holds the root RelativeLayout, the one view with no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view after the root layout's tag has been cleared.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending from the start. invalidateAll in the
     * constructor narrows the word to 0x1, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
