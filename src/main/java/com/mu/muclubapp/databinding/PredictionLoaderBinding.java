/*
 * Wraps the R.layout.prediction_loader tree: a RelativeLayout root with a LinearLayout content
 * block, heading and subheading ManuTextViews, an image view, and an included error layout bound
 * as a nested PredictionOopsErrorDarkBinding. inflate builds the tree and passes it to bind. bind
 * checks each required id in order and binds the included error layout through
 * PredictionOopsErrorDarkBinding.bind, so one call validates both layouts. Any missing id ends in
 * a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout predLoaderContent;

  @NonNull
  public final ManuTextView predLoaderHeading;

  @NonNull
  public final ManuTextView predLoaderSubheading;

  @NonNull
  public final AppCompatImageView predictionImgvLoader;

  /**
   * Same object as rootView, since the root view carries this id.
   */
  @NonNull
  public final RelativeLayout predictionLoaderParent;

  /**
   * Nested binding for the included error layout; its retry button and message views are reached
   * through this field rather than directly from the loader.
   */
  @NonNull
  public final PredictionOopsErrorDarkBinding predictionOopsErrorParent;

  private PredictionLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout predLoaderContent, @NonNull ManuTextView predLoaderHeading,
      @NonNull ManuTextView predLoaderSubheading, @NonNull AppCompatImageView predictionImgvLoader,
      @NonNull RelativeLayout predictionLoaderParent,
      @NonNull PredictionOopsErrorDarkBinding predictionOopsErrorParent) {
    this.rootView = rootView;
    this.predLoaderContent = predLoaderContent;
    this.predLoaderHeading = predLoaderHeading;
    this.predLoaderSubheading = predLoaderSubheading;
    this.predictionImgvLoader = predictionImgvLoader;
    this.predictionLoaderParent = predictionLoaderParent;
    this.predictionOopsErrorParent = predictionOopsErrorParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the caller adds the view
    // with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it identifies the view that was missing;
    // e.g. if the subheading is absent the message ends in ":id/pred_loader_subheading".
    missingId: {
      id = R.id.pred_loader_content;
      LinearLayout predLoaderContent = ViewBindings.findChildViewById(rootView, id);
      if (predLoaderContent == null) {
        break missingId;
      }

      id = R.id.pred_loader_heading;
      ManuTextView predLoaderHeading = ViewBindings.findChildViewById(rootView, id);
      if (predLoaderHeading == null) {
        break missingId;
      }

      id = R.id.pred_loader_subheading;
      ManuTextView predLoaderSubheading = ViewBindings.findChildViewById(rootView, id);
      if (predLoaderSubheading == null) {
        break missingId;
      }

      id = R.id.prediction_imgv_loader;
      AppCompatImageView predictionImgvLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionImgvLoader == null) {
        break missingId;
      }

      // The root's own id is never matched by findChildViewById, so it is taken by casting; a root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout predictionLoaderParent = (RelativeLayout) rootView;

      id = R.id.prediction_oops_error_parent;
      View predictionOopsErrorParent = ViewBindings.findChildViewById(rootView, id);
      if (predictionOopsErrorParent == null) {
        break missingId;
      }
      // PredictionOopsErrorDarkBinding.bind checks the error layout's own required views and casts
      // its root to LinearLayout, so a problem inside the include throws from this line.
      PredictionOopsErrorDarkBinding binding_predictionOopsErrorParent = PredictionOopsErrorDarkBinding.bind(predictionOopsErrorParent);

      return new PredictionLoaderBinding((RelativeLayout) rootView, predLoaderContent,
          predLoaderHeading, predLoaderSubheading, predictionImgvLoader, predictionLoaderParent,
          binding_predictionOopsErrorParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
