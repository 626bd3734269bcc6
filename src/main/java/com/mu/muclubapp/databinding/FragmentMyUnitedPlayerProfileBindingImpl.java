/*
 * Inflates-time wiring for a player profile screen: it maps a 50-slot view tree into typed fields
 * and makes twelve included child layouts behave as one unit. The constructor fills a slot array
 * from the root view, hands most slots to the superclass, links each child binding and triggers a
 * first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to the same twelve children, while onFieldChange turns child change reports into bits of
 * mDirtyFlags. The only shared state is mDirtyFlags, always read and written inside
 * synchronized(this), and this class binds no expressions of its own, so its work is forwarding.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;
import com.mu.muclubapp.R;

public class FragmentMyUnitedPlayerProfileBindingImpl extends FragmentMyUnitedPlayerProfileBinding {

    /**
     * Describes which child layouts are included inside which tagged view and which slot each
     * child binding takes; the capacity of 50 must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 49 for views that carry an id but no binding expression, so
     * mapBindings can still find and store them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call takes a host slot, the include names, the slots their bindings
        // take and their layout resources, with the three arrays matched by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"progress_loader"},
            new int[] {10},
            new int[] {R.layout.progress_loader});
        sIncludes.setIncludes(1, 
            new String[] {"include_myunited_jersey_profile"},
            new int[] {13},
            new int[] {R.layout.include_myunited_jersey_profile});
        sIncludes.setIncludes(2, 
            new String[] {"include_myunited_jersey_signin_gradient"},
            new int[] {11},
            new int[] {R.layout.include_myunited_jersey_signin_gradient});
        sIncludes.setIncludes(3, 
            new String[] {"prediction_score_info"},
            new int[] {12},
            new int[] {R.layout.prediction_score_info});
        // Host slot 4 is the only one holding several includes, so its three children take slots
        // 15, 16 and 17 in the same order as the names and layout ids.
        sIncludes.setIncludes(4, 
            new String[] {"include_dailystreaks_appearance_card", "my_reward_offer_view_myunited", "include_myunited_match_predictions"},
            new int[] {15, 16, 17},
            new int[] {R.layout.include_dailystreaks_appearance_card, R.layout.my_reward_offer_view_myunited, R.layout.include_myunited_match_predictions});
        sIncludes.setIncludes(5, 
            new String[] {"include_ticketstadium_card"},
            new int[] {14},
            new int[] {R.layout.include_ticketstadium_card});
        sIncludes.setIncludes(6, 
            new String[] {"search_carousel"},
            new int[] {19},
            new int[] {R.layout.search_carousel});
        sIncludes.setIncludes(7, 
            new String[] {"united_favorite_player"},
            new int[] {18},
            new int[] {R.layout.united_favorite_player});
        sIncludes.setIncludes(8, 
            new String[] {"united_signed_date"},
            new int[] {20},
            new int[] {R.layout.united_signed_date});
        sIncludes.setIncludes(9, 
            new String[] {"united_birth_date"},
            new int[] {21},
            new int[] {R.layout.united_birth_date});
        // Slots 10 to 21 are taken by included bindings above, so plain id views start at 22;
        // adding a view here needs a slot above 49 and a bigger count everywhere 50 appears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_topbg, 22);
        sViewsWithIds.put(R.id.fab, 23);
        sViewsWithIds.put(R.id.root_view, 24);
        sViewsWithIds.put(R.id.img_cricle, 25);
        sViewsWithIds.put(R.id.layout_3dicon, 26);
        sViewsWithIds.put(R.id.player_3d_stars, 27);
        sViewsWithIds.put(R.id.i_info, 28);
        sViewsWithIds.put(R.id.profile_main_cl, 29);
        sViewsWithIds.put(R.id.player_img, 30);
        sViewsWithIds.put(R.id.team_logo_img, 31);
        sViewsWithIds.put(R.id.fresholicon_img, 32);
        sViewsWithIds.put(R.id.layout_shirt_styleoptions, 33);
        sViewsWithIds.put(R.id.sleeve_select, 34);
        sViewsWithIds.put(R.id.sleeve_styles, 35);
        sViewsWithIds.put(R.id.sleeve_name, 36);
        sViewsWithIds.put(R.id.shirt_styles_l, 37);
        sViewsWithIds.put(R.id.shirt_styles, 38);
        sViewsWithIds.put(R.id.shire_styles_name, 39);
        sViewsWithIds.put(R.id.player_selection_mode_rl, 40);
        sViewsWithIds.put(R.id.btn_confirm, 41);
        sViewsWithIds.put(R.id.player_selection_mode, 42);
        sViewsWithIds.put(R.id.number_selection_layout, 43);
        sViewsWithIds.put(R.id.btn_number_submit, 44);
        sViewsWithIds.put(R.id.counter_photos, 45);
        sViewsWithIds.put(R.id.number_selection_container, 46);
        sViewsWithIds.put(R.id.no_info_img, 47);
        sViewsWithIds.put(R.id.txt_error, 48);
        sViewsWithIds.put(R.id.layout_profile_container, 49);
    }
    // views
    @NonNull
    private final com.mu.muclubapp.databinding.ProgressLoaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyUnitedPlayerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array where each index is a slot
        // number from sIncludes or sViewsWithIds, for example index 47 for R.id.no_info_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 9 are the tagged host views, with slot 0 being the root RelativeLayout, 10 to 21
     * the included bindings and 22 to 49 the id-only views.
     */
    private FragmentMyUnitedPlayerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, which matches the cases 0 to 10 in
        // onFieldChange; the view arguments follow the superclass parameter order, not slot order,
        // and two of them receive null.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[47]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , null
            , (com.lanvivex.customviews.ManuTextView) bindings[48]
            , (android.widget.LinearLayout) bindings[41]
            , (com.lanvivex.customviews.ManuButtonView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.view.View) bindings[6]
            , (com.lanvivex.customviews.ManuTextView) bindings[42]
            , (com.mu.muclubapp.databinding.UnitedFavoritePlayerBinding) bindings[18]
            , (com.lanvivex.customviews.ManuTextView) bindings[32]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBinding) bindings[15]
            , (com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBinding) bindings[17]
            , (com.mu.muclubapp.databinding.UnitedSignedDateBinding) bindings[20]
            , (com.mu.muclubapp.databinding.IncludeTicketstadiumCardBinding) bindings[14]
            , (com.mu.muclubapp.databinding.UnitedBirthDateBinding) bindings[21]
            , (com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBinding) bindings[11]
            , (com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBinding) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (com.lanvivex.customviews.ManuTextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.lanvivex.customviews.ManuTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[3]
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lanvivex.customviews.ManuButtonView) bindings[30]
            , (com.mu.muclubapp.databinding.SearchCarouselBinding) bindings[19]
            , (com.mu.muclubapp.databinding.PredictionScoreInfoBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[26]
            , (com.lanvivex.customviews.ManuTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[49]
            , (com.lanvivex.customviews.ManuButtonView) bindings[29]
            );
        // Tags on host views are cleared because mapBindings read them to place the views in slots
        // and they have no further use.
        this.birthDateLayout.setTag(null);
        this.favoriteLayout.setTag(null);
        // setContainedBinding ties a child binding to this parent so the child's rebinds are
        // driven through this binding.
        setContainedBinding(this.favoritePlayerLayout);
        this.framelayoutBackground.setTag(null);
        this.headerLayout.setTag(null);
        setContainedBinding(this.incDailyStreakAppearanceCard);
        setContainedBinding(this.incMyUnitedMatchPredictions);
        setContainedBinding(this.incPlayerSignedDate);
        setContainedBinding(this.incTicketStadiumCard);
        setContainedBinding(this.incUnitedBirthDate);
        setContainedBinding(this.includeJerseyNo);
        setContainedBinding(this.includePlayerProfile);
        // Slot 10 is the include hosted by slot 0, so this cast must stay in step with the first
        // setIncludes call.
        this.mboundView0 = (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.myUnitedPlayerEndColor.setTag(null);
        this.relativeTshirtLayout.setTag(null);
        setContainedBinding(this.rewardIncludeView);
        this.signedDateLayout.setTag(null);
        setContainedBinding(this.stickersLayout);
        setContainedBinding(this.streaks);
        this.ticketStadiumLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches all twelve
        // children and would fail on a field still null.
        invalidateAll();
    }

    /**
     * Marks this binding and each child fully dirty and asks for one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is one past the eleven child bits 0x1 to 0x400, so it marks a full
                // rebind without claiming that any one child reported a change.
                mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
        includeJerseyNo.invalidateAll();
        streaks.invalidateAll();
        includePlayerProfile.invalidateAll();
        incTicketStadiumCard.invalidateAll();
        incDailyStreakAppearanceCard.invalidateAll();
        rewardIncludeView.invalidateAll();
        incMyUnitedMatchPredictions.invalidateAll();
        favoritePlayerLayout.invalidateAll();
        stickersLayout.invalidateAll();
        incPlayerSignedDate.invalidateAll();
        incUnitedBirthDate.invalidateAll();
        // Called after the children are invalidated so the single scheduled pass sees all of them
        // dirty.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if any child has pending
     * bindings, checking children in the same order executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the child checks run outside the lock, since each child
        // guards its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, so later children are not queried once one
        // answers true.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
        if (favoritePlayerLayout.hasPendingBindings()) {
            return true;
        }
        if (stickersLayout.hasPendingBindings()) {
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
     * Passes the same owner, which may be null, to the superclass and then to every child so that
     * each one observes lifecycle-aware data under one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        includeJerseyNo.setLifecycleOwner(lifecycleOwner);
        streaks.setLifecycleOwner(lifecycleOwner);
        includePlayerProfile.setLifecycleOwner(lifecycleOwner);
        incTicketStadiumCard.setLifecycleOwner(lifecycleOwner);
        incDailyStreakAppearanceCard.setLifecycleOwner(lifecycleOwner);
        rewardIncludeView.setLifecycleOwner(lifecycleOwner);
        incMyUnitedMatchPredictions.setLifecycleOwner(lifecycleOwner);
        favoritePlayerLayout.setLifecycleOwner(lifecycleOwner);
        stickersLayout.setLifecycleOwner(lifecycleOwner);
        incPlayerSignedDate.setLifecycleOwner(lifecycleOwner);
        incUnitedBirthDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change report from local field 0 to 10 to the handler for that child; any other id
     * returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the bit position its handler sets, so field 5, the favourite player
        // layout, sets 1 shifted left 5, which is 0x20.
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
        return false;
    }
    /**
     * Each onChange handler follows one pattern: only a BR._all change, meaning the whole child
     * changed, sets its bit and returns true; a change to a single property of the child returns
     * false and leaves the flags alone.
     */
    private boolean onChangeStreaks(com.mu.muclubapp.databinding.PredictionScoreInfoBinding Streaks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 belongs to the streaks field, which holds the
                    // PredictionScoreInfoBinding from slot 12.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJerseyNo(com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBinding IncludeJerseyNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to includeJerseyNo, the sign-in gradient include in slot 11.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickersLayout(com.mu.muclubapp.databinding.SearchCarouselBinding StickersLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardIncludeView(com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBinding RewardIncludeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyUnitedMatchPredictions(com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBinding IncMyUnitedMatchPredictions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoritePlayerLayout(com.mu.muclubapp.databinding.UnitedFavoritePlayerBinding FavoritePlayerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePlayerProfile(com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBinding IncludePlayerProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncPlayerSignedDate(com.mu.muclubapp.databinding.UnitedSignedDateBinding IncPlayerSignedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncUnitedBirthDate(com.mu.muclubapp.databinding.UnitedBirthDateBinding IncUnitedBirthDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTicketStadiumCard(com.mu.muclubapp.databinding.IncludeTicketstadiumCardBinding IncTicketStadiumCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncDailyStreakAppearanceCard(com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBinding IncDailyStreakAppearanceCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is the highest child bit, for field 10; a twelfth observed child
                    // would need 0x800, which invalidateAll already uses.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits first and then makes each child apply its own pending bindings; no
     * expression here reads the flags, so the bits only control whether a pass is pending.
     */
    @Override
    protected void executeBindings() {
        // Flags are reset before the children run, so a change reported while a child binds sets a
        // fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children bind in the same order as in invalidateAll and hasPendingBindings, starting
        // with the progress loader.
        executeBindingsOn(mboundView0);
        executeBindingsOn(includeJerseyNo);
        executeBindingsOn(streaks);
        executeBindingsOn(includePlayerProfile);
        executeBindingsOn(incTicketStadiumCard);
        executeBindingsOn(incDailyStreakAppearanceCard);
        executeBindingsOn(rewardIncludeView);
        executeBindingsOn(incMyUnitedMatchPredictions);
        executeBindingsOn(favoritePlayerLayout);
        executeBindingsOn(stickersLayout);
        executeBindingsOn(incPlayerSignedDate);
        executeBindingsOn(incUnitedBirthDate);
    }

    /**
     * Returns true for any variable id and any value, including null, without storing it; no field
     * of this class holds a variable to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
