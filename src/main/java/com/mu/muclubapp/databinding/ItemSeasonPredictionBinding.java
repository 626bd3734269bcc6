/*
 * Binds the item_season_prediction layout, rooted in an AnimatedCardView, to twelve typed child
 * views: nine ManuTextViews, two AppCompatImageView crests and the LinearLayout
 * seasonPointsLayout. The inflate overloads create the layout unattached, optionally add it to a
 * parent, and hand it to bind, which also accepts an already inflated view. bind resolves each
 * child by ID in declaration order and stops at the first missing one. It then throws a
 * NullPointerException whose message carries that ID's resource name. All fields are final, so one
 * binding stays tied to one inflated card.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class ItemSeasonPredictionBinding implements ViewBinding {
  /**
   * Typed as AnimatedCardView, so getRoot hands callers the card itself rather than a plain View.
   */
  @NonNull
  private final AnimatedCardView rootView;

  @NonNull
  public final ManuTextView pointsLabel;

  @NonNull
  public final ManuTextView seasonPoints;

  /**
   * Looked up by its own ID, separately from pointsLabel and seasonPoints, so each of the three
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout seasonPointsLayout;

  @NonNull
  public final AppCompatImageView seasonPredAwayCrest;

  @NonNull
  public final ManuTextView seasonPredAwayName;

  @NonNull
  public final ManuTextView seasonPredAwayScore;

  @NonNull
  public final ManuTextView seasonPredCompName;

  @NonNull
  public final AppCompatImageView seasonPredHomeCrest;

  @NonNull
  public final ManuTextView seasonPredHomeName;

  @NonNull
  public final ManuTextView seasonPredHomeScore;

  @NonNull
  public final ManuTextView seasonPredMatchDate;

  @NonNull
  public final ManuTextView viewLabel;

  /**
   * Parameters come in the same order in which bind finds the views. Swapping two arguments of the
   * same type, such as the home and away names, would still compile but would put views in the
   * wrong fields.
   */
  private ItemSeasonPredictionBinding(@NonNull AnimatedCardView rootView,
      @NonNull ManuTextView pointsLabel, @NonNull ManuTextView seasonPoints,
      @NonNull LinearLayout seasonPointsLayout, @NonNull AppCompatImageView seasonPredAwayCrest,
      @NonNull ManuTextView seasonPredAwayName, @NonNull ManuTextView seasonPredAwayScore,
      @NonNull ManuTextView seasonPredCompName, @NonNull AppCompatImageView seasonPredHomeCrest,
      @NonNull ManuTextView seasonPredHomeName, @NonNull ManuTextView seasonPredHomeScore,
      @NonNull ManuTextView seasonPredMatchDate, @NonNull ManuTextView viewLabel) {
    this.rootView = rootView;
    this.pointsLabel = pointsLabel;
    this.seasonPoints = seasonPoints;
    this.seasonPointsLayout = seasonPointsLayout;
    this.seasonPredAwayCrest = seasonPredAwayCrest;
    this.seasonPredAwayName = seasonPredAwayName;
    this.seasonPredAwayScore = seasonPredAwayScore;
    this.seasonPredCompName = seasonPredCompName;
    this.seasonPredHomeCrest = seasonPredHomeCrest;
    this.seasonPredHomeName = seasonPredHomeName;
    this.seasonPredHomeScore = seasonPredHomeScore;
    this.seasonPredMatchDate = seasonPredMatchDate;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public AnimatedCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the card root
    // that bind casts. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_season_prediction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonPredictionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Resource IDs here are snake_case, such as season_pred_away_crest, while the fields are
    // camelCase; each line pairs them by hand. A break leaves id at the failed lookup, so a
    // missing season_points stops the search right after points_label succeeds.
    missingId: {
      id = R.id.points_label;
      ManuTextView pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.season_points;
      ManuTextView seasonPoints = ViewBindings.findChildViewById(rootView, id);
      if (seasonPoints == null) {
        break missingId;
      }

      id = R.id.season_points_layout;
      LinearLayout seasonPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonPointsLayout == null) {
        break missingId;
      }

      id = R.id.season_pred_away_crest;
      AppCompatImageView seasonPredAwayCrest = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredAwayCrest == null) {
        break missingId;
      }

      id = R.id.season_pred_away_name;
      ManuTextView seasonPredAwayName = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredAwayName == null) {
        break missingId;
      }

      id = R.id.season_pred_away_score;
      ManuTextView seasonPredAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredAwayScore == null) {
        break missingId;
      }

      id = R.id.season_pred_comp_name;
      ManuTextView seasonPredCompName = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredCompName == null) {
        break missingId;
      }

      id = R.id.season_pred_home_crest;
      AppCompatImageView seasonPredHomeCrest = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredHomeCrest == null) {
        break missingId;
      }

      id = R.id.season_pred_home_name;
      ManuTextView seasonPredHomeName = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredHomeName == null) {
        break missingId;
      }

      id = R.id.season_pred_home_score;
      ManuTextView seasonPredHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredHomeScore == null) {
        break missingId;
      }

      id = R.id.season_pred_match_date;
      ManuTextView seasonPredMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredMatchDate == null) {
        break missingId;
      }

      id = R.id.view_label;
      ManuTextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is an AnimatedCardView.
      return new ItemSeasonPredictionBinding((AnimatedCardView) rootView, pointsLabel, seasonPoints,
          seasonPointsLayout, seasonPredAwayCrest, seasonPredAwayName, seasonPredAwayScore,
          seasonPredCompName, seasonPredHomeCrest, seasonPredHomeName, seasonPredHomeScore,
          seasonPredMatchDate, viewLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
