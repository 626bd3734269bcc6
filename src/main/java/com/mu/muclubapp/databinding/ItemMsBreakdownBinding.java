/*
 * Builds a typed binding for a breakdown item that shows a pie chart, a histogram image and
 * percentage labels. bind looks up the child views in a fixed order. Eleven views are required,
 * and a missing one ends the lookup with an exception. Two layouts are optional and may be null.
 * The required child mergeLeftPlayerlayout is wrapped in its own MsLayoutPlayericonBinding. The
 * root must be a LinearLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public final class ItemMsBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutPiechart;

  @NonNull
  public final FrameLayout framelayoutTopgraphlayout;

  @NonNull
  public final ImageView imageHomeTeam;

  /**
   * Null when the inflated layout has no view with id linearlayoutImage.
   */
  @Nullable
  public final LinearLayout linearlayoutImage;

  @NonNull
  public final LinearLayout linearlayoutRows;

  /**
   * A nested binding, not a view, built from the child with id mergeLeftPlayerlayout.
   */
  @NonNull
  public final MsLayoutPlayericonBinding mergeLeftPlayerlayout;

  /**
   * Null when no child matches its lookup id.
   */
  @Nullable
  public final LinearLayout parentLayout;

  @NonNull
  public final PieGraph pieChart;

  @NonNull
  public final AppCompatImageView playerImageViewHistogram;

  @NonNull
  public final ManuTextView textViewMainPercentage;

  @NonNull
  public final ManuTextView textViewName1;

  /**
   * Filled from the view with id textViewVs, not from an id named after this field.
   */
  @NonNull
  public final ManuTextView textViewPassAccuracy;

  @NonNull
  public final ManuTextView textViewPercentage;

  private ItemMsBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutPiechart, @NonNull FrameLayout framelayoutTopgraphlayout,
      @NonNull ImageView imageHomeTeam, @Nullable LinearLayout linearlayoutImage,
      @NonNull LinearLayout linearlayoutRows, @NonNull MsLayoutPlayericonBinding mergeLeftPlayerlayout,
      @Nullable LinearLayout parentLayout, @NonNull PieGraph pieChart,
      @NonNull AppCompatImageView playerImageViewHistogram,
      @NonNull ManuTextView textViewMainPercentage, @NonNull ManuTextView textViewName1,
      @NonNull ManuTextView textViewPassAccuracy, @NonNull ManuTextView textViewPercentage) {
    this.rootView = rootView;
    this.framelayoutPiechart = framelayoutPiechart;
    this.framelayoutTopgraphlayout = framelayoutTopgraphlayout;
    this.imageHomeTeam = imageHomeTeam;
    this.linearlayoutImage = linearlayoutImage;
    this.linearlayoutRows = linearlayoutRows;
    this.mergeLeftPlayerlayout = mergeLeftPlayerlayout;
    this.parentLayout = parentLayout;
    this.pieChart = pieChart;
    this.playerImageViewHistogram = playerImageViewHistogram;
    this.textViewMainPercentage = textViewMainPercentage;
    this.textViewName1 = textViewName1;
    this.textViewPassAccuracy = textViewPassAccuracy;
    this.textViewPercentage = textViewPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when asked. Passing a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(2131558771, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsBreakdownBinding bind(@NonNull View rootView) {
    // Set only before required lookups. The optional lookups below pass their id directly, so the
    // error message names a required view.
    int id;
    // The first required view found null breaks out of this block to the throw. The views looked
    // up after it are not tried.
    missingId: {
      id = R.id.framelayoutPiechart;
      FrameLayout framelayoutPiechart = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPiechart == null) {
        break missingId;
      }

      id = R.id.framelayoutTopgraphlayout;
      FrameLayout framelayoutTopgraphlayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTopgraphlayout == null) {
        break missingId;
      }

      id = R.id.imageHomeTeam;
      ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeTeam == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout linearlayoutImage = ViewBindings.findChildViewById(rootView, R.id.linearlayoutImage);

      id = R.id.linearlayout_rows;
      LinearLayout linearlayoutRows = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRows == null) {
        break missingId;
      }

      id = R.id.mergeLeftPlayerlayout;
      View mergeLeftPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      // Only presence is checked here. Any further checks on the child's contents happen inside
      // MsLayoutPlayericonBinding.bind, and a failure there comes from that call, not from this
      // block.
      if (mergeLeftPlayerlayout == null) {
        break missingId;
      }
      MsLayoutPlayericonBinding binding_mergeLeftPlayerlayout = MsLayoutPlayericonBinding.bind(mergeLeftPlayerlayout);

      // Optional view: may be absent in some layout variants
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, 2131363943);

      id = R.id.pieChart;
      PieGraph pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.playerImageViewHistogram;
      AppCompatImageView playerImageViewHistogram = ViewBindings.findChildViewById(rootView, id);
      if (playerImageViewHistogram == null) {
        break missingId;
      }

      id = R.id.textViewMainPercentage;
      ManuTextView textViewMainPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainPercentage == null) {
        break missingId;
      }

      id = R.id.textView_name1;
      ManuTextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textViewVs;
      ManuTextView textViewPassAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPassAccuracy == null) {
        break missingId;
      }

      id = R.id.textViewPercentage;
      ManuTextView textViewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentage == null) {
        break missingId;
      }

      // Optional views are passed as found, possibly null. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemMsBreakdownBinding((LinearLayout) rootView, framelayoutPiechart,
          framelayoutTopgraphlayout, imageHomeTeam, linearlayoutImage, linearlayoutRows,
          binding_mergeLeftPlayerlayout, parentLayout, pieChart, playerImageViewHistogram,
          textViewMainPercentage, textViewName1, textViewPassAccuracy, textViewPercentage);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
