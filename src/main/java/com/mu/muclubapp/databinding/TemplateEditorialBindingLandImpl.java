/*
 * Concrete binding for the Land variant of template_editorial, built like
 * TemplateEditorialBindingImpl but over a 28-slot array. Here the card_template_top include is
 * nested inside contentLayout rather than directly under the root, and layoutChatAndQuote is
 * mapped, so only layoutInfoParent1 reaches the parent as null. Dirty tracking uses the same two
 * bits, 0x1 for a change reported by the include and 0x2 for a full invalidation, and every
 * rebind, lifecycle and pending-work call is forwarded to the include.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public class TemplateEditorialBindingLandImpl extends TemplateEditorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1, which the private constructor casts to contentLayout, and
        // its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {R.layout.card_template_top});
        // Ids map to slots 3 through 27, for example verticalViewChat goes to slot 9 and comes
        // back as bindings[9]; contentLayout has no entry but still fills slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlLayout, 3);
        sViewsWithIds.put(R.id.velmenix_player_skin, 4);
        sViewsWithIds.put(R.id.manuTouchImageView, 5);
        sViewsWithIds.put(R.id.mGradientView, 6);
        sViewsWithIds.put(2131363285, 7);
        sViewsWithIds.put(2131364831, 8);
        sViewsWithIds.put(R.id.verticalViewChat, 9);
        sViewsWithIds.put(R.id.imageChatLogoBgChat, 10);
        sViewsWithIds.put(R.id.layoutChatAndQuote, 11);
        sViewsWithIds.put(R.id.layoutQuote, 12);
        sViewsWithIds.put(R.id.horizontalView, 13);
        sViewsWithIds.put(R.id.textViewQuotesCardQuote, 14);
        sViewsWithIds.put(2131363001, 15);
        sViewsWithIds.put(R.id.textViewQuotesCardAuthor, 16);
        sViewsWithIds.put(2131362984, 17);
        sViewsWithIds.put(R.id.mLayoutSponsorRight, 18);
        sViewsWithIds.put(R.id.imageViewModalFullscreen, 19);
        sViewsWithIds.put(2131363309, 20);
        sViewsWithIds.put(R.id.viewRedBar, 21);
        sViewsWithIds.put(R.id.textViewSecondTeamName, 22);
        sViewsWithIds.put(R.id.textViewSecondTeamScore, 23);
        sViewsWithIds.put(2131365025, 24);
        sViewsWithIds.put(2131364840, 25);
        sViewsWithIds.put(2131362041, 26);
        sViewsWithIds.put(2131363315, 27);
    }

    public TemplateEditorialBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at 0, contentLayout at 1, the include at 2, then the 25 listed views
        // at 3 through 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TemplateEditorialBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the include as local field 0; the single null is
        // layoutInfoParent1, while layoutChatAndQuote is cast from slot 11.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (com.lanvivex.customviews.animation.AnimatedCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanvivex.customviews.GradientView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.mu.muclubapp.databinding.CardTemplateTopBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , null
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[4]
            , (com.lanvivex.customviews.ManuTextView) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[25]
            , (com.lanvivex.customviews.ManuTextView) bindings[22]
            , (com.lanvivex.customviews.ManuTextView) bindings[23]
            , (com.lanvivex.customviews.ManuTextView) bindings[16]
            , (com.lanvivex.customviews.ManuTextView) bindings[14]
            , (com.lanvivex.customviews.ManuTextView) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            );
        this.cardViewEditorial.setTag(null);
        // contentLayout was found during mapping without an id entry, so its tag is cleared along
        // with the root card's.
        this.contentLayout.setTag(null);
        // Ties the include to this binding as a child before invalidateAll, which also invalidates
        // it.
        setContainedBinding(this.incCardTemplateTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full rebind covers its views.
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
        // Work still pending in the include keeps this binding pending even when its own flags are
        // zero.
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
        // Passes the same owner down so the include observes under this binding's lifecycle.
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true; any other field id leaves the flags unchanged
        // and returns false.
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
            // Clearing happens under the lock, and only then does the include run its own pending
            // bindings.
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
