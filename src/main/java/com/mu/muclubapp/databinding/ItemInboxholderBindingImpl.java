/*
 * Binds the inbox item layout, which declares no variables and no observed fields, so its binding
 * cycle only tracks whether a pass is pending. The static id table tells mapBindings which slot
 * each found view lands in. The constructor casts those slots to the widget types the superclass
 * expects, and invalidateAll then schedules the first pass. executeBindings does nothing but clear
 * the dirty flags, so hasPendingBindings turns false after each pass.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ItemInboxholderBindingImpl extends ItemInboxholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the 11-entry array from mapBindings; slot 0 has no entry and
     * holds the root card.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framelayoutParentItem, 1);
        sViewsWithIds.put(2131363942, 2);
        sViewsWithIds.put(R.id.imageViewIcon, 3);
        sViewsWithIds.put(R.id.newDot, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.message_title, 6);
        sViewsWithIds.put(R.id.textViewDate, 7);
        sViewsWithIds.put(R.id.expiryLayout, 8);
        sViewsWithIds.put(R.id.expiryClock, 9);
        sViewsWithIds.put(R.id.expiryView, 10);
    }

    public ItemInboxholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInboxholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            );
        this.cardViewInbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, marking one full pass as pending.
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
            // With no variables, any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
