/*
 * Binds template_match_fixture by walking the inflated tree once into six indexed slots and
 * turning three of them into nested bindings for included layouts. The layout has no variables, so
 * this binding's own work only relays to incCardTempTop, incMatchScoreWithLogo and bottomLayout.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to those
 * three. onFieldChange maps their catch-all change notices onto bits 0 to 2 of a long dirty mask,
 * and bit 3 marks the whole binding.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateMatchFixtureBindingImpl extends TemplateMatchFixtureBinding {

    /**
     * Tells mapBindings where the include tags sit. Under parent slot 0, the card top and bottom
     * layouts get slots 2 and 4; under slot 1, the score layout gets slot 3.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 4},
            new int[] {com.mu.muclubapp.R.layout.card_template_top,
                com.mu.muclubapp.R.layout.card_template_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"match_score_with_logo"},
            new int[] {3},
            new int[] {com.mu.muclubapp.R.layout.match_score_with_logo});
        // The view with id mTextViewTeamDetails is found by id, not by tag, and lands in slot 5,
        // which the constructor passes as textviewLeagueName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.mTextViewTeamDetails, 5);
    }

    public TemplateMatchFixtureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateMatchFixtureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching cases 0
        // to 2 of onFieldChange. Slots are reordered into parameter order, so slot 4 goes first as
        // bottomLayout.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (com.mu.muclubapp.databinding.MatchScoreWithLogoBinding) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            );
        // Links the nested binding to this one, so a rebind it requests is routed here.
        setContainedBinding(this.bottomLayout);
        // cardView and headerLayout were found by their binding tags, and the tags are cleared
        // once lookup is done.
        this.cardView.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.incCardTempTop);
        setContainedBinding(this.incMatchScoreWithLogo);
        // Stores this binding on the root view, so a later bind of that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for the whole binding. Plain assignment replaces the field's
                // starting all-ones value and any per-include bits, since every include is
                // invalidated right after.
                mDirtyFlags = 0x8L;
        }
        incCardTempTop.invalidateAll();
        incMatchScoreWithLogo.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; after that, each nested binding is asked
            // in turn, and the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (incMatchScoreWithLogo.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        incMatchScoreWithLogo.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot is one nested binding: 0 the score layout, 1 the bottom, 2 the top.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMatchScoreWithLogo((com.mu.muclubapp.databinding.MatchScoreWithLogoBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 2 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMatchScoreWithLogo(com.mu.muclubapp.databinding.MatchScoreWithLogoBinding IncMatchScoreWithLogo, int fieldId) {
        // Only the catch-all BR._all id sets the bit and returns true; other field ids are left to
        // the nested binding and return false.
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == com.mu.muclubapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested bindings run, so a change
            // reported during the run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs whatever each nested binding has pending, in the order top, score, bottom.
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(incMatchScoreWithLogo);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMatchScoreWithLogo
        flag 1 (0x2L): bottomLayout
        flag 2 (0x4L): incCardTempTop
        flag 3 (0x8L): null
    flag mapping end*/
}
