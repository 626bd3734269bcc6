/*
 * Builds a typed binding for a player statistics row with a pie chart, player and team images,
 * name and value labels, and a row view. bind looks up eight required child views by id in a fixed
 * order and wraps one more as a nested MsLayoutPlayericonBinding. It throws at the first missing
 * view, or otherwise passes everything with the LinearLayout root to the private constructor. Both
 * inflate overloads end in bind.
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

/**
 * All fields are required and set once. mergeLeftPlayerlayout is a nested binding object, not a
 * view.
 */
public final class ItemMsPlayerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final FrameLayout layoutRow;

  @NonNull
  public final LinearLayout linearLayoutPlayer;

  @NonNull
  public final MsLayoutPlayericonBinding mergeLeftPlayerlayout;

  @NonNull
  public final PieGraph pieChartRow;

  @NonNull
  public final AppCompatImageView playerImageView;

  @NonNull
  public final ManuTextView textViewName;

  @NonNull
  public final ManuTextView textViewValue;

  /**
   * A plain View, not a text or image widget.
   */
  @NonNull
  public final View viewRow;

  private ItemMsPlayerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageAwayTeam,
      @NonNull FrameLayout layoutRow, @NonNull LinearLayout linearLayoutPlayer,
      @NonNull MsLayoutPlayericonBinding mergeLeftPlayerlayout,
      @NonNull PieGraph pieChartRow, @NonNull AppCompatImageView playerImageView,
      @NonNull ManuTextView textViewName, @NonNull ManuTextView textViewValue,
      @NonNull View viewRow) {
    this.rootView = rootView;
    this.imageAwayTeam = imageAwayTeam;
    this.layoutRow = layoutRow;
    this.linearLayoutPlayer = linearLayoutPlayer;
    this.mergeLeftPlayerlayout = mergeLeftPlayerlayout;
    this.pieChartRow = pieChartRow;
    this.playerImageView = playerImageView;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
    this.viewRow = viewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsPlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsPlayerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when attachToParent is true. That needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(2131558773, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsPlayerRowBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up so the exception can name the view that was not
    // found.
    int id;
    // Each null result breaks to the throw, so lookups after the first missing view are skipped.
    missingId: {
      id = R.id.imageAwayTeam;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      FrameLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlayer;
      LinearLayout linearLayoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlayer == null) {
        break missingId;
      }

      id = R.id.mergeLeftPlayerlayout;
      View mergeLeftPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeLeftPlayerlayout == null) {
        // Presence is checked before the nested bind, so the message names mergeLeftPlayerlayout
        // when the view itself is absent.
        break missingId;
      }
      // Any error in the nested layout's own children comes from this call, not from this block.
      MsLayoutPlayericonBinding binding_mergeLeftPlayerlayout = MsLayoutPlayericonBinding.bind(mergeLeftPlayerlayout);

      id = R.id.pieChartRow;
      PieGraph pieChartRow = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRow == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      AppCompatImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ManuTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The id is given as a raw number, and a miss is reported by the resource name resolved from
      // it.
      id = 2131364923;
      ManuTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.viewRow;
      View viewRow = ViewBindings.findChildViewById(rootView, id);
      if (viewRow == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated root is another
      // type.
      return new ItemMsPlayerRowBinding((LinearLayout) rootView, imageAwayTeam, layoutRow,
          linearLayoutPlayer, binding_mergeLeftPlayerlayout, pieChartRow, playerImageView,
          textViewName, textViewValue, viewRow);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
