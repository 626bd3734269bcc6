/*
 * Binds a lineup template by mapping its view tree into 18 slots once, passing those views and two
 * included child bindings to the parent class, then only relaying work to those children. Its
 * 64-bit dirty mask uses 0x1 for a full change in the bottom child, 0x2 for the top child and 0x4
 * after invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children, keeping parent and children in step. With no variables declared,
 * executeBindings sets no view property itself.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class TemplateLineupBindingSw720dpPortImpl extends TemplateLineupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds card_template_top, bound into slot 5. The view in slot 1 holds
        // card_template_bottom, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {5},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        sIncludes.setIncludes(1, 
            new String[] {"card_template_bottom"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom});
        // IDs map to slots 3 and 6 to 17. Slots 0, 1 and 2 come from layout tags, which the
        // constructor clears once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.include, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 6);
        sViewsWithIds.put(2131364860, 7);
        sViewsWithIds.put(2131364864, 8);
        sViewsWithIds.put(2131365297, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutTableParent, 10);
        sViewsWithIds.put(2131363394, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewLandscapeHeader, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.playersTableLayout, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutSubParentLayout, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubs, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSubsPlayer, 16);
        sViewsWithIds.put(2131363315, 17);
    }

    public TemplateLineupBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and fills an 18-entry array by the slot numbers above.
        // A slot whose view is absent is left null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TemplateLineupBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is the bottom child and field 1 is the top child,
        // as onFieldChange casts them. Slot 3 is wrapped with CardTwoTeamsBinding.bind only if
        // present, else null. The bare null leaves one field empty in this layout.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[5]
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.CardTwoTeamsBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TableLayout) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.CircleRevealBackgroundView) bindings[9]
            );
        // Contained bindings send their rebinds through this parent. The mapping tags on the three
        // tagged views are cleared afterwards.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTempTop);
        this.layoutLineup.setTag(null);
        this.linearlayoutTwoteams.setTag(null);
        // Records this binding on the root so a later lookup on that view finds it.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no child sets, so the mask stays nonzero even if both children are
                // clean. Children are invalidated before one rebind request.
                mDirtyFlags = 0x4L;
        }
        bottomLayout.invalidateAll();
        incCardTempTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own mask first, then each child. For example, a mask of 0 with a pending top child
            // returns true at the third check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all from a child counts as a change. Any other field id, or an unknown
        // localFieldId, returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A bottom change turns a mask of 0 into 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding keeps any bit set during forwarding, so that change
            // reaches the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
        executeBindingsOn(incCardTempTop);
    }

    // This layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * All bits set at first. invalidateAll in the constructor replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
