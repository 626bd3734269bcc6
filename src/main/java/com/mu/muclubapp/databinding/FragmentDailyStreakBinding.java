/*
 * Binds the fragment_daily_streak layout: a CoordinatorLayout root with an app bar, a toolbar and
 * header, a scroll view, streak and best-score texts, rewards and share buttons, and an included
 * season-points layout. Both inflate overloads end in bind. bind looks up each required view by id
 * in a fixed order and builds the included layout's own binding. It constructs this object only if
 * nothing is missing; otherwise it throws a NullPointerException naming the first missing id. The
 * scroll view here is a child found by id, while the root itself is exposed as mainContent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentDailyStreakBinding implements ViewBinding {
  /**
   * getRoot returns this object, and it is also published as mainContent, since bind passes the
   * same cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarPrediction;

  @NonNull
  public final LinearLayout bestScoreParent;

  @NonNull
  public final ManuButtonView dailyRewardsButton;

  @NonNull
  public final ManuTextView dailyStreakBestScore;

  @NonNull
  public final ManuTextView dailyStreakBestScoreTitle;

  @NonNull
  public final LinearLayout dailyStreakParent;

  @NonNull
  public final ManuTextView dailyStreakTitle;

  @NonNull
  public final ManuTextView dailyStreaksScore;

  @NonNull
  public final ManuTextView dailystreakDescription;

  @NonNull
  public final LinearLayout dailystreakScoreView;

  /**
   * The binding of the included season-points layout rather than a view; that layout's children
   * are reached through it.
   */
  @NonNull
  public final MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final ManuTextView mTextViewEstimationPoints;

  /**
   * The root CoordinatorLayout itself, not a nested child found by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ManuButtonView shareButton;

  @NonNull
  public final ManuTextView textViewLineupPredTitle;

  @NonNull
  public final Toolbar toolbarPrediction;

  /**
   * Private, so instances come only from bind after every required view was found; none of these
   * final fields is null.
   */
  private FragmentDailyStreakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarPrediction, @NonNull LinearLayout bestScoreParent,
      @NonNull ManuButtonView dailyRewardsButton, @NonNull ManuTextView dailyStreakBestScore,
      @NonNull ManuTextView dailyStreakBestScoreTitle, @NonNull LinearLayout dailyStreakParent,
      @NonNull ManuTextView dailyStreakTitle, @NonNull ManuTextView dailyStreaksScore,
      @NonNull ManuTextView dailystreakDescription, @NonNull LinearLayout dailystreakScoreView,
      @NonNull MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull ManuTextView mTextViewEstimationPoints,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView scrollview,
      @NonNull ManuButtonView shareButton, @NonNull ManuTextView textViewLineupPredTitle,
      @NonNull Toolbar toolbarPrediction) {
    this.rootView = rootView;
    this.appbarPrediction = appbarPrediction;
    this.bestScoreParent = bestScoreParent;
    this.dailyRewardsButton = dailyRewardsButton;
    this.dailyStreakBestScore = dailyStreakBestScore;
    this.dailyStreakBestScoreTitle = dailyStreakBestScoreTitle;
    this.dailyStreakParent = dailyStreakParent;
    this.dailyStreakTitle = dailyStreakTitle;
    this.dailyStreaksScore = dailyStreaksScore;
    this.dailystreakDescription = dailystreakDescription;
    this.dailystreakScoreView = dailystreakScoreView;
    this.incMyunitedSeaLevPts = incMyunitedSeaLevPts;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mTextViewEstimationPoints = mTextViewEstimationPoints;
    this.mainContent = mainContent;
    this.scrollview = scrollview;
    this.shareButton = shareButton;
    this.textViewLineupPredTitle = textViewLineupPredTitle;
    this.toolbarPrediction = toolbarPrediction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays unattached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentDailyStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the new root, which bind needs.
    // When attachToParent is true the root is added below, and a null parent then makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyStreakBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; break leaves it pointing at the view that was not found,
    // which the code after the block reports.
    int id;
    missingId: {
      id = R.id.appbar_prediction;
      // findChildViewById only searches below rootView and yields null on a miss; each miss jumps
      // straight to the error and skips all later lookups.
      AppBarLayout appbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (appbarPrediction == null) {
        break missingId;
      }

      id = R.id.best_score_parent;
      LinearLayout bestScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (bestScoreParent == null) {
        break missingId;
      }

      id = R.id.dailyRewardsButton;
      ManuButtonView dailyRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardsButton == null) {
        break missingId;
      }

      id = R.id.dailyStreakBestScore;
      ManuTextView dailyStreakBestScore = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreakBestScore == null) {
        break missingId;
      }

      id = R.id.dailyStreakBestScoreTitle;
      ManuTextView dailyStreakBestScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreakBestScoreTitle == null) {
        break missingId;
      }

      id = R.id.dailyStreakParent;
      LinearLayout dailyStreakParent = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreakParent == null) {
        break missingId;
      }

      id = R.id.dailyStreakTitle;
      ManuTextView dailyStreakTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreakTitle == null) {
        break missingId;
      }

      id = R.id.dailyStreaksScore;
      ManuTextView dailyStreaksScore = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreaksScore == null) {
        break missingId;
      }

      id = R.id.dailystreakDescription;
      ManuTextView dailystreakDescription = ViewBindings.findChildViewById(rootView, id);
      if (dailystreakDescription == null) {
        break missingId;
      }

      id = R.id.dailystreakScoreView;
      LinearLayout dailystreakScoreView = ViewBindings.findChildViewById(rootView, id);
      if (dailystreakScoreView == null) {
        break missingId;
      }

      // Fetched as a plain View, then bound by MyunitedSeasonLevelPointsBinding.bind; a view
      // missing inside the include is reported by that call's exception, not by this method's.
      id = R.id.inc_myunited_sea_lev_pts;
      View incMyunitedSeaLevPts = ViewBindings.findChildViewById(rootView, id);
      if (incMyunitedSeaLevPts == null) {
        break missingId;
      }
      MyunitedSeasonLevelPointsBinding binding_incMyunitedSeaLevPts = MyunitedSeasonLevelPointsBinding.bind(incMyunitedSeaLevPts);

      id = R.id.layout_app_bar_header;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.mTextViewEstimationPoints;
      ManuTextView mTextViewEstimationPoints = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewEstimationPoints == null) {
        break missingId;
      }

      // The root is taken directly without a lookup, because the child search never matches the
      // root. If the root is not a CoordinatorLayout, this throws ClassCastException once the
      // thirteen earlier lookups have passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Here the scroll view is a descendant, so unlike mainContent it needs a lookup and can be
      // missing.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ManuButtonView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textViewLineupPredTitle;
      ManuTextView textViewLineupPredTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLineupPredTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_prediction;
      Toolbar toolbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrediction == null) {
        break missingId;
      }

      // All nineteen references are now in hand, and rootView and mainContent receive the same
      // object.
      return new FragmentDailyStreakBinding((CoordinatorLayout) rootView, appbarPrediction,
          bestScoreParent, dailyRewardsButton, dailyStreakBestScore, dailyStreakBestScoreTitle,
          dailyStreakParent, dailyStreakTitle, dailyStreaksScore, dailystreakDescription,
          dailystreakScoreView, binding_incMyunitedSeaLevPts, layoutAppBarHeader,
          mTextViewEstimationPoints, mainContent, scrollview, shareButton, textViewLineupPredTitle,
          toolbarPrediction);
    }
    // Reached only by a break. getResourceName gives the id's package:type/entry name, for example
    // one ending in id/toolbar_prediction if the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
