/*
 * Holds the single ManuButtonView of the player_profile_cta layout in an abstract ViewDataBinding.
 * It offers inflate and bind factories that all pass that layout id to the base class. The
 * overloads without a component parameter supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that accept one.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public abstract class PlayerProfileCtaBinding extends ViewDataBinding {
  @NonNull
  public final ManuButtonView viewPlayerProfile;

  /**
   * Only a subclass can create an instance; it hands over the button it found in the mapped view
   * tree.
   */
  protected PlayerProfileCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuButtonView viewPlayerProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPlayerProfile = viewPlayerProfile;
  }

  @NonNull
  public static PlayerProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only lends
    // it layout parameters.
    return ViewDataBinding.<PlayerProfileCtaBinding>inflateInternal(inflater, R.layout.player_profile_cta, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerProfileCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves attaching the returned root to the caller.
    return ViewDataBinding.<PlayerProfileCtaBinding>inflateInternal(inflater, R.layout.player_profile_cta, null, false, component);
  }

  public static PlayerProfileCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerProfileCtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating a new one, and casts the library's
    // result to this type.
    return (PlayerProfileCtaBinding)bind(component, view, R.layout.player_profile_cta);
  }
}
