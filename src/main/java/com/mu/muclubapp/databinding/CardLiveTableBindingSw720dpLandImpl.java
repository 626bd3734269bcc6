/*
 * Binds a variant of the league-table card layout by mapping 26 slots found in its view hierarchy
 * into the fields declared by CardLiveTableBinding. The static block fixes the layout shape: slot
 * 0 holds the top and bottom template includes, slot 1 holds the CTA include, and the id table
 * places the remaining views in slots 5 to 25. The binding holds no variables of its own. Its work
 * is to coordinate three child bindings: every invalidate, lifecycle owner and execute call is
 * passed down to them. A single mDirtyFlags word, read and written only inside synchronized(this),
 * records whether a pass is pending.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class CardLiveTableBindingSw720dpLandImpl extends CardLiveTableBinding  {

    /**
     * Include table indexed by container slot; its size of 26 must equal the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot map; the numbers start at 5 because lower slots belong to containers and
     * includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Parallel arrays give layout name, target slot and layout resource for each include
        // inside container slot 0: top at 3, bottom at 4.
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
        sViewsWithIds.put(R.id.liveTableF, 18);
        sViewsWithIds.put(R.id.liveTableA, 19);
        sViewsWithIds.put(R.id.UpsellData, 20);
        sViewsWithIds.put(R.id.liveTablePts, 21);
        sViewsWithIds.put(R.id.liveTableLast5Games, 22);
        sViewsWithIds.put(R.id.viewHomeLiveTableViewDivider, 23);
        sViewsWithIds.put(R.id.layoutHomeLiveTableContainer, 24);
        // A literal id placed in slot 25; the constructor casts that slot to FrameLayout, so the
        // view there must be one.
        sViewsWithIds.put(2131363315, 25);
    }

    /**
     * mapBindings scans root once and fills a 26-entry array; the private constructor receives
     * that array, and entries it did not find remain null.
     */
    public CardLiveTableBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CardLiveTableBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observed-field table that onFieldChange indexes with 0 to 3. The array
        // indexes here must track sViewsWithIds and sIncludes exactly, or a cast fails or the
        // wrong view lands in a field.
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
        // Each include is attached as a child binding once super has set the field, so this
        // binding can execute it.
        setContainedBinding(this.bottomLayout);
        // Removes the tag that marked this container for mapBindings.
        this.cardView.setTag(null);
        setContainedBinding(this.incTableCtaLayout);
        this.linearlayoutParent.setTag(null);
        setContainedBinding(this.topLayout);
        // Associates this binding with root for later lookup from the view.
        setRootTag(root);
        // Sets the full-refresh bit in place of the all-ones start value and requests the first
        // pass.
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
        // The owner is applied to this binding and then to each child, so observers in all four
        // use the same lifecycle.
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
     * A whole-object change (fieldId 0) ORs in 0x1 and returns true; other field ids are ignored
     * and return false.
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
     * Top template changes use bit 0x2 under the same rule.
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
     * Bottom template changes use bit 0x4 under the same rule.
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
     * Black bottom template changes use bit 0x8 under the same rule.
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
