/*
 * Concrete binding for the united login layout. mapBindings walks the root into 17 slots: slots 3
 * to 16 come from the id table, and slots 0 to 2 are views found by tag. The constructor casts
 * each slot into the field order the superclass expects. The two sign-in includes are bound
 * directly from their root views in slots 3 and 4. There are no variables or observed fields, so
 * the dirty flag is set only by invalidateAll and cleared by executeBindings, with no view updates
 * in between.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mu.muclubapp.R;

public class FragmentUnitedLoginBindingImpl extends FragmentUnitedLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered. The sign-in includes are found by id like ordinary
        // views.
        sIncludes = null;
        // Maps each view id to its slot. Slots 0 to 2 are missing here because they are the root,
        // linearLayoutJersey and mboundView2, located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_my_united_jersey_signIn, 3);
        sViewsWithIds.put(R.id.incMyUnitedBottomSignIn, 4);
        sViewsWithIds.put(R.id.layout_my_united_header, 5);
        // This entry fills slot 6, which the constructor casts to FrameLayout for
        // layoutHeaderTitleInflate.
        sViewsWithIds.put(2131363253, 6);
        sViewsWithIds.put(R.id.layout_headerInflate, 7);
        sViewsWithIds.put(R.id.img_sticker_inflate, 8);
        sViewsWithIds.put(R.id.inbox_layout_login, 9);
        sViewsWithIds.put(R.id.inbox_icon, 10);
        sViewsWithIds.put(R.id.msg_count, 11);
        sViewsWithIds.put(R.id.txt_header_title, 12);
        sViewsWithIds.put(R.id.img_setting_inflate, 13);
        sViewsWithIds.put(R.id.img_flash, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.mBottomLayout, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentUnitedLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUnitedLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (bindings[4] != null) ? com.mu.muclubapp.databinding.IncludeMyunitedBottomSigninBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            );
        // Clears the tags used to find the three tagged views, now that references are held.
        this.linearLayoutJersey.setTag(null);
        // The view in slot 2 has no public field, so the binding keeps it in a private one.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly one flag bit exists, because nothing is observed.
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
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
}
