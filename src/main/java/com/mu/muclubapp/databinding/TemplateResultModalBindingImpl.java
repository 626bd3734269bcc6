/*
 * Builds the typed view bindings for a layout whose root RelativeLayout holds two included cards
 * (a top card and a black bottom card) and ten views found by id. The constructor maps the tree
 * once into a 13-slot array, passes the slots to TemplateResultModalBinding and then marks
 * everything dirty. The layout has no variables, so a rebind only forwards to the two includes.
 * Only the bottom include is watched for changes.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateResultModalBindingImpl extends TemplateResultModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 13-slot bindings array. setIncludes(0, ...) places both includes
        // under the view in slot 0 and puts their bindings in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom_black"},
            new int[] {1, 2},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom_black});
        // Each entry maps a view id to a slot from 3 through 12; the constructor below casts each
        // slot to the type of its superclass field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewTeamDetails, 3);
        sViewsWithIds.put(2131363597, 4);
        sViewsWithIds.put(R.id.imageViewFirstTeamLogo, 5);
        sViewsWithIds.put(2131364845, 6);
        sViewsWithIds.put(R.id.mTextViewTime, 7);
        sViewsWithIds.put(2131364902, 8);
        sViewsWithIds.put(R.id.imageViewSecondTeamLogo, 9);
        sViewsWithIds.put(2131364843, 10);
        sViewsWithIds.put(2131364901, 11);
        sViewsWithIds.put(2131363315, 12);
    }
    @NonNull
    private final com.mu.muclubapp.databinding.CardTemplateTopBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public TemplateResultModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TemplateResultModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the watched local fields. Only bottomLayoutModal is watched, as local field
        // 0; the top include held in mboundView0 is not.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            );
        setContainedBinding(this.bottomLayoutModal);
        this.mboundView0 = (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already located this view, so the tag it used to find it is cleared.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated as well, because executeBindings here does nothing but run
        // them.
        mboundView0.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is false only when this binding's own flags and both includes are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        switch (fieldId) {
            // Only property 0 marks this binding dirty. For example, flags of 0x2 become 0x3 and
            // the method returns true.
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
            // The flags are cleared before the includes run, so a change reported while they
            // rebind sets a new bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomLayoutModal);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The constructor's closing invalidateAll overwrites this start value. Every read and write
     * happens while holding this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayoutModal
        flag 1 (0x2L): invalidateAll
    */
}
