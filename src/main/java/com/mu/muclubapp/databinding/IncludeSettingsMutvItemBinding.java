/*
 * Gives typed access to a settings row that holds a forward arrow image and two custom text views.
 * Both inflate overloads end in bind, which finds each required child by id and stores it in final
 * fields. Each call builds a new holder over the view tree it receives.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeSettingsMutvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOptionForward;

  @NonNull
  public final ManuTextView txtDescription;

  @NonNull
  public final ManuTextView txtOptionName;

  private IncludeSettingsMutvItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOptionForward, @NonNull ManuTextView txtDescription,
      @NonNull ManuTextView txtOptionName) {
    this.rootView = rootView;
    this.imgOptionForward = imgOptionForward;
    this.txtDescription = txtDescription;
    this.txtOptionName = txtOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsMutvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsMutvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_settings_mutv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsMutvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so after a break, id holds the first child that
    // was not found. The lookup order is arrow, description, then name.
    missingId: {
      id = R.id.img_option_forward;
      ImageView imgOptionForward = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionForward == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ManuTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtOptionName;
      ManuTextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new IncludeSettingsMutvItemBinding((LinearLayout) rootView, imgOptionForward,
          txtDescription, txtOptionName);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
