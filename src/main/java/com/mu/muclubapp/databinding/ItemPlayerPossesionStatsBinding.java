/*
 * Gives typed access to the eight ManuTextView children of the item_player_possesion_stats layout,
 * whose root must be a LinearLayout. inflate creates the view tree and hands it to bind. bind
 * checks each id in the order the fields are declared and returns a binding with every field set,
 * or throws naming the first id not found. The constructor is private and called only from bind,
 * so no instance has a null field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPlayerPossesionStatsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView circleFourPossession;

  @NonNull
  public final ManuTextView circleOnePossession;

  @NonNull
  public final ManuTextView circleThreePossession;

  @NonNull
  public final ManuTextView circleTwoPossession;

  @NonNull
  public final ManuTextView leftText;

  @NonNull
  public final ManuTextView longText;

  @NonNull
  public final ManuTextView rightText;

  @NonNull
  public final ManuTextView shortText;

  /**
   * Stores references only; every argument has already been checked for null in bind.
   */
  private ItemPlayerPossesionStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView circleFourPossession, @NonNull ManuTextView circleOnePossession,
      @NonNull ManuTextView circleThreePossession, @NonNull ManuTextView circleTwoPossession,
      @NonNull ManuTextView leftText, @NonNull ManuTextView longText,
      @NonNull ManuTextView rightText, @NonNull ManuTextView shortText) {
    this.rootView = rootView;
    this.circleFourPossession = circleFourPossession;
    this.circleOnePossession = circleOnePossession;
    this.circleThreePossession = circleThreePossession;
    this.circleTwoPossession = circleTwoPossession;
    this.leftText = leftText;
    this.longText = longText;
    this.rightText = rightText;
    this.shortText = shortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from its layout_ attributes until something
   * adds it to a container.
   */
  @NonNull
  public static ItemPlayerPossesionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPossesionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it while returning
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_player_possesion_stats, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPossesionStatsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The lookup order is circle_four, circle_one, circle_three, circle_two, then the four text
    // views. If circle_one_possession is missing, circle_four_possession has already been found
    // and id holds R.id.circle_one_possession at the break. The remaining six ids are never
    // searched.
    missingId: {
      id = R.id.circle_four_possession;
      ManuTextView circleFourPossession = ViewBindings.findChildViewById(rootView, id);
      if (circleFourPossession == null) {
        break missingId;
      }

      id = R.id.circle_one_possession;
      ManuTextView circleOnePossession = ViewBindings.findChildViewById(rootView, id);
      if (circleOnePossession == null) {
        break missingId;
      }

      id = R.id.circle_three_possession;
      ManuTextView circleThreePossession = ViewBindings.findChildViewById(rootView, id);
      if (circleThreePossession == null) {
        break missingId;
      }

      id = R.id.circle_two_possession;
      ManuTextView circleTwoPossession = ViewBindings.findChildViewById(rootView, id);
      if (circleTwoPossession == null) {
        break missingId;
      }

      id = R.id.leftText;
      ManuTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.longText;
      ManuTextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.rightText;
      ManuTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.shortText;
      ManuTextView shortText = ViewBindings.findChildViewById(rootView, id);
      if (shortText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemPlayerPossesionStatsBinding((LinearLayout) rootView, circleFourPossession,
          circleOnePossession, circleThreePossession, circleTwoPossession, leftText, longText,
          rightText, shortText);
    }
    // Only a break reaches this line, and id then names the first missing view; getResourceName
    // gives its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
