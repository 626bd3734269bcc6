/*
 * Declares the view handles for the birth-date layout and the static factories that produce them.
 * Every inflate and bind overload reaches the data binding library with
 * R.layout.united_birth_date. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions that take one. A
 * subclass supplies the five views through the protected constructor, which also passes the local
 * field count to the superclass.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class UnitedBirthDateBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dobLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ManuTextView playerAgeTxt;
    @NonNull
    public final ManuTextView playerDobTxt;
    @NonNull
    public final View seperatorBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the superclass
     * sizes its listeners from it.
     */
    protected UnitedBirthDateBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount, @NonNull LinearLayout dobLayout, @NonNull LinearLayout headerLayout,
                                     @NonNull ManuTextView playerAgeTxt, @NonNull ManuTextView playerDobTxt,
                                     @NonNull View seperatorBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dobLayout = dobLayout;
        this.headerLayout = headerLayout;
        this.playerAgeTxt = playerAgeTxt;
        this.playerDobTxt = playerDobTxt;
        this.seperatorBar = seperatorBar;
    }

    @NonNull
    public static UnitedBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitedBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates united_birth_date and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<UnitedBirthDateBinding>inflateInternal(inflater, R.layout.united_birth_date, root, attachToRoot, component);
    }

    @NonNull
    public static UnitedBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view stays detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UnitedBirthDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached root view.
        return ViewDataBinding.<UnitedBirthDateBinding>inflateInternal(inflater, R.layout.united_birth_date, null, false, component);
    }

    public static UnitedBirthDateBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitedBirthDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (UnitedBirthDateBinding)bind(component, view, R.layout.united_birth_date);
    }
}
