/*
 * Declares the view fields of the include_myunited_jersey_signin_gradient layout for the data
 * binding library, with static inflate and bind entry points. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated one that takes it. That
 * overload calls ViewDataBinding with this layout's id and returns the binding typed to this
 * class. The class is abstract: a subclass constructor passes the found views to the protected
 * constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludeMyunitedJerseySigninGradientBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ManuTextView playerName;

  @NonNull
  public final ManuTextView playerNumber;

  @NonNull
  public final ImageView shirt;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields. The four
   * views are stored as given, without null checks.
   */
  protected IncludeMyunitedJerseySigninGradientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout playerLayout, ManuTextView playerName,
      ManuTextView playerNumber, ImageView shirt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerLayout = playerLayout;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
    this.shirt = shirt;
  }

  @NonNull
  public static IncludeMyunitedJerseySigninGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyunitedJerseySigninGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; either way, the binding for
    // the layout is returned.
    return ViewDataBinding.<IncludeMyunitedJerseySigninGradientBinding>inflateInternal(inflater, R.layout.include_myunited_jersey_signin_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyunitedJerseySigninGradientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyunitedJerseySigninGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attaching.
    return ViewDataBinding.<IncludeMyunitedJerseySigninGradientBinding>inflateInternal(inflater, R.layout.include_myunited_jersey_signin_gradient, null, false, component);
  }

  public static IncludeMyunitedJerseySigninGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyunitedJerseySigninGradientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id; the cast narrows it to
    // this type.
    return (IncludeMyunitedJerseySigninGradientBinding)bind(component, view, R.layout.include_myunited_jersey_signin_gradient);
  }
}
