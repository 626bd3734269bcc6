/*
 * Declares typed handles to the back image and title of the rewards toolbar layout, plus static
 * factories that create or attach a binding. Each inflate overload ends in inflateInternal with
 * R.layout.reward_toolbar, and each bind overload wraps a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.reward_toolbar, the toolbar of the rewards screens.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class RewardToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImgView;

  @NonNull
  public final ManuTextView textViewTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected RewardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImgView, ManuTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgView = backImgView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static RewardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardToolbarBinding>inflateInternal(inflater, R.layout.reward_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RewardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view has no parent to draw layout params from.
    return ViewDataBinding.<RewardToolbarBinding>inflateInternal(inflater, R.layout.reward_toolbar, null, false, component);
  }

  public static RewardToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made against R.layout.reward_toolbar, whose binding
    // extends this class.
    return (RewardToolbarBinding)bind(component, view, R.layout.reward_toolbar);
  }
}
