/*
 * Gives typed access to four views of the shop_item layout: a gradient frame, a background image,
 * an animated card and a heading text view. It also offers inflate and bind factories for that
 * layout. The overloads without a component fetch the default component and delegate to the
 * deprecated ones, which pass R.layout.shop_item to ViewDataBinding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class ShopItemBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutGradient;
    public final ImageView imageviewBackground;
    public final AnimatedCardView layoutParent;
    public final ManuTextView textViewHeading;

    /**
     * The views are assigned in parameter order, so a subclass must pass them in exactly this
     * sequence. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutGradient, ImageView imageviewBackground, AnimatedCardView layoutParent, ManuTextView textViewHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutGradient = frameLayoutGradient;
        this.imageviewBackground = imageviewBackground;
        this.layoutParent = layoutParent;
        this.textViewHeading = textViewHeading;
    }

    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_item, root, attachToRoot, component);
    }

    public static ShopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the result has no parent layout params and is not attached
        // anywhere.
        return (ShopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shop_item, null, false, component);
    }

    public static ShopItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopItemBinding bind(View view, Object component) {
        // The cast holds only when view is the root of a shop_item layout.
        return (ShopItemBinding) bind(component, view, R.layout.shop_item);
    }
}
