/*
 * Concrete binding for fragment_my_united_user that finds its views by id and passes them to
 * FragmentMyUnitedUserBinding. The static id table places ten views into slots 1 to 10 of an
 * 11-slot array, with the root in slot 0, and the constructor reads each slot. It observes no
 * fields and holds no variables, so its only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.mu.muclubapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public class FragmentMyUnitedUserBindingImpl extends FragmentMyUnitedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layout is included through the binding tables; the header binding is instead created
        // by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_my_united_header, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayoutMyunited, 2);
        sViewsWithIds.put(R.id.myunitedScroll, 3);
        sViewsWithIds.put(2131363403, 4);
        sViewsWithIds.put(2131364282, 5);
        sViewsWithIds.put(R.id.radio_activity, 6);
        sViewsWithIds.put(R.id.radio_profile, 7);
        sViewsWithIds.put(R.id.layoutFragmentContainer, 8);
        sViewsWithIds.put(R.id.back_to_top_btn, 9);
        sViewsWithIds.put(2131362742, 10);
    }

    public FragmentMyUnitedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no child observers, which is why onFieldChange always returns
     * false. Slot 1 is wrapped with IncludeMyunitedHeaderBinding.bind only when present, so
     * layoutMyUnitedHeader is null if that view is missing.
     */
    private FragmentMyUnitedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (ManuButtonView) bindings[9]
            , (FrameLayout) bindings[10]
            , null
            , (FrameLayout) bindings[8]
            , (bindings[1] != null ? com.mu.muclubapp.databinding.IncludeMyunitedHeaderBinding.bind((android.view.View) bindings[1]) : null)
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[3]
            , null
            , null
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[7]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 and schedules a rebind; there is no child binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true without storing anything, because this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock. There are no expressions to evaluate and no children to
     * run, so a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
