/*
 * Binds the default layout variant of the live-table modal. Static tables tell mapBindings which
 * three layouts are included and where 18 views go. The private constructor passes those slots to
 * CardLiveTableModalBinding and registers the included bindings. Invalidation, pending checks,
 * lifecycle owner and rebinds all fan out to those three children. mDirtyFlags keeps one change
 * bit per child plus a full-invalidation bit. executeBindings clears the bits and runs each
 * child's pending bindings, because this class binds no data of its own.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class CardLiveTableModalBindingImpl extends CardLiveTableModalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes card_template_top into slot 3 and card_template_bottom_black
        // into slot 4. Slot 1 (the parent LinearLayout) includes table_cta_layout into slot 2. The
        // size 18 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top", "card_template_bottom_black"},
            new int[] {3, 4},
            new int[] {R.layout.card_template_top,
                R.layout.card_template_bottom_black});
        sIncludes.setIncludes(1, 
            new String[] {"table_cta_layout"},
            new int[] {2},
            new int[] {R.layout.table_cta_layout});
        // Maps view ids to the remaining slots, 5 to 17. Slots 0 to 4 come from the root and the
        // include entries above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLeagueName, 5);
        sViewsWithIds.put(R.id.mTextViewTeamDetails, 6);
        sViewsWithIds.put(R.id.textviewGroupname, 7);
        sViewsWithIds.put(R.id.linearLayoutHeaderRow, 8);
        sViewsWithIds.put(R.id.liveTablePos, 9);
        sViewsWithIds.put(R.id.liveTableTeam, 10);
        sViewsWithIds.put(R.id.liveTableP, 11);
        sViewsWithIds.put(R.id.liveTableW, 12);
        sViewsWithIds.put(R.id.UpsellData, 13);
        sViewsWithIds.put(R.id.liveTablePts, 14);
        sViewsWithIds.put(R.id.viewHomeLiveTableViewDivider, 15);
        sViewsWithIds.put(R.id.layoutHomeLiveTableContainer, 16);
        sViewsWithIds.put(2131363315, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CardLiveTableModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CardLiveTableModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 3 sizes the observer slots for local ids 0 to 2, the ids onFieldChange dispatches
        // on. Note the wiring: liveTableGd gets the UpsellData view (slot 13), textviewLeagueName
        // gets mTextViewTeamDetails (slot 6), headerLayout gets linearLayoutHeaderRow (slot 8),
        // and four fields get null because this variant has no such views.
        super(bindingComponent, root, 3
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[3]
            , (com.mu.muclubapp.databinding.TableCtaLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) null
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) null
            , (com.lanvivex.customviews.ManuTextView) null
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) null
            );
        // Links each included binding to this one as its containing binding. These are the same
        // three objects handled by every override below.
        setContainedBinding(this.bottomLayoutModal);
        setContainedBinding(this.incCardTemplateTop);
        setContainedBinding(this.incTableCtaLayout);
        // Clears the tags of the two views that host includes, the parent LinearLayout (slot 1)
        // and the root RelativeLayout (slot 0). setRootTag then records this binding on the root.
        this.linearlayoutParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has already set every flag bit. invalidateAll narrows this to 0x8 and
        // also invalidates the three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the full-invalidation bit. The children are invalidated after it
                // is set, and requestRebind runs last so the scheduled pass sees every flag.
                mDirtyFlags = 0x8L;
        }
        incTableCtaLayout.invalidateAll();
        incCardTemplateTop.invalidateAll();
        bottomLayoutModal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit here is set or if any child has pending work. The
        // children are checked in the order table CTA, top, bottom, and the first true ends the
        // checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incTableCtaLayout.hasPendingBindings()) {
            return true;
        }
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutModal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base stores the owner first. The same owner, which may be null, then goes to each
        // child, so all four bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        incTableCtaLayout.setLifecycleOwner(lifecycleOwner);
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
        bottomLayoutModal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 mean the table CTA, bottom and top bindings. Any other id returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTableCtaLayout((com.mu.muclubapp.databinding.TableCtaLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayoutModal((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 2 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTableCtaLayout(com.mu.muclubapp.databinding.TableCtaLayoutBinding IncTableCtaLayout, int fieldId) {
        // Only fieldId 0 sets the CTA bit 0x1, and other field ids return false. For example, with
        // flags at 0 after a pass, a CTA change makes them 0x1 and hasPendingBindings turns true.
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
    private boolean onChangeBottomLayoutModal(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding BottomLayoutModal, int fieldId) {
        // Sets bit 0x2. If the CTA bit is already set, the flags read 0x3.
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
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // Sets bit 0x4. With all three children changed plus a full invalidation, the flags read
        // 0xF.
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

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run. A change reported while they
        // run sets a new bit that survives this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, in the same order as invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(incTableCtaLayout);
        executeBindingsOn(incCardTemplateTop);
        executeBindingsOn(bottomLayoutModal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTableCtaLayout
        flag 1 (0x2L): bottomLayoutModal
        flag 2 (0x4L): incCardTemplateTop
        flag 3 (0x8L): null
    flag mapping end*/
}
