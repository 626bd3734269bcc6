/*
 * Wraps one inflated row layout, rooted at a LinearLayout, that holds a key and value text pair, a
 * PieGraph, a container and a plain View. inflate creates the tree and hands it to bind, which
 * requires all five child views. bind checks them one at a time and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemMsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutRow;

  @NonNull
  public final PieGraph pieChartRow;

  @NonNull
  public final ManuTextView textViewKey;

  @NonNull
  public final ManuTextView textViewValue;

  /**
   * viewRow is typed as plain View, so any view class with this id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View viewRow;

  private ItemMsRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutRow,
      @NonNull PieGraph pieChartRow, @NonNull ManuTextView textViewKey,
      @NonNull ManuTextView textViewValue, @NonNull View viewRow) {
    this.rootView = rootView;
    this.layoutRow = layoutRow;
    this.pieChartRow = pieChartRow;
    this.textViewKey = textViewKey;
    this.textViewValue = textViewValue;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent is used only for layout params, and attachToParent triggers
    // a manual addView.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsRowBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    // The typed lookups assign into narrower types, so a view with the right id but the wrong
    // class fails with ClassCastException, not the missing-view error.
    missingId: {
      id = R.id.layoutRow;
      RelativeLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.pieChartRow;
      PieGraph pieChartRow = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRow == null) {
        break missingId;
      }

      id = R.id.textViewKey;
      ManuTextView textViewKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      ManuTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.viewRow;
      View viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemMsRowBinding((LinearLayout) rootView, layoutRow, pieChartRow, textViewKey,
          textViewValue, viewRow);
    }
    // id still holds the failing view's id; for example, if only viewRow is missing, the message
    // names viewRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
