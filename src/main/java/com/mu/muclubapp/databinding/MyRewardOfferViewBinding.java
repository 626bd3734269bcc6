/*
 * Gives typed access to the views of my_reward_offer_view, a layout rooted at a ConstraintLayout.
 * The inflate overloads create the tree detached, attach it to the parent only on request, and
 * pass its root to bind. bind finds seven children by id, one after another. The first child not
 * found ends the search with a NullPointerException carrying that child's resource name, so every
 * instance returned holds non-null, final references.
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

public final class MyRewardOfferViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; being private, it is reached from outside only through that accessor.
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
     * Only bind calls this, after every lookup has succeeded.
     */
    private MyRewardOfferViewBinding(@NonNull ConstraintLayout rootView,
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
    public static MyRewardOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRewardOfferViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's root itself, while
        // passing parent still lets it build matching layout parameters.
        View root = inflater.inflate(R.layout.my_reward_offer_view, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyRewardOfferViewBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block early with the id of the first missing view.
        int id;
        missingId: {
            // bottomView is checked first and titleView last, so when several views are absent the
            // report names the earliest one in this order.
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

            // Throws ClassCastException if rootView is some other layout type, even after all
            // seven lookups succeeded.
            return new MyRewardOfferViewBinding((ConstraintLayout) rootView, bottomView,
                    indicatorLayout, myRewardCard, myRewardRecyclerView, myRewardTitle,
                    myRewardViewPager, titleView);
        }
        // Converts the integer id into its package:type/entry name before building the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
