/*
 * Wraps one inflated row layout, rooted at a LinearLayout, that shows a key with separate home and
 * away values, plus a PieGraph, a container and a plain View. inflate creates the tree and passes
 * it to bind, which requires all six child views. bind looks them up in order and stops at the
 * first one missing, throwing a NullPointerException that names its id. Unlike ItemMsRowBinding,
 * this row has two value text views instead of one, and its container field is named
 * relativelayoutRow.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public final class ItemMsShotRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieGraph pieChartRow;

  @NonNull
  public final RelativeLayout relativelayoutRow;

  @NonNull
  public final ManuTextView textViewKey;

  /**
   * Home and away values sit in separate text views, so each side's value is set on its own field.
   */
  @NonNull
  public final ManuTextView textViewValueAway;

  @NonNull
  public final ManuTextView textViewValueHome;

  @NonNull
  public final View viewRow;

  private ItemMsShotRowBinding(@NonNull LinearLayout rootView, @NonNull PieGraph pieChartRow,
      @NonNull RelativeLayout relativelayoutRow, @NonNull ManuTextView textViewKey,
      @NonNull ManuTextView textViewValueAway, @NonNull ManuTextView textViewValueHome,
      @NonNull View viewRow) {
    this.rootView = rootView;
    this.pieChartRow = pieChartRow;
    this.relativelayoutRow = relativelayoutRow;
    this.textViewKey = textViewKey;
    this.textViewValueAway = textViewValueAway;
    this.textViewValueHome = textViewValueHome;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsShotRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsShotRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching happens on the next lines only when
    // attachToParent is set, so bind gets the same root either way.
    View root = inflater.inflate(2131558778, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsShotRowBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      // Each required id is stored before its lookup, so the exception at the end reports the
      // exact view that was missing.
      id = R.id.pieChartRow;
      PieGraph pieChartRow = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRow == null) {
        break missingId;
      }

      id = R.id.relativelayoutRow;
      RelativeLayout relativelayoutRow = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutRow == null) {
        break missingId;
      }

      id = R.id.textViewKey;
      ManuTextView textViewKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey == null) {
        break missingId;
      }

      id = R.id.textViewValueAway;
      ManuTextView textViewValueAway = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueAway == null) {
        break missingId;
      }

      id = R.id.textViewValueHome;
      ManuTextView textViewValueHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewValueHome == null) {
        break missingId;
      }

      id = R.id.viewRow;
      View viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the binding is built only after all six lookups
      // return non-null.
      return new ItemMsShotRowBinding((LinearLayout) rootView, pieChartRow, relativelayoutRow,
          textViewKey, textViewValueAway, textViewValueHome, viewRow);
    }
    // For example, if pieChartRow is missing, the first check breaks out at once and none of the
    // later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
