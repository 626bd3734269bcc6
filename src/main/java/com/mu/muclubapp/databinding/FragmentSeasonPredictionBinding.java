/*
 * Binds the season prediction layout, a scrolling screen with a list, explanatory and bottom text,
 * and a gift row made of an image and a label. inflate builds the layout and passes the root to
 * bind. bind can also be called directly on an existing view. bind fetches the six children by id
 * in declaration order and throws on the first one missing. Otherwise it casts the root to
 * NestedScrollView and returns a binding whose fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentSeasonPredictionBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ManuTextView seasonPredBottomDec;

  @NonNull
  public final ManuTextView seasonPredictionExplained;

  /**
   * The gift container; seasonPredictionGiftImg and seasonPredictionsGiftTxt are looked up
   * separately from the root, not from this view.
   */
  @NonNull
  public final LinearLayout seasonPredictionGift;

  @NonNull
  public final AppCompatImageView seasonPredictionGiftImg;

  @NonNull
  public final ManuTextView seasonPredictionsGiftTxt;

  @NonNull
  public final RecyclerView seasonRecyclerView;

  /**
   * Only bind calls this constructor, after checking every view for null.
   */
  private FragmentSeasonPredictionBinding(@NonNull NestedScrollView rootView,
      @NonNull ManuTextView seasonPredBottomDec,
      @NonNull ManuTextView seasonPredictionExplained,
      @NonNull LinearLayout seasonPredictionGift,
      @NonNull AppCompatImageView seasonPredictionGiftImg,
      @NonNull ManuTextView seasonPredictionsGiftTxt, @NonNull RecyclerView seasonRecyclerView) {
    this.rootView = rootView;
    this.seasonPredBottomDec = seasonPredBottomDec;
    this.seasonPredictionExplained = seasonPredictionExplained;
    this.seasonPredictionGift = seasonPredictionGift;
    this.seasonPredictionGiftImg = seasonPredictionGiftImg;
    this.seasonPredictionsGiftTxt = seasonPredictionsGiftTxt;
    this.seasonRecyclerView = seasonRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_season_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonPredictionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it identifies the child that was not
    // found.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase, and each must match the layout exactly. A renamed id
      // in the layout reaches this path as a missing view.
      id = R.id.season_pred_bottom_dec;
      ManuTextView seasonPredBottomDec = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredBottomDec == null) {
        break missingId;
      }

      id = R.id.seasonPredictionExplained;
      ManuTextView seasonPredictionExplained = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionExplained == null) {
        break missingId;
      }

      id = R.id.seasonPredictionGift;
      LinearLayout seasonPredictionGift = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionGift == null) {
        break missingId;
      }

      id = R.id.seasonPredictionGiftImg;
      AppCompatImageView seasonPredictionGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionGiftImg == null) {
        break missingId;
      }

      id = R.id.seasonPredictionsGiftTxt;
      ManuTextView seasonPredictionsGiftTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionsGiftTxt == null) {
        break missingId;
      }

      id = R.id.seasonRecyclerView;
      RecyclerView seasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentSeasonPredictionBinding((NestedScrollView) rootView,
          seasonPredBottomDec, seasonPredictionExplained, seasonPredictionGift,
          seasonPredictionGiftImg, seasonPredictionsGiftTxt, seasonRecyclerView);
    }
    // The numeric id is turned into its resource name so the message is readable, e.g. ending in
    // id/seasonRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
