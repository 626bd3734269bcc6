/*
 * Binds the item_quiz_option layout, a LinearLayout root with an ImageView and a ManuTextView, to
 * typed fields. Both inflate overloads end in bind, which checks imageQuizOption and then
 * textQuizOption and reuses the root itself as parentOption. The first child found missing aborts
 * binding with a NullPointerException carrying its resource name.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemQuizOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQuizOption;

  /**
   * Refers to the same LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout parentOption;

  @NonNull
  public final ManuTextView textQuizOption;

  private ItemQuizOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageQuizOption, @NonNull LinearLayout parentOption,
      @NonNull ManuTextView textQuizOption) {
    this.rootView = rootView;
    this.imageQuizOption = imageQuizOption;
    this.parentOption = parentOption;
    this.textQuizOption = textQuizOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflating unattached.
    View root = inflater.inflate(R.layout.item_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizOptionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageQuizOption;
      ImageView imageQuizOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageQuizOption == null) {
        break missingId;
      }

      // Set between the two lookups without touching id, so a missing textQuizOption is still
      // reported by its own id.
      LinearLayout parentOption = (LinearLayout) rootView;

      id = R.id.textQuizOption;
      ManuTextView textQuizOption = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textQuizOption == null) {
        break missingId;
      }

      // The rootView and parentOption arguments are the same cast root. A root that is not a
      // LinearLayout throws ClassCastException before this point.
      return new ItemQuizOptionBinding((LinearLayout) rootView, imageQuizOption, parentOption,
          textQuizOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
