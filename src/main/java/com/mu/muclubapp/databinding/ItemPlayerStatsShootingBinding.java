/*
 * Abstract data-binding class for the shooting stats item layout that exposes five text views, a
 * donut progress chart and a frame container as final fields. Callers create it with the inflate
 * overloads, which supply the default binding component and call ViewDataBinding with the
 * item_player_stats_shooting layout, or with bind for a view that already exists. ViewDataBinding
 * picks the concrete subclass, which maps the views and passes them to the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.chart.DonutProgress;
import com.mu.muclubapp.R;

public abstract class ItemPlayerStatsShootingBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView blockedShots;

  /**
   * Progress chart view; this class sets no value on it, so callers update it directly.
   */
  @NonNull
  public final DonutProgress donutProcess;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ManuTextView shotsOffTarget;

  @NonNull
  public final ManuTextView shotsOnTarget;

  @NonNull
  public final ManuTextView totalShots;

  @NonNull
  public final ManuTextView txtheading;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass the
   * mapped views in exactly this order.
   */
  protected ItemPlayerStatsShootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView blockedShots, DonutProgress donutProcess,
      FrameLayout parentLayout, ManuTextView shotsOffTarget, ManuTextView shotsOnTarget,
      ManuTextView totalShots, ManuTextView txtheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedShots = blockedShots;
    this.donutProcess = donutProcess;
    this.parentLayout = parentLayout;
    this.shotsOffTarget = shotsOffTarget;
    this.shotsOnTarget = shotsOnTarget;
    this.totalShots = totalShots;
    this.txtheading = txtheading;
  }

  @NonNull
  public static ItemPlayerStatsShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and the concrete binding is chosen from the
    // layout id.
    return ViewDataBinding.<ItemPlayerStatsShootingBinding>inflateInternal(inflater, R.layout.item_player_stats_shooting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerStatsShootingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerStatsShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerStatsShootingBinding>inflateInternal(inflater, R.layout.item_player_stats_shooting, null, false, component);
  }

  public static ItemPlayerStatsShootingBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerStatsShootingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's layout being item_player_stats_shooting.
    return (ItemPlayerStatsShootingBinding)bind(component, view, R.layout.item_player_stats_shooting);
  }
}
