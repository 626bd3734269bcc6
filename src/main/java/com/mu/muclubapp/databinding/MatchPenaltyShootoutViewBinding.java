/*
 * View binding for a layout whose root is a single ImageView with no children to look up. inflate
 * never lets the inflater attach the view; it adds the view to the parent only when asked and then
 * passes it to bind. bind rejects a null root with a NullPointerException and casts the root to
 * ImageView, so a root of any other type fails with a ClassCastException.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MatchPenaltyShootoutViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MatchPenaltyShootoutViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPenaltyShootoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPenaltyShootoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params, while attaching is
    // left to the addView call below.
    View root = inflater.inflate(2131558842, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPenaltyShootoutViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchPenaltyShootoutViewBinding((ImageView) rootView);
  }
}
