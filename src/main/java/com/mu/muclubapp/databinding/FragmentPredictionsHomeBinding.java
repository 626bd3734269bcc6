/*
 * Wraps the inflated predictions home layout and keeps a typed, non-null reference to each
 * required view, including bindings for its included sub-layouts. Both inflate overloads inflate
 * the layout and pass the root to bind. Bind resolves each id under that root in a fixed order,
 * wraps included views in their own bindings, and throws, naming the id, at the first lookup that
 * returns null. When every lookup succeeds, the private constructor stores the results. The root
 * must be a LinearLayout and also serves as the predictionHome field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentPredictionsHomeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object as predictionHome, so the two fields
   * alias one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for an included layout, not a plain view; the views inside that include are
   * reached through its fields.
   */
  @NonNull
  public final PredictionHomeGridLayoutBinding incPredHomeGridLayout;

  /**
   * The signed and unsigned top sections are both required; bind fails if either id is missing,
   * whichever of them the caller later shows.
   */
  @NonNull
  public final PredictionHomeTopSignedBinding incPredHomeTopSigned;

  @NonNull
  public final PredictionHomeTopUnsignedBinding incPredHomeTopUnsigned;

  @NonNull
  public final LinearLayout predictionGift;

  @NonNull
  public final AppCompatImageView predictionGiftImg;

  @NonNull
  public final AppCompatImageView predictionHelpImg;

  @NonNull
  public final LinearLayout predictionHelpParent;

  /**
   * Filled with the root view itself rather than through an id lookup.
   */
  @NonNull
  public final LinearLayout predictionHome;

  @NonNull
  public final ManuTextView predictionHomeHelpSubtext;

  @NonNull
  public final ManuTextView predictionHomeHelpTitle;

  @NonNull
  public final LinearLayout predictionHomeLinParent;

  /**
   * Holds a binding for the included loader layout rather than the loader's root view.
   */
  @NonNull
  public final PredictionLoaderBinding predictionHomeLoader;

  @NonNull
  public final NestedScrollView predictionHomeScrollview;

  @NonNull
  public final SwipeRefreshLayout predictionHomeSwipeRefreshLayout;

  @NonNull
  public final ManuTextView predictionsBottomDesc;

  @NonNull
  public final ManuButtonView predictionsBottomMyunitedBtn;

  @NonNull
  public final ManuButtonView predictionsBottomViewnowBtn;

  @NonNull
  public final ManuTextView predictionsGiftTxt;

  /**
   * Private and called only from bind after every null check has passed, so each field is set to a
   * non-null value and none is changed afterward.
   */
  private FragmentPredictionsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull PredictionHomeGridLayoutBinding incPredHomeGridLayout,
      @NonNull PredictionHomeTopSignedBinding incPredHomeTopSigned,
      @NonNull PredictionHomeTopUnsignedBinding incPredHomeTopUnsigned,
      @NonNull LinearLayout predictionGift, @NonNull AppCompatImageView predictionGiftImg,
      @NonNull AppCompatImageView predictionHelpImg, @NonNull LinearLayout predictionHelpParent,
      @NonNull LinearLayout predictionHome, @NonNull ManuTextView predictionHomeHelpSubtext,
      @NonNull ManuTextView predictionHomeHelpTitle,
      @NonNull LinearLayout predictionHomeLinParent,
      @NonNull PredictionLoaderBinding predictionHomeLoader,
      @NonNull NestedScrollView predictionHomeScrollview,
      @NonNull SwipeRefreshLayout predictionHomeSwipeRefreshLayout,
      @NonNull ManuTextView predictionsBottomDesc,
      @NonNull ManuButtonView predictionsBottomMyunitedBtn,
      @NonNull ManuButtonView predictionsBottomViewnowBtn,
      @NonNull ManuTextView predictionsGiftTxt) {
    this.rootView = rootView;
    this.incPredHomeGridLayout = incPredHomeGridLayout;
    this.incPredHomeTopSigned = incPredHomeTopSigned;
    this.incPredHomeTopUnsigned = incPredHomeTopUnsigned;
    this.predictionGift = predictionGift;
    this.predictionGiftImg = predictionGiftImg;
    this.predictionHelpImg = predictionHelpImg;
    this.predictionHelpParent = predictionHelpParent;
    this.predictionHome = predictionHome;
    this.predictionHomeHelpSubtext = predictionHomeHelpSubtext;
    this.predictionHomeHelpTitle = predictionHomeHelpTitle;
    this.predictionHomeLinParent = predictionHomeLinParent;
    this.predictionHomeLoader = predictionHomeLoader;
    this.predictionHomeScrollview = predictionHomeScrollview;
    this.predictionHomeSwipeRefreshLayout = predictionHomeSwipeRefreshLayout;
    this.predictionsBottomDesc = predictionsBottomDesc;
    this.predictionsBottomMyunitedBtn = predictionsBottomMyunitedBtn;
    this.predictionsBottomViewnowBtn = predictionsBottomViewnowBtn;
    this.predictionsGiftTxt = predictionsGiftTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to shape the root's layout params; the inflater never attaches, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_predictions_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      // The root is attached before bind, so a failure in bind leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionsHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // The order of the lookups decides which id is reported: if prediction_gift and
    // predictions_gift_txt are both missing, only prediction_gift appears in the message.
    missingId: {
      id = R.id.inc_pred_home_grid_layout;
      // findChildViewById searches the descendants of rootView and returns null if no view has
      // this id.
      View incPredHomeGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (incPredHomeGridLayout == null) {
        break missingId;
      }
      // Wrapping the found view in its layout's binding is what ends up in the field, so callers
      // see the include's views, not just its root.
      PredictionHomeGridLayoutBinding binding_incPredHomeGridLayout = PredictionHomeGridLayoutBinding.bind(incPredHomeGridLayout);

      id = R.id.inc_pred_home_top_signed;
      View incPredHomeTopSigned = ViewBindings.findChildViewById(rootView, id);
      if (incPredHomeTopSigned == null) {
        break missingId;
      }
      PredictionHomeTopSignedBinding binding_incPredHomeTopSigned = PredictionHomeTopSignedBinding.bind(incPredHomeTopSigned);

      id = R.id.inc_pred_home_top_unsigned;
      View incPredHomeTopUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (incPredHomeTopUnsigned == null) {
        break missingId;
      }
      // Both top sections are bound unconditionally, so the layout must contain both, whichever
      // one the screen ends up showing.
      PredictionHomeTopUnsignedBinding binding_incPredHomeTopUnsigned = PredictionHomeTopUnsignedBinding.bind(incPredHomeTopUnsigned);

      id = R.id.prediction_gift;
      LinearLayout predictionGift = ViewBindings.findChildViewById(rootView, id);
      if (predictionGift == null) {
        break missingId;
      }

      id = R.id.prediction_gift_img;
      AppCompatImageView predictionGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionGiftImg == null) {
        break missingId;
      }

      id = R.id.prediction_help_img;
      AppCompatImageView predictionHelpImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionHelpImg == null) {
        break missingId;
      }

      id = R.id.prediction_help_parent;
      LinearLayout predictionHelpParent = ViewBindings.findChildViewById(rootView, id);
      if (predictionHelpParent == null) {
        break missingId;
      }

      // There is no lookup or null check here; the cast throws ClassCastException if the layout's
      // root is not a LinearLayout, before any later lookup runs.
      LinearLayout predictionHome = (LinearLayout) rootView;

      id = R.id.prediction_home_help_subtext;
      ManuTextView predictionHomeHelpSubtext = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeHelpSubtext == null) {
        break missingId;
      }

      id = R.id.prediction_home_help_title;
      ManuTextView predictionHomeHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeHelpTitle == null) {
        break missingId;
      }

      id = R.id.prediction_home_lin_parent;
      LinearLayout predictionHomeLinParent = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeLinParent == null) {
        break missingId;
      }

      id = R.id.prediction_home_loader;
      View predictionHomeLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeLoader == null) {
        break missingId;
      }
      // The loader is stored as its own binding, in the same way as the three included sections
      // above.
      PredictionLoaderBinding binding_predictionHomeLoader = PredictionLoaderBinding.bind(predictionHomeLoader);

      id = R.id.prediction_home_scrollview;
      NestedScrollView predictionHomeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeScrollview == null) {
        break missingId;
      }

      id = R.id.prediction_home_swipe_refresh_layout;
      SwipeRefreshLayout predictionHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.predictions_bottom_desc;
      ManuTextView predictionsBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (predictionsBottomDesc == null) {
        break missingId;
      }

      id = R.id.predictions_bottom_myunited_btn;
      ManuButtonView predictionsBottomMyunitedBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionsBottomMyunitedBtn == null) {
        break missingId;
      }

      id = R.id.predictions_bottom_viewnow_btn;
      ManuButtonView predictionsBottomViewnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionsBottomViewnowBtn == null) {
        break missingId;
      }

      id = R.id.predictions_gift_txt;
      ManuTextView predictionsGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (predictionsGiftTxt == null) {
        break missingId;
      }

      // Reached only when no break fired, so every value passed here is non-null.
      return new FragmentPredictionsHomeBinding((LinearLayout) rootView,
          binding_incPredHomeGridLayout, binding_incPredHomeTopSigned, binding_incPredHomeTopUnsigned,
          predictionGift, predictionGiftImg, predictionHelpImg, predictionHelpParent, predictionHome,
          predictionHomeHelpSubtext, predictionHomeHelpTitle, predictionHomeLinParent,
          binding_predictionHomeLoader, predictionHomeScrollview, predictionHomeSwipeRefreshLayout,
          predictionsBottomDesc, predictionsBottomMyunitedBtn, predictionsBottomViewnowBtn,
          predictionsGiftTxt);
    }
    // Control reaches here only through break, leaving id set to the failing lookup's id;
    // getResourceName turns it into package:type/entry form, ending in id/prediction_gift if that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
