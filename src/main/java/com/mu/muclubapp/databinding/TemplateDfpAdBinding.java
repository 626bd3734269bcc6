/*
 * Declares the binding for the template_dfp_ad layout, whose only exposed view is a LinearLayout
 * held in a final field. Each inflate and bind overload either supplies the default binding
 * component and delegates, or passes the layout id to the ViewDataBinding helpers and returns the
 * typed result, while a concrete subclass hands the view to the protected constructor.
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

import com.mu.muclubapp.R;

public abstract class TemplateDfpAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutDfp;

    protected TemplateDfpAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayoutDfp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutDfp = linearLayoutDfp;
    }

    @NonNull
    public static TemplateDfpAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateDfpAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplateDfpAdBinding>inflateInternal(inflater, R.layout.template_dfp_ad, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateDfpAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateDfpAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TemplateDfpAdBinding>inflateInternal(inflater, R.layout.template_dfp_ad, null, false, component);
    }

    @NonNull
    public static TemplateDfpAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateDfpAdBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the library can match the view to a binding for template_dfp_ad
        // before the cast.
        return (TemplateDfpAdBinding)bind(component, view, R.layout.template_dfp_ad);
    }
}
