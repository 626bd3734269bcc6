/*
 * Binds a fragment layout that holds eleven nested child bindings under a set of mapped views, and
 * keeps those children in step with this parent. The static tables tell mapBindings where each
 * tagged view, included layout and id-bearing view goes in a 49-slot array, and the constructor
 * hands those slots to the base class. After construction, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work to all eleven children. onFieldChange
 * turns a change reported by a child into one bit of mDirtyFlags. The binding sets no values on
 * its own views; its rebind pass only clears the flags and runs the children.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;

public class FragmentMyUnitedPlayerProfileBindingSw600dpImpl extends FragmentMyUnitedPlayerProfileBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slots. Each setIncludes
     * call gives the parent's slot, the layout names, the array slots the child bindings go to,
     * and their layout resources. Slots 9 to 19 together hold all eleven child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 20 through 48, so the
     * constructor can read those views by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity 49 matches the array size the public constructor passes to mapBindings; the
        // two numbers must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays of each call line up index for index: here the one layout in slot 1
        // gets its binding in slot 11 and its resource from the matching entry.
        sIncludes.setIncludes(1, new String[] {"include_myunited_jersey_profile"}, new int[] {11}, new int[] {com.mu.muclubapp.R.layout.include_myunited_jersey_profile});
        sIncludes.setIncludes(2, new String[] {"include_myunited_jersey_signin_gradient"}, new int[] {9}, new int[] {com.mu.muclubapp.R.layout.include_myunited_jersey_signin_gradient});
        sIncludes.setIncludes(3, new String[] {"prediction_score_info"}, new int[] {10}, new int[] {com.mu.muclubapp.R.layout.prediction_score_info});
        // Slot 4 hosts three includes whose bindings land in slots 13, 14 and 15. The constructor
        // casts these to the daily-streaks, reward-offer and match-predictions binding types in
        // that order.
        sIncludes.setIncludes(4, new String[] {"include_dailystreaks_appearance_card", "my_reward_offer_view_myunited", "include_myunited_match_predictions"}, new int[] {13, 14, 15}, new int[] {com.mu.muclubapp.R.layout.include_dailystreaks_appearance_card, com.mu.muclubapp.R.layout.my_reward_offer_view_myunited, com.mu.muclubapp.R.layout.include_myunited_match_predictions});
        sIncludes.setIncludes(5, new String[] {"include_ticketstadium_card"}, new int[] {12}, new int[] {com.mu.muclubapp.R.layout.include_ticketstadium_card});
        sIncludes.setIncludes(6, new String[] {"search_carousel"}, new int[] {16}, new int[] {com.mu.muclubapp.R.layout.search_carousel});
        sIncludes.setIncludes(7, new String[] {"united_favorite_player"}, new int[] {17}, new int[] {com.mu.muclubapp.R.layout.united_favorite_player});
        // Slot 8 hosts two includes, placed in slots 18 and 19, which the constructor casts to
        // UnitedSignedDateBinding and UnitedBirthDateBinding.
        sIncludes.setIncludes(8, new String[] {"united_signed_date", "united_birth_date"}, new int[] {18, 19}, new int[] {com.mu.muclubapp.R.layout.united_signed_date, com.mu.muclubapp.R.layout.united_birth_date});
        // Keys are view ids, some written as plain numbers and some through R.id, and values are
        // slots. SparseIntArray.put replaces an existing key, so a repeated id would keep only the
        // later slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364438, 20);
        sViewsWithIds.put(2131363403, 21);
        sViewsWithIds.put(2131363814, 22);
        sViewsWithIds.put(2131362913, 23);
        sViewsWithIds.put(2131365099, 24);
        sViewsWithIds.put(2131362734, 25);
        sViewsWithIds.put(com.mu.muclubapp.R.id.contentLayout, 26);
        sViewsWithIds.put(2131365284, 27);
        sViewsWithIds.put(2131364619, 28);
        sViewsWithIds.put(2131365270, 29);
        sViewsWithIds.put(2131362670, 30);
        sViewsWithIds.put(2131362142, 31);
        sViewsWithIds.put(2131363207, 32);
        sViewsWithIds.put(2131363208, 33);
        sViewsWithIds.put(2131363209, 34);
        sViewsWithIds.put(2131363210, 35);
        sViewsWithIds.put(2131363211, 36);
        sViewsWithIds.put(2131363212, 37);
        sViewsWithIds.put(2131362583, 38);
        sViewsWithIds.put(2131364410, 39);
        sViewsWithIds.put(2131365236, 40);
        sViewsWithIds.put(2131361826, 41);
        sViewsWithIds.put(2131362453, 42);
        sViewsWithIds.put(com.mu.muclubapp.R.id.linearLayoutHeaderRow, 43);
        sViewsWithIds.put(2131362487, 44);
        sViewsWithIds.put(2131362668, 45);
        sViewsWithIds.put(2131362516, 46);
        sViewsWithIds.put(2131362667, 47);
        sViewsWithIds.put(2131365272, 48);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView2, this field and the two below hold slots 2, 6, 7 and 8. The constructor passes
     * none of these four slots to the base class, so they are kept here only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Builds the 49-slot view array from root in one pass and delegates to the private
     * constructor, the only place that array is read.
     */
    public FragmentMyUnitedPlayerProfileBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 11 as the local field count, one observer slot per child binding, matching
     * localFieldId cases 0 to 10 in onFieldChange. Base-class fields given null here stay null in
     * this binding, so code using them must check. Children are registered and tags cleared only
     * after super, because super assigns the fields those steps read.
     */
    private FragmentMyUnitedPlayerProfileBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.view.View) bindings[41]
            , null
            , null
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.lanvivex.customviews.ManuTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[44]
            , (ManuButtonView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[47]
            , (com.lanvivex.customviews.ManuTextView) bindings[45]
            , (com.mu.muclubapp.databinding.UnitedFavoritePlayerBinding) bindings[17]
            , (com.lanvivex.customviews.ManuTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBinding) bindings[13]
            , (com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBinding) bindings[15]
            , (com.mu.muclubapp.databinding.UnitedSignedDateBinding) bindings[18]
            , (com.mu.muclubapp.databinding.IncludeTicketstadiumCardBinding) bindings[12]
            , (com.mu.muclubapp.databinding.UnitedBirthDateBinding) bindings[19]
            , (com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBinding) bindings[9]
            , (com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBinding) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.lanvivex.customviews.ManuTextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (com.lanvivex.customviews.ManuTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBinding) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ScrollView) bindings[20]
            , null
            , (ManuButtonView) bindings[28]
            , (com.mu.muclubapp.databinding.SearchCarouselBinding) bindings[16]
            , (com.mu.muclubapp.databinding.PredictionScoreInfoBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (com.lanvivex.customviews.ManuTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[48]
            , (ManuButtonView) bindings[27]
            );
        // Links each child binding to this parent so the child's rebind requests are routed
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.favoritePlayerLayout);
        // Clears the binding tag the layout left on this view now that mapBindings has located it.
        this.framelayoutBackground.setTag(null);
        setContainedBinding(this.incDailyStreakAppearanceCard);
        setContainedBinding(this.incMyUnitedMatchPredictions);
        setContainedBinding(this.incPlayerSignedDate);
        setContainedBinding(this.incTicketStadiumCard);
        setContainedBinding(this.incUnitedBirthDate);
        setContainedBinding(this.includeJerseyNo);
        setContainedBinding(this.includePlayerProfile);
        // Slots 2, 6, 7 and 8 are read only here.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.myUnitedPlayerEndColor.setTag(null);
        this.relativeLayout.setTag(null);
        this.relativeTshirtLayout.setTag(null);
        setContainedBinding(this.rewardIncludeView);
        setContainedBinding(this.stickersLayout);
        setContainedBinding(this.streaks);
        this.ticketStadiumLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of the same root returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Starts with every child invalidated and a rebind scheduled, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Sets flag 11 (0x800), the bit no child owns, replacing any earlier bits instead of OR-ing
     * them in, and then invalidates each child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeJerseyNo.invalidateAll();
        streaks.invalidateAll();
        includePlayerProfile.invalidateAll();
        incTicketStadiumCard.invalidateAll();
        incDailyStreakAppearanceCard.invalidateAll();
        rewardIncludeView.invalidateAll();
        incMyUnitedMatchPredictions.invalidateAll();
        stickersLayout.invalidateAll();
        favoritePlayerLayout.invalidateAll();
        incPlayerSignedDate.invalidateAll();
        incUnitedBirthDate.invalidateAll();
        // requestRebind runs last, after every child is marked, so the pass it schedules finds
        // them all dirty.
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each child in turn, stopping at
     * the first that reports pending work. It returns false only when all twelve checks come back
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeJerseyNo.hasPendingBindings()) {
            return true;
        }
        if (streaks.hasPendingBindings()) {
            return true;
        }
        if (includePlayerProfile.hasPendingBindings()) {
            return true;
        }
        if (incTicketStadiumCard.hasPendingBindings()) {
            return true;
        }
        if (incDailyStreakAppearanceCard.hasPendingBindings()) {
            return true;
        }
        if (rewardIncludeView.hasPendingBindings()) {
            return true;
        }
        if (incMyUnitedMatchPredictions.hasPendingBindings()) {
            return true;
        }
        if (stickersLayout.hasPendingBindings()) {
            return true;
        }
        if (favoritePlayerLayout.hasPendingBindings()) {
            return true;
        }
        if (incPlayerSignedDate.hasPendingBindings()) {
            return true;
        }
        if (incUnitedBirthDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true without storing anything, because this binding keeps
     * no variables of its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to every child after the base class takes it, so data observed in the
     * children follows this parent's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeJerseyNo.setLifecycleOwner(lifecycleOwner);
        streaks.setLifecycleOwner(lifecycleOwner);
        includePlayerProfile.setLifecycleOwner(lifecycleOwner);
        incTicketStadiumCard.setLifecycleOwner(lifecycleOwner);
        incDailyStreakAppearanceCard.setLifecycleOwner(lifecycleOwner);
        rewardIncludeView.setLifecycleOwner(lifecycleOwner);
        incMyUnitedMatchPredictions.setLifecycleOwner(lifecycleOwner);
        stickersLayout.setLifecycleOwner(lifecycleOwner);
        favoritePlayerLayout.setLifecycleOwner(lifecycleOwner);
        incPlayerSignedDate.setLifecycleOwner(lifecycleOwner);
        incUnitedBirthDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported through child observer localFieldId to its handler. The case number
     * is the child's bit position: for example, case 3 (rewardIncludeView) sets 0x8, which is 1 <<
     * 3.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreaks((com.mu.muclubapp.databinding.PredictionScoreInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeJerseyNo((com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBinding) object, fieldId);
            case 2 :
                return onChangeStickersLayout((com.mu.muclubapp.databinding.SearchCarouselBinding) object, fieldId);
            case 3 :
                return onChangeRewardIncludeView((com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBinding) object, fieldId);
            case 4 :
                return onChangeIncMyUnitedMatchPredictions((com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBinding) object, fieldId);
            case 5 :
                return onChangeFavoritePlayerLayout((com.mu.muclubapp.databinding.UnitedFavoritePlayerBinding) object, fieldId);
            case 6 :
                return onChangeIncludePlayerProfile((com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBinding) object, fieldId);
            case 7 :
                return onChangeIncPlayerSignedDate((com.mu.muclubapp.databinding.UnitedSignedDateBinding) object, fieldId);
            case 8 :
                return onChangeIncUnitedBirthDate((com.mu.muclubapp.databinding.UnitedBirthDateBinding) object, fieldId);
            case 9 :
                return onChangeIncTicketStadiumCard((com.mu.muclubapp.databinding.IncludeTicketstadiumCardBinding) object, fieldId);
            case 10 :
                return onChangeIncDailyStreakAppearanceCard((com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBinding) object, fieldId);
        }
        // Reached for any localFieldId outside 0 to 10; returning false means the change is
        // ignored.
        return false;
    }
    /**
     * Only fieldId 0 dirties the parent: it ORs in this child's bit under the lock and returns
     * true so a rebind follows. Any other fieldId returns false and leaves the flags alone. The
     * ten handlers below repeat this pattern, each with its own bit.
     */
    private boolean onChangeStreaks(com.mu.muclubapp.databinding.PredictionScoreInfoBinding Streaks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJerseyNo(com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBinding IncludeJerseyNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickersLayout(com.mu.muclubapp.databinding.SearchCarouselBinding StickersLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardIncludeView(com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBinding RewardIncludeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyUnitedMatchPredictions(com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBinding IncMyUnitedMatchPredictions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritePlayerLayout(com.mu.muclubapp.databinding.UnitedFavoritePlayerBinding FavoritePlayerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerProfile(com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBinding IncludePlayerProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPlayerSignedDate(com.mu.muclubapp.databinding.UnitedSignedDateBinding IncPlayerSignedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUnitedBirthDate(com.mu.muclubapp.databinding.UnitedBirthDateBinding IncUnitedBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTicketStadiumCard(com.mu.muclubapp.databinding.IncludeTicketstadiumCardBinding IncTicketStadiumCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) is the highest child bit; 0x800 stays reserved for invalidateAll.
     */
    private boolean onChangeIncDailyStreakAppearanceCard(com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBinding IncDailyStreakAppearanceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock before running the children. A change reported during the
     * pass therefore sets fresh bits for a later pass instead of being wiped. No view of this
     * binding is updated here; the only work is each child's bindings, run in the fixed order
     * below.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeJerseyNo);
        executeBindingsOn(streaks);
        executeBindingsOn(includePlayerProfile);
        executeBindingsOn(incTicketStadiumCard);
        executeBindingsOn(incDailyStreakAppearanceCard);
        executeBindingsOn(rewardIncludeView);
        executeBindingsOn(incMyUnitedMatchPredictions);
        executeBindingsOn(stickersLayout);
        executeBindingsOn(favoritePlayerLayout);
        executeBindingsOn(incPlayerSignedDate);
        executeBindingsOn(incUnitedBirthDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streaks
        flag 1 (0x2L): includeJerseyNo
        flag 2 (0x4L): stickersLayout
        flag 3 (0x8L): rewardIncludeView
        flag 4 (0x10L): incMyUnitedMatchPredictions
        flag 5 (0x20L): favoritePlayerLayout
        flag 6 (0x40L): includePlayerProfile
        flag 7 (0x80L): incPlayerSignedDate
        flag 8 (0x100L): incUnitedBirthDate
        flag 9 (0x200L): incTicketStadiumCard
        flag 10 (0x400L): incDailyStreakAppearanceCard
        flag 11 (0x800L): null
    flag mapping end*/
}
