/*
 * Binds the momentum_info layout, a FrameLayout root holding a close ImageView and a ManuTextView.
 * inflate builds the tree and calls bind, which looks up close_button, then momentum_info, and
 * exposes the root as framelayoutDialog as well as through getRoot. A child not found ends binding
 * with a NullPointerException naming the first such id.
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

public final class MomentumInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout framelayoutDialog;

  @NonNull
  public final ManuTextView momentumInfo;

  private MomentumInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull FrameLayout framelayoutDialog, @NonNull ManuTextView momentumInfo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.framelayoutDialog = framelayoutDialog;
    this.momentumInfo = momentumInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so bind always sees the inflated FrameLayout, not the parent;
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.momentum_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is taken between the two lookups without changing id, so a break after this point
      // still reports momentum_info. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout framelayoutDialog = (FrameLayout) rootView;

      id = R.id.momentum_info;
      ManuTextView momentumInfo = ViewBindings.findChildViewById(rootView, id);
      if (momentumInfo == null) {
        break missingId;
      }

      return new MomentumInfoBinding((FrameLayout) rootView, closeButton, framelayoutDialog,
          momentumInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
