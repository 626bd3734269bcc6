/*
 * Concrete binding for the player profile stats layout. It maps the layout's views into slots by
 * id, hands them to the abstract parent, and tracks pending work in one dirty-flag word. With
 * nothing observed or bound, a rebind only clears that flag. Flags are read and written under the
 * object's lock so invalidation and execution don't interleave.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class MergeModalPlayerProfileStatsBindingImpl extends MergeModalPlayerProfileStatsBinding {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so bindings count as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_info_one, 1);
        sViewsWithIds.put(R.id.text_view_player_number_heading, 2);
        sViewsWithIds.put(R.id.text_view_player_number, 3);
        sViewsWithIds.put(R.id.divider_one, 4);
        sViewsWithIds.put(R.id.player_info_two, 5);
        sViewsWithIds.put(R.id.text_view_player_apps_heading, 6);
        sViewsWithIds.put(R.id.text_view_player_apps, 7);
        sViewsWithIds.put(R.id.divider_two, 8);
        sViewsWithIds.put(R.id.player_info_three, 9);
        sViewsWithIds.put(R.id.text_view_player_goal_heading, 10);
        sViewsWithIds.put(R.id.text_view_player_goals, 11);
    }

    public MergeModalPlayerProfileStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven ids above at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MergeModalPlayerProfileStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the parent by index; for example, divider_one is mapped to 4, so bindings[4]
        // becomes dividerOne, and bindings[0] is the root playerInfoLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            );
        // Clears the root's tag so it no longer carries the value used to find it during mapping.
        this.playerInfoLayout.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as needed; requestRebind then schedules executeBindings.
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
     * Stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; the rebind only clears the pending flag, making
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
