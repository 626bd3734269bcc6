/*
 * Declares the typed view fields for the maintenance_layout data binding: the root
 * ConstraintLayout, two text views and two button views. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding helpers, which build the concrete implementation that
 * fills these fields. The overloads without a component use DataBindingUtil's default one.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MaintenanceLayoutBinding extends ViewDataBinding {

    /**
     * The layout root; the implementation passes bindings slot 0 here.
     */
    @NonNull
    public final ConstraintLayout clParent;

    /**
     * Filled from the view whose id is error_message, so the field name and the id name differ.
     */
    @NonNull
    public final ManuTextView errorMessTextView;

    @NonNull
    public final ManuButtonView errorTryBtn;

    @NonNull
    public final ManuButtonView errorUnitedBtn;

    @NonNull
    public final ManuTextView oopsTextView;

    /**
     * The parameter order must match the implementation's call. Swapping errorTryBtn and
     * errorUnitedBtn would still compile, but each button would be bound to the other's view.
     */
    protected MaintenanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clParent, ManuTextView errorMessTextView, ManuButtonView errorTryBtn,
            ManuButtonView errorUnitedBtn, ManuTextView oopsTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.errorMessTextView = errorMessTextView;
        this.errorTryBtn = errorTryBtn;
        this.errorUnitedBtn = errorUnitedBtn;
        this.oopsTextView = oopsTextView;
    }

    @NonNull
    public static MaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and reuses the four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<MaintenanceLayoutBinding>inflateInternal(inflater, R.layout.maintenance_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MaintenanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back detached with its root layout parameters
        // unresolved.
        return ViewDataBinding.<MaintenanceLayoutBinding>inflateInternal(inflater, R.layout.maintenance_layout, null, false, component);
    }

    public static MaintenanceLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaintenanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind yields a MaintenanceLayoutBinding for this layout
        // id.
        return (MaintenanceLayoutBinding) bind(component, view, R.layout.maintenance_layout);
    }
}
