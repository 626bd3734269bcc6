/*
 * Declares typed handles to the views of the match_score_with_logo layout, plus the static entry
 * points that create them. Each inflate overload and bind passes this layout's resource id to the
 * data-binding base class. The subclass in this document then fills these fields through the
 * protected constructor. The overloads without a component argument read DataBindingUtil's default
 * component and forward to the deprecated overloads, so the two paths differ only in where the
 * component comes from. Callers keep the binding and reach views through its public final fields.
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

public abstract class MatchScoreWithLogoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeTeamLayout;

  @NonNull
  public final AppCompatImageView imageViewBellIcon;

  @NonNull
  public final AppCompatImageView imageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView imageViewSecondTeamLogo;

  /**
   * This holds the binding of the included match_score layout, not a plain view. Its own fields
   * hold that layout's views, and the subclass forwards invalidation, the lifecycle owner and
   * rebinds to it.
   */
  @NonNull
  public final MatchScoreBinding incMatchScore;

  @NonNull
  public final LinearLayout linearlayoutCenterScoreParent;

  @NonNull
  public final LinearLayout linearlayoutMatchScoreParent;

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
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the included binding. The views are stored unchanged in parameter order. Swapping two
   * arguments of the same type, such as two ManuTextView, would compile yet put views in the wrong
   * fields.
   */
  protected MatchScoreWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeTeamLayout, AppCompatImageView imageViewBellIcon,
      AppCompatImageView imageViewFirstTeamLogo, AppCompatImageView imageViewSecondTeamLogo,
      MatchScoreBinding incMatchScore, LinearLayout linearlayoutCenterScoreParent,
      LinearLayout linearlayoutMatchScoreParent, LinearLayout parentSecondTeam,
      RelativeLayout parentSnoozeIcon, ManuTextView textViewFirstTeamName, ManuTextView textViewLeg,
      ManuTextView textViewMatchTime, ManuTextView textViewSecondTeamName,
      ManuTextView textViewVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeamLayout = homeTeamLayout;
    this.imageViewBellIcon = imageViewBellIcon;
    this.imageViewFirstTeamLogo = imageViewFirstTeamLogo;
    this.imageViewSecondTeamLogo = imageViewSecondTeamLogo;
    this.incMatchScore = incMatchScore;
    this.linearlayoutCenterScoreParent = linearlayoutCenterScoreParent;
    this.linearlayoutMatchScoreParent = linearlayoutMatchScoreParent;
    this.parentSecondTeam = parentSecondTeam;
    this.parentSnoozeIcon = parentSnoozeIcon;
    this.textViewFirstTeamName = textViewFirstTeamName;
    this.textViewLeg = textViewLeg;
    this.textViewMatchTime = textViewMatchTime;
    this.textViewSecondTeamName = textViewSecondTeamName;
    this.textViewVs = textViewVs;
  }

  @NonNull
  public static MatchScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchScoreWithLogoBinding>inflateInternal(inflater, R.layout.match_score_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static MatchScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchScoreWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the tree gets no layout parameters from a parent and stays
    // detached.
    return ViewDataBinding.<MatchScoreWithLogoBinding>inflateInternal(inflater, R.layout.match_score_with_logo, null, false, component);
  }

  public static MatchScoreWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchScoreWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data-binding library for a binding of view under this layout id. The cast assumes
    // view came from match_score_with_logo.
    return (MatchScoreWithLogoBinding)bind(component, view, R.layout.match_score_with_logo);
  }
}
