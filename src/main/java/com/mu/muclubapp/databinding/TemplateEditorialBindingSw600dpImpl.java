/*
 * Builds the editorial card binding for one layout variant. The public constructor has mapBindings
 * walk the inflated root into a 28-slot array: sIncludes places the included card_template_top
 * binding at slot 2, and sViewsWithIds places 25 views by id. The private constructor then casts
 * those slots and hands them to the superclass. The one observed field is the included top-card
 * binding, so all local state is mDirtyFlags, where bit 0x1 marks a change reported by that
 * binding and bit 0x2 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also forward to the included binding.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TemplateEditorialBindingSw600dpImpl extends TemplateEditorialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 28 to match the slot count given to mapBindings. setIncludes(1, ...) records
        // that the view in slot 1 holds one include of card_template_top, whose binding goes into
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"card_template_top"},
            new int[] {2},
            new int[] {com.mu.muclubapp.R.layout.card_template_top});
        // Maps each view id to its slot in the bindings array, so slots 3 to 27 are filled by id;
        // slots 0 and 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.controlLayout, 3);
        sViewsWithIds.put(com.mu.muclubapp.R.id.velmenix_player_skin, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.manuTouchImageView, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mGradientView, 6);
        sViewsWithIds.put(2131363285, 7);
        sViewsWithIds.put(2131364831, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.verticalViewChat, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageChatLogoBgChat, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutChatAndQuote, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.layoutQuote, 12);
        sViewsWithIds.put(com.mu.muclubapp.R.id.horizontalView, 13);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewQuotesCardQuote, 14);
        sViewsWithIds.put(2131363001, 15);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewQuotesCardAuthor, 16);
        sViewsWithIds.put(2131362984, 17);
        sViewsWithIds.put(com.mu.muclubapp.R.id.mLayoutSponsorRight, 18);
        sViewsWithIds.put(com.mu.muclubapp.R.id.imageViewModalFullscreen, 19);
        sViewsWithIds.put(2131363309, 20);
        sViewsWithIds.put(com.mu.muclubapp.R.id.viewRedBar, 21);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSecondTeamName, 22);
        sViewsWithIds.put(com.mu.muclubapp.R.id.textViewSecondTeamScore, 23);
        sViewsWithIds.put(2131365025, 24);
        sViewsWithIds.put(2131364840, 25);
        sViewsWithIds.put(2131362041, 26);
        sViewsWithIds.put(2131363315, 27);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TemplateEditorialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must equal the IncludedLayouts size and exceed every slot index read below,
        // the highest being 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TemplateEditorialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of locally observed fields: the included binding, with
        // localFieldId 0. The null argument fills a view parameter for which this layout has no
        // slot, so the superclass receives null for it.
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
            , (android.widget.LinearLayout) null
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
        // Slots 0 and 1 have no ids, so the mapping step found them by their tags; the tags are
        // cleared once they have served that purpose.
        this.cardViewEditorial.setTag(null);
        this.contentLayout.setTag(null);
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.incCardTemplateTop);
        // Stores this binding on the root view, so a later lookup by that view can return it.
        setRootTag(root);
        // Must run after super has set the fields, because invalidateAll dereferences
        // incCardTemplateTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 bit is dropped because executeBindings
                // clears every bit anyway.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately from
        // mDirtyFlags.
        incCardTemplateTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked under the lock and the included binding outside it. For
            // example, flags of 0 with a pending change in the top card still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incCardTemplateTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner as this one.
        incCardTemplateTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 exists, matching the local field count of 1; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncCardTemplateTop((com.mu.muclubapp.databinding.CardTemplateTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncCardTemplateTop(com.mu.muclubapp.databinding.CardTemplateTopBinding IncCardTemplateTop, int fieldId) {
        // 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the included binding's change, and returning true tells the
                    // caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change that arrives during the bind sets
            // fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this method does nothing else.
        executeBindingsOn(incCardTemplateTop);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }
}
