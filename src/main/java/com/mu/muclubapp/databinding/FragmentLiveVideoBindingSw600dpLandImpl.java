/*
 * Connects the sw600dp-land layout's views to FragmentLiveVideoBinding. mapBindings walks the root
 * into a 21-slot array, with slot 0 being the CardView and slots 1 to 20 being the ids registered
 * below. The private constructor reorders those slots into the superclass's parameter order. No
 * values are bound: invalidateAll marks flag 0x1L and requests a rebind, executeBindings clears
 * the flags, and hasPendingBindings reports whether that is still owed. This class keeps its dirty
 * flag near the top, unlike the other bindings in this package.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

/**
 * Binding for the sw600dp-land variant of R.layout.fragment_live_video. The variant holds the same
 * views under the same ids as the default layout.
 */
public class FragmentLiveVideoBindingSw600dpLandImpl extends FragmentLiveVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills no slots from included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor reads, so changing one
        // here means changing its cast there too.
        sViewsWithIds.put(R.id.linearlayoutParentLV, 1);
        sViewsWithIds.put(R.id.framelayout_video, 2);
        sViewsWithIds.put(R.id.velmenixVideoParentLayout, 3);
        sViewsWithIds.put(R.id.framelayout_velmenix, 4);
        sViewsWithIds.put(R.id.framelayout_main_content, 5);
        sViewsWithIds.put(R.id.image_view_background, 6);
        sViewsWithIds.put(R.id.image_view_play, 7);
        sViewsWithIds.put(R.id.progressbarLoading, 8);
        sViewsWithIds.put(R.id.layout_mood, 9);
        sViewsWithIds.put(R.id.closeLiveVideo, 10);
        sViewsWithIds.put(R.id.relativeLayoutCollapsedVideo, 11);
        sViewsWithIds.put(R.id.layoutRight, 12);
        sViewsWithIds.put(R.id.textViewStatus, 13);
        sViewsWithIds.put(R.id.imageViewPlus, 14);
        sViewsWithIds.put(R.id.liveVideoImg, 15);
        sViewsWithIds.put(R.id.viewDotCollapsedState, 16);
        sViewsWithIds.put(R.id.textViewHeading, 17);
        sViewsWithIds.put(R.id.layout_red_collapsed_video, 18);
        sViewsWithIds.put(R.id.textViewHeading2, 19);
        sViewsWithIds.put(R.id.view_blackline, 20);
    }

    /**
     * Starts with every bit set (-1L), so the binding counts as pending until the first
     * executeBindings. invalidateAll in the constructor narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveVideoBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the CardView in slot 0 plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLiveVideoBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so each one
        // picks its slot by index. For example, the second argument is bindings[10], the
        // closeLiveVideo frame, and the last is bindings[16], viewDotCollapsedState. A wrong index
        // here shows up as a ClassCastException or a swapped view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[19]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            );
        // cardView is slot 0. Its layout tag is cleared before setRootTag stores this binding on
        // root.
        this.cardView.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind is resetting the flags, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
