/*
 * Builds the video template binding from an inflated view. It links two included layouts, a top
 * section held privately in mboundView0 and a bottom section exposed as bottomLayout, along with
 * the root card and two frame layouts. mapBindings fills a five-slot array using both sIncludes
 * and sViewsWithIds. The constructor registers each included binding as contained, and
 * invalidation, pending checks, the lifecycle owner and execution are each forwarded to both
 * children. Only bottomLayout is observed, as local field 0, and a whole-object change to it sets
 * dirty bit 0x1L.
 */
package com.mu.muclubapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

public class TemplateVideoBindingImpl extends TemplateVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two includes at 1 and 2, and the two ID-mapped frames at
        // 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view at index 0. The parallel arrays pair each include tag
        // with its slot and layout, so card_template_bottom_black lands in slot 2, which the
        // constructor casts to CardTemplateBottomBlackBinding.
        sIncludes.setIncludes(0,
            new String[] {"card_template_top", "card_template_bottom_black"},
            new int[] {1, 2},
            new int[] {R.layout.card_template_top, R.layout.card_template_bottom_black});
        sViewsWithIds = new android.util.SparseIntArray();
        // These resource IDs fill slots 3 and 4, which become the two FrameLayout fields.
        sViewsWithIds.put(2131362798, 3);
        sViewsWithIds.put(2131363315, 4);
    }
    @NonNull
    private final com.mu.muclubapp.databinding.CardTemplateTopBinding mboundView0;

    // 0x1L: bottomLayout changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component that serves as a mediator between binding
     *                         resources.
     * @param root             The root view to bind from.
     */
    public TemplateVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is tracked; index 0 refers to bottomLayout, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) bindings[2]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Makes this binding the container of bottomLayout, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.bottomLayout);
        this.cardView.setTag(null);
        // The top include has no public field and is kept only so that calls can be forwarded to
        // it.
        this.mboundView0 = (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks full invalidation; it overwrites any pending 0x1L because everything
                // is redone anyway.
                mDirtyFlags = 0x2L;
        }
        // The children bind their own views, so they must be invalidated separately.
        mboundView0.invalidateAll();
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
        // Even when this binding is clean, work is pending if either child still has bindings to
        // run.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the parent's owner so that their observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, bottomLayout, is tracked; any other index is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBottomLayout((com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding) object, fieldId);
    }

    private boolean onChangeBottomLayout(com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding bottomLayout, int fieldId) {
        // fieldId 0 signals a change to the object as a whole; returning true asks the caller to
        // schedule a rebind.
        if (fieldId == 0) {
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
            // Flags are cleared first, then each child's pending bindings run in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(bottomLayout);
    }
}
