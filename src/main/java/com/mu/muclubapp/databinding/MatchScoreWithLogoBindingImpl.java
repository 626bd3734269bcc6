/*
 * Connects the match_score_with_logo view tree to its binding fields and keeps the included
 * match_score binding in step with this one. Construction runs mapBindings once over the root,
 * using the static include and id tables, and gets an array of 15 slots. The private constructor
 * casts those slots into the parent's fields, registers the included binding and clears view tags.
 * State lives in mDirtyFlags, guarded by synchronizing on this. invalidateAll or a change in the
 * included binding sets a bit, hasPendingBindings reads it, and executeBindings clears it and then
 * rebinds the included layout.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class MatchScoreWithLogoBindingImpl extends MatchScoreWithLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the 15 passed to mapBindings and the highest index used below, 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included match_score layout sits under the view in slot 1, and its binding is stored
        // in slot 2, which the private constructor casts into incMatchScore.
        sIncludes.setIncludes(1, 
            new String[] {"match_score"},
            new int[] {2},
            new int[] {R.layout.match_score});
        // Maps each view id to its slot for views found by id rather than by binding tag. For
        // example, R.id.imageViewFirstTeamLogo goes to slot 4, which the private constructor casts
        // into imageViewFirstTeamLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutFirstTeam, 3);
        sViewsWithIds.put(R.id.imageViewFirstTeamLogo, 4);
        sViewsWithIds.put(2131364843, 5);
        sViewsWithIds.put(R.id.linearlayoutCenterScoreParent, 6);
        sViewsWithIds.put(2131364864, 7);
        sViewsWithIds.put(2131364929, 8);
        sViewsWithIds.put(2131364856, 9);
        sViewsWithIds.put(R.id.parentSecondTeam, 10);
        sViewsWithIds.put(R.id.imageViewSecondTeamLogo, 11);
        sViewsWithIds.put(2131364901, 12);
        sViewsWithIds.put(2131363962, 13);
        sViewsWithIds.put(R.id.appCompatImageViewBell, 14);
    }
    /**
     * The root LinearLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public MatchScoreWithLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MatchScoreWithLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, for incMatchScore, which
        // onFieldChange handles as id 0. Slots are passed in the parent's parameter order rather
        // than numeric order; for example, slot 14 becomes imageViewBellIcon and slot 1 becomes
        // linearlayoutMatchScoreParent.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (MatchScoreBinding) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (ManuTextView) bindings[5]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[12]
            , (ManuTextView) bindings[8]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // rebinds run through this one.
        setContainedBinding(this.incMatchScore);
        // Removes the tag that mapBindings read to locate this view.
        this.linearlayoutMatchScoreParent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so it sets flag 1 and drops any
                // leftover flag 0. Any nonzero value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first; requestRebind then schedules this binding's pass, which
        // also runs the child's.
        incMatchScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts too, even when this binding's own flags are
        // zero.
        if (incMatchScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe on one lifecycle.
        incMatchScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMatchScore((MatchScoreBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change BR._all sets flag 0 and reports a change. Any other field id
     * returns false.
     */
    private boolean onChangeIncMatchScore(MatchScoreBinding IncMatchScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during its pass ORs in a
            // fresh flag instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incMatchScore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMatchScore
        flag 1 (0x2L): null
    flag mapping end*/
}
