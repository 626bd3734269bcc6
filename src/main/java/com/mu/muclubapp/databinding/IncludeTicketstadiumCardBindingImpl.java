/*
 * Gives typed access to a ticket and stadium card layout. The public constructor collects nine
 * views into one array, by id and by the root's position. The private one hands slots 1 to 8 to
 * the base binding, keeps the root LinearLayout itself and marks the binding dirty so a rebind is
 * scheduled. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the default variant of R.layout.include_ticketstadium_card. It has no variables, so its only state is the
 * dirty flag.
 */
public class IncludeTicketstadiumCardBindingImpl extends IncludeTicketstadiumCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id names the array slot its view lands in; slot 0 is left for the root, so the
        // eight ids take 1 to 8.
        sViewsWithIds.put(R.id.myunited_myticket_card, 1);
        sViewsWithIds.put(R.id.myunited_stadium_card, 2);
        sViewsWithIds.put(R.id.stadium_card, 3);
        sViewsWithIds.put(R.id.stadiumCardImage, 4);
        sViewsWithIds.put(R.id.stadium_card_title, 5);
        sViewsWithIds.put(R.id.ticket_card, 6);
        sViewsWithIds.put(R.id.ticketCardImage, 7);
        sViewsWithIds.put(R.id.ticket_card_title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeTicketstadiumCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeTicketstadiumCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            );
        // The root is kept in this class because the base binding takes only slots 1 to 8.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag in use, so hasPendingBindings reports true until
                // executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
