/*
 * Binds the shop main screen layout by mapping its views and four included layouts into a 12-slot
 * array once, passing them to ShopMainFragmentBinding, and then using a dirty bitmask to decide
 * when to rebind. The layout has no expressions of its own, so each rebind only clears the mask
 * and flushes the header, loader, error and maintenance bindings. Lifecycle owner, invalidation
 * and pending checks are forwarded to those same four children. mDirtyFlags is shared by every
 * method and is read and written under synchronized(this).
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ShopMainFragmentBindingImpl extends ShopMainFragmentBinding  {

    /**
     * Describes which slots hold included layouts: each setIncludes call gives the parent slot,
     * the include tag names, the slots their bindings go in, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the slot count given to mapBindings, covering slots 0 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 1, cast to AppBarLayout in the constructor, holds the header include, whose binding
        // lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"shop_header_new"},
            new int[] {3},
            new int[] {R.layout.shop_header_new});
        // Slot 2, kept as mboundView2, holds three includes whose bindings fill slots 4, 5 and 6;
        // the three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(2, 
            new String[] {"progress_loader", "shop_error_screen", "maintenance_layout"},
            new int[] {4, 5, 6},
            new int[] {R.layout.progress_loader, R.layout.shop_error_screen, R.layout.maintenance_layout});
        // Views found by plain id rather than by binding tag take slots 7 to 11; the constructor's
        // casts depend on these exact numbers, so moving a slot here means changing the matching
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutShop, 7);
        sViewsWithIds.put(R.id.horizontalView, 8);
        sViewsWithIds.put(R.id.shopTabViewpager, 9);
        sViewsWithIds.put(R.id.frag_container, 10);
        sViewsWithIds.put(R.id.overlay, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ShopMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 12-entry array indexed as set up by
        // sIncludes and sViewsWithIds; the private constructor then casts each entry to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShopMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per included binding, matching ids 0 to 3 in
        // onFieldChange. For example frag_container is put at slot 10 and overlay at slot 11, so
        // bindings[10] and bindings[11] are passed in those positions.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.mu.muclubapp.databinding.ShopErrorScreenBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (com.mu.muclubapp.databinding.MaintenanceLayoutBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.mu.muclubapp.databinding.ShopHeaderNewBinding) bindings[3]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[4]
            , (com.lanvivex.ui.shop.CustomShopViewPager) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // Clears the binding markers that mapBindings used to find these views, so the tags are
        // free again.
        this.appbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes this binding the container of each included binding, so a child's rebind request
        // is routed through this parent.
        setContainedBinding(this.errorBlankPage1);
        setContainedBinding(this.maintenanceView);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.shopHeader);
        setContainedBinding(this.shopLoader);
        // Stores this binding on the root, which is how DataBindingUtil.getBinding(root) finds it
        // later.
        setRootTag(root);
        // Must run last, because invalidateAll calls into all four children, which are only set by
        // the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit none of the onChange methods set, so it marks a full rebind;
                // assigning rather than OR-ing drops any earlier per-child bits, which a full
                // rebind covers anyway.
                mDirtyFlags = 0x20L;
        }
        shopHeader.invalidateAll();
        shopLoader.invalidateAll();
        errorBlankPage1.invalidateAll();
        maintenanceView.invalidateAll();
        // Requests the rebind only after every child has been marked dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask is nonzero or any child reports pending work; the first hit returns
        // without asking the rest.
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
        // Only variable id 2 is handled and its value is cast to ShopViewModel, so a value of
        // another type throws ClassCastException; every other id changes nothing and returns
        // false.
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mShopViewModel = ShopViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first, then to each child.
        super.setLifecycleOwner(lifecycleOwner);
        shopHeader.setLifecycleOwner(lifecycleOwner);
        shopLoader.setLifecycleOwner(lifecycleOwner);
        errorBlankPage1.setLifecycleOwner(lifecycleOwner);
        maintenanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the included binding, 0 to 3; an unknown id returns false, meaning
        // nothing needs rebinding.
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
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false and leaves the mask alone.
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
            // Cleared before the children run, so a change reported while they bind sets a fresh
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is bound directly; each child flushes its own pending bindings,
        // header first.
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
