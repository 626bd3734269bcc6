/*
 * Builds the concrete binding for the player profile layout. A static table gives each view with
 * an id, and each included layout, a slot in a 36-entry array. mapBindings fills that array from
 * the inflated tree, and the private constructor casts the slots into the base class fields. The
 * layout binds no variables of its own, so refresh work is a dirty-flag word guarded by
 * synchronized(this). Invalidation, the lifecycle owner, pending checks and execution are all
 * forwarded to the two included bindings, the progress loader and the error page.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class ActivityPlayerProfileBindingImpl extends ActivityPlayerProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the CoordinatorLayout passed as mainContent, contains two includes:
        // progress_loader goes to slot 2 and blank_screen_oops_error to slot 3. The size 36 covers
        // slots 0 to 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {2, 3},
            new int[] {R.layout.progress_loader,
                R.layout.blank_screen_oops_error});
        // Maps view ids to array slots 4 to 35, after root slot 0 and the include slots. Each slot
        // must match the cast the constructor applies to it; for example homeToolBar at 32 becomes
        // the Toolbar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.homeAppBarLayout, 5);
        sViewsWithIds.put(R.id.home_collapse_toolbar, 6);
        sViewsWithIds.put(2131365199, 7);
        sViewsWithIds.put(2131363298, 8);
        sViewsWithIds.put(R.id.jerseyHeader, 9);
        sViewsWithIds.put(R.id.txtHeaderPlayerJerseyNo, 10);
        sViewsWithIds.put(2131365200, 11);
        sViewsWithIds.put(R.id.imgFavPlayer, 12);
        sViewsWithIds.put(R.id.playerLiveLayout, 13);
        sViewsWithIds.put(R.id.viewDot, 14);
        sViewsWithIds.put(R.id.txtLoan, 15);
        sViewsWithIds.put(R.id.player_cta, 16);
        sViewsWithIds.put(R.id.layoutCtaTitleContainer, 17);
        sViewsWithIds.put(2131365192, 18);
        sViewsWithIds.put(R.id.imgShare, 19);
        sViewsWithIds.put(R.id.imgPlayer, 20);
        sViewsWithIds.put(2131365097, 21);
        sViewsWithIds.put(R.id.mBottomLayout, 22);
        sViewsWithIds.put(R.id.layoutHeaderPlayerInfo, 23);
        sViewsWithIds.put(R.id.playerOptionOne, 24);
        sViewsWithIds.put(R.id.txtPlayerOptionOne, 25);
        sViewsWithIds.put(R.id.playerOptionTwo, 26);
        sViewsWithIds.put(R.id.txtPlayerOptionTwo, 27);
        sViewsWithIds.put(R.id.playerOptionThree, 28);
        sViewsWithIds.put(R.id.txtPlayerOptionThree, 29);
        sViewsWithIds.put(R.id.chevronLayout, 30);
        sViewsWithIds.put(R.id.chevronLable, 31);
        sViewsWithIds.put(R.id.homeToolBar, 32);
        sViewsWithIds.put(R.id.imgRefresh, 33);
        sViewsWithIds.put(2131364712, 34);
        sViewsWithIds.put(R.id.profilePager, 35);
    }
    /**
     * Binding of the included progress loader. It has no field in the base class, so only this
     * class invalidates and executes it.
     */
    @Nullable
    private final ProgressLoaderBinding mboundView1;


    public ActivityPlayerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views or nested bindings placed by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange uses for
        // errorBlankPage. The argument order follows the base constructor; slot 0 is the root
        // RelativeLayout and slot 1 the CoordinatorLayout holding the includes.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[22]
            , (ManuTextView) bindings[31]
            , (LinearLayout) bindings[30]
            , (CoordinatorLayout) bindings[4]
            , (BlankScreenOopsErrorBinding) bindings[3]
            , (AppBarLayout) bindings[5]
            , (CollapsingToolbarLayout) bindings[6]
            , (Toolbar) bindings[32]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[20]
            , (ImageView) bindings[33]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[23]
            , (CoordinatorLayout) bindings[1]
            , (ManuButtonView) bindings[16]
            , (LinearLayout) bindings[13]
            , (ManuTextView) bindings[24]
            , (ManuTextView) bindings[28]
            , (ManuTextView) bindings[26]
            , (ViewPager) bindings[35]
            , (RelativeLayout) bindings[0]
            , (TabLayout) bindings[34]
            , (TrapeziumShapeView) bindings[21]
            , (ManuTextView) bindings[18]
            , (ManuTextView) bindings[7]
            , (ManuTextView) bindings[11]
            , (ManuTextView) bindings[10]
            , (ManuTextView) bindings[15]
            , (ManuTextView) bindings[25]
            , (ManuTextView) bindings[29]
            , (ManuTextView) bindings[27]
            , (View) bindings[14]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.errorBlankPage);
        // Clears the tag that was used to locate this view during mapping.
        this.mainContent.setTag(null);
        // Slot 2 was filled from sIncludes, so it holds the loader's binding rather than a View.
        this.mboundView1 = (ProgressLoaderBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.rl.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only bit 1, the whole-binding flag in the mapping below,
                // and drops the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before a rebind is requested.
        mboundView1.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and the lock is released before the
            // included bindings are asked.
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
        // The value is not stored, and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings observe the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, errorBlankPage, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((BlankScreenOopsErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a change of every field (BR._all) sets flag 0; any other field id returns false.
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
            // Flags are cleared before the includes run, so a change raised during execution sets
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so a pass only runs the included bindings'
        // pending work, loader first and then error page.
        executeBindingsOn(mboundView1);
        executeBindingsOn(errorBlankPage);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): null
    flag mapping end*/
}
