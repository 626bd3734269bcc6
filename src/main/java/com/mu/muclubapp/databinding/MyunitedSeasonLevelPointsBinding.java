/*
 * Gives typed access to the season level points layout, inflating it or taking an existing root.
 * It finds five child views by id and keeps them, with the root, in final fields. inflate always
 * inflates without attaching, adds the view to parent afterwards when asked, and passes the root
 * to bind, the only caller of the constructor. bind uses the root itself as levelPoints, so
 * rootView and levelPoints hold the same RelativeLayout. A missing child leaves the labelled block
 * and raises NullPointerException naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MyunitedSeasonLevelPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuTextView currentSeasonValue;

  @NonNull
  public final ManuTextView fansLevel;

  /**
   * The same object as rootView; bind fills both from the view it is given.
   */
  @NonNull
  public final RelativeLayout levelPoints;

  @NonNull
  public final LinearLayout pointsLabel;

  @NonNull
  public final ManuTextView textScorePoints;

  @NonNull
  public final ManuTextView textScorePointsLabel;

  private MyunitedSeasonLevelPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuTextView currentSeasonValue, @NonNull ManuTextView fansLevel,
      @NonNull RelativeLayout levelPoints, @NonNull LinearLayout pointsLabel,
      @NonNull ManuTextView textScorePoints, @NonNull ManuTextView textScorePointsLabel) {
    this.rootView = rootView;
    this.currentSeasonValue = currentSeasonValue;
    this.fansLevel = fansLevel;
    this.levelPoints = levelPoints;
    this.pointsLabel = pointsLabel;
    this.textScorePoints = textScorePoints;
    this.textScorePointsLabel = textScorePointsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyunitedSeasonLevelPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyunitedSeasonLevelPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.myunited_season_level_points, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyunitedSeasonLevelPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A found view falls through to the next lookup; break skips the return and reaches the throw
    // with the last id tried still in id.
    missingId: {
      id = R.id.current_season_value;
      ManuTextView currentSeasonValue = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonValue == null) {
        break missingId;
      }

      id = R.id.fans_level;
      ManuTextView fansLevel = ViewBindings.findChildViewById(rootView, id);
      if (fansLevel == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-view error.
      RelativeLayout levelPoints = (RelativeLayout) rootView;

      id = R.id.points_label;
      LinearLayout pointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.text_score_points;
      ManuTextView textScorePoints = ViewBindings.findChildViewById(rootView, id);
      if (textScorePoints == null) {
        break missingId;
      }

      id = R.id.text_score_points_label;
      ManuTextView textScorePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (textScorePointsLabel == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once through levelPoints.
      return new MyunitedSeasonLevelPointsBinding((RelativeLayout) rootView, currentSeasonValue,
          fansLevel, levelPoints, pointsLabel, textScorePoints, textScorePointsLabel);
    }
    // getResourceName yields the package:type/name form, for example
    // com.mu.muclubapp:id/fans_level when fansLevel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
