/*
 * Binds the braze_unitednow layout, whose root FrameLayout is the only view exposed, once through
 * getRoot() and once as brazeUnitedNowFragment. inflate creates it and optionally adds it to a
 * parent, and bind only checks for null and casts.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class BrazeUnitednowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout brazeUnitedNowFragment;

  private BrazeUnitednowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout brazeUnitedNowFragment) {
    this.rootView = rootView;
    this.brazeUnitedNowFragment = brazeUnitedNowFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrazeUnitednowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrazeUnitednowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout parameters only; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.braze_unitednow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrazeUnitednowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout, and no child lookup follows.
    FrameLayout brazeUnitedNowFragment = (FrameLayout) rootView;

    return new BrazeUnitednowBinding((FrameLayout) rootView, brazeUnitedNowFragment);
  }
}
