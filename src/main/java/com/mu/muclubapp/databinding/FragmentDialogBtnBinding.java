/*
 * Binds the fragment_dialog_btn layout: a LinearLayout root containing a LinearLayout named
 * btnLayout and negative, positive and center buttons. inflate feeds the root to bind. bind
 * requires all four views and throws a NullPointerException naming the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public final class FragmentDialogBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ManuButtonView btnNegative;

  @NonNull
  public final ManuButtonView btnPositive;

  @NonNull
  public final ManuButtonView centerButton;

  private FragmentDialogBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ManuButtonView btnNegative,
      @NonNull ManuButtonView btnPositive, @NonNull ManuButtonView centerButton) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.centerButton = centerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the value handed to bind; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBtnBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break leaves it naming the missing view. Lookups run
    // btnLayout, negative, positive, then center, which fixes which one is reported first.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      ManuButtonView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      ManuButtonView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The center button is required as well as positive and negative, so a layout lacking any
      // one of the three fails to bind.
      id = R.id.centerButton;
      ManuButtonView centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // lookups succeed.
      return new FragmentDialogBtnBinding((LinearLayout) rootView, btnLayout, btnNegative,
          btnPositive, centerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
