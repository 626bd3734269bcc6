/*
 * Wraps the views of the prediction_grid_item layout, a LinearLayout root that doubles as the
 * llParent field, holding image views, a container LinearLayout, two text views and a button.
 * inflate builds the tree from the resource and passes its root to bind. bind casts the root and
 * resolves seven child ids in order, then either returns the binding or throws, naming the first
 * id it could not find.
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

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionGridItemBinding implements ViewBinding {
  /**
   * Same object as llParent, because bind hands the root to both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final AppCompatImageView predictionGridAwayImg;

  @NonNull
  public final AppCompatImageView predictionGridHomeImg;

  @NonNull
  public final CircleImageView predictionGridImg;

  @NonNull
  public final LinearLayout predictionGridSecondaryImgParent;

  @NonNull
  public final ManuTextView predictionHomeGridHeading;

  @NonNull
  public final ManuTextView predictionHomeGridSubtext;

  @NonNull
  public final ManuButtonView predictionsPredictBtn;

  private PredictionGridItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull AppCompatImageView predictionGridAwayImg,
      @NonNull AppCompatImageView predictionGridHomeImg,
      @NonNull CircleImageView predictionGridImg,
      @NonNull LinearLayout predictionGridSecondaryImgParent,
      @NonNull ManuTextView predictionHomeGridHeading,
      @NonNull ManuTextView predictionHomeGridSubtext,
      @NonNull ManuButtonView predictionsPredictBtn) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.predictionGridAwayImg = predictionGridAwayImg;
    this.predictionGridHomeImg = predictionGridHomeImg;
    this.predictionGridImg = predictionGridImg;
    this.predictionGridSecondaryImgParent = predictionGridSecondaryImgParent;
    this.predictionHomeGridHeading = predictionHomeGridHeading;
    this.predictionHomeGridSubtext = predictionHomeGridSubtext;
    this.predictionsPredictBtn = predictionsPredictBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching, leaving the caller to add the
    // root where it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives this item's own
    // root.
    View root = inflater.inflate(R.layout.prediction_grid_item, parent, false);
    // parent must be non-null when attachToParent is true; it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw below, so partial bindings are never returned.
    missingId: {
      // Cast before any id is set and with no break possible, so the throw never sees an
      // unassigned id. A root of another type throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.prediction_grid_away_img;
      // The child search covers only descendants of the root and returns null for an id not in the
      // tree.
      AppCompatImageView predictionGridAwayImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridAwayImg == null) {
        break missingId;
      }

      id = R.id.prediction_grid_home_img;
      AppCompatImageView predictionGridHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridHomeImg == null) {
        break missingId;
      }

      id = R.id.prediction_grid_img;
      CircleImageView predictionGridImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridImg == null) {
        break missingId;
      }

      id = R.id.prediction_grid_secondary_img_parent;
      LinearLayout predictionGridSecondaryImgParent = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridSecondaryImgParent == null) {
        break missingId;
      }

      id = R.id.prediction_home_grid_heading;
      ManuTextView predictionHomeGridHeading = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeGridHeading == null) {
        break missingId;
      }

      id = R.id.prediction_home_grid_subtext;
      ManuTextView predictionHomeGridSubtext = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeGridSubtext == null) {
        break missingId;
      }

      id = R.id.predictions_predict_btn;
      ManuButtonView predictionsPredictBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionsPredictBtn == null) {
        break missingId;
      }

      // rootView and llParent receive the same root view.
      return new PredictionGridItemBinding((LinearLayout) rootView, llParent,
          predictionGridAwayImg, predictionGridHomeImg, predictionGridImg,
          predictionGridSecondaryImgParent, predictionHomeGridHeading, predictionHomeGridSubtext,
          predictionsPredictBtn);
    }
    // With predictions_predict_btn absent, for example, id still holds that id and the message
    // shows its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
