/*
 * Declares the data-binding holder for the player live-stats saves item, with typed fields for an
 * included goal-stats binding and three text views. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is given the item_player_live_stats_saves layout id. The library
 * then produces the concrete subclass, which fills these fields through the protected constructor.
 * The overloads without a component argument supply DataBindingUtil's default component; the ones
 * that take a component are deprecated.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;

public abstract class ItemPlayerLiveStatsSavesBinding extends ViewDataBinding {
  @NonNull
  public final IncludePlayerGoalStatsBinding graphLayout;

  @NonNull
  public final ManuTextView savesHeading;

  @NonNull
  public final ManuTextView txtSavesInsideBox;

  @NonNull
  public final ManuTextView txtSavesOutsideBox;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * here it is passed through untouched.
   */
  protected ItemPlayerLiveStatsSavesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludePlayerGoalStatsBinding graphLayout, ManuTextView savesHeading,
      ManuTextView txtSavesInsideBox, ManuTextView txtSavesOutsideBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphLayout = graphLayout;
    this.savesHeading = savesHeading;
    this.txtSavesInsideBox = txtSavesInsideBox;
    this.txtSavesOutsideBox = txtSavesOutsideBox;
  }

  @NonNull
  public static ItemPlayerLiveStatsSavesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerLiveStatsSavesBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerLiveStatsSavesBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.item_player_live_stats_saves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerLiveStatsSavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerLiveStatsSavesBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerLiveStatsSavesBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.item_player_live_stats_saves, null, false, component);
  }

  public static ItemPlayerLiveStatsSavesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerLiveStatsSavesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the base helper chooses
    // the binding class from the layout id it is given.
    return (ItemPlayerLiveStatsSavesBinding)bind(component, view, com.mu.muclubapp.R.layout.item_player_live_stats_saves);
  }
}
