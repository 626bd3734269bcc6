/*
 * Builds the article modal binding from a 7-slot array. Slot 0 is the root FrameLayout, which
 * includes the progress loader and error screen. Slot 1 is a FrameLayout that includes the black
 * bottom card. The three children are observed as local fields 0 to 2, and each one sets its own
 * bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass the call on to the three children, since this binding has no data of its own.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateCollectionModalArticleBindingImpl extends TemplateCollectionModalArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at index 0 (the root) puts the loader in slot 3 and the error screen in slot
        // 4; the include at index 1 puts the bottom card in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {3, 4},
            new int[] {R.layout.progress_loader, R.layout.blank_screen_oops_error});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom_black"},
            new int[] {2},
            new int[] {R.layout.card_template_bottom_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come from view ids; the constructor casts them to the web view and the
        // mood frame.
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(2131363315, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public TemplateCollectionModalArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the IncludedLayouts size so that slots 0 to 6 line up with the casts
        // below.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TemplateCollectionModalArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three child bindings tracked as local fields 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[4]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[3]
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lanvivex.customviews.MUWebView) bindings[5]
            );
        setContainedBinding(this.errorBlankPage);
        setContainedBinding(this.incProgressLoader);
        setContainedBinding(this.incTemplateBottomBlack);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The two frames that have no id entry have their tags cleared after unpacking.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Ties this binding to root so later lookups on root find it; invalidateAll then queues
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits just above the three child bits 0x1, 0x2 and 0x4 and marks a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        incTemplateBottomBlack.invalidateAll();
        incProgressLoader.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the children are checked in the same
        // order invalidateAll uses.
        if (incTemplateBottomBlack.hasPendingBindings()) {
            return true;
        }
        if (incProgressLoader.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTemplateBottomBlack.setLifecycleOwner(lifecycleOwner);
        incProgressLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to 0 for the error screen, 1 for the bottom card and 2 for the loader; any
        // other id returns false without dirtying anything.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncTemplateBottomBlack((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 2 :
                return onChangeIncProgressLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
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
    private boolean onChangeIncTemplateBottomBlack(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding IncTemplateBottomBlack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncProgressLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressLoader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: from 0, an error change followed by a loader change leaves 0x1 |
                    // 0x4 = 0x5.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change arriving mid-pass sets a new bit and
            // gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTemplateBottomBlack);
        executeBindingsOn(incProgressLoader);
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
