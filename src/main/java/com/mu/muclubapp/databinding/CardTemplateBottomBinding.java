/*
 * Declares the view fields of the card_template_bottom layout and the static ways to create or
 * attach a binding for it. The inflate overloads build the views from the layout resource, and the
 * bind overloads wrap an existing view; the forms without a component look up DataBindingUtil's
 * default component and pass it to the deprecated component-taking forms. A concrete subclass
 * passes the found views to the protected constructor, and every field here is marked NonNull.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;

public abstract class CardTemplateBottomBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomParent;
    @NonNull
    public final AppCompatImageView imageViewLike;
    @NonNull
    public final android.widget.ImageView imageViewShare;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final RippleView rippleView;
    @NonNull
    public final ManuTextView textViewTime;
    @NonNull
    public final View videoSeparator;
    /**
     * Takes the observed local field count and then one view per field in declaration order. A
     * subclass must keep this order exactly, because the three layout-typed parameters next to
     * each other would still compile if swapped.
     */
    protected CardTemplateBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomParent, AppCompatImageView imageViewLike,
        android.widget.ImageView imageViewShare, LinearLayout layoutLike, LinearLayout layoutShare,
        RippleView rippleView, ManuTextView textViewTime, View videoSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomParent = bottomParent;
        this.imageViewLike = imageViewLike;
        this.imageViewShare = imageViewShare;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.rippleView = rippleView;
        this.textViewTime = textViewTime;
        this.videoSeparator = videoSeparator;
    }

    /**
     * Inflates under an optional parent after looking up the default component; attachToRoot has
     * LayoutInflater's meaning.
     */
    @NonNull
    public static CardTemplateBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardTemplateBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The data binding library picks the concrete subclass from the tag on the inflated root
        // of card_template_bottom.
        return ViewDataBinding.<CardTemplateBottomBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.card_template_bottom, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static CardTemplateBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardTemplateBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false gives a detached tree, so no parent layout params
        // are applied.
        return ViewDataBinding.<CardTemplateBottomBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.card_template_bottom, null, false, component);
    }

    /**
     * Wraps a view that already holds the card_template_bottom hierarchy, using the default
     * component.
     */
    public static CardTemplateBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardTemplateBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for this view.
        return (CardTemplateBottomBinding)bind(component, view, com.mu.muclubapp.R.layout.card_template_bottom);
    }
}
