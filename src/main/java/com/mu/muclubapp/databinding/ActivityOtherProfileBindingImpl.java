/*
 * Concrete binding for activity_other_profile: a static table maps view ids to slots of a 36-entry
 * array, mapBindings fills that array from the inflated tree, and the private constructor casts
 * each slot into the base class fields. Two included layouts, a progress loader and the error
 * screen, get their own bindings. Every invalidate, pending check, lifecycle owner change and
 * execute pass is forwarded to both of them. No variables are bound, so executing only clears the
 * dirty flags and runs the included bindings; the single observed field is the error-screen
 * binding.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class ActivityOtherProfileBindingImpl extends ActivityOtherProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count; it must equal the count passed to mapBindings below and exceed
        // every slot index used here, which run from 0 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The view in slot 1 holds two includes: progress_loader fills slot 2 and
        // blank_screen_oops_error fills slot 3. The three arrays are parallel, so entry i of each
        // describes one include.
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {2, 3},
            new int[] {com.mu.muclubapp.R.layout.progress_loader, com.mu.muclubapp.R.layout.blank_screen_oops_error});
        // Keys are view ids and values are slot indices. Slot 0 is the root, slot 1 the view
        // holding the includes and slots 2 and 3 the included bindings, so numbering here starts
        // at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.cl, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.homeAppBarLayout, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.home_collapse_toolbar, 6);
        // Some entries use a raw id value instead of an R.id reference; they are looked up and
        // placed in their slot the same way.
        sViewsWithIds.put(2131365097, 7);
        sViewsWithIds.put(com.mu.muclubapp.R.id.player_logo, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mBottomLayout, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.relativeLayout, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutCareerBlockType2, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.apperanceLayout, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtHeadingAppearances, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtLegendAppearances, 14);
        sViewsWithIds.put(com.mu.muclubapp.R.id.dividerLegendOne, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.winsLayout, 16);
        sViewsWithIds.put(2131365205, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtLegendWins, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.goalScoredLayout, 19);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtLegendHeadingGoals, 20);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtLegendGoals, 21);
        sViewsWithIds.put(2131363298, 22);
        sViewsWithIds.put(com.mu.muclubapp.R.id.jerseyHeader, 23);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtHeaderPlayerJerseyNo, 24);
        sViewsWithIds.put(2131365200, 25);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imgFavPlayer, 26);
        sViewsWithIds.put(com.mu.muclubapp.R.id.player_cta, 27);
        sViewsWithIds.put(com.mu.muclubapp.R.id.playerLiveLayout, 28);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewDot, 29);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutCtaTitleContainer, 30);
        sViewsWithIds.put(2131365192, 31);
        sViewsWithIds.put(com.mu.muclubapp.R.id.txtLoan, 32);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imgShare, 33);
        sViewsWithIds.put(com.mu.muclubapp.R.id.homeToolBar, 34);
        sViewsWithIds.put(com.mu.muclubapp.R.id.profilePager, 35);
    }
    // views
    @NonNull
    private final com.mu.muclubapp.databinding.ProgressLoaderBinding mboundView1;

    public ActivityOtherProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 36 slots are resolved once, then the private constructor casts them; mapBindings
        // must finish before any field can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityOtherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one observed field with id 0 in
        // onFieldChange. Each cast must fit the view at its slot: for example, slot 0 is the root
        // RelativeLayout that becomes rl, and slot 1 is the CoordinatorLayout that becomes
        // mainContent.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.lanvivex.customviews.ManuButtonView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvivex.customviews.TrapeziumShapeView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[31]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[20]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[32]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Registers the included error binding as a child of this one; the progress loader is
        // registered the same way once its field is set below.
        this.setContainedBinding(this.errorBlankPage);
        this.mainContent.setTag(null);
        // Assigned only after super returns, since it is a field of this subclass and is read from
        // the same bindings array.
        this.mboundView1 = (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[2];
        this.setContainedBinding(this.mboundView1);
        this.rl.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this object
        // instead of making another.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, including the two included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all flag and bit 0 is kept for changes of
                // errorBlankPage. Overwriting instead of OR-ing drops any bit-0 mark, which the
                // full redo covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would skip the pass.
        mboundView1.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either included binding still has unapplied changes; its own
            // flags are checked first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings, so all three share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 dirty; a change to a single property
        // returns false and is left to the included binding itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change arriving during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        // This binding has no expressions of its own; a pass only applies whatever is pending in
        // the two included bindings.
        executeBindingsOn(mboundView1);
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
