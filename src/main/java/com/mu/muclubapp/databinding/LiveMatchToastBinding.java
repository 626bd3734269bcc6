/*
 * Exposes the single text view of the live_match_toast layout through the data binding library.
 * Every static inflate and bind method ends in a ViewDataBinding helper that resolves the binding
 * for the layout id. Callers then read liveMatchToast directly. The overloads without a component
 * argument fill in DataBindingUtil's default component before delegating.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class LiveMatchToastBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never null; the implementation passes the layout's root view
     * here.
     */
    @NonNull
    public final ManuTextView liveMatchToast;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * the implementation passes 0.
     */
    protected LiveMatchToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ManuTextView liveMatchToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMatchToast = liveMatchToast;
    }

    @NonNull
    public static LiveMatchToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveMatchToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // left detached.
        return ViewDataBinding.<LiveMatchToastBinding>inflateInternal(inflater, R.layout.live_match_toast, root, attachToRoot, component);
    }

    @NonNull
    public static LiveMatchToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveMatchToastBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Uses a null parent and false, so the view is returned without a parent and its root
        // layout parameters are not resolved against one.
        return ViewDataBinding.<LiveMatchToastBinding>inflateInternal(inflater, R.layout.live_match_toast, null, false, component);
    }

    public static LiveMatchToastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveMatchToastBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for this view and layout id; the cast assumes
        // the result is a LiveMatchToastBinding.
        return (LiveMatchToastBinding) bind(component, view, R.layout.live_match_toast);
    }
}
