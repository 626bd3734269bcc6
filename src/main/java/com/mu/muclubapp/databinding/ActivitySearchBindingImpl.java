/*
 * Implements the search screen binding, which has no variables and no observed fields. mapBindings
 * collects ten views by index, the constructor casts them into the base fields, and the dirty mask
 * only records that one binding pass is owed. executeBindings just clears the mask, so after it
 * runs hasPendingBindings reports false.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no data-bound includes. The content search include is bound below as a plain
        // view binding instead.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID maps to a slot in the ten-entry array. Slots 0 and 1 are the root and an unnamed
        // frame that is found by tag.
        sViewsWithIds.put(R.id.incContentSearch, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.frame_layout_progress_bar, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.errorBlankPage, 6);
        sViewsWithIds.put(R.id.linearLayout_search_suggestion, 7);
        sViewsWithIds.put(R.id.suggested_textview, 8);
        sViewsWithIds.put(R.id.listView_search_suggestion, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (bindings[2] != null) ? com.mu.muclubapp.databinding.ContentSearchBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.lanvivex.customviews.MUWebView) bindings[5]
            );
        this.linearlayoutParent.setTag(null);
        // The frame at slot 1 has no public field. It is kept here so its mapping tag can be
        // cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so the rebind that requestRebind schedules runs
                // executeBindings once.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
