/*
 * Minimal view binding for the blank_view layout, whose only handle is the root view; inflate
 * creates that view and optionally adds it to a parent, and bind wraps it without looking up any
 * children.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class BlankViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BlankViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but does not attach here; addView does that
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.blank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankViewBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check, so a null view fails here rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlankViewBinding(rootView);
  }
}
