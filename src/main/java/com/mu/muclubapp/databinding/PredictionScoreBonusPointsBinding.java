/*
 * Wraps the R.layout.prediction_score_bonus_points tree: a LinearLayout root and two ManuTextView
 * text views found by id. inflate builds the tree and passes it to bind, which returns an instance
 * with every field set or throws naming the first id it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionScoreBonusPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root carries this id.
   */
  @NonNull
  public final LinearLayout llBonusParent;

  @NonNull
  public final ManuTextView textviewBonusPointNumber;

  @NonNull
  public final ManuTextView textviewPointPercentage;

  private PredictionScoreBonusPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBonusParent, @NonNull ManuTextView textviewBonusPointNumber,
      @NonNull ManuTextView textviewPointPercentage) {
    this.rootView = rootView;
    this.llBonusParent = llBonusParent;
    this.textviewBonusPointNumber = textviewBonusPointNumber;
    this.textviewPointPercentage = textviewPointPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionScoreBonusPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, so the caller supplies params when adding
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionScoreBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_score_bonus_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionScoreBonusPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // After a break, id names the view that was missing; e.g. with the percentage text absent, the
    // message ends in ":id/textview_point_percentage".
    missingId: {
      // The root cast comes first and sets no id, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup runs.
      LinearLayout llBonusParent = (LinearLayout) rootView;

      id = R.id.textview_bonus_point_number;
      ManuTextView textviewBonusPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewBonusPointNumber == null) {
        break missingId;
      }

      id = R.id.textview_point_percentage;
      ManuTextView textviewPointPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPointPercentage == null) {
        break missingId;
      }

      return new PredictionScoreBonusPointsBinding((LinearLayout) rootView, llBonusParent,
          textviewBonusPointNumber, textviewPointPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
