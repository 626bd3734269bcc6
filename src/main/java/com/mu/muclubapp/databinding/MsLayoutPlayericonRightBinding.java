/*
 * Gives typed access to the player image and number text inside ms_layout_playericon_right, using
 * the same view IDs, imageViewPlayer and textViewNumber, as the ms_layout_playericon holder. The
 * inflate overloads inflate this layout and pass its root to bind, which resolves the two child
 * views and returns the holder; calling bind directly works for a root inflated by other means.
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

public final class MsLayoutPlayericonRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPlayer;

  @NonNull
  public final ManuTextView textViewNumber;

  private MsLayoutPlayericonRightBinding(@NonNull FrameLayout rootView,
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
  public static MsLayoutPlayericonRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsLayoutPlayericonRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root params be resolved against the
    // parent without attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.ms_layout_playericon_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsLayoutPlayericonRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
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

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new MsLayoutPlayericonRightBinding((FrameLayout) rootView, imageViewPlayer,
          textViewNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
