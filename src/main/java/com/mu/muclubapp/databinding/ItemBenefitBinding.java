/*
 * Holds typed references to the views of the item_benefit layout, whose root is a LinearLayout.
 * The inflate overloads build the layout and pass its root to bind. bind finds the child views by
 * ID in a fixed order, throws for the first one missing, and otherwise fills a holder whose fields
 * are all final.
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

public final class ItemBenefitBinding implements ViewBinding {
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
   * This is the same object that getRoot returns, because bind fills it by casting the root rather
   * than by an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView title;

  private ItemBenefitBinding(@NonNull LinearLayout rootView,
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
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params to the inflated root, since attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID being searched for, so
    // the message names that view. A root missing both description and title reports description,
    // the earlier of the two.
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

      // parentLayout is the root itself, taken by casting instead of by lookup. A root that is not
      // a LinearLayout throws ClassCastException at this step.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.title;
      ManuTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBenefitBinding((LinearLayout) rootView, backgroundView, card, description,
          image, parentLayout, title);
    }
    // This is reached only through a break, and getResourceName gives the failed ID's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
