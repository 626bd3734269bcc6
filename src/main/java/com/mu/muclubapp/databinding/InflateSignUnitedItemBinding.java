/*
 * Binds one sign-up item row: a LinearLayout with an image, a checkbox image and a custom text
 * view. Both inflate paths go through bind. bind searches for the three children in order and
 * either returns a holder with all of them or throws on the first one that is missing. A new
 * holder is created for every call.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class InflateSignUnitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView civSignUnited;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final ManuTextView signupScreenText;

  private InflateSignUnitedItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civSignUnited, @NonNull AppCompatImageView ivCheckBox,
      @NonNull ManuTextView signupScreenText) {
    this.rootView = rootView;
    this.civSignUnited = civSignUnited;
    this.ivCheckBox = ivCheckBox;
    this.signupScreenText = signupScreenText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateSignUnitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateSignUnitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used by the inflater for layout params. The explicit addView below
    // attaches it, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.inflate_sign_united_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateSignUnitedItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is civSignUnited, ivCheckBox, signupScreenText, and id is reassigned before each
    // search. If only the text view is absent, the message names signupScreenText.
    missingId: {
      id = R.id.civSignUnited;
      AppCompatImageView civSignUnited = ViewBindings.findChildViewById(rootView, id);
      if (civSignUnited == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.signupScreenText;
      ManuTextView signupScreenText = ViewBindings.findChildViewById(rootView, id);
      if (signupScreenText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a LinearLayout.
      return new InflateSignUnitedItemBinding((LinearLayout) rootView, civSignUnited, ivCheckBox,
          signupScreenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
