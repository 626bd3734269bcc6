/*
 * Gives typed access to the shop_main_fragment layout: an app bar, tab layout, custom view pager,
 * fragment container, overlay frames and four nested binding objects. It also holds a bindable
 * ShopViewModel. The component-free inflate and bind overloads fetch the default component and
 * delegate to the deprecated overloads, which pass R.layout.shop_main_fragment to ViewDataBinding.
 * The model setter is abstract, so a concrete subclass decides how a new model reaches the views;
 * getShopViewModel just reads the stored field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.ui.shop.CustomShopViewPager;
import com.lanvivex.ui.shop.ShopViewModel;
import com.mu.muclubapp.R;

public abstract class ShopMainFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final FrameLayout coordinatorLayout;
    /**
     * A child binding object rather than a view: it exposes the error screen's own fields. The
     * same holds for maintenanceView, shopHeader and shopLoader.
     */
    public final ShopErrorScreenBinding errorBlankPage1;
    public final FrameLayout fragContainer;
    public final View horizontalView;
    public final MaintenanceLayoutBinding maintenanceView;
    public final FrameLayout overlay;
    public final ShopHeaderNewBinding shopHeader;
    public final ProgressLoaderBinding shopLoader;
    public final CustomShopViewPager shopTabViewpager;
    public final TabLayout tabLayoutShop;
    @Bindable
    protected ShopViewModel mShopViewModel;

    /**
     * Abstract; each concrete binding supplies how the model is stored and applied.
     */
    public abstract void setShopViewModel(ShopViewModel shopViewModel);

    /**
     * Eleven view or child-binding references are assigned in parameter order. A subclass must
     * pass them in this exact sequence.
     */
    protected ShopMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, FrameLayout coordinatorLayout, ShopErrorScreenBinding errorBlankPage1, FrameLayout fragContainer, View horizontalView, MaintenanceLayoutBinding maintenanceView, FrameLayout overlay, ShopHeaderNewBinding shopHeader, ProgressLoaderBinding shopLoader, CustomShopViewPager shopTabViewpager, TabLayout tabLayoutShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.errorBlankPage1 = errorBlankPage1;
        this.fragContainer = fragContainer;
        this.horizontalView = horizontalView;
        this.maintenanceView = maintenanceView;
        this.overlay = overlay;
        this.shopHeader = shopHeader;
        this.shopLoader = shopLoader;
        this.shopTabViewpager = shopTabViewpager;
        this.tabLayoutShop = tabLayoutShop;
    }

    public ShopViewModel getShopViewModel() {
        // Returns null until setShopViewModel has stored a model.
        return this.mShopViewModel;
    }

    public static ShopMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, root only shapes layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShopMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_main_fragment, root, attachToRoot, component);
    }

    public static ShopMainFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMainFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent, so the inflated root has no parent layout params and is not attached.
        return (ShopMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_main_fragment, null, false, component);
    }

    public static ShopMainFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopMainFragmentBinding bind(View view, Object component) {
        // view must be the root of an inflated shop_main_fragment layout for the cast to succeed.
        return (ShopMainFragmentBinding) bind(component, view, R.layout.shop_main_fragment);
    }
}
