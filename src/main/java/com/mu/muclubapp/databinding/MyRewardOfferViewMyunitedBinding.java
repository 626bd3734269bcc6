/*
 * Abstract data-binding base for my_reward_offer_view_myunited that keeps final references to
 * eight of its views, among them myRewardOfferViewRootView. Static inflate and bind overloads
 * without a component look up DataBindingUtil's default component and forward to deprecated
 * overloads that take it as Object. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.my_reward_offer_view_myunited and return the result as this type. A subclass supplies
 * the views through the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MyRewardOfferViewMyunitedBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final LinearLayout myRewardCard;
    @NonNull
    public final LinearLayout myRewardOfferViewRootView;
    @NonNull
    public final RecyclerView myRewardRecyclerView;
    @NonNull
    public final ManuTextView myRewardTitle;
    @NonNull
    public final ViewPager2 myRewardViewPager;
    @NonNull
    public final LinearLayout titleView;

    /**
     * Views are stored in parameter order. Four of them are LinearLayout, so a subclass that swaps
     * two of those still compiles but wires the wrong views.
     */
    protected MyRewardOfferViewMyunitedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomView, LinearLayout indicatorLayout,
        LinearLayout myRewardCard, LinearLayout myRewardOfferViewRootView,
        RecyclerView myRewardRecyclerView, ManuTextView myRewardTitle,
        ViewPager2 myRewardViewPager, LinearLayout titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.indicatorLayout = indicatorLayout;
        this.myRewardCard = myRewardCard;
        this.myRewardOfferViewRootView = myRewardOfferViewRootView;
        this.myRewardRecyclerView = myRewardRecyclerView;
        this.myRewardTitle = myRewardTitle;
        this.myRewardViewPager = myRewardViewPager;
        this.titleView = titleView;
    }

    public static MyRewardOfferViewMyunitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MyRewardOfferViewMyunitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixes the layout id; root and attachToRoot go through unchanged.
        return ViewDataBinding.<MyRewardOfferViewMyunitedBinding>inflateInternal(inflater, R.layout.my_reward_offer_view_myunited, root, attachToRoot, component);
    }

    public static MyRewardOfferViewMyunitedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MyRewardOfferViewMyunitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyRewardOfferViewMyunitedBinding>inflateInternal(inflater, R.layout.my_reward_offer_view_myunited, null, false, component);
    }

    public static MyRewardOfferViewMyunitedBinding bind(@NonNull View view) {
        // Binds an already inflated view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MyRewardOfferViewMyunitedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view tree having come from my_reward_offer_view_myunited, the
        // layout id given to the base bind.
        return (MyRewardOfferViewMyunitedBinding)bind(component, view, R.layout.my_reward_offer_view_myunited);
    }
}
