/*
 * Wraps the fragment_comparison layout, whose root RelativeLayout is the only view it exposes.
 * inflate loads it unattached, adds it to the parent when asked, and passes it to bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class FragmentComparisonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentComparisonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComparisonBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what stops a null root, which the cast alone would
    // accept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new FragmentComparisonBinding((RelativeLayout) rootView);
  }
}
