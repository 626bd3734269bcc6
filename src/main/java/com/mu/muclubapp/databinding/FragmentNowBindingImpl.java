/*
 * Concrete binding for the fragment_now layout. Two static tables describe which slots hold
 * included layouts and which hold views with IDs. The public constructor lets mapBindings walk the
 * view tree into a 21-slot array, and the private constructor hands those slots to the parent's
 * fields. The class has no binding variables of its own. Its work is to forward invalidation,
 * pending checks, the lifecycle owner and binding execution to the four nested bindings, and to
 * record their changes as bits in mDirtyFlags under the object's lock.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNowBindingImpl extends FragmentNowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 matches the array size passed to mapBindings. Every index used in both tables and in
        // the constructor falls in 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 1 is a container holding two includes, whose bindings land in slots 5 and 6. Slots
        // 2 and 3 likewise host the includes in slots 4 and 7. The name, slot and layout arrays
        // are parallel, so a new include needs one entry in each.
        sIncludes.setIncludes(1, 
            new String[] {"live_match_toast", "blank_screen_oops_error"},
            new int[] {5, 6},
            new int[] {com.mu.muclubapp.R.layout.live_match_toast, com.mu.muclubapp.R.layout.blank_screen_oops_error});
        sIncludes.setIncludes(2, 
            new String[] {"header_non_live_card"},
            new int[] {4},
            new int[] {com.mu.muclubapp.R.layout.header_non_live_card});
        sIncludes.setIncludes(3, 
            new String[] {"new_item_view"},
            new int[] {7},
            new int[] {com.mu.muclubapp.R.layout.new_item_view});
        // Maps view IDs to fixed slots 8 through 20, so mapBindings puts each ID'd view where the
        // constructor's casts expect it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362777, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearlayout_united_now, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_upsell_container, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_brazeContainer, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_liveVideo_preview_container, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_carousel_container, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.recyclerViewHome, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.audio_player_parent, 16);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout_livevideo, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.velmenix_player_skin, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageView_image_card_fullscreenClose, 19);
        sViewsWithIds.put(com.mu.muclubapp.R.id.framelayout, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The container views at slots 1 and 3 host included layouts. They are kept privately and are
     * not exposed as public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the static tables, which the static block fills before any instance
        // can be built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the local field count and matches the four cases in onFieldChange. Each
        // cast position must agree with the slot given above. For example, bindings[16] is the
        // audio player parent from sViewsWithIds, and bindings[7] is the new-item include from
        // slot 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[16]
            , (com.mu.muclubapp.databinding.NewItemViewBinding) bindings[7]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.mu.muclubapp.databinding.LiveMatchToastBinding) bindings[5]
            , (com.mu.muclubapp.databinding.HeaderNonLiveCardBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Each nested binding is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.buttonNewItem);
        setContainedBinding(this.errorBlankPage);
        // Tags on views found by mapBindings are cleared. setRootTag then marks the root, so a
        // later bind on this view can find this binding again.
        this.framelayoutParentNowTitle.setTag(null);
        setContainedBinding(this.incLiveMatchToast);
        setContainedBinding(this.incNonLiveCard);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.relativelayoutUnitednowParent.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It leaves only the no-variable bit set, which
                // still makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated separately because this class's flags do not cover their
        // state.
        incNonLiveCard.invalidateAll();
        incLiveMatchToast.invalidateAll();
        errorBlankPage.invalidateAll();
        buttonNewItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each nested binding, so a
        // pending change anywhere in the tree returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNonLiveCard.hasPendingBindings()) {
            return true;
        }
        if (incLiveMatchToast.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        if (buttonNewItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties observation in the included layouts to the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        incNonLiveCard.setLifecycleOwner(lifecycleOwner);
        incLiveMatchToast.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
        buttonNewItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the base class assigned to a nested binding when it was
        // registered for observation. An unknown slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonNewItem((com.mu.muclubapp.databinding.NewItemViewBinding) object, fieldId);
            case 1 :
                return onChangeIncNonLiveCard((com.mu.muclubapp.databinding.HeaderNonLiveCardBinding) object, fieldId);
            case 2 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 3 :
                return onChangeIncLiveMatchToast((com.mu.muclubapp.databinding.LiveMatchToastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonNewItem(com.mu.muclubapp.databinding.NewItemViewBinding ButtonNewItem, int fieldId) {
        // fieldId 0 means the whole object changed. Only then is bit 0x1 set and true returned to
        // request a rebind; changes to individual properties are ignored. The three methods below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNonLiveCard(com.mu.muclubapp.databinding.HeaderNonLiveCardBinding IncNonLiveCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLiveMatchToast(com.mu.muclubapp.databinding.LiveMatchToastBinding IncLiveMatchToast, int fieldId) {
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
            // Flags are cleared before delegating. A change that arrives during execution
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This class has no expressions of its own, so a binding pass consists only of running
        // each nested binding's pending work, in this order.
        executeBindingsOn(incNonLiveCard);
        executeBindingsOn(incLiveMatchToast);
        executeBindingsOn(errorBlankPage);
        executeBindingsOn(buttonNewItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button_new_item
        flag 1 (0x2L): inc_non_live_card
        flag 2 (0x4L): error_blank_page
        flag 3 (0x8L): inc_live_match_toast
        flag 4 (0x10L): null
    flag mapping end*/
}
