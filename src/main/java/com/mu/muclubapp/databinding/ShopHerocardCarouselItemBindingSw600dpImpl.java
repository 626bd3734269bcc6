/*
 * Binds a carousel hero card layout whose root is a CardView. The static table gives sixteen view
 * ids the slots 1–16, mapBindings fills a 17-slot array from the inflated tree, and the private
 * constructor casts each slot into the field the superclass constructor expects. No variables or
 * observed fields exist, so the dirty flag, set by invalidateAll and cleared by executeBindings,
 * only records whether a rebind is pending and writes nothing to the views.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class ShopHerocardCarouselItemBindingSw600dpImpl extends ShopHerocardCarouselItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers must match the indexes the private constructor casts. Moving one hands a
     * view to the wrong field, and a type mismatch fails the cast with a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0, which no id in sViewsWithIds claims.
     */
    private final CardView cardView;
    /**
     * Nonzero means a rebind is pending; it is read and written only while holding the instance
     * lock.
     */
    private long mDirtyFlags;

    // Maps view ids to their slots in the bindings array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362739, 1);
        sparseIntArray.put(2131363023, 2);
        sparseIntArray.put(2131364539, 3);
        sparseIntArray.put(R.id.mGradientView, 4);
        sparseIntArray.put(2131363348, 5);
        sparseIntArray.put(R.id.sponsorLogo, 6);
        sparseIntArray.put(2131363321, 7);
        sparseIntArray.put(2131364000, 8);
        sparseIntArray.put(2131363409, 9);
        sparseIntArray.put(R.id.viewRedBar, 10);
        sparseIntArray.put(R.id.textViewHeading, 11);
        sparseIntArray.put(R.id.textViewSubHeading, 12);
        sparseIntArray.put(2131364763, 13);
        sparseIntArray.put(2131364764, 14);
        sparseIntArray.put(2131362489, 15);
        sparseIntArray.put(2131364237, 16);
    }

    public ShopHerocardCarouselItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: index 0 for the root plus the sixteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShopHerocardCarouselItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[15], (FrameLayout) bindings[1], (View) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (ImageView) bindings[8], (RelativeLayout) bindings[16], (FrameLayout) bindings[3], (ImageView) bindings[6], (ManuTextView) bindings[11], (Button) bindings[13], (Button) bindings[14], (ManuTextView) bindings[12], (View) bindings[10]);
        // -1 sets every bit. invalidateAll then narrows it to 1, and executeBindings clears it, so
        // hasPendingBindings reads true, true, then false.
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        // Clears the root's layout tag once mapBindings has read it.
        cardView.setTag((Object) null);
        // Attaches this binding to root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Defers executeBindings to a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted; the class holds no variable field, so nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            this.mDirtyFlags = 0;
        }
    }
}
