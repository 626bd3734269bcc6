/*
 * Concrete binding that maps the layout into fifteen slots and wires the included match_score
 * binding in as a child. The static tables fix where each view lands: sIncludes puts the include's
 * binding at slot 2 inside the view at slot 1, and sViewsWithIds places ID'd views at slots 3 to
 * 14. The constructor casts each slot to its field. The include is the only observed local field
 * (ID 0). Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * incMatchScore, so a change in the child marks the parent dirty.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class NonMatchDayScoreWithLogoBindingImpl extends NonMatchDayScoreWithLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count. setIncludes(1, ...) says the view at slot 1 holds an include of
        // R.layout.match_score whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"match_score"},
            new int[] {2},
            new int[] {R.layout.match_score});
        // Slots 3 to 14 here must agree with the casts in the private constructor; slots 0, 1 and
        // 2 are filled without an ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeTeamLayout, 3);
        sViewsWithIds.put(R.id.imageViewFirstTeamLogo, 4);
        sViewsWithIds.put(R.id.textViewFirstTeamName, 5);
        sViewsWithIds.put(R.id.linearlayoutCenterScoreParent, 6);
        sViewsWithIds.put(R.id.textViewMatchTime, 7);
        sViewsWithIds.put(R.id.textViewVs, 8);
        sViewsWithIds.put(R.id.textViewLeg, 9);
        sViewsWithIds.put(R.id.parentSnoozeIcon, 10);
        sViewsWithIds.put(R.id.imageViewBellIcon, 11);
        sViewsWithIds.put(R.id.parentSecondTeam, 12);
        sViewsWithIds.put(R.id.imageViewSecondTeamLogo, 13);
        sViewsWithIds.put(R.id.textViewSecondTeamName, 14);
    }

    public NonMatchDayScoreWithLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NonMatchDayScoreWithLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, which setContainedBinding below registers for the included binding as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.mu.muclubapp.databinding.MatchScoreBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            );
        // Registers the child so its changes arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.incMatchScore);
        this.linearlayoutMatchScoreParent.setTag(null);
        this.matchNonMatchRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit, and 0x1 is reserved for the include. The child is
                // also invalidated, so both sides rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending if this binding's flags are nonzero or the included binding still has work.
        if (incMatchScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included binding uses it too.
        incMatchScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included binding, as registered by setContainedBinding.
                return onChangeIncMatchScore((com.mu.muclubapp.databinding.MatchScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMatchScore(com.mu.muclubapp.databinding.MatchScoreBinding IncMatchScore, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other field ID returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            // 0 is the id for "all fields changed"
            case 0: {
                synchronized(this) {
                        // ORs rather than assigns, so a pending 0x2 survives: for example, 0x2
                        // becomes 0x3.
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
            mDirtyFlags = 0;
        }
        // Clears its own flags first, then runs any pending bindings on the child. No view of this
        // layout is set here.
        executeBindingsOn(incMatchScore);
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMatchScore
    flag mapping end*/
}
