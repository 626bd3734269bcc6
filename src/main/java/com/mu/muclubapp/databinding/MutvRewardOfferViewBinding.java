/*
 * Holds typed references to the views of the mutv_reward_offer_view layout, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, adds it to the parent when
 * asked, then hands the root to bind. bind looks up seven child views by id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names its resource.
 * A returned instance therefore has every field set, and none of its fields can change afterwards.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MutvRewardOfferViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final LinearLayout myRewardCard;

    @NonNull
    public final RecyclerView myRewardRecyclerView;

    @NonNull
    public final ManuTextView myRewardTitle;

    @NonNull
    public final ViewPager2 myRewardViewPager;

    @NonNull
    public final LinearLayout titleView;

    /**
     * Private, so bind is the only way to create an instance and the lookups run before it.
     */
    private MutvRewardOfferViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomView, @NonNull LinearLayout indicatorLayout,
            @NonNull LinearLayout myRewardCard, @NonNull RecyclerView myRewardRecyclerView,
            @NonNull ManuTextView myRewardTitle, @NonNull ViewPager2 myRewardViewPager,
            @NonNull LinearLayout titleView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.indicatorLayout = indicatorLayout;
        this.myRewardCard = myRewardCard;
        this.myRewardRecyclerView = myRewardRecyclerView;
        this.myRewardTitle = myRewardTitle;
        this.myRewardViewPager = myRewardViewPager;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MutvRewardOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout parameters are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MutvRewardOfferViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the result is the layout's own root rather than the
        // parent, while a non-null parent still supplies layout parameters. Adding it by hand
        // below keeps that root as the value given to bind.
        View root = inflater.inflate(R.layout.mutv_reward_offer_view, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MutvRewardOfferViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block early with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several views are absent:
            // bottomView is checked first and titleView last.
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.myRewardCard;
            LinearLayout myRewardCard = ViewBindings.findChildViewById(rootView, id);
            if (myRewardCard == null) {
                break missingId;
            }

            id = R.id.myRewardRecyclerView;
            RecyclerView myRewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (myRewardRecyclerView == null) {
                break missingId;
            }

            id = R.id.myRewardTitle;
            ManuTextView myRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (myRewardTitle == null) {
                break missingId;
            }

            id = R.id.myRewardViewPager;
            ViewPager2 myRewardViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myRewardViewPager == null) {
                break missingId;
            }

            id = R.id.titleView;
            LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new MutvRewardOfferViewBinding((ConstraintLayout) rootView, bottomView,
                    indicatorLayout, myRewardCard, myRewardRecyclerView, myRewardTitle,
                    myRewardViewPager, titleView);
        }
        // getResourceName returns the package:type/entry form, so a missing bottomView is reported
        // by its qualified resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
