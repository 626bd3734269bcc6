/*
 * Binds a second slide menu layout variant to the typed fields of FragmentSlideMenuBinding, line
 * for line the same as FragmentSlideMenuBindingImpl. The constructor maps the view tree into five
 * slots, casts them into the superclass fields and requests a first rebind. The dirty flag is a
 * single bit that invalidateAll sets and executeBindings clears, since no variables or observed
 * fields exist.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mu.muclubapp.R;

public class FragmentSlideMenuBindingSw600dpImpl extends FragmentSlideMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root takes slot 0, and these four ids take slots 1 to 4. The casts in the private
        // constructor depend on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(2131363533, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.fragContainerHome, 4);
    }
    /**
     * All bits set at construction, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSlideMenuBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root view plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSlideMenuBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to CoordinatorLayout, so the inflated layout's top
        // view must be one. The other casts follow the slot numbers put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            );
        this.mainContent.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so it is assigned directly. requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings amounts to clearing the flag.
            // Pending stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
