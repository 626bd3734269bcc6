package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.ui.shop.ShopViewModel;
import com.mu.muclubapp.R;

/**
 * Typed handle onto R.layout.shop_fragment. errorBlankPage, incShopHeader and shopLoader are
 * bindings of included layouts, so their views are reached through those objects rather than
 * through fields here.
 */
public abstract class ShopFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopViewModel mShopViewModel;

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final BlankScreenOopsErrorBinding errorBlankPage;
    @NonNull
    public final View horizontalView;
    @NonNull
    public final ShopHeaderBinding incShopHeader;
    /**
     * Holds the root view of the layout, typed as a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewShop;
    @NonNull
    public final ProgressLoaderBinding shopLoader;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout shopSwipeRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The parameter order differs from the field declaration order. Subclasses must follow this
     * parameter order, not the field order.
     */
    protected ShopFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull AppBarLayout appbar, @NonNull LinearLayout coordinatorLayout,
        @NonNull BlankScreenOopsErrorBinding errorBlankPage, @NonNull View horizontalView,
        @NonNull ShopHeaderBinding incShopHeader, @NonNull RecyclerView recyclerViewShop,
        @NonNull ProgressLoaderBinding shopLoader,
        @NonNull SwipeRefreshLayout shopSwipeRefreshLayout, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.errorBlankPage = errorBlankPage;
        this.horizontalView = horizontalView;
        this.incShopHeader = incShopHeader;
        this.recyclerViewShop = recyclerViewShop;
        this.shopLoader = shopLoader;
        this.shopSwipeRefreshLayout = shopSwipeRefreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Also reached through setVariable when the variable id matches the shop view model.
     */
    public abstract void setShopViewModel(@Nullable ShopViewModel ShopViewModel);
    /**
     * Returns null until setShopViewModel has been called.
     */
    @Nullable
    public ShopViewModel getShopViewModel() {
        return mShopViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and null gives none.
     */
    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Container to attach the inflated View to.
     * @param attachToRoot Whether the inflated View should be attached to the root parameter.
     * @param component The DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class comes back, so it must stay
        // R.layout.shop_fragment to match the return type.
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @Deprecated Use {@link #inflate(LayoutInflater)}
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, null, false, component);
    }

    /**
     * The view must come from R.layout.shop_fragment, because the result is cast to this type.
     */
    public static ShopFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @Deprecated Use {@link #bind(View)}
     * @param view The view elements are inflated from.
     * @param component The DataBindingComponent.
     */
    @Deprecated
    public static ShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopFragmentBinding)bind(component, view, R.layout.shop_fragment);
    }
}
