/*
 * Concrete binding for the jersey profile layout, with no variables and no observed fields. The
 * constructor collects the layout's views into an eight-slot array via mapBindings, hands them to
 * the abstract parent, and marks the binding dirty. executeBindings then only clears the dirty
 * flag, because there is nothing to apply.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class IncludeMyunitedJerseyProfileBindingImpl extends IncludeMyunitedJerseyProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so mapBindings handles no included layouts.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364232, 1);
        sViewsWithIds.put(2131363050, 2);
        sViewsWithIds.put(2131365293, 3);
        sViewsWithIds.put(2131364231, 4);
        sViewsWithIds.put(R.id.userProfileImg, 5);
        sViewsWithIds.put(2131363063, 6);
        sViewsWithIds.put(2131364146, 7);
    }

    public IncludeMyunitedJerseyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeMyunitedJerseyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which matches onFieldChange always returning false. Each
        // array slot is cast to the parent's field type; for example, slot 5 becomes
        // userProfileImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.lanvivex.utilities.customprogress.CircularProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // playerLayout is the root (slot 0). Its tag is cleared, and setRootTag then stores this
        // binding on it.
        this.playerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the binding dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, the only work is clearing the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set and becomes 0x1 when the constructor calls invalidateAll. It is
     * read and written only while holding this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
