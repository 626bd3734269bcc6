/*
 * Abstract data-binding base for the include_player_stats_defending layout, holding its heading
 * text view and list container as final fields. Each static factory funnels into ViewDataBinding:
 * inflateInternal for new views, or bind for an existing one. When the caller gives no component,
 * the default component is passed, and the result is cast to this type.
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

public abstract class IncludePlayerStatsDefendingBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView defendingHeading;

  @NonNull
  public final LinearLayout layoutDefendingList;

  /**
   * Subclasses supply the two views already found in the layout; _localFieldCount tells the base
   * class how many observed fields it must track.
   */
  protected IncludePlayerStatsDefendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView defendingHeading, LinearLayout layoutDefendingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defendingHeading = defendingHeading;
    this.layoutDefendingList = layoutDefendingList;
  }

  @NonNull
  public static IncludePlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so both forms end
    // in the same call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePlayerStatsDefendingBinding>inflateInternal(inflater, R.layout.include_player_stats_defending, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached.
    return ViewDataBinding.<IncludePlayerStatsDefendingBinding>inflateInternal(inflater, R.layout.include_player_stats_defending, null, false, component);
  }

  public static IncludePlayerStatsDefendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerStatsDefendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns, for this layout id, a binding that
    // extends this class.
    return (IncludePlayerStatsDefendingBinding)bind(component, view, R.layout.include_player_stats_defending);
  }
}
