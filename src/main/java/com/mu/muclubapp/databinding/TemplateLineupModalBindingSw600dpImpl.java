/*
 * Wires a twelve-slot view lookup into the lineup modal binding's fields and manages two included
 * card bindings alongside its own dirty bitmask. The public constructor runs mapBindings over the
 * root with the two static tables, and the private constructor hands the found views and child
 * bindings to the superclass, registers the children and calls invalidateAll to queue the first
 * pass. Changes reported by either child arrive through onFieldChange and set a bit in the mask.
 * executeBindings clears the mask and runs each child's own bindings, so this class writes no view
 * values itself.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class TemplateLineupModalBindingSw600dpImpl extends TemplateLineupModalBinding  {

    /**
     * Include data for slot 0, the root: its two included layouts land in slots 2 and 3 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to match the slot count given to mapBindings; the three arrays below are
        // matched by position, so a name, its slot and its layout id must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"card_template_top", "card_template_bottom_black"},
                new int[] {2, 3},
                new int[] {R.layout.card_template_top, R.layout.card_template_bottom_black});
        // Maps view ids to slots 1 and 4 to 11; slot 0 is the root and slots 2 and 3 are filled
        // from the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.BottomLayoutModal, 1);
        sViewsWithIds.put(R.id.Hurry, 4);
        sViewsWithIds.put(R.id.deadlineTextView, 5);
        sViewsWithIds.put(R.id.clHurry, 6);
        sViewsWithIds.put(R.id.deadlineTitle, 7);
        sViewsWithIds.put(R.id.mainView, 8);
        sViewsWithIds.put(R.id.clViewResults, 9);
        sViewsWithIds.put(R.id.lineup_player_track, 10);
        sViewsWithIds.put(R.id.layoutLineup, 11);
    }
    /**
     * All bits start set so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TemplateLineupModalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    //CHECKSTYLE:OFF
    private TemplateLineupModalBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which are the two included
        // bindings handled in onFieldChange. Slot 1 is wrapped with CardTwoTeamsModalBinding.bind
        // only when mapBindings found that view; otherwise the field is null.
        super(bindingComponent, root, 2
                , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
                , bindings[1] != null ? com.mu.muclubapp.databinding.CardTwoTeamsModalBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[11]
                , null
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TableLayout) bindings[8]
                , null
                , (com.lanvivex.customviews.ManuTextView) bindings[7]
                , (com.lanvivex.customviews.ManuTextView) bindings[5]
                , (com.lanvivex.customviews.ManuTextView) bindings[10]
        );
        // Registering the children routes their change notices into onFieldChange and ties them to
        // this binding's rebind cycle.
        setContainedBinding(this.bottomLayoutModal);
        setContainedBinding(this.incCardTempTop);
        // Resets this view's tag to null once mapBindings has finished reading the views.
        this.layoutLineup.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Comes last because it calls into both children, which must already be assigned, and
        // schedules the first pass.
        invalidateAll();
    }
    //CHECKSTYLE:ON
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask with bit 2, the flag tied to no field; for
                // example 0xffffffffffffffff becomes 0x4, which is still nonzero, so
                // hasPendingBindings keeps returning true.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children too makes a full rebind refresh the included cards as well.
        incCardTempTop.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then each child in turn; the result is false
        // only when all three are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings use the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag map at the end: 0 is bottomLayoutModal and 1 is incCardTempTop; any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts as a change. It ORs in 0x1, so 0x4 becomes 0x5, and returning
            // true asks the base class to rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        switch (fieldId) {
            // Same rule for the top card with bit 0x2; both bits can be set together, giving 0x3
            // or 0x7.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask before the children run means a change reported while they execute
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, the top card before the bottom.
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(bottomLayoutModal);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bottomLayoutModal
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): null
    flag mapping end*/
}
