/*
 * Binds the two child views of the prediction_daily_streaks_score layout, whose root is a
 * LinearLayout, after building the tree through inflate or taking an existing one in bind. bind
 * resolves both ids in order and throws with the missing id's name if either is absent.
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

public final class PredictionDailyStreaksScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView score;

  @NonNull
  public final View viewLine;

  private PredictionDailyStreaksScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView score, @NonNull View viewLine) {
    this.rootView = rootView;
    this.score = score;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDailyStreaksScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDailyStreaksScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so bind gets this layout's root; addView below attaches it only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.prediction_daily_streaks_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDailyStreaksScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.score;
      ManuTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Stored as a plain View, so any view class under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when both views exist.
      return new PredictionDailyStreaksScoreBinding((LinearLayout) rootView, score, viewLine);
    }
    // With score absent, for example, id still holds R.id.score and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
