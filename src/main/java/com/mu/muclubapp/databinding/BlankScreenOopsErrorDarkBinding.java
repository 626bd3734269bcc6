/*
 * Typed handle for the blank_screen_oops_error_dark layout, built on view binding rather than data
 * binding. inflate creates the view tree, and bind finds the four required children by id and
 * wraps them together with the LinearLayout root. Lookups run in a fixed order, and the first id
 * that cannot be found stops the bind with an exception naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class BlankScreenOopsErrorDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ManuTextView oopsTextView;

  private BlankScreenOopsErrorDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView errorMessTextView, @NonNull ManuButtonView errorRetryBtn,
      @NonNull ImageView imageView4, @NonNull ManuTextView oopsTextView) {
    this.rootView = rootView;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.imageView4 = imageView4;
    this.oopsTextView = oopsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankScreenOopsErrorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankScreenOopsErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is done separately below.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.blank_screen_oops_error_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankScreenOopsErrorDarkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break the name built below is
    // that of the missing view. For example, if errorRetryBtn is absent, the message ends with
    // that id's resource name in the package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.errorMessTextView;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      ManuButtonView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.oopsTextView;
      ManuTextView oopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (oopsTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BlankScreenOopsErrorDarkBinding((LinearLayout) rootView, errorMessTextView,
          errorRetryBtn, imageView4, oopsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
