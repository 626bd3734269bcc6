/*
 * Holds typed references to the views of the prediction_activity layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either uses inflate, which builds the
 * tree and hands its root to bind, or calls bind on a tree it already has. bind finds each
 * required child by id and wraps the included layout in its own binding. It builds the object only
 * when every lookup succeeds; otherwise it throws, naming the first id that was not found. All
 * fields are set once in the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the rl field refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarPrediction;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayoutPredictions;

  /**
   * Built by the nested binding's bind from the view found under inc_nex_gen_anim_layout, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final NextgenSpotlightAnimLayoutBinding incNexGenAnimLayout;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatImageView predictionShare;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ManuTextView textViewLineupPredTitle;

  @NonNull
  public final Toolbar toolbarPrediction;

  private PredictionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarPrediction, @NonNull CoordinatorLayout cl,
      @NonNull FrameLayout framelayoutPredictions,
      @NonNull NextgenSpotlightAnimLayoutBinding incNexGenAnimLayout,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull CoordinatorLayout mainContent,
      @NonNull AppCompatImageView predictionShare, @NonNull RelativeLayout rl,
      @NonNull ManuTextView textViewLineupPredTitle, @NonNull Toolbar toolbarPrediction) {
    this.rootView = rootView;
    this.appbarPrediction = appbarPrediction;
    this.cl = cl;
    this.framelayoutPredictions = framelayoutPredictions;
    this.incNexGenAnimLayout = incNexGenAnimLayout;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mainContent = mainContent;
    this.predictionShare = predictionShare;
    this.rl = rl;
    this.textViewLineupPredTitle = textViewLineupPredTitle;
    this.toolbarPrediction = toolbarPrediction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; with true the inflater would return the parent, and bind needs this layout's own
    // root.
    View root = inflater.inflate(R.layout.prediction_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, so reaching that
    // throw means id holds the view that was not found.
    missingId: {
      id = R.id.appbar_prediction;
      // findChildViewById searches only below the root and returns null for an absent id rather
      // than throwing.
      AppBarLayout appbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (appbarPrediction == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.framelayout_predictions;
      FrameLayout framelayoutPredictions = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPredictions == null) {
        break missingId;
      }

      id = R.id.inc_nex_gen_anim_layout;
      View incNexGenAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNexGenAnimLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before any later id in this
      // method is checked.
      NextgenSpotlightAnimLayoutBinding binding_incNexGenAnimLayout = NextgenSpotlightAnimLayoutBinding.bind(incNexGenAnimLayout);

      id = R.id.layout_app_bar_header;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.prediction_share;
      AppCompatImageView predictionShare = ViewBindings.findChildViewById(rootView, id);
      if (predictionShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not match the root's
      // own id. A root of another type throws ClassCastException, and id is left unchanged because
      // this step cannot break.
      RelativeLayout rl = (RelativeLayout) rootView;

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

      return new PredictionActivityBinding((RelativeLayout) rootView, appbarPrediction, cl,
          framelayoutPredictions, binding_incNexGenAnimLayout, layoutAppBarHeader, mainContent,
          predictionShare, rl, textViewLineupPredTitle, toolbarPrediction);
    }
    // getResourceName returns the id in package:type/entry form, so a missing cl view produces a
    // message ending in id/cl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
