/*
 * Concrete blog card binding that maps fifteen slots of the card's view tree and manages two
 * included bindings, the top card and the bottom card. The constructor passes the mapped views to
 * the base class, registers both includes as contained bindings, keeps the RelativeLayout that
 * holds them and starts with a full invalidation. Invalidation, pending checks, the lifecycle
 * owner and execution are each passed to both includes, top card first. mDirtyFlags uses 0x1 for
 * the top card, 0x2 for the bottom card and 0x4 for a full invalidation.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class TemplateBlogCardBindingImpl extends TemplateBlogCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes hang under slot 1, the RelativeLayout, and their bindings land in slots 2
        // and 3 in that order.
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top", "card_template_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.card_template_top, R.layout.card_template_bottom});
        // Slots 4 to 14 are views found by id. Slot 0 is the root card and slot 1 has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutParentBlog, 4);
        sViewsWithIds.put(R.id.textview_play_time, 5);
        sViewsWithIds.put(R.id.goalLayout, 6);
        sViewsWithIds.put(R.id.image_view_goal, 7);
        sViewsWithIds.put(R.id.textview_header, 8);
        sViewsWithIds.put(R.id.textview_author_name, 9);
        sViewsWithIds.put(R.id.view_divider_blog, 10);
        sViewsWithIds.put(R.id.textview_teamdetails, 11);
        sViewsWithIds.put(R.id.textview_blog_title, 12);
        sViewsWithIds.put(R.id.textview_blog_value, 13);
        sViewsWithIds.put(R.id.layout_mood, 14);
    }
    /**
     * Slot 1, the RelativeLayout that contains both includes. It has no entry in sViewsWithIds and
     * no base field, so this binding keeps it here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TemplateBlogCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateBlogCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings, which onFieldChange receives
        // as fields 0 and 1.
        super(bindingComponent, root, 2
            , (com.mu.muclubapp.databinding.CardTemplateBottomBinding) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            , (com.lanvivex.customviews.ManuTextView) bindings[12]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[5]
            , (com.lanvivex.customviews.ManuTextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Registers this binding as the container of the bottom card. The same is done for the top
        // card two lines below, so rebind requests from either child go through this binding.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        setContainedBinding(this.incCardTemplateTop);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after every field is assigned, because invalidateAll
        // touches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Both includes are invalidated separately so
                // their own content rebinds too.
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
        // Either include being pending keeps the card pending. The top card is checked first, and
        // a true result skips the bottom check.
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
        boolean variableSet = true;
        // No variables exist on this layout, so nothing is stored and true is returned for every
        // id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so their lifecycle-aware observers follow the
        // same owner as the card.
        super.setLifecycleOwner(lifecycleOwner);
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the top card and field 1 the bottom card. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
            case 1 :
                return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // Only a change of all fields (BR._all) counts. A single-field change in the top card
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBinding BottomLayout, int fieldId) {
        // For example, after a constructor invalidation (0x4), a full change of the bottom card
        // ORs in 0x2, so the flags read 0x6 until executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared inside the lock before the includes run, so a change raised while
            // they execute sets new bits.
            mDirtyFlags = 0;
        }
        // The includes run in the same order everywhere, top card first, then bottom card.
        executeBindingsOn(incCardTemplateTop);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
