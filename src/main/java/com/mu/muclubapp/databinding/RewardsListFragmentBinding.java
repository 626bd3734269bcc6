/*
 * Holds the rewards list screen's root container and two nested bindings for the included reward
 * container and toolbar. A caller reaches the views inside an include through that include's own
 * binding, for example toolBar.textViewTitle. The static inflate and bind overloads resolve
 * R.layout.rewards_list_fragment, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract base for R.layout.rewards_list_fragment, the rewards list screen.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class RewardsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout galroTroContainer;

  @NonNull
  public final RewardContainerBinding rewardContainer;

  @NonNull
  public final RewardToolbarBinding toolBar;

  /**
   * rewardContainer and toolBar are bindings, not views, so the views inside each include are
   * reached through them.
   */
  protected RewardsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout galroTroContainer, RewardContainerBinding rewardContainer, RewardToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galroTroContainer = galroTroContainer;
    this.rewardContainer = rewardContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static RewardsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardsListFragmentBinding>inflateInternal(inflater, R.layout.rewards_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no layout params from a container.
    return ViewDataBinding.<RewardsListFragmentBinding>inflateInternal(inflater, R.layout.rewards_list_fragment, null, false, component);
  }

  public static RewardsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid because the binding is resolved for R.layout.rewards_list_fragment.
    return (RewardsListFragmentBinding)bind(component, view, R.layout.rewards_list_fragment);
  }
}
