/*
 * Binds the video collection layout's views and its two included card templates to typed fields. A
 * static table maps each included layout and view id to a slot in a 24-entry array filled by
 * mapBindings, and the private constructor passes those slots to the superclass in a fixed order.
 * Three dirty bits track state: bit 0 and bit 1 are set when the bottom and top included bindings
 * report changes, and bit 2 forces a full refresh. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both included bindings, so they
 * refresh together with this one.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class VideoCollectionBindingImpl extends VideoCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 matches the size of the bindings array that mapBindings fills in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes whose parent is slot 0, the root FrameLayout: the bottom template's binding is
        // stored in slot 3, which the constructor casts to CardTemplateBottomBlackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_bottom_black"},
            new int[] {3},
            new int[] {com.mu.muclubapp.R.layout.card_template_bottom_black});
        // Includes whose parent is slot 1: the top template's binding is stored in slot 2, which
        // the constructor casts to CardTemplateTopBinding.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Each put maps a view id to a slot from 4 to 23. The constructor casts every slot to a
        // fixed view type, so a slot number changed here without the matching cast gives a
        // ClassCastException or binds the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.nested_scrollView, 4);
        sViewsWithIds.put(2131365337, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.manuTouchImageView, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.progressbarLoading, 7);
        sViewsWithIds.put(2131362996, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.relativelayoutCotentparent, 9);
        sViewsWithIds.put(2131365051, 10);
        sViewsWithIds.put(2131364814, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewSponsorLayout, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mImageViewSponsor, 13);
        sViewsWithIds.put(2131363420, 14);
        sViewsWithIds.put(2131364801, 15);
        sViewsWithIds.put(2131364815, 16);
        sViewsWithIds.put(2131364802, 17);
        sViewsWithIds.put(2131364833, 18);
        sViewsWithIds.put(2131363550, 19);
        sViewsWithIds.put(2131365290, 20);
        sViewsWithIds.put(2131364836, 21);
        sViewsWithIds.put(2131363315, 22);
        sViewsWithIds.put(2131362972, 23);
    }

    public VideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 24-element array, so each view is found
        // by one pass instead of one lookup per field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering the two included bindings watched as fields 0
        // and 1 in onFieldChange. The casts below must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.lanvivex.customviews.animation.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, so they
        // are not picked up again.
        this.framelayoutPlayerParent.setTag(null);
        // Registering each included binding as contained links its change notifications back to
        // this binding through onFieldChange.
        setContainedBinding(this.incCardTempTop);
        this.layoutParentRl.setTag(null);
        setContainedBinding(this.videoCollectionBottomBlack);
        setRootTag(root);
        // Sets bit 2 and schedules a rebind, so the first frame runs executeBindings even though
        // nothing has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not OR-ing, replaces any pending bits with the full-refresh bit; the
                // included bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        incCardTempTop.invalidateAll();
        videoCollectionBottomBlack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each included binding, so a
            // change waiting only in a child still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTempTop.hasPendingBindings()) {
            return true;
        }
        if (videoCollectionBottomBlack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTempTop.setLifecycleOwner(lifecycleOwner);
        videoCollectionBottomBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids line up with the flag mapping at the end: 0 is the bottom template (0x1) and 1
        // is the top template (0x2); any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCollectionBottomBlack((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
            case 1 :
                return onChangeIncCardTempTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCollectionBottomBlack(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding VideoCollectionBottomBlack, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty; any other field id returns false, so no
            // rebind is requested for it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncCardTempTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTempTop, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. No variables read them here, so the
            // only work is executing the included bindings' pending updates.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTempTop);
        executeBindingsOn(videoCollectionBottomBlack);
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VideoCollectionBottomBlack
        flag 1 (0x2L): incCardTempTop
        flag 2 (0x4L): null
    flag mapping end*/
}
