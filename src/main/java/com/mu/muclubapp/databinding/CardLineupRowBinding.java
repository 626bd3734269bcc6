/*
 * Binds a lineup row layout. inflate builds card_lineup_row and passes its root to bind, which
 * finds a player image and two text views by id and throws if any of them is missing. The root
 * LinearLayout is exposed both through getRoot and as layoutRowParent, so the two always refer to
 * the same view.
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

public final class CardLineupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPlayerPic;

  @NonNull
  public final LinearLayout layoutRowParent;

  @NonNull
  public final ManuTextView textViewJerseyPosition;

  @NonNull
  public final ManuTextView textViewPlayerName;

  private CardLineupRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPlayerPic, @NonNull LinearLayout layoutRowParent,
      @NonNull ManuTextView textViewJerseyPosition, @NonNull ManuTextView textViewPlayerName) {
    this.rootView = rootView;
    this.imageViewPlayerPic = imageViewPlayerPic;
    this.layoutRowParent = layoutRowParent;
    this.textViewJerseyPosition = textViewJerseyPosition;
    this.textViewPlayerName = textViewPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLineupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLineupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching is done only by the explicit addView below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_lineup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLineupRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (image, then jersey text, then name text) and stop at the first
    // view that is missing, with id keeping that view's id for the message after the block. For
    // example, if the image exists but textViewJerseyPosition does not, the exception names
    // textViewJerseyPosition's resource and textViewPlayerName is never searched.
    missingId: {
      id = R.id.imageViewPlayerPic;
      ImageView imageViewPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayerPic == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, so it needs no missing-view check.
      LinearLayout layoutRowParent = (LinearLayout) rootView;

      id = R.id.textViewJerseyPosition;
      ManuTextView textViewJerseyPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewJerseyPosition == null) {
        break missingId;
      }

      id = R.id.textViewPlayerName;
      ManuTextView textViewPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for getRoot; a root of another type throws
      // ClassCastException at the earlier cast.
      return new CardLineupRowBinding((LinearLayout) rootView, imageViewPlayerPic, layoutRowParent,
          textViewJerseyPosition, textViewPlayerName);
    }
    // getResourceName turns the numeric id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
