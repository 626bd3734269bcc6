/*
 * Binds one stadium_view_item row: inflate builds the tree, and bind collects five child views by
 * id plus the root itself as parentLayout. It returns a holder only when every required view is
 * present. Lookups run in a labeled block whose break leads to one NullPointerException naming the
 * id last tried.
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

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class StadiumViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView stadiumTitle;

  @NonNull
  public final ManuButtonView viewButtonReg;

  private StadiumViewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull CircleImageView circleImage, @NonNull ManuTextView description,
      @NonNull LinearLayout parentLayout, @NonNull ManuTextView stadiumTitle,
      @NonNull ManuButtonView viewButtonReg) {
    this.rootView = rootView;
    this.card = card;
    this.circleImage = circleImage;
    this.description = description;
    this.parentLayout = parentLayout;
    this.stadiumTitle = stadiumTitle;
    this.viewButtonReg = viewButtonReg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StadiumViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StadiumViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; the explicit addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stadium_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StadiumViewItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names the exact absent view.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.circle_image;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.description;
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // parentLayout is the root cast, not a lookup; because it sits after the description check,
      // a non-LinearLayout root passes card, circle_image and description before failing here with
      // ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // If both stadiumTitle and view_button_reg are absent, only stadiumTitle is reported, since
      // the block exits at the first failure.
      id = R.id.stadiumTitle;
      ManuTextView stadiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (stadiumTitle == null) {
        break missingId;
      }

      id = R.id.view_button_reg;
      ManuButtonView viewButtonReg = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonReg == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as parentLayout, and the cast repeats the one made
      // above.
      return new StadiumViewItemBinding((LinearLayout) rootView, card, circleImage, description,
          parentLayout, stadiumTitle, viewButtonReg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
