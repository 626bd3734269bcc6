/*
 * Wraps the fragment_home layout, whose FrameLayout root holds one required child, tabcontent.
 * inflate builds the tree, and bind looks up that child and stores both references.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tabcontent;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout tabcontent) {
    this.rootView = rootView;
    this.tabcontent = tabcontent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but attaches only in the next step, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed. A missing tabcontent throws at once with
    // its resource name.
    FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, R.id.tabcontent);
    if (tabcontent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tabcontent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout and throws otherwise.
    return new FragmentHomeBinding((FrameLayout) rootView, tabcontent);
  }
}
