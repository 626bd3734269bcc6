/*
 * Declares the view fields of the card_search_artical layout and the static ways to get a binding
 * for it. The inflate overloads build the views from the layout resource, and the bind overloads
 * wrap a view that has already been inflated. Each configuration subclass fills the fields through
 * the protected constructor, and the two Nullable fields are left null by the variant whose layout
 * lacks those views. The overloads without a component argument look up DataBindingUtil's default
 * component and pass it to the deprecated component-taking forms, which do the work.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;

public abstract class CardSearchArticalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout framelayoutMediaParentLayout;
    @NonNull
    public final View imageCamera;
    @NonNull
    public final ImageView imageViewMedia;
    @NonNull
    public final LinearLayout layoutContainer;
    /**
     * Null in CardSearchArticalBindingImpl; set in the land and sw720dp portrait variants.
     */
    @Nullable
    public final LinearLayout linearlayoutSearchArticleContentParentLayout;
    @NonNull
    public final LinearLayout mediaParent;
    /**
     * Also null in CardSearchArticalBindingImpl, so callers must check it before use.
     */
    @Nullable
    public final ManuTextView textViewCardTime;
    @NonNull
    public final ManuTextView textViewContentType;
    @NonNull
    public final ManuTextView textViewHeadline;
    @NonNull
    public final ManuTextView textViewSubText;
    @NonNull
    public final ManuTextView textViewTimer;
    /**
     * Takes the number of observed local fields, then one view per field in declaration order. A
     * subclass must pass the views in exactly this order, because several share a type and a
     * swapped pair would still compile.
     */
    protected CardSearchArticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout framelayoutMediaParentLayout, View imageCamera, ImageView imageViewMedia,
        LinearLayout layoutContainer, LinearLayout linearlayoutSearchArticleContentParentLayout,
        LinearLayout mediaParent, ManuTextView textViewCardTime, ManuTextView textViewContentType,
        ManuTextView textViewHeadline, ManuTextView textViewSubText, ManuTextView textViewTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayoutMediaParentLayout = framelayoutMediaParentLayout;
        this.imageCamera = imageCamera;
        this.imageViewMedia = imageViewMedia;
        this.layoutContainer = layoutContainer;
        this.linearlayoutSearchArticleContentParentLayout = linearlayoutSearchArticleContentParentLayout;
        this.mediaParent = mediaParent;
        this.textViewCardTime = textViewCardTime;
        this.textViewContentType = textViewContentType;
        this.textViewHeadline = textViewHeadline;
        this.textViewSubText = textViewSubText;
        this.textViewTimer = textViewTimer;
    }

    /**
     * Inflates under an optional parent, with attachToRoot meaning what it means for
     * LayoutInflater, after looking up the default component.
     */
    @NonNull
    public static CardSearchArticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardSearchArticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library chooses which configuration subclass to construct from the tag
        // on the inflated root.
        return ViewDataBinding.<CardSearchArticalBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.card_search_artical, root, attachToRoot, component);
    }

    @NonNull
    public static CardSearchArticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardSearchArticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false gives a detached tree, so no parent layout params
        // are applied to the root.
        return ViewDataBinding.<CardSearchArticalBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.card_search_artical, null, false, component);
    }

    /**
     * Wraps a view that already holds the card_search_artical hierarchy, using the default
     * component.
     */
    public static CardSearchArticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardSearchArticalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding family to build for this view.
        return (CardSearchArticalBinding)bind(component, view, com.mu.muclubapp.R.layout.card_search_artical);
    }
}
