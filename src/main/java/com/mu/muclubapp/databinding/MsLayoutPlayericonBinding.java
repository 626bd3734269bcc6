/*
 * Gives typed access to the player image and number text inside the ms_layout_playericon layout.
 * Either inflate overload inflates the layout and passes its root to bind, which looks up both
 * child views and builds the holder; bind can also be called directly on a root inflated
 * elsewhere. A holder is built only once both views are found, so its fields are never null.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MsLayoutPlayericonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPlayer;

  @NonNull
  public final ManuTextView textViewNumber;

  private MsLayoutPlayericonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewPlayer, @NonNull ManuTextView textViewNumber) {
    this.rootView = rootView;
    this.imageViewPlayer = imageViewPlayer;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsLayoutPlayericonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsLayoutPlayericonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always gets the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ms_layout_playericon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsLayoutPlayericonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out of this labeled block with id still set to the failing resource,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.imageViewPlayer;
      ImageView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.textViewNumber;
      ManuTextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      return new MsLayoutPlayericonBinding((FrameLayout) rootView, imageViewPlayer,
          textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
