/*
 * Concrete binding for template_editorial that exposes an included card_template_top layout and
 * twenty-five views found by id. mapBindings walks the root into a 27-slot array, and the private
 * constructor casts the slots into the parent's fields, then registers the included binding as a
 * child. Dirty state is a bitfield: 0x1 is set when the include reports field id 0 and 0x2 by
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the include so it keeps in step with this binding.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class TemplateEditorialBindingImpl extends TemplateEditorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0, the root, and its binding fills slot 1; the
        // 27 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"card_template_top"},
            new int[] {1},
            new int[] {R.layout.card_template_top});
        // Keys are view ids and values are slots, for example controlLayout goes to slot 2 and is
        // cast back from bindings[2] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlLayout, 2);
        sViewsWithIds.put(R.id.velmenix_player_skin, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.manuTouchImageView, 5);
        sViewsWithIds.put(2131363285, 6);
        sViewsWithIds.put(2131364831, 7);
        sViewsWithIds.put(R.id.verticalViewChat, 8);
        sViewsWithIds.put(R.id.imageChatLogoBgChat, 9);
        sViewsWithIds.put(R.id.mGradientView, 10);
        sViewsWithIds.put(R.id.layoutQuote, 11);
        sViewsWithIds.put(R.id.horizontalView, 12);
        sViewsWithIds.put(R.id.textViewQuotesCardQuote, 13);
        sViewsWithIds.put(2131363001, 14);
        sViewsWithIds.put(R.id.textViewQuotesCardAuthor, 15);
        sViewsWithIds.put(2131362984, 16);
        sViewsWithIds.put(R.id.mLayoutSponsorRight, 17);
        sViewsWithIds.put(R.id.imageViewModalFullscreen, 18);
        sViewsWithIds.put(2131363309, 19);
        sViewsWithIds.put(R.id.viewRedBar, 20);
        sViewsWithIds.put(R.id.textViewSecondTeamName, 21);
        sViewsWithIds.put(R.id.textViewSecondTeamScore, 22);
        sViewsWithIds.put(2131365025, 23);
        sViewsWithIds.put(2131364840, 24);
        sViewsWithIds.put(2131362041, 25);
        sViewsWithIds.put(2131363315, 26);
    }

    public TemplateEditorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0, the included binding at 1 and the listed views at 2 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TemplateEditorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the included binding is tracked as local field 0; the two
        // nulls fill layoutChatAndQuote and layoutInfoParent1, which this layout does not map.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanvivex.customviews.GradientView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , null
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[3]
            , (com.lanvivex.customviews.ManuTextView) bindings[7]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            , (com.lanvivex.customviews.ManuTextView) bindings[21]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[15]
            , (com.lanvivex.customviews.ManuTextView) bindings[13]
            , (com.lanvivex.customviews.ManuTextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            );
        this.cardViewEditorial.setTag(null);
        // Ties the included binding to this one as a child; this happens before invalidateAll,
        // which also invalidates that child.
        setContainedBinding(this.incCardTemplateTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is a separate bit from the 0x1 include-change flag.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind reaches its views too.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe under one lifecycle.
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field change in the include is
        // reported as not handled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, then the include runs its own pending bindings; no
            // view of this layout is set here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incCardTemplateTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incCardTemplateTop
        flag mapping end*/
}
