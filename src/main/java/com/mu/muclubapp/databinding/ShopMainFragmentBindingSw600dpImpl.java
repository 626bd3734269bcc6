/*
 * Binds the shop main screen layout for this configuration by mapping views and four included
 * layouts into a 12-slot array once, handing them to ShopMainFragmentBinding, and tracking pending
 * work in a dirty bitmask. With no expressions of its own, a rebind only clears the mask and
 * flushes the header, loader, error and maintenance child bindings. Lifecycle owner, invalidation
 * and pending checks are all forwarded to those four children. Every method shares mDirtyFlags and
 * touches it under synchronized(this).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ShopMainFragmentBindingSw600dpImpl extends ShopMainFragmentBinding  {

    /**
     * Lists which slots hold included layouts; each setIncludes call gives the parent slot, the
     * include names, the slots for their bindings, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 entries, slots 0 to 11, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1, the AppBarLayout, holds the header include; its binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"shop_header_new"},
            new int[] {3},
            new int[] {R.layout.shop_header_new});
        // Slot 2, the LinearLayout kept as mboundView2, holds three includes placed in slots 4, 5
        // and 6; the three arrays must line up entry by entry.
        sIncludes.setIncludes(2, 
            new String[] {"progress_loader", "shop_error_screen", "maintenance_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.progress_loader, R.layout.shop_error_screen, R.layout.maintenance_layout});
        // Plain-id views take slots 7 to 11; here overlay is slot 10 and frag_container is slot
        // 11, and the constructor's casts follow exactly these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutShop, 7);
        sViewsWithIds.put(R.id.horizontalView, 8);
        sViewsWithIds.put(R.id.shopTabViewpager, 9);
        sViewsWithIds.put(R.id.overlay, 10);
        sViewsWithIds.put(R.id.frag_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ShopMainFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 12-entry array once from binding tags and the ids above; the
        // private constructor casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopMainFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per watched include, matching ids 0 to 3 in onFieldChange. Because
        // frag_container is slot 11 and overlay slot 10 here, bindings[11] comes before
        // bindings[10] in the argument list.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.mu.muclubapp.databinding.ShopErrorScreenBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (com.mu.muclubapp.databinding.MaintenanceLayoutBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.mu.muclubapp.databinding.ShopHeaderNewBinding) bindings[3]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[4]
            , (com.lanvivex.ui.shop.CustomShopViewPager) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // Removes the binding markers mapBindings relied on, leaving these views' tags unset.
        this.appbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Registers this binding as the container of each include, so child rebind requests travel
        // through it.
        setContainedBinding(this.errorBlankPage1);
        setContainedBinding(this.maintenanceView);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.shopHeader);
        setContainedBinding(this.shopLoader);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Has to come after the super call has set all four children, since invalidateAll calls
        // into each one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes the full-rebind bit 0x20, which no onChange method sets, replacing any
                // per-child bits that a full rebind makes redundant.
                mDirtyFlags = 0x20L;
        }
        shopHeader.invalidateAll();
        shopLoader.invalidateAll();
        errorBlankPage1.invalidateAll();
        maintenanceView.invalidateAll();
        // Schedules executeBindings after the children are flagged as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is nonzero or any child has pending bindings, checked in order with
        // an early return.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shopHeader.hasPendingBindings()) {
            return true;
        }
        if (shopLoader.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage1.hasPendingBindings()) {
            return true;
        }
        if (maintenanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 2, cast to ShopViewModel, so a wrong type throws
        // ClassCastException; any other id returns false with no change.
        boolean variableSet = true;
        if (2 == variableId) {
            setShopViewModel((com.lanvivex.ui.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShopViewModel(@Nullable com.lanvivex.ui.shop.ShopViewModel ShopViewModel) {
        // Just keeps the reference; nothing is marked dirty, no rebind is requested, and
        // executeBindings does not use it.
        this.mShopViewModel = ShopViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner here first and then on every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        shopHeader.setLifecycleOwner(lifecycleOwner);
        shopLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage1.setLifecycleOwner(lifecycleOwner);
        maintenanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to the error, maintenance, header and loader bindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage1((com.mu.muclubapp.databinding.ShopErrorScreenBinding) object, fieldId);
            case 1 :
                return onChangeMaintenanceView((com.mu.muclubapp.databinding.MaintenanceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeShopHeader((com.mu.muclubapp.databinding.ShopHeaderNewBinding) object, fieldId);
            case 3 :
                return onChangeShopLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage1(com.mu.muclubapp.databinding.ShopErrorScreenBinding ErrorBlankPage1, int fieldId) {
        // Bit 0x1 is set only when the whole child changed (BR._all); single-property changes
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceView(com.mu.muclubapp.databinding.MaintenanceLayoutBinding MaintenanceView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopHeader(com.mu.muclubapp.databinding.ShopHeaderNewBinding ShopHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding ShopLoader, int fieldId) {
        if (fieldId == BR._all) {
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
            // Zeroed before the children run so that a bit set during their binding stays for the
            // next pass.
            mDirtyFlags = 0;
        }
        // This layout binds no views itself; the four children flush in order, header first.
        executeBindingsOn(shopHeader);
        executeBindingsOn(shopLoader);
        executeBindingsOn(errorBlankPage1);
        executeBindingsOn(maintenanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage1
        flag 1 (0x2L): maintenanceView
        flag 2 (0x4L): shopHeader
        flag 3 (0x8L): shopLoader
        flag 5 (0x20L): null
    flag mapping end*/
}
