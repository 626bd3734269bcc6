/*
 * Abstract data-binding class for the no_reward_screen layout that exposes its five views as final
 * fields, set once by the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.no_reward_screen.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). The object those
 * library calls return is cast to this type; NoRewardScreenBindingImpl in this package extends it
 * and supplies the views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class NoRewardScreenBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView descriptionTextView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ManuTextView primaryTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as given, with
   * no null check here, so the subclass must pass each one.
   */
  protected NoRewardScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView descriptionTextView, ImageView errorIcon, ConstraintLayout errorLayout,
      LinearLayout imgLayout, ManuTextView primaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.imgLayout = imgLayout;
    this.primaryTextView = primaryTextView;
  }

  @NonNull
  public static NoRewardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoRewardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, but the binding returned is for
    // the layout, not for root.
    return ViewDataBinding.<NoRewardScreenBinding>inflateInternal(inflater, R.layout.no_reward_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NoRewardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NoRewardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout's root stays detached.
    return ViewDataBinding.<NoRewardScreenBinding>inflateInternal(inflater, R.layout.no_reward_screen, null, false, component);
  }

  public static NoRewardScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NoRewardScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for view. The cast only holds if
    // view came from no_reward_screen.
    return (NoRewardScreenBinding)bind(component, view, R.layout.no_reward_screen);
  }
}
