/*
 * Concrete binding for match_match_day, with no variables of its own. A static table maps each
 * id-bearing view to a slot in a 25-element array that mapBindings fills from the inflated tree;
 * the constructor then casts those slots into the base class fields. Its only tracked state is
 * mDirtyFlags: bit 0x1 records a whole-object change in the included binding and bit 0x2 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to incMatchNonMatchDay, so the include is refreshed with this layout.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class MatchMatchDayBindingImpl extends MatchMatchDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: 0 is the root, 1 the include's host, 2 the included binding, and 3
        // to 24 the views listed below. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The view at slot 1 contains an include of match_non_match_day whose binding is stored at
        // slot 2, which is why incMatchNonMatchDay is read from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"match_non_match_day"},
            new int[] {2},
            new int[] {R.layout.match_non_match_day});
        // Each id maps to its array slot; for example, a view with R.id.contextualButton lands in
        // slot 16, which the constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMatchBackground, 3);
        sViewsWithIds.put(R.id.framelayoutMatchDayBoardParent, 4);
        sViewsWithIds.put(R.id.linearlayoutLivestreamSponsor, 5);
        sViewsWithIds.put(R.id.livestreamSponsorIcon, 6);
        sViewsWithIds.put(R.id.livevideoTimelayout, 7);
        sViewsWithIds.put(R.id.livestreamMatchCountdown, 8);
        sViewsWithIds.put(R.id.livestreamMatchCountdownSeconds, 9);
        sViewsWithIds.put(R.id.livestreamMatchInjurytime, 10);
        sViewsWithIds.put(R.id.linearlayoutParentPlayerGoal, 11);
        sViewsWithIds.put(R.id.linearlayouthomeTeam, 12);
        sViewsWithIds.put(R.id.parentSnoozeBell, 13);
        sViewsWithIds.put(R.id.viewMid, 14);
        sViewsWithIds.put(R.id.linearlayoutawayTeam, 15);
        sViewsWithIds.put(R.id.contextualButton, 16);
        sViewsWithIds.put(R.id.rippleViewBackground, 17);
        sViewsWithIds.put(R.id.linearLayoutMatchInfo, 18);
        sViewsWithIds.put(R.id.imageViewMatchAudioIcon, 19);
        sViewsWithIds.put(R.id.linearlayoutMatchParentCenterHeader, 20);
        sViewsWithIds.put(R.id.imageViewMatchSponsorIcon, 21);
        sViewsWithIds.put(R.id.textViewMatchCountdown, 22);
        sViewsWithIds.put(R.id.textViewMatchCountdownSeconds, 23);
        sViewsWithIds.put(R.id.imageViewMatchVideoIcon, 24);
    }
    // views
    private final RelativeLayout mboundView0;

    public MatchMatchDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MatchMatchDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the included binding being local field 0 as handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (com.mu.muclubapp.databinding.MatchNonMatchDayBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.lanvivex.customviews.RippleBackground) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[23]
            , (android.view.View) bindings[14]
            );
        // Marks the included binding as contained by this one before the first invalidateAll,
        // which invalidates the include too.
        setContainedBinding(this.incMatchNonMatchDay);
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.linearlayoutDataParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending 0x1 change with the
                // 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        incMatchNonMatchDay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMatchNonMatchDay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMatchNonMatchDay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMatchNonMatchDay((com.mu.muclubapp.databinding.MatchNonMatchDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMatchNonMatchDay(com.mu.muclubapp.databinding.MatchNonMatchDayBinding IncMatchNonMatchDay, int fieldId) {
        // Only BR._all, meaning the whole include changed, sets bit 0x1 and returns true to
        // request a rebind; a change to a single property id returns false.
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
            // Flags are cleared under the lock before delegating, so a change that arrives while
            // the include's bindings run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incMatchNonMatchDay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every variableId is accepted, nothing is stored and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

}
