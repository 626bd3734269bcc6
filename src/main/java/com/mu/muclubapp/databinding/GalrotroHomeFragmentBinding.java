/*
 * Exposes the views of the galrotro_home_fragment layout together with the two child bindings, and
 * provides the inflate and bind entry points for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal, and both bind overloads reach the library's bind, each with
 * R.layout.galrotro_home_fragment. Views of the error screen are reached one level down, for
 * example through galrotroErrorLayout.errorRetryBtn.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for the home fragment layout. galrotroErrorLayout and toolBar hold bindings of
 * included layouts, not views.
 */
public abstract class GalrotroHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView authenticationStatus;

  @NonNull
  public final ConstraintLayout errorCl;

  @NonNull
  public final LinearLayout mainErrorView;

  @NonNull
  public final ManuTextView placeErrorCode;

  @NonNull
  public final ManuTextView placeErrorEmail;

  @NonNull
  public final ManuTextView placeErrorVersion;

  @NonNull
  public final ManuTextView placeSupporterId;

  @NonNull
  public final ProgressBar progress;

  /**
   * Taken from slot 0 of the mapped array, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout galroTroContainer;

  /**
   * The Impl observes this child and passes its invalidation, pending check, rebind and lifecycle
   * owner through, alongside this binding's own.
   */
  @NonNull
  public final GalrotroErrorScreenBinding galrotroErrorLayout;

  @NonNull
  public final CommonToolbarBinding toolBar;

  /**
   * _localFieldCount counts the observed fields. The Impl passes 2, one for each child binding.
   */
  protected GalrotroHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView authenticationStatus, ConstraintLayout errorCl,
      LinearLayout mainErrorView, ManuTextView placeErrorCode, ManuTextView placeErrorEmail,
      ManuTextView placeErrorVersion, ManuTextView placeSupporterId, ProgressBar progress,
      ConstraintLayout galroTroContainer, GalrotroErrorScreenBinding galrotroErrorLayout,
      CommonToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationStatus = authenticationStatus;
    this.errorCl = errorCl;
    this.mainErrorView = mainErrorView;
    this.placeErrorCode = placeErrorCode;
    this.placeErrorEmail = placeErrorEmail;
    this.placeErrorVersion = placeErrorVersion;
    this.placeSupporterId = placeSupporterId;
    this.progress = progress;
    this.galroTroContainer = galroTroContainer;
    this.galrotroErrorLayout = galrotroErrorLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static GalrotroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root supplies layout params for the top view even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrotroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalrotroHomeFragmentBinding>inflateInternal(inflater, R.layout.galrotro_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalrotroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the top view's layout_ attributes are not resolved until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrotroHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalrotroHomeFragmentBinding>inflateInternal(inflater, R.layout.galrotro_home_fragment, null, false, component);
  }

  public static GalrotroHomeFragmentBinding bind(@NonNull View view) {
    // Meant only for a view inflated from galrotro_home_fragment. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalrotroHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, which is why the result is cast here.
    return (GalrotroHomeFragmentBinding)bind(component, view, R.layout.galrotro_home_fragment);
  }
}
