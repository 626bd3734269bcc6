/*
 * Gives typed access to the views of the predition_bottom_ui_score layout, whose root is a
 * LinearLayout holding two ManuTextView children. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id and
 * throws as soon as one is absent, so a binding it returns has every field non-null.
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

public final class PreditionBottomUiScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because the layout's root is also this named view.
   */
  @NonNull
  public final LinearLayout linearlayoutPredBottomScore;

  @NonNull
  public final ManuTextView textviewCalculateScore;

  @NonNull
  public final ManuTextView textviewMyunited;

  private PreditionBottomUiScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutPredBottomScore,
      @NonNull ManuTextView textviewCalculateScore, @NonNull ManuTextView textviewMyunited) {
    this.rootView = rootView;
    this.linearlayoutPredBottomScore = linearlayoutPredBottomScore;
    this.textviewCalculateScore = textviewCalculateScore;
    this.textviewMyunited = textviewMyunited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreditionBottomUiScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreditionBottomUiScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.mu.muclubapp.R.layout.predition_bottom_ui_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreditionBottomUiScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result. A break out of this labelled block
    // therefore leaves id naming the first missing view, and the exception after the block reports
    // that view by resource name.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, before any child is searched
      // for.
      LinearLayout linearlayoutPredBottomScore = (LinearLayout) rootView;

      id = com.mu.muclubapp.R.id.textview_calculate_score;
      ManuTextView textviewCalculateScore = ViewBindings.findChildViewById(rootView, id);
      if (textviewCalculateScore == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.textview_myunited;
      ManuTextView textviewMyunited = ViewBindings.findChildViewById(rootView, id);
      if (textviewMyunited == null) {
        break missingId;
      }

      return new PreditionBottomUiScoreBinding((LinearLayout) rootView,
          linearlayoutPredBottomScore, textviewCalculateScore, textviewMyunited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
