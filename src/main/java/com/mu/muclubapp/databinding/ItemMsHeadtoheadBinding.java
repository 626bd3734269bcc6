/*
 * Builds a typed binding for a head-to-head statistics row with a key label, home and away values,
 * and a highlighted row container. inflate creates the view tree and hands it to bind. bind looks
 * up the six required children in a fixed order and throws on the first one missing. Otherwise it
 * passes them with the LinearLayout root to the private constructor.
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
import com.mu.muclubapp.R;

/**
 * Each field is required and assigned once, so a constructed binding holds no null views.
 */
public final class ItemMsHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutRows;

  @NonNull
  public final LinearLayout linearlayoutTop;

  @NonNull
  public final RelativeLayout relativelayoutHighlightedRow;

  @NonNull
  public final ManuTextView textViewKey;

  @NonNull
  public final ManuTextView textViewShotAway;

  @NonNull
  public final ManuTextView textViewShotHome;

  private ItemMsHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutRows, @NonNull LinearLayout linearlayoutTop,
      @NonNull RelativeLayout relativelayoutHighlightedRow, @NonNull ManuTextView textViewKey,
      @NonNull ManuTextView textViewShotAway, @NonNull ManuTextView textViewShotHome) {
    this.rootView = rootView;
    this.linearlayoutRows = linearlayoutRows;
    this.linearlayoutTop = linearlayoutTop;
    this.relativelayoutHighlightedRow = relativelayoutHighlightedRow;
    this.textViewKey = textViewKey;
    this.textViewShotAway = textViewShotAway;
    this.textViewShotHome = textViewShotHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsHeadtoheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsHeadtoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, then adds the view manually if requested. In that case
    // parent must not be null, or addView throws.
    View root = inflater.inflate(2131558772, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsHeadtoheadBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the message after a break identifies the missing
    // view.
    int id;
    // Lookups run in field order. For example, if textViewKey is absent, the three layouts have
    // been found, the block exits there, and the exception names textViewKey.
    missingId: {
      id = R.id.linearlayout_rows;
      LinearLayout linearlayoutRows = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRows == null) {
        break missingId;
      }

      id = R.id.linearlayout_top;
      LinearLayout linearlayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutTop == null) {
        break missingId;
      }

      id = R.id.relativelayoutHighlightedRow;
      RelativeLayout relativelayoutHighlightedRow = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutHighlightedRow == null) {
        break missingId;
      }

      id = R.id.textViewKey;
      ManuTextView textViewKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey == null) {
        break missingId;
      }

      id = R.id.textViewShotAway;
      ManuTextView textViewShotAway = ViewBindings.findChildViewById(rootView, id);
      if (textViewShotAway == null) {
        break missingId;
      }

      id = R.id.textViewShotHome;
      ManuTextView textViewShotHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewShotHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemMsHeadtoheadBinding((LinearLayout) rootView, linearlayoutRows, linearlayoutTop,
          relativelayoutHighlightedRow, textViewKey, textViewShotAway, textViewShotHome);
    }
    // Only a break reaches this point, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
