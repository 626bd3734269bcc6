/*
 * Binds the entry competition story card layout through the data-binding runtime. A static table
 * tells mapBindings which array slot gets each included layout and each view with an id, and the
 * constructor passes those slots to the base class. The three included layouts are registered as
 * contained bindings, so their changes come back through onFieldChange, which sets one bit of
 * mDirtyFlags per child. Both invalidateAll and a child change lead to requestRebind.
 * executeBindings then clears the flags and passes the rebind down to each child; nothing is bound
 * on this layout's own views.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

public class EntryCompetitionStoryCardBindingImpl extends EntryCompetitionStoryCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all: slot 0 is the root FrameLayout, slot 1 the inner
        // FrameLayout, and the includes and id table below fill the rest.
        sIncludes = new IncludedLayouts(7);
        // Layouts included directly under slot 0, matched by include tag name: progress_loader
        // goes to slot 3 and blank_screen_oops_error to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.progress_loader, com.mu.muclubapp.R.layout.blank_screen_oops_error});
        // The card_template_bottom_black include sits under slot 1 and goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom_black"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom_black});
        // Views that have ids but no binding expressions: webView goes to slot 5 and the view with
        // the numeric id below goes to slot 6, which the constructor casts to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.webView, 5);
        sViewsWithIds.put(2131363315, 6);
    }
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 7 using the two static
     * tables; the private constructor then reads that array.
     */
    public EntryCompetitionStoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EntryCompetitionStoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields and matches the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[4]
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[2]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lanvivex.customviews.MUWebView) bindings[5]
            );
        // Registering each child as contained sends its change events back here as onFieldChange
        // calls; this relies on the fields the super constructor has just assigned.
        setContainedBinding(this.errorBlankPage);
        setContainedBinding(this.incCardTempBottomBlack);
        setContainedBinding(this.incProgressLoader);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the tags mapBindings used to find these views; setRootTag then attaches this
        // binding to root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // The flags start with every bit set, so the first executeBindings runs even if no child
        // has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 3 (0x8) is set here; the child bits 0x1 to 0x4 stay clear because each child
        // is invalidated on its own right after.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        incCardTempBottomBlack.invalidateAll();
        incProgressLoader.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the three children still has pending
     * work; the own flags are read under the lock and the children outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempBottomBlack.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempBottomBlack.setLifecycleOwner(lifecycleOwner);
        incProgressLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index each child was registered under: 0 for errorBlankPage, 1 for
     * incProgressLoader, 2 for incCardTempBottomBlack. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncProgressLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
            case 2 :
                return onChangeIncCardTempBottomBlack((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so a rebind is
     * scheduled, for example flags 0x0 become 0x1. Any other fieldId returns false and leaves the
     * flags unchanged.
     */
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the progress loader, on bit 0x2.
     */
    private boolean onChangeIncProgressLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressLoader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the card template, on bit 0x4; if 0x1 is already set, the flags become 0x5.
     */
    private boolean onChangeIncCardTempBottomBlack(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding IncCardTempBottomBlack, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change raised while they execute
        // sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children rebind in a fixed order: card template, then progress loader, then error page.
        executeBindingsOn(incCardTempBottomBlack);
        executeBindingsOn(incProgressLoader);
        executeBindingsOn(errorBlankPage);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): incProgressLoader
        flag 2 (0x4L): incCardTempBottomBlack
        flag 3 (0x8L): null
    flag mapping end*/
}
