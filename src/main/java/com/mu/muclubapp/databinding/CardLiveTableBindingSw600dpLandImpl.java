/*
 * Binds one variant of the league-table card layout. The constructor maps 26 view slots from the
 * layout into the CardLiveTableBinding superclass fields. The static tables record which tagged
 * containers hold included layouts and which resource ids map to which array slots. No variables
 * are bound here. The class only keeps its three included bindings in step, passing invalidation,
 * lifecycle owner and execution down to them. State lives in mDirtyFlags, guarded by this object's
 * monitor: change callbacks set one bit each, invalidateAll sets the full-refresh bit, and
 * executeBindings clears every bit before running the children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class CardLiveTableBindingSw600dpLandImpl extends CardLiveTableBinding  {

    /**
     * For each tagged container slot, lists the layouts it includes and the slots their bindings
     * land in; it is sized 26 to match the array length passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots 5 to 25, because slots 0 to 4 are taken by the two
     * tagged containers and the three included bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The three arrays are parallel, so entry i of each describes one include: the slot 0
        // container holds the top template at slot 3 and the bottom template at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {3, 4},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom});
        // The slot 1 container holds the CTA layout, whose binding lands at slot 2.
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
        sViewsWithIds.put(R.id.liveTableF, 18);
        sViewsWithIds.put(R.id.liveTableA, 19);
        sViewsWithIds.put(R.id.UpsellData, 20);
        sViewsWithIds.put(R.id.liveTablePts, 21);
        sViewsWithIds.put(R.id.liveTableLast5Games, 22);
        sViewsWithIds.put(R.id.viewHomeLiveTableViewDivider, 23);
        sViewsWithIds.put(R.id.layoutHomeLiveTableContainer, 24);
        // The view with this literal id goes to slot 25, which the constructor casts to
        // FrameLayout, so any other view type there throws ClassCastException.
        sViewsWithIds.put(2131363315, 25);
    }

    /**
     * mapBindings walks root's hierarchy once and returns 26 slots filled from the tags and the id
     * table; a slot whose view is not found stays null.
     */
    public CardLiveTableBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CardLiveTableBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching cases 0 to 3 in onFieldChange. Each
        // cast must agree with the slot numbers above, so changing an index in the static tables
        // without changing its cast here breaks binding.
        super(bindingComponent, root, 4
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , null
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.TableCtaLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[11]
            );
        // Registers each included binding as a child of this one, after super has assigned the
        // fields, so executeBindingsOn can drive it later.
        setContainedBinding(this.bottomLayout);
        // Clears the tag mapBindings used to find this container, freeing the view's tag.
        this.cardView.setTag(null);
        setContainedBinding(this.incTableCtaLayout);
        this.linearlayoutParent.setTag(null);
        setContainedBinding(this.topLayout);
        // Stores this binding on root so a lookup from the view returns it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first pass.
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
        // super runs first, then the same owner goes to each child so their observers follow the
        // parent's lifecycle.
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
     * Only fieldId 0, the whole-object change, sets bit 0x1 and returns true to request a rebind;
     * a change to a single property returns false.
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
     * Same rule as above, using bit 0x2.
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
     * Same rule as above, using bit 0x4.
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
     * Same rule as above, using bit 0x8.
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
