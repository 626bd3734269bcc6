/*
 * Binds the live league table card for the default layout. It finds the card's views in one pass
 * and wires four included layouts: the table call-to-action and the top, bottom and black bottom
 * card templates. The static tables tell mapBindings which slot each include or id view fills, and
 * the constructor hands those slots to the base class, links the includes and requests a first
 * bind. One dirty-flag word, guarded by this object's lock, records pending work: change callbacks
 * set one bit per include, invalidateAll sets bit 4, and executeBindings clears the word before
 * re-running each include's bindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardLiveTableBindingImpl extends CardLiveTableBinding {

    /**
     * Both tables are built once in the static block and shared by every instance of this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the 22 slots passed to mapBindings, because included bindings and
        // plain views share one array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1, the inner LinearLayout passed to the base class, contains the table
        // call-to-action include, whose binding object lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"table_cta_layout"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.table_cta_layout});
        // The three layouts included in the card's column (slot 21, above and below the table) fill
        // slots 3, 4 and 5, in the order their names are listed.
        sIncludes.setIncludes(21, 
            new String[] {"card_template_top", "card_template_bottom", "card_template_bottom_black"},
            new int[] {3, 4, 5},
            new int[] {com.mu.muclubapp.R.layout.card_template_top,
                com.mu.muclubapp.R.layout.card_template_bottom,
                com.mu.muclubapp.R.layout.card_template_bottom_black});
        // Maps a view id to its slot. These ids cover slots 6 to 20, so with the includes and the
        // column every slot from 0 to 21 is claimed.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow screen order: the constructor picks each view by slot number
        // when calling the base class, so changing a number here means changing the matching cast
        // there.
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewLeagueName, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mTextViewTeamDetails, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewGroupname, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textviewLastupdated, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.view, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearLayoutHeaderRow, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePos, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableTeam, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableP, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTableW, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.UpsellData, 16);
        sViewsWithIds.put(com.mu.muclubapp.R.id.liveTablePts, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewHomeLiveTableViewDivider, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutHomeLiveTableContainer, 19);
        // This id is written as a raw number rather than an R.id constant; its slot, 20, is cast
        // to FrameLayout in the constructor.
        sViewsWithIds.put(2131363315, 20);
    }

    /**
     * mapBindings walks root once and returns a 22-entry array indexed by slot number, where each
     * include's slot holds its binding object rather than a view.
     */
    public CardLiveTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base class expects, and the 4 reserves local field ids 0
     * to 3 for onFieldChange. The null arguments stand for views this layout lacks, namely
     * liveTableA, liveTableD, liveTableF, liveTableL, liveTableLast5Games and viewTeamLastRanking,
     * so the matching base fields stay null for this layout.
     */
    private CardLiveTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[4]
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[5]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.TableCtaLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , null
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , null
            );
        // Links each include to this binding so that its pending work runs through this binding's
        // rebind. bottomLayoutModal is non-null here because slot 5 holds the black bottom
        // template.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.bottomLayoutModal);
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings finds them by their view
        // tags; those tags are cleared once the views are held in fields.
        this.cardView.setTag(null);
        setContainedBinding(this.incTableCtaLayout);
        this.linearlayoutParent.setTag(null);
        setContainedBinding(this.topLayout);
        // The binding is stored on the root so it can be found from the view later. invalidateAll
        // runs last so the first bind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier bits, including the all-ones start value, with bit 4 alone, which no
     * include owns, so the binding stays pending until executeBindings runs. The reset then
     * cascades into all four includes before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        incTableCtaLayout.invalidateAll();
        topLayout.invalidateAll();
        bottomLayout.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each include in the order they
     * are invalidated, and returns at the first one with work; false means all five are clear.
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
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to every include so that the data they observe follows the same lifecycle
     * as this card.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTableCtaLayout.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes local field ids 0 to 3 to the handler for the matching include; an unknown id returns
     * false, so no rebind is requested.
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
     * Only fieldId 0 marks the include dirty and returns true; any other fieldId leaves the flags
     * untouched and returns false.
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
     * Example: with the flags at 0, a top-layout change with fieldId 0 sets them to 0x2, so
     * hasPendingBindings returns true until the next executeBindings.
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
     * The flags are cleared before the includes run, so a change that arrives during the run sets
     * a fresh bit instead of being wiped afterwards. The includes are bound in the same order in
     * which they are invalidated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTableCtaLayout);
        executeBindingsOn(topLayout);
        executeBindingsOn(bottomLayout);
        executeBindingsOn(bottomLayoutModal);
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
        flag 3 (0x8L): bottomLayoutModal
        flag 4 (0x10L): null
    flag mapping end*/
}
