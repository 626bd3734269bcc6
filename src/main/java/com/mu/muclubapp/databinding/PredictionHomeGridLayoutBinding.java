/*
 * Wraps the inflated R.layout.prediction_home_grid_layout tree in an object holding its
 * LinearLayout root and one nested PredictionGridItemBinding for each of four included grid items.
 * inflate builds the tree and hands it to bind. bind looks up each included item in a fixed order,
 * binds it, and either returns a fully populated instance or throws naming the first id it could
 * not find. The constructor is private, so every instance comes from bind with all of its fields
 * set.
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

import com.mu.muclubapp.R;

public final class PredictionHomeGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PredictionGridItemBinding predictionGridCorrectScore;

  @NonNull
  public final PredictionGridItemBinding predictionGridFirstScore;

  @NonNull
  public final PredictionGridItemBinding predictionGridLineup;

  @NonNull
  public final PredictionGridItemBinding predictionGridManofthematch;

  /**
   * Same object as rootView: the layout's root carries this id, so bind takes it by casting the
   * root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout predictionGridParent;

  private PredictionHomeGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PredictionGridItemBinding predictionGridCorrectScore,
      @NonNull PredictionGridItemBinding predictionGridFirstScore,
      @NonNull PredictionGridItemBinding predictionGridLineup,
      @NonNull PredictionGridItemBinding predictionGridManofthematch,
      @NonNull LinearLayout predictionGridParent) {
    this.rootView = rootView;
    this.predictionGridCorrectScore = predictionGridCorrectScore;
    this.predictionGridFirstScore = predictionGridFirstScore;
    this.predictionGridLineup = predictionGridLineup;
    this.predictionGridManofthematch = predictionGridManofthematch;
    this.predictionGridParent = predictionGridParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionHomeGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root tag's
    // layout_ attributes are dropped and the caller must supply params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionHomeGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always using false lets the inflater build correct layout params
    // without attaching; the view is added below only on request, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prediction_home_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionHomeGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed; e.g.
    // with the lineup item absent, id stays R.id.prediction_grid_lineup and the message reads
    // "Missing required view with ID: <package>:id/prediction_grid_lineup".
    missingId: {
      id = R.id.prediction_grid_correct_score;
      View predictionGridCorrectScore = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridCorrectScore == null) {
        break missingId;
      }
      // Binding the included item also checks that item's own required views, so a fault inside it
      // throws from here before the later items are looked up.
      PredictionGridItemBinding binding_predictionGridCorrectScore = PredictionGridItemBinding.bind(predictionGridCorrectScore);

      id = R.id.prediction_grid_firstScore;
      View predictionGridFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridFirstScore == null) {
        break missingId;
      }
      PredictionGridItemBinding binding_predictionGridFirstScore = PredictionGridItemBinding.bind(predictionGridFirstScore);

      id = R.id.prediction_grid_lineup;
      View predictionGridLineup = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridLineup == null) {
        break missingId;
      }
      PredictionGridItemBinding binding_predictionGridLineup = PredictionGridItemBinding.bind(predictionGridLineup);

      id = R.id.prediction_grid_manofthematch;
      View predictionGridManofthematch = ViewBindings.findChildViewById(rootView, id);
      if (predictionGridManofthematch == null) {
        break missingId;
      }
      PredictionGridItemBinding binding_predictionGridManofthematch = PredictionGridItemBinding.bind(predictionGridManofthematch);

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root's own id is taken by this cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout predictionGridParent = (LinearLayout) rootView;

      return new PredictionHomeGridLayoutBinding((LinearLayout) rootView,
          binding_predictionGridCorrectScore, binding_predictionGridFirstScore,
          binding_predictionGridLineup, binding_predictionGridManofthematch, predictionGridParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
