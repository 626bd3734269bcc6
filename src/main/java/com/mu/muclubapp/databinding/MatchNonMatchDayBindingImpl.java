/*
 * Binds a CardView-rooted result card to its views through twelve slots, four of which hold
 * bindings from included layouts that this binding keeps in step with itself. One long of dirty
 * bits records which nested binding reported a change, and invalidateAll sets a separate bit.
 * executeBindings clears every bit and then runs each nested binding's pending work. Lifecycle
 * owner and pending-binding queries pass to the same four nested bindings, so this binding is
 * settled only when all of them are.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class MatchNonMatchDayBindingImpl extends MatchNonMatchDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 12 must equal the count given to mapBindings, because the private constructor
        // casts indexes 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Layouts included under the view in slot 1 land at indexes 3 and 6, which the constructor
        // casts to the top and bottom template bindings.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {3, 6},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom});
        // Layouts included under the view in slot 2 land at indexes 4 and 5, which the constructor
        // casts to the penalty and score bindings.
        sIncludes.setIncludes(2, 
            new String[] {"match_penalty", "non_match_day_score_with_logo"},
            new int[] {4, 5},
            new int[] {R.layout.match_penalty,
                R.layout.non_match_day_score_with_logo});
        // Views that have ids but no bound values take indexes 7 to 11, and each index must match
        // the cast used for it in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewBack, 7);
        sViewsWithIds.put(R.id.textViewHometeam, 8);
        sViewsWithIds.put(R.id.textViewAwayteam, 9);
        sViewsWithIds.put(R.id.redBar, 10);
        sViewsWithIds.put(R.id.checkBoxFilter, 11);
    }

    /**
     * Bit meanings follow the flag mapping at the end of the class; the constructor's call to
     * invalidateAll replaces this all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public MatchNonMatchDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and included bindings at the
        // indexes set by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MatchNonMatchDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per nested binding, matching the ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (CardTemplateBottomBinding) bindings[6]
            , (CardView) bindings[0]
            , (CheckBox) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (MatchPenaltyBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (NonMatchDayScoreWithLogoBinding) bindings[5]
            , (LinearLayout) bindings[1]
            , (ManuTextView) bindings[9]
            , (ManuTextView) bindings[8]
            , (CardTemplateTopBinding) bindings[3]
            , (View) bindings[10]
            );
        // Each included binding is registered as contained, and the plain containers get their
        // layout tags cleared so they are no longer read as binding markers.
        setContainedBinding(this.bottomLayout);
        this.cardViewNonMatchDayParent.setTag(null);
        setContainedBinding(this.incMatchPenalty);
        this.parentLayout.setTag(null);
        setContainedBinding(this.parentScore);
        this.resultCardParent.setTag(null);
        setContainedBinding(this.topLayout);
        // Storing this binding on the root lets a later bind on the same root find it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is tied to no nested binding, so a full invalidate can be told apart from a
                // change reported by a child.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind so that each of them also has work in the
        // next pass.
        topLayout.invalidateAll();
        incMatchPenalty.invalidateAll();
        parentScore.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit here is set or when any of the four nested bindings still has
            // queued work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (incMatchPenalty.hasPendingBindings()) {
            return true;
        }
        if (parentScore.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner goes to every nested binding so that all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        incMatchPenalty.setLifecycleOwner(lifecycleOwner);
        parentScore.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding, and the object is cast to that binding's type.
        // Returning true requests a rebind, and ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeParentScore((NonMatchDayScoreWithLogoBinding) object, fieldId);
            case 2 :
                return onChangeIncMatchPenalty((MatchPenaltyBinding) object, fieldId);
            case 3 :
                return onChangeBottomLayout((CardTemplateBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(CardTemplateTopBinding TopLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id leaves the flags unchanged and schedules
        // nothing.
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
    private boolean onChangeParentScore(NonMatchDayScoreWithLogoBinding ParentScore, int fieldId) {
        // fieldId 0 sets bit 0x2 for the score binding; other ids return false.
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
    private boolean onChangeIncMatchPenalty(MatchPenaltyBinding IncMatchPenalty, int fieldId) {
        // fieldId 0 sets bit 0x4 for the penalty binding; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(CardTemplateBottomBinding BottomLayout, int fieldId) {
        // fieldId 0 sets bit 0x8 for the bottom template; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during the pass sets a fresh bit and is handled by the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        // This class binds no values of its own; the pass consists only of running the nested
        // bindings.
        executeBindingsOn(topLayout);
        executeBindingsOn(incMatchPenalty);
        executeBindingsOn(parentScore);
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): parentScore
        flag 2 (0x4L): incMatchPenalty
        flag 3 (0x8L): bottomLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
