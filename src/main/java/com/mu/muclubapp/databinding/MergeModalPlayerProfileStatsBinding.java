/*
 * Abstract, data-binding holder for the merge_modal_player_profile_stats layout: three info
 * columns separated by two dividers, each column with a heading and a value text for number,
 * appearances and goals. MergeModalPlayerProfileStatsBindingImpl fills these fields from the views
 * it maps. The static inflate and bind overloads reach that class through the data-binding library
 * by layout id, and those without a component argument substitute DataBindingUtil's default
 * component.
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

public abstract class MergeModalPlayerProfileStatsBinding extends ViewDataBinding {
  /**
   * Divider between the number column and the appearances column.
   */
  @NonNull
  public final View dividerOne;

  /**
   * Divider between the appearances column and the goals column.
   */
  @NonNull
  public final View dividerTwo;

  /**
   * The layout's root container, which holds the three info columns.
   */
  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final LinearLayout playerInfoOne;

  @NonNull
  public final LinearLayout playerInfoThree;

  @NonNull
  public final LinearLayout playerInfoTwo;

  @NonNull
  public final ManuTextView textViewPlayerApps;

  @NonNull
  public final ManuTextView textViewPlayerAppsHeading;

  @NonNull
  public final ManuTextView textViewPlayerGoalHeading;

  @NonNull
  public final ManuTextView textViewPlayerGoals;

  @NonNull
  public final ManuTextView textViewPlayerNumber;

  @NonNull
  public final ManuTextView textViewPlayerNumberHeading;

  /**
   * Receives the twelve mapped views from the concrete subclass, which passes zero local fields
   * because the layout observes nothing.
   */
  protected MergeModalPlayerProfileStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerOne, View dividerTwo, LinearLayout playerInfoLayout,
      LinearLayout playerInfoOne, LinearLayout playerInfoThree, LinearLayout playerInfoTwo,
      ManuTextView textViewPlayerApps, ManuTextView textViewPlayerAppsHeading,
      ManuTextView textViewPlayerGoalHeading, ManuTextView textViewPlayerGoals,
      ManuTextView textViewPlayerNumber, ManuTextView textViewPlayerNumberHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.playerInfoLayout = playerInfoLayout;
    this.playerInfoOne = playerInfoOne;
    this.playerInfoThree = playerInfoThree;
    this.playerInfoTwo = playerInfoTwo;
    this.textViewPlayerApps = textViewPlayerApps;
    this.textViewPlayerAppsHeading = textViewPlayerAppsHeading;
    this.textViewPlayerGoalHeading = textViewPlayerGoalHeading;
    this.textViewPlayerGoals = textViewPlayerGoals;
    this.textViewPlayerNumber = textViewPlayerNumber;
    this.textViewPlayerNumberHeading = textViewPlayerNumberHeading;
  }

  @NonNull
  public static MergeModalPlayerProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeModalPlayerProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates merge_modal_player_profile_stats and builds its concrete binding.
    return ViewDataBinding.<MergeModalPlayerProfileStatsBinding>inflateInternal(inflater, R.layout.merge_modal_player_profile_stats, root, attachToRoot, component);
  }

  @NonNull
  public static MergeModalPlayerProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeModalPlayerProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<MergeModalPlayerProfileStatsBinding>inflateInternal(inflater, R.layout.merge_modal_player_profile_stats, null, false, component);
  }

  @NonNull
  public static MergeModalPlayerProfileStatsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeModalPlayerProfileStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the layout id to MergeModalPlayerProfileStatsBindingImpl; the cast fails
    // for views of other layouts.
    return (MergeModalPlayerProfileStatsBinding)bind(component, view, R.layout.merge_modal_player_profile_stats);
  }
}
