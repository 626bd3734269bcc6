/*
 * Binds a blog-card layout by filling a 15-slot array through mapBindings and unpacking it into
 * base-class fields, with an AnimatedCardView at slot 0 as the root. A RelativeLayout at slot 1
 * hosts two included child bindings, a top section and a bottom section. This class binds no data
 * of its own: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to both children. A change reported by either child sets one bit in mDirtyFlags, and
 * executeBindings clears all the bits before running the children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class TemplateBlogCardBindingLandImpl extends TemplateBlogCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts both includes, and they land in slots 2 and 3, so the constructor reads the
        // top binding from bindings[2] and the bottom binding from bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.card_template_top, R.layout.card_template_bottom});
        // Each put maps a view id to its array slot, covering slots 4 to 14; slots 0 and 1 have no
        // entry here and are located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lLinearlayoutParentPlayerGoals, 4);
        sViewsWithIds.put(R.id.textview_play_time, 5);
        sViewsWithIds.put(R.id.image_view_goal, 6);
        sViewsWithIds.put(R.id.textview_author_name, 7);
        sViewsWithIds.put(R.id.view_divider_blog, 8);
        sViewsWithIds.put(R.id.goalLayout, 9);
        sViewsWithIds.put(2131364846, 10);
        sViewsWithIds.put(R.id.textview_teamdetails, 11);
        sViewsWithIds.put(R.id.textview_blog_title, 12);
        sViewsWithIds.put(R.id.textview_blog_value, 13);
        sViewsWithIds.put(2131363315, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TemplateBlogCardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks; the 15 here must match the size given to IncludedLayouts above, or the slot
        // indexes no longer line up.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateBlogCardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per child binding; onFieldChange uses id 0 for the
        // top child and id 1 for the bottom child.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Registers the child as contained, so this binding drives the child's rebinding.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTemplateTop);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so a later lookup on the same root finds it; invalidateAll
        // then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two child bits and stands for a full rebind; it replaces
                // the all-ones value the field starts with.
                mDirtyFlags = 0x4L;
        }
        incCardTemplateTop.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, so a clean parent with a dirty child still reports true.
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only field id 0 sets a bit. Example: starting from 0, a top change gives
                    // 0x1, and a later bottom change makes it 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTemplateTop);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
