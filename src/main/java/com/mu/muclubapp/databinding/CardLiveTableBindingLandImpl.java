/*
 * Binds the live league table card for the Land layout variant. Compared with the default layout,
 * it adds the liveTableL, liveTableD, liveTableF, liveTableA and liveTableLast5Games columns and
 * viewTeamLastRanking, and it drops the black bottom template. The static tables give mapBindings
 * the slot of each include and id view, and the constructor casts those slots into the base class,
 * links the three includes and requests a first bind. One dirty-flag word, guarded by this
 * object's lock, tracks pending work: include callbacks set bits 0 to 2, invalidateAll sets bit 4,
 * and executeBindings clears the word before re-running each include.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardLiveTableBindingLandImpl extends CardLiveTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 and 1 for the card and its inner layout, 2 to 4 for includes, and
        // 5 to 25 for id views. The constructor must pass the same count to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"table_cta_layout"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.table_cta_layout});
        // The top and bottom templates sit directly in the root card at slot 0 rather than in a
        // separate column, and there is no black bottom template, so slot 4 is the last include
        // slot.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {3, 4},
            new int[] {com.mu.muclubapp.R.layout.card_template_top,
                com.mu.muclubapp.R.layout.card_template_bottom});
        // The extra columns push later ids to higher slots, so liveTablePts is at 21 here; each
        // number must match the cast the constructor applies to that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mTextViewTeamDetails, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewGroupname, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewLastupdated, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.view, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearLayoutHeaderRow, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewTeamLastRanking, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePos, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableTeam, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableP, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableW, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableL, 16);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableD, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableF, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableA, 19);
        sViewsWithIds.put(com.mu.muclubapp.R.id.UpsellData, 20);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePts, 21);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableLast5Games, 22);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewHomeLiveTableViewDivider, 23);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutHomeLiveTableContainer, 24);
        // This id is written as a raw number; its slot, 25, is cast to FrameLayout in the
        // constructor.
        sViewsWithIds.put(2131363315, 25);
    }

    /**
     * mapBindings walks root once and returns an array indexed by slot, where each include's slot
     * holds its binding object.
     */
    public CardLiveTableBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Every base parameter gets a view except the second, the black bottom template, which this
     * layout does not include, so bottomLayoutModal stays null in this variant. The 4 still
     * reserves local field ids 0 to 3 for onFieldChange.
     */
    private CardLiveTableBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the three includes present here are linked, and the later methods likewise touch
        // only these three, since bottomLayoutModal is null.
        setContainedBinding(this.bottomLayout);
        // Slots 0 and 1 have no id entry and are found through their view tags during mapBindings;
        // the tags are cleared once the views are held in fields.
        this.cardView.setTag(null);
        setContainedBinding(this.incTableCtaLayout);
        this.linearlayoutParent.setTag(null);
        setContainedBinding(this.topLayout);
        // The binding is stored on the root for later lookup, and invalidateAll runs last so the
        // first bind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 4 alone, dropping any earlier bits, so the binding stays pending until
     * executeBindings runs; the reset then cascades into the three includes before one rebind is
     * requested.
     */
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

    /**
     * Checks this binding's own flags under the lock first, then the three includes in order; it
     * returns false only when all four are clear.
     */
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

    /**
     * Forwards the owner to each of the three includes so that their observed data shares this
     * card's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTableCtaLayout.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each local field id to its per-include handler; an unknown id returns false, so no
     * rebind is requested.
     */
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
     * Only fieldId 0 sets the include's bit and returns true; any other fieldId leaves the flags
     * alone and returns false.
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
     * Example: with the flags at 0x2 after a top-layout change, a bottom-layout change with
     * fieldId 0 makes them 0x6, and the next executeBindings clears both bits together.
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
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the includes run, so a change that arrives mid-run sets a fresh
     * bit instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTableCtaLayout);
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
    }

    /**
     * Nothing is stored for any id, and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTableCtaLayout
        flag 1 (0x2L): topLayout
        flag 2 (0x4L): bottomLayout
        flag 3 (0x8L): null
        flag 4 (0x10L): null
    flag mapping end*/
}
