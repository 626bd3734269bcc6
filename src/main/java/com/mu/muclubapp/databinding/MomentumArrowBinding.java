/*
 * Wraps the root of the momentum_arrow layout, which is the only view exposed. inflate builds the
 * view tree and hands it to bind, and bind casts that root to a LinearLayout and stores it as both
 * the root and llArrowParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class MomentumArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llArrowParent;

  private MomentumArrowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llArrowParent) {
    this.rootView = rootView;
    this.llArrowParent = llArrowParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentumArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, so bind gets the
    // inflated root; attachment happens below, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.momentum_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumArrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llArrowParent = (LinearLayout) rootView;

    return new MomentumArrowBinding((LinearLayout) rootView, llArrowParent);
  }
}
