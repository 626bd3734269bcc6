/*
 * Holds typed references to the views of the item_benefit_odd layout, whose root is a
 * LinearLayout. It has the same fields and lookup order as the item_benefit holder and differs
 * only in the layout it inflates. bind checks the children in order, throws for the first missing
 * ID, and otherwise builds a holder with final fields.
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
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemBenefitOddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView backgroundView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final CircleImageView image;

  /**
   * Refers to the root itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView title;

  private ItemBenefitOddBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView backgroundView, @NonNull LinearLayout card,
      @NonNull ManuTextView description, @NonNull CircleImageView image,
      @NonNull LinearLayout parentLayout, @NonNull ManuTextView title) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.card = card;
    this.description = description;
    this.image = image;
    this.parentLayout = parentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.item_benefit_odd, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitOddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Every lookup that returns null leaves this block with id naming the view being sought. If
    // card is absent, for example, backgroundView has been found and the message names card.
    missingId: {
      id = R.id.backgroundView;
      CircleImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which makes parentLayout and rootView the same
      // object. A root of another type throws ClassCastException.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title;
      ManuTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBenefitOddBinding((LinearLayout) rootView, backgroundView, card, description,
          image, parentLayout, title);
    }
    // This is reached only by a break, and it reports the failed ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
