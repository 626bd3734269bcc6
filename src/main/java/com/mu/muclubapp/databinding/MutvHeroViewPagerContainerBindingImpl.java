/*
 * Concrete binding for mutv_hero_view_pager_container: it maps each view ID to a slot in an array,
 * lets ViewDataBinding fill that array from the inflated root, and passes the slots to the
 * superclass constructor as the typed fields. The layout binds no variables or observable fields,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class MutvHeroViewPagerContainerBindingImpl extends MutvHeroViewPagerContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its index in the bindings array; index 0 is left for the root, so for
     * example R.id.tvTitle lands in bindings[8], which the constructor passes as tvTitle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.imageview_background, 2);
        sViewsWithIds.put(R.id.mutvVideo, 3);
        sViewsWithIds.put(R.id.gradientView, 4);
        sViewsWithIds.put(R.id.playLogoMutv, 5);
        sViewsWithIds.put(R.id.podcast_home_sponsor, 6);
        sViewsWithIds.put(R.id.podcast_home_sponsor_logo, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.viewDot, 9);
        sViewsWithIds.put(R.id.tvTags, 10);
        sViewsWithIds.put(R.id.tvLabel, 11);
        sViewsWithIds.put(R.id.viewDot1, 12);
        sViewsWithIds.put(R.id.tvCategory, 13);
        sViewsWithIds.put(R.id.viewDot2, 14);
        sViewsWithIds.put(R.id.tvDuration, 15);
        sViewsWithIds.put(R.id.subscribe_btn, 16);
        sViewsWithIds.put(R.id.login_btn, 17);
        sViewsWithIds.put(R.id.set_reminder_btn, 18);
        sViewsWithIds.put(R.id.imgTickReminder, 19);
        sViewsWithIds.put(R.id.txtSetReminder, 20);
        sViewsWithIds.put(R.id.mutvDotIndicator, 21);
        sViewsWithIds.put(R.id.progressMutv, 22);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first bind;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MutvHeroViewPagerContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the root at index 0 plus the 22 IDs mapped above to indexes 1 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MutvHeroViewPagerContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, and the root slot
        // bindings[0] becomes mutvViewPagerContainer; a slot whose view has a different type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the root's layout tag, and setRootTag then associates this binding with the root
        // view.
        this.mutvViewPagerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock: here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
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

    /**
     * The local field count is 0, so there is nothing to observe and no change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; with no expressions to evaluate, view
        // contents are left as the layout and calling code set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
