/*
 * Holds typed references to the nine views of the signed date and shirt number block, plus the
 * static entry points that create or attach a binding for R.layout.united_signed_date. The inflate
 * overloads go through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The base keeps no field for the layout root; each subclass holds that view
 * itself. All view fields are final and assigned only in the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.united_signed_date, the signed date and shirt number block of the profile.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class UnitedSignedDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final ManuButtonView editShirtNoBtn;

  /**
   * Declared as plain View, as are seperatorBar and signedDtLayout, so callers must cast before
   * using anything beyond View methods.
   */
  @NonNull
  public final View headerLayout;

  /**
   * This edit text and editShirtNoBtn are the only editing views exposed. This class attaches no
   * listeners to them; callers must wire their own.
   */
  @NonNull
  public final ManuEditText playerJerseyNoEdtTxt;

  @NonNull
  public final ManuTextView playerSignedDtTxt;

  @NonNull
  public final View seperatorBar;

  @NonNull
  public final RelativeLayout shirtLayout;

  @NonNull
  public final ManuTextView shirtNumberTxt;

  @NonNull
  public final View signedDtLayout;

  /**
   * Stores the views in parameter order. Two arguments of the same type, such as the three View
   * parameters, can be swapped without any error, so the order must match each subclass's casts.
   */
  protected UnitedSignedDateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dobLayout, ManuButtonView editShirtNoBtn, View headerLayout, ManuEditText playerJerseyNoEdtTxt, ManuTextView playerSignedDtTxt, View seperatorBar, RelativeLayout shirtLayout, ManuTextView shirtNumberTxt, View signedDtLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobLayout = dobLayout;
    this.editShirtNoBtn = editShirtNoBtn;
    this.headerLayout = headerLayout;
    this.playerJerseyNoEdtTxt = playerJerseyNoEdtTxt;
    this.playerSignedDtTxt = playerSignedDtTxt;
    this.seperatorBar = seperatorBar;
    this.shirtLayout = shirtLayout;
    this.shirtNumberTxt = shirtNumberTxt;
    this.signedDtLayout = signedDtLayout;
  }

  /**
   * Uses the default DataBindingComponent. When root is given, LayoutInflater also builds the new
   * view's layout params from it.
   */
  @NonNull
  public static UnitedSignedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that actually inflates for the attach case, passing the explicit
   * component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static UnitedSignedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitedSignedDateBinding>inflateInternal(inflater, R.layout.united_signed_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout params.
   */
  @NonNull
  public static UnitedSignedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach; the one-argument inflate relies on this.
   */
  @NonNull
  @Deprecated
  public static UnitedSignedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitedSignedDateBinding>inflateInternal(inflater, R.layout.united_signed_date, null, false, component);
  }

  /**
   * The view must be the root of an already inflated united_signed_date; the default component is
   * used.
   */
  public static UnitedSignedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by layout id and narrows it to this type with the cast.
   */
  @Deprecated
  public static UnitedSignedDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitedSignedDateBinding)bind(component, view, R.layout.united_signed_date);
  }
}
