/*
 * Concrete article card binding that also manages the included top-card binding. The constructor
 * maps five slots, registers the top card as a contained binding, tags the root and requests a
 * first rebind. Invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to the top card, so the card and its include refresh together. mDirtyFlags uses 0x1 for a change
 * reported by the top card and 0x2 for a full invalidation.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class TemplateArticleBindingImpl extends TemplateArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root card, the include and three views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root card, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {1},
            new int[] {R.layout.card_template_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framelayout_article_editorial_parent, 2);
        sViewsWithIds.put(R.id.bottomLayoutArticle, 3);
        sViewsWithIds.put(R.id.layout_mood, 4);
    }

    public TemplateArticleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplateArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included top-card binding, which
        // onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.cardView.setTag(null);
        // Makes this binding the container of the top card, so rebind requests raised by the child
        // go through this binding.
        setContainedBinding(this.incCardTemplateTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the include.
        incCardTemplateTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps the whole card pending even when this binding's own flags are
        // clear.
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables here, so nothing is stored and true is returned for
        // every id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include's lifecycle-aware observers follow the same owner
        // as the card.
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // Only a change of all fields (BR._all) marks the card dirty. Any single-field change of
        // the include returns false and sets no bit.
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
            // Flags are cleared inside the lock before the include runs, so a change raised during
            // that run sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings immediately, as part of this card's execution.
        executeBindingsOn(incCardTemplateTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
