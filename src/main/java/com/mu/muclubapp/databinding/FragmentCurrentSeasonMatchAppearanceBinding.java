/*
 * Gives typed access to the views of the fragment_current_season_match_appearance layout, whose
 * root is a NestedScrollView. Both inflate overloads produce that root and hand it to bind. bind
 * looks up every required child by id in a fixed order and builds the object only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id. Two entries
 * are included layouts, so they hold nested bindings built by those layouts' own bind methods. The
 * object keeps no state beyond final references, all fixed once bind succeeds.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentCurrentSeasonMatchAppearanceBinding implements ViewBinding {
  /**
   * getRoot returns this inflated root, and it is the same object as the public scrollview field,
   * because bind passes the one cast root to both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ManuTextView appearanceDescription;

  @NonNull
  public final ManuTextView appearanceScore;

  @NonNull
  public final ManuTextView appearanceTitle;

  @NonNull
  public final ManuTextView competitionName;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout currentSeasonLayout;

  /**
   * A binding of an included layout rather than a view; its views are reached through this object,
   * which bind builds only after the include's own required views were found.
   */
  @NonNull
  public final MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts;

  @NonNull
  public final ManuTextView lastAppearance;

  @NonNull
  public final LinearLayout layoutLiveMatchScore;

  @NonNull
  public final ManuTextView mTextViewEstimationPoints;

  @NonNull
  public final ManuTextView matchVs;

  @NonNull
  public final PredictionLoaderBinding predictionHomeLoader;

  @NonNull
  public final ManuButtonView rewardsButton;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreView;

  /**
   * Refers to the root itself, not a child: bind casts rootView instead of searching for an id,
   * since the child search never examines the root.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ManuButtonView shareButton;

  @NonNull
  public final AppCompatImageView statsImageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView statsImageViewSecondTeamLogo;

  @NonNull
  public final ManuTextView textViewFirstTeamScore;

  @NonNull
  public final ManuTextView textViewMatchDate;

  @NonNull
  public final ManuTextView textViewMatchScoreHyphen;

  @NonNull
  public final ManuTextView textViewSecondTeamScore;

  private FragmentCurrentSeasonMatchAppearanceBinding(@NonNull NestedScrollView rootView,
      @NonNull ManuTextView appearanceDescription, @NonNull ManuTextView appearanceScore,
      @NonNull ManuTextView appearanceTitle, @NonNull ManuTextView competitionName,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout currentSeasonLayout,
      @NonNull MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts,
      @NonNull ManuTextView lastAppearance, @NonNull LinearLayout layoutLiveMatchScore,
      @NonNull ManuTextView mTextViewEstimationPoints, @NonNull ManuTextView matchVs,
      @NonNull PredictionLoaderBinding predictionHomeLoader,
      @NonNull ManuButtonView rewardsButton, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout scoreView, @NonNull NestedScrollView scrollview,
      @NonNull ManuButtonView shareButton, @NonNull AppCompatImageView statsImageViewFirstTeamLogo,
      @NonNull AppCompatImageView statsImageViewSecondTeamLogo,
      @NonNull ManuTextView textViewFirstTeamScore, @NonNull ManuTextView textViewMatchDate,
      @NonNull ManuTextView textViewMatchScoreHyphen,
      @NonNull ManuTextView textViewSecondTeamScore) {
    this.rootView = rootView;
    this.appearanceDescription = appearanceDescription;
    this.appearanceScore = appearanceScore;
    this.appearanceTitle = appearanceTitle;
    this.competitionName = competitionName;
    this.contentLayout = contentLayout;
    this.currentSeasonLayout = currentSeasonLayout;
    this.incMyunitedSeaLevPts = incMyunitedSeaLevPts;
    this.lastAppearance = lastAppearance;
    this.layoutLiveMatchScore = layoutLiveMatchScore;
    this.mTextViewEstimationPoints = mTextViewEstimationPoints;
    this.matchVs = matchVs;
    this.predictionHomeLoader = predictionHomeLoader;
    this.rewardsButton = rewardsButton;
    this.scoreLayout = scoreLayout;
    this.scoreView = scoreView;
    this.scrollview = scrollview;
    this.shareButton = shareButton;
    this.statsImageViewFirstTeamLogo = statsImageViewFirstTeamLogo;
    this.statsImageViewSecondTeamLogo = statsImageViewSecondTeamLogo;
    this.textViewFirstTeamScore = textViewFirstTeamScore;
    this.textViewMatchDate = textViewMatchDate;
    this.textViewMatchScoreHyphen = textViewMatchScoreHyphen;
    this.textViewSecondTeamScore = textViewSecondTeamScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentCurrentSeasonMatchAppearanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentSeasonMatchAppearanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because with true LayoutInflater returns the parent rather than the new
    // root, and bind would then search the wrong view; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_current_season_match_appearance, parent, false);
    // Attaching is done by hand instead; parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentSeasonMatchAppearanceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup breaks out of the labelled block
    // with id still set, so the code after the block can name the missing view; when several are
    // missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.appearance_description;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view has the id, which is the one failure the checks here handle.
      ManuTextView appearanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (appearanceDescription == null) {
        break missingId;
      }

      id = R.id.appearance_score;
      ManuTextView appearanceScore = ViewBindings.findChildViewById(rootView, id);
      if (appearanceScore == null) {
        break missingId;
      }

      id = R.id.appearance_title;
      ManuTextView appearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (appearanceTitle == null) {
        break missingId;
      }

      id = R.id.competition_name;
      ManuTextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_season_layout;
      LinearLayout currentSeasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonLayout == null) {
        break missingId;
      }

      id = R.id.inc_myunited_sea_lev_pts;
      // The include is fetched as a plain View and passed to
      // MyunitedSeasonLevelPointsBinding.bind, which checks that layout's own required views and
      // throws before this binding is built if one is absent.
      View incMyunitedSeaLevPts = ViewBindings.findChildViewById(rootView, id);
      if (incMyunitedSeaLevPts == null) {
        break missingId;
      }
      MyunitedSeasonLevelPointsBinding binding_incMyunitedSeaLevPts = MyunitedSeasonLevelPointsBinding.bind(incMyunitedSeaLevPts);

      id = R.id.last_appearance;
      ManuTextView lastAppearance = ViewBindings.findChildViewById(rootView, id);
      if (lastAppearance == null) {
        break missingId;
      }

      id = R.id.layout_live_match_score;
      LinearLayout layoutLiveMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveMatchScore == null) {
        break missingId;
      }

      id = R.id.mTextViewEstimationPoints;
      ManuTextView mTextViewEstimationPoints = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewEstimationPoints == null) {
        break missingId;
      }

      id = R.id.match_vs;
      ManuTextView matchVs = ViewBindings.findChildViewById(rootView, id);
      if (matchVs == null) {
        break missingId;
      }

      id = R.id.prediction_home_loader;
      View predictionHomeLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeLoader == null) {
        break missingId;
      }
      // A view missing inside the loader layout surfaces as an exception from
      // PredictionLoaderBinding.bind, not from this method's own error path below.
      PredictionLoaderBinding binding_predictionHomeLoader = PredictionLoaderBinding.bind(predictionHomeLoader);

      id = R.id.rewardsButton;
      ManuButtonView rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_view;
      LinearLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root. The cast throws
      // ClassCastException for a root of another type, but only once the fifteen lookups above
      // have passed; an earlier missing view wins with a NullPointerException.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.shareButton;
      ManuButtonView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.stats_imageViewFirstTeamLogo;
      AppCompatImageView statsImageViewFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.stats_imageViewSecondTeamLogo;
      AppCompatImageView statsImageViewSecondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewSecondTeamLogo == null) {
        break missingId;
      }

      id = R.id.textViewFirstTeamScore;
      ManuTextView textViewFirstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstTeamScore == null) {
        break missingId;
      }

      id = R.id.textViewMatchDate;
      ManuTextView textViewMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchDate == null) {
        break missingId;
      }

      id = R.id.textViewMatchScoreHyphen;
      ManuTextView textViewMatchScoreHyphen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchScoreHyphen == null) {
        break missingId;
      }

      id = R.id.textViewSecondTeamScore;
      ManuTextView textViewSecondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondTeamScore == null) {
        break missingId;
      }

      // Every required view was found; the root is cast again for rootView, so getRoot and
      // scrollview return the same NestedScrollView.
      return new FragmentCurrentSeasonMatchAppearanceBinding((NestedScrollView) rootView,
          appearanceDescription, appearanceScore, appearanceTitle, competitionName, contentLayout,
          currentSeasonLayout, binding_incMyunitedSeaLevPts, lastAppearance, layoutLiveMatchScore,
          mTextViewEstimationPoints, matchVs, binding_predictionHomeLoader, rewardsButton,
          scoreLayout, scoreView, scrollview, shareButton, statsImageViewFirstTeamLogo,
          statsImageViewSecondTeamLogo, textViewFirstTeamScore, textViewMatchDate,
          textViewMatchScoreHyphen, textViewSecondTeamScore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing score_view gives a name ending in id/score_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no caller ever receives a binding with a null view; a layout that drops or
    // renames any listed id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
