/*
 * Binds the item_list_defending layout. bind finds four required views under the root by id, in a
 * fixed order, and throws NullPointerException naming the first id it cannot find. The root
 * LinearLayout fills two fields, rootView and defendingLayout, so both always refer to the same
 * object. inflate creates the layout and passes its root straight to bind.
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

public final class ItemListDefendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defending;

  /**
   * Same object as rootView, exposed publicly, while rootView itself is reachable only through
   * getRoot.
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

  private ItemListDefendingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defending,
      @NonNull LinearLayout defendingLayout, @NonNull ManuTextView defendingSubHeading,
      @NonNull ManuTextView defendingValueTotal, @NonNull ManuTextView defendingValueWon,
      @NonNull ProgressBar progressBar) {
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
  public static ItemListDefendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDefendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_list_defending, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDefendingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.defending;
      // findChildViewById never matches the root itself, so the id defending must be on a
      // descendant. It cannot be the root.
      LinearLayout defending = ViewBindings.findChildViewById(rootView, id);
      if (defending == null) {
        break missingId;
      }

      // The root view itself is the defending layout.
      LinearLayout defendingLayout = (LinearLayout) rootView;

      // defendingLayout needs no lookup or null check. If the root is not a LinearLayout, the cast
      // above has already thrown ClassCastException.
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

      // defendingLayout is passed twice: once as the private root and once as the public field.
      return new ItemListDefendingBinding(defendingLayout, defending, defendingLayout,
          defendingSubHeading, defendingValueTotal, defendingValueWon, progressBar);
    }
    // The id still holds the lookup that failed. For example, a missing progress bar yields a name
    // ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
