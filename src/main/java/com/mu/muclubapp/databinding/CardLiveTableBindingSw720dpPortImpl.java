/*
 * Binds a variant of the league-table card layout that has 24 slots instead of 26. The id table
 * has no entries for the F and A column views, so two of the superclass view fields receive null.
 * Slots 0 and 1 are tagged containers, holding the top and bottom template includes and the CTA
 * include. The id table fills slots 5 to 23. No variables are bound. The class forwards
 * invalidation, lifecycle owner and execution to its three child bindings and tracks pending work
 * in mDirtyFlags under synchronized(this).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class CardLiveTableBindingSw720dpPortImpl extends CardLiveTableBinding  {

    /**
     * Include descriptions per container slot, sized 24 to match the bindings array requested from
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 5 to 23; with no F or A column entries, UpsellData sits at 18 and
     * the later views shift down by two.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Container slot 0 includes the top template into slot 3 and the bottom template into slot
        // 4, matched by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {3, 4},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom});
        // Container slot 1 includes the CTA layout into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"table_cta_layout"},
            new int[] {2},
            new int[] {R.layout.table_cta_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLeagueName, 5);
        sViewsWithIds.put(R.id.mTextViewTeamDetails, 6);
        sViewsWithIds.put(R.id.textviewGroupname, 7);
        sViewsWithIds.put(R.id.textviewLastupdated, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.linearLayoutHeaderRow, 10);
        sViewsWithIds.put(R.id.viewTeamLastRanking, 11);
        sViewsWithIds.put(R.id.liveTablePos, 12);
        sViewsWithIds.put(R.id.liveTableTeam, 13);
        sViewsWithIds.put(R.id.liveTableP, 14);
        sViewsWithIds.put(R.id.liveTableW, 15);
        sViewsWithIds.put(R.id.liveTableL, 16);
        sViewsWithIds.put(R.id.liveTableD, 17);
        sViewsWithIds.put(R.id.UpsellData, 18);
        sViewsWithIds.put(R.id.liveTablePts, 19);
        sViewsWithIds.put(R.id.liveTableLast5Games, 20);
        sViewsWithIds.put(R.id.viewHomeLiveTableViewDivider, 21);
        sViewsWithIds.put(R.id.layoutHomeLiveTableContainer, 22);
        // The view with this literal id fills slot 23, which the constructor casts to FrameLayout.
        sViewsWithIds.put(2131363315, 23);
    }

    /**
     * mapBindings walks root once and returns 24 slots; any view it does not find leaves its slot
     * null.
     */
    public CardLiveTableBindingSw720dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CardLiveTableBindingSw720dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observed-field count that onFieldChange indexes with 0 to 3. The two literal
        // nulls fill the view fields that have no slot in this layout, so code reading those
        // superclass fields must handle null here.
        super(bindingComponent, root, 4
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , null
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.TableCtaLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            );
        // Attaches each include as a child binding so its execution follows this one.
        setContainedBinding(this.bottomLayout);
        // Drops the marker tag mapBindings matched this container by.
        this.cardView.setTag(null);
        setContainedBinding(this.incTableCtaLayout);
        this.linearlayoutParent.setTag(null);
        setContainedBinding(this.topLayout);
        // Links this binding to root for lookup from the view.
        setRootTag(root);
        // Swaps the all-ones initial flags for the full-refresh bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        incTableCtaLayout.invalidateAll();
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTableCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to super and then to each child, so all observers share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incTableCtaLayout.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTableCtaLayout((com.mu.muclubapp.databinding.TableCtaLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopLayout((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 2 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
            case 3 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and asks for a rebind only on a whole-object change (fieldId 0).
     */
    private boolean onChangeIncTableCtaLayout(com.mu.muclubapp.databinding.TableCtaLayoutBinding IncTableCtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Top template whole-object change sets 0x2.
     */
    private boolean onChangeTopLayout(com.mu.muclubapp.databinding.CardTemplateTopBinding TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bottom template whole-object change sets 0x4.
     */
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Black bottom template whole-object change sets 0x8.
     */
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTableCtaLayout);
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
