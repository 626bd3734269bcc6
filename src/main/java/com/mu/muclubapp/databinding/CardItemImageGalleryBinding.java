/*
 * Wraps a layout whose root is a FrameLayout and looks up no children. bind exposes that root both
 * through getRoot and as frameLayoutParent, and inflate builds the layout and forwards its root to
 * bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CardItemImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutParent;

  private CardItemImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutParent) {
    this.rootView = rootView;
    this.frameLayoutParent = frameLayoutParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view explicitly, so it is added at most once. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemImageGalleryBinding bind(@NonNull View rootView) {
    // A null view is rejected here with an explicit NullPointerException, since no child lookup
    // runs to fail on it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object serves as frameLayoutParent, so both fields refer to one view. A root
    // that is not a FrameLayout throws ClassCastException.
    FrameLayout frameLayoutParent = (FrameLayout) rootView;

    return new CardItemImageGalleryBinding((FrameLayout) rootView, frameLayoutParent);
  }
}
