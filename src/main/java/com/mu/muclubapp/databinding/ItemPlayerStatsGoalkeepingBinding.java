/*
 * Abstract data-binding class for the goalkeeping stats item layout that exposes its two list
 * containers and heading view as final fields. The static inflate and bind overloads supply the
 * default binding component when none is given. They hand off to ViewDataBinding, which creates
 * the concrete binding for the item_player_stats_goalkeeping layout.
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

public abstract class ItemPlayerStatsGoalkeepingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGeneralList;

  @NonNull
  public final LinearLayout layoutGoalsList;

  @NonNull
  public final ManuTextView txtheading;

  /**
   * Subclasses pass the views they mapped, and _localFieldCount is the number of observable fields
   * they track.
   */
  protected ItemPlayerStatsGoalkeepingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutGeneralList, LinearLayout layoutGoalsList,
      ManuTextView txtheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGeneralList = layoutGeneralList;
    this.layoutGoalsList = layoutGoalsList;
    this.txtheading = txtheading;
  }

  @NonNull
  public static ItemPlayerStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass returned depends on the layout id passed here.
    return ViewDataBinding.<ItemPlayerStatsGoalkeepingBinding>inflateInternal(inflater, R.layout.item_player_stats_goalkeeping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ItemPlayerStatsGoalkeepingBinding>inflateInternal(inflater, R.layout.item_player_stats_goalkeeping, null, false, component);
  }

  public static ItemPlayerStatsGoalkeepingBinding bind(@NonNull View view) {
    // Binds a view that already exists, and the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerStatsGoalkeepingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id, and the cast depends on the view coming
    // from this layout.
    return (ItemPlayerStatsGoalkeepingBinding)bind(component, view, R.layout.item_player_stats_goalkeeping);
  }
}
