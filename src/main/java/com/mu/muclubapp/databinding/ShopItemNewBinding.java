/*
 * Gives typed access to seven views of the shop_item_new layout: the shop_item set plus a "new"
 * marker view, a second heading below and the LinearLayout root. Inflate and bind factories come
 * in pairs. The component-free form reads DataBindingUtil.getDefaultComponent() and forwards to
 * the deprecated form, which passes R.layout.shop_item_new to ViewDataBinding.
 * ShopItemNewBindingImpl and ShopItemNewBindingSw600dpImpl both extend it and fill the fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class ShopItemNewBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutGradient;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View imageNew;
    public final ImageView imageviewBackground;
    public final AnimatedCardView layoutParent;
    /**
     * Both subclasses fill this from slot 0, the layout root.
     */
    public final LinearLayout llShopLayout;
    public final ManuTextView textViewHeading;
    public final ManuTextView textViewHeadingBelow;

    /**
     * The subclasses pass their bindings array slots 4, 3, 2, 1, 0, 5, 6 into these parameters in
     * order. Reordering the parameters here breaks both casts.
     */
    protected ShopItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutGradient, View imageNew, ImageView imageviewBackground, AnimatedCardView layoutParent, LinearLayout llShopLayout, ManuTextView textViewHeading, ManuTextView textViewHeadingBelow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutGradient = frameLayoutGradient;
        this.imageNew = imageNew;
        this.imageviewBackground = imageviewBackground;
        this.layoutParent = layoutParent;
        this.llShopLayout = llShopLayout;
        this.textViewHeading = textViewHeading;
        this.textViewHeadingBelow = textViewHeadingBelow;
    }

    public static ShopItemNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root may receive the view when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShopItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_item_new, root, attachToRoot, component);
    }

    public static ShopItemNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemNewBinding inflate(LayoutInflater inflater, Object component) {
        // Parentless inflation: the returned root carries no parent layout params.
        return (ShopItemNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_item_new, null, false, component);
    }

    public static ShopItemNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemNewBinding bind(View view, Object component) {
        // view must be the root of a shop_item_new layout, or the cast fails.
        return (ShopItemNewBinding) bind(component, view, R.layout.shop_item_new);
    }
}
