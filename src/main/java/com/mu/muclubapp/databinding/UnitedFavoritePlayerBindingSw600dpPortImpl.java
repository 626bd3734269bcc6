/*
 * Fits the sw600dp portrait variant of united_favorite_player to the shared base binding. The
 * constructor finds all eleven views by id in one walk, hands them to the base in its parameter
 * order, stores this binding on the root and schedules a first bind. The layout has no variables
 * and no observed fields, so a bind pass just sets mDirtyFlags to 0. Until that happens,
 * hasPendingBindings returns true.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the sw600dp-port variant of R.layout.united_favorite_player. It has no variables, so its only state is the
 * dirty flag.
 */
public class UnitedFavoritePlayerBindingSw600dpPortImpl extends UnitedFavoritePlayerBinding {

    /**
     * This layout includes nothing, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each view id to a slot in the bindings array. Slot 0 stays free for the root, leaving
     * slots 1 to 10 for the ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buy_shirt, 1);
        sViewsWithIds.put(R.id.player_buy_shirt_view, 2);
        sViewsWithIds.put(R.id.player_country, 3);
        sViewsWithIds.put(R.id.player_first_name, 4);
        sViewsWithIds.put(R.id.player_flag, 5);
        sViewsWithIds.put(R.id.player_flag_view, 6);
        sViewsWithIds.put(R.id.player_img, 7);
        sViewsWithIds.put(R.id.player_img_layout, 8);
        sViewsWithIds.put(R.id.player_last_name, 9);
        sViewsWithIds.put(R.id.star_player_img, 10);
    }

    /**
     * Requests 11 slots from mapBindings: the root and ten ids. This count must stay one greater
     * than the top slot in sViewsWithIds.
     */
    public UnitedFavoritePlayerBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the portrait sw600dp layout using these view types for these ids. The root
     * from slot 0 is passed last because the base constructor expects it there.
     */
    private UnitedFavoritePlayerBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tag on the root is cleared, and setRootTag then records this binding in its place.
        this.unitedFavPlayerRootView.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initialiser is already set when this runs;
        // invalidateAll resets it to 0x1 and schedules the bind.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 while holding the lock, then requestRebind queues executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock executeBindings uses to clear them, so true means a bind
     * is still pending.
     */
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
     * The layout has no variables, so every id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields, because the base was given 0, so false never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bound values exist for any view, so the pass consists only of zeroing the flags.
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
