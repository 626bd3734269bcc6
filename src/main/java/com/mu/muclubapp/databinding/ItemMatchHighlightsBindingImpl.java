/*
 * Concrete binding for item_match_highlights. A static table maps view ids to slot numbers, and
 * the public constructor has ViewDataBinding.mapBindings fill a 28-slot array from the view tree.
 * The private constructor then casts each slot into the matching field of
 * ItemMatchHighlightsBinding. The layout declares no variables and no observable fields, so the
 * rebind cycle tracks only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Every read and
 * write of the flag is synchronized on the binding.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class ItemMatchHighlightsBindingImpl extends ItemMatchHighlightsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their index in the bindings array
    static {
        // Slot numbers here run from 1 to 27; slot 0 is not in this table and goes to the tagged
        // root view, which becomes cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearCarouselParent, 1);
        sViewsWithIds.put(R.id.textheading, 2);
        sViewsWithIds.put(R.id.layout_image, 3);
        // This entry uses a literal id value instead of an R.id constant. It lands in slot 4,
        // which the private constructor hands to the linearlayout field.
        sViewsWithIds.put(2131363424, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.LinearLayoutHomeTeam, 6);
        sViewsWithIds.put(R.id.textViewFirstTeamScore, 7);
        sViewsWithIds.put(R.id.textHomeTeamValue, 8);
        // Slots 9 and 10 become the textAwayTeamName and textAwayTeamValue fields in the
        // constructor below, whatever their ids are called.
        sViewsWithIds.put(R.id.manuTextView_content_upsell_on_image, 9);
        sViewsWithIds.put(R.id.manuTextViewContentUpsellOnStories, 10);
        sViewsWithIds.put(R.id.layoutProgressBar, 11);
        sViewsWithIds.put(R.id.passesHomeTeam, 12);
        sViewsWithIds.put(R.id.passesCompletedHomeTeam, 13);
        sViewsWithIds.put(R.id.headingHomeTeam, 14);
        sViewsWithIds.put(R.id.progress_bar_home_team, 15);
        sViewsWithIds.put(R.id.passesHomeTeamValue, 16);
        sViewsWithIds.put(R.id.passesAwayTeam, 17);
        sViewsWithIds.put(R.id.passesCompletedAwayTeam, 18);
        sViewsWithIds.put(R.id.headingAwayTeam, 19);
        sViewsWithIds.put(R.id.progress_bar_away_team, 20);
        sViewsWithIds.put(R.id.passesAwayTeamValue, 21);
        sViewsWithIds.put(R.id.layoutCirclebar, 22);
        sViewsWithIds.put(R.id.graphLayout1, 23);
        sViewsWithIds.put(R.id.pieFitChart, 24);
        sViewsWithIds.put(R.id.txtpercentage, 25);
        sViewsWithIds.put(R.id.homeTeamName, 26);
        sViewsWithIds.put(R.id.awayTeamName, 27);
    }

    public ItemMatchHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is one more than the highest slot, 27, so every index in the table
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemMatchHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout, or construction throws
        // ClassCastException. The 0 is the observable field count.
        super(bindingComponent, root, 0
            , (com.lanvivex.customviews.ManuTextView) bindings[27]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.PieGraph) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[2]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            );
        // Clears the tag on the root card, slot 0, once its reference is captured.
        this.cardView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flag to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this layout uses, because there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the id and value are ignored, nothing is stored, and every
        // call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view property is set, so a rebind leaves the screen unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
