/*
 * Binds the item_list_defending_headtohead layout, using the same ids, field types and lookup
 * order as ItemListDefendingBinding. bind checks four descendants by id and throws
 * NullPointerException naming the first one absent. The root LinearLayout serves as both rootView
 * and defendingLayout. inflate builds the layout detached, optionally adds it to the parent, and
 * then binds it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemListDefendingHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defending;

  /**
   * Holds the root view, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout defendingLayout;

  @NonNull
  public final ManuTextView defendingSubHeading;

  @NonNull
  public final ManuTextView defendingValueTotal;

  @NonNull
  public final ManuTextView defendingValueWon;

  @NonNull
  public final ProgressBar progressBar;

  private ItemListDefendingHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defending, @NonNull LinearLayout defendingLayout,
      @NonNull ManuTextView defendingSubHeading, @NonNull ManuTextView defendingValueTotal,
      @NonNull ManuTextView defendingValueWon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.defending = defending;
    this.defendingLayout = defendingLayout;
    this.defendingSubHeading = defendingSubHeading;
    this.defendingValueTotal = defendingValueTotal;
    this.defendingValueWon = defendingValueWon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDefendingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDefendingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, which bind
    // needs. The parent only provides layout params.
    View root = inflater.inflate(R.layout.item_list_defending_headtohead, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDefendingHeadtoheadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.defending;
      // The lookup covers descendants only, so this id has to be on a child view, not on the root
      // LinearLayout.
      LinearLayout defending = ViewBindings.findChildViewById(rootView, id);
      if (defending == null) {
        break missingId;
      }

      // The root view itself is the defending layout.
      LinearLayout defendingLayout = (LinearLayout) rootView;

      // The root cast needs no null check. A root of another class has already failed with
      // ClassCastException before this lookup.
      id = R.id.defending_sub_heading;
      ManuTextView defendingSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (defendingSubHeading == null) {
        break missingId;
      }

      id = R.id.defending_value_total;
      ManuTextView defendingValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (defendingValueTotal == null) {
        break missingId;
      }

      id = R.id.defending_value_won;
      ManuTextView defendingValueWon = ViewBindings.findChildViewById(rootView, id);
      if (defendingValueWon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed for both rootView and defendingLayout, which keeps the two fields the
      // same object.
      return new ItemListDefendingHeadtoheadBinding(defendingLayout, defending, defendingLayout,
          defendingSubHeading, defendingValueTotal, defendingValueWon, progressBar);
    }
    // The id still holds the last attempted lookup. For example, if defending_value_won is
    // missing, the name ends in id/defending_value_won.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
