/*
 * Abstract data-binding class for the non_match_day_score_with_logo layout. It exposes fourteen
 * views plus incMatchScore, the binding of an included match_score layout, all as final fields set
 * once by the protected constructor. Each inflate and bind overload routes through ViewDataBinding
 * with R.layout.non_match_day_score_with_logo. When no component is given, they default it to
 * DataBindingUtil.getDefaultComponent(). The returned object is cast to this type;
 * NonMatchDayScoreWithLogoBindingImpl in this package is the subclass that supplies the fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class NonMatchDayScoreWithLogoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final AppCompatImageView imageViewBellIcon;

  @NonNull
  public final AppCompatImageView imageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView imageViewSecondTeamLogo;

  /**
   * A binding object, not a view: the views of the included match_score layout are reached through
   * it.
   */
  @NonNull
  public final MatchScoreBinding incMatchScore;

  @NonNull
  public final LinearLayout linearlayoutCenterScoreParent;

  @NonNull
  public final LinearLayout linearlayoutMatchScoreParent;

  @NonNull
  public final LinearLayout matchNonMatchRootView;

  @NonNull
  public final LinearLayout parentSecondTeam;

  @NonNull
  public final RelativeLayout parentSnoozeIcon;

  @NonNull
  public final ManuTextView textViewFirstTeamName;

  @NonNull
  public final ManuTextView textViewLeg;

  @NonNull
  public final ManuTextView textViewMatchTime;

  @NonNull
  public final ManuTextView textViewSecondTeamName;

  @NonNull
  public final ManuTextView textViewVs;

  /**
   * Fields are assigned in parameter order with no checks, so a subclass that swaps two arguments
   * of the same type would silently mislabel them.
   */
  protected NonMatchDayScoreWithLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeTeamLayout,
      AppCompatImageView imageViewBellIcon, AppCompatImageView imageViewFirstTeamLogo,
      AppCompatImageView imageViewSecondTeamLogo, MatchScoreBinding incMatchScore,
      LinearLayout linearlayoutCenterScoreParent, LinearLayout linearlayoutMatchScoreParent,
      LinearLayout matchNonMatchRootView, LinearLayout parentSecondTeam,
      RelativeLayout parentSnoozeIcon, ManuTextView textViewFirstTeamName,
      ManuTextView textViewLeg, ManuTextView textViewMatchTime,
      ManuTextView textViewSecondTeamName, ManuTextView textViewVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeamLayout = homeTeamLayout;
    this.imageViewBellIcon = imageViewBellIcon;
    this.imageViewFirstTeamLogo = imageViewFirstTeamLogo;
    this.imageViewSecondTeamLogo = imageViewSecondTeamLogo;
    this.incMatchScore = incMatchScore;
    this.linearlayoutCenterScoreParent = linearlayoutCenterScoreParent;
    this.linearlayoutMatchScoreParent = linearlayoutMatchScoreParent;
    this.matchNonMatchRootView = matchNonMatchRootView;
    this.parentSecondTeam = parentSecondTeam;
    this.parentSnoozeIcon = parentSnoozeIcon;
    this.textViewFirstTeamName = textViewFirstTeamName;
    this.textViewLeg = textViewLeg;
    this.textViewMatchTime = textViewMatchTime;
    this.textViewSecondTeamName = textViewSecondTeamName;
    this.textViewVs = textViewVs;
  }

  @NonNull
  public static NonMatchDayScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NonMatchDayScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. The returned binding still wraps the
    // inflated layout, not root.
    return ViewDataBinding.<NonMatchDayScoreWithLogoBinding>inflateInternal(inflater, R.layout.non_match_day_score_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static NonMatchDayScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NonMatchDayScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return ViewDataBinding.<NonMatchDayScoreWithLogoBinding>inflateInternal(inflater, R.layout.non_match_day_score_with_logo, null, false, component);
  }

  public static NonMatchDayScoreWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NonMatchDayScoreWithLogoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding to build. The cast assumes view came
    // from non_match_day_score_with_logo.
    return (NonMatchDayScoreWithLogoBinding)bind(component, view, R.layout.non_match_day_score_with_logo);
  }
}
