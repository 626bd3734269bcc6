/*
 * Wraps the shop_herocard_new layout, whose single exposed view is a ViewPager, behind inflate and
 * bind factories. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload passes R.layout.shop_herocard_new to ViewDataBinding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.mu.muclubapp.R;

public abstract class ShopHerocardNewBinding extends ViewDataBinding {
    public final ViewPager viewPagerShopHero;

    protected ShopHerocardNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPagerShopHero) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here by the subclass constructor; final, so callers read it but cannot replace
        // it.
        this.viewPagerShopHero = viewPagerShopHero;
    }

    public static ShopHerocardNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params to the inflated root view
        // without adopting it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopHerocardNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShopHerocardNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_herocard_new, root, attachToRoot, component);
    }

    public static ShopHerocardNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopHerocardNewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false means the inflated root gets no parent-derived layout
        // params.
        return (ShopHerocardNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_herocard_new, null, false, component);
    }

    public static ShopHerocardNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopHerocardNewBinding bind(View view, Object component) {
        // view must be the root of an inflated shop_herocard_new layout for the cast to hold.
        return (ShopHerocardNewBinding) bind(component, view, R.layout.shop_herocard_new);
    }
}
