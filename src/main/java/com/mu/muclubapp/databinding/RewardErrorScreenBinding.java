/*
 * Declares the typed view fields for the reward error layout and the static entry points that
 * create a binding for it through the data binding library. Each inflate overload either supplies
 * the default binding component or passes one on, and ends in inflateInternal for
 * R.layout.reward_error_screen. bind overloads attach to an existing view the same way. The
 * concrete subclass selected by the library sets the fields through the protected constructor.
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

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract class for RewardErrorScreen Binding.
 */
public abstract class RewardErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView descriptionTextView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ManuTextView primaryTextView;

  /**
   * Called by the concrete subclass with views already resolved. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected RewardErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView descriptionTextView, ImageView errorIcon, ConstraintLayout errorLayout,
      ManuButtonView errorRetryBtn, LinearLayout imgLayout, ManuTextView primaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorRetryBtn = errorRetryBtn;
    this.imgLayout = imgLayout;
    this.primaryTextView = primaryTextView;
  }

  /**
   * Uses the default binding component; the component-taking overload below does the work.
   */
  @NonNull
  public static RewardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding library creates
    // for this layout id. Whether it attaches to root is left to the library.
    return ViewDataBinding.<RewardErrorScreenBinding>inflateInternal(inflater, R.layout.reward_error_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned binding's root.
   */
  @NonNull
  public static RewardErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardErrorScreenBinding>inflateInternal(inflater, R.layout.reward_error_screen, null, false, component);
  }

  /**
   * Binds a view that already contains this layout, using the default component.
   */
  public static RewardErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (RewardErrorScreenBinding)bind(component, view, R.layout.reward_error_screen);
  }
}
