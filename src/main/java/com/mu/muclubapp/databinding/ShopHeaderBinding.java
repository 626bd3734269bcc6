package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Typed handle onto R.layout.shop_header. ShopFragmentBinding also uses it for the included
 * header, reached as incShopHeader.
 */
public abstract class ShopHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout layoutAppBarHeader;
    @NonNull
    public final com.lanvivex.customviews.ManuTextView textViewTitle;

    /**
     * Subclasses must pass the frame layout first and the title second.
     */
    protected ShopHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull FrameLayout layoutAppBarHeader,
        @NonNull ManuTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppBarHeader = layoutAppBarHeader;
        this.textViewTitle = textViewTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and null gives none.
     */
    @NonNull
    public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class comes back, so it must stay
        // R.layout.shop_header.
        return ViewDataBinding.<ShopHeaderBinding>inflateInternal(inflater, R.layout.shop_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no container layout parameters.
     */
    @NonNull
    public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ShopHeaderBinding>inflateInternal(inflater, R.layout.shop_header, null, false, component);
    }

    /**
     * The view must come from R.layout.shop_header, because the result is cast to this type.
     */
    public static ShopHeaderBinding bind(@NonNull View view) {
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
    public static ShopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShopHeaderBinding)bind(component, view, R.layout.shop_header);
    }
}
