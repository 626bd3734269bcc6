/*
 * Exposes a sponsor image, a sponsor LinearLayout and two text views from a layout whose root is a
 * LinearLayout. inflate passes the inflated root to bind. bind checks each required child in a
 * fixed order and either builds the binding or throws a NullPointerException carrying the resource
 * name of the first missing id.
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

public final class VersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSponsor;

  @NonNull
  public final LinearLayout linearLayoutSponsor;

  @NonNull
  public final ManuTextView textviewSponsor;

  @NonNull
  public final ManuTextView txtVersion;

  private VersionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSponsor, @NonNull LinearLayout linearLayoutSponsor,
      @NonNull ManuTextView textviewSponsor, @NonNull ManuTextView txtVersion) {
    this.rootView = rootView;
    this.imageViewSponsor = imageViewSponsor;
    this.linearLayoutSponsor = linearLayoutSponsor;
    this.textviewSponsor = textviewSponsor;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens after inflation, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(2131559176, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The block is left early on the first null lookup, with id naming that view; if all four
    // views are present, the return inside ends the method.
    missingId: {
      id = R.id.imageViewSponsor;
      ImageView imageViewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSponsor == null) {
        break missingId;
      }

      // The id is linearLayout_sponsor, but the field is linearLayoutSponsor.
      id = R.id.linearLayout_sponsor;
      LinearLayout linearLayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSponsor == null) {
        break missingId;
      }

      id = R.id.textView_sponsor;
      ManuTextView textviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (textviewSponsor == null) {
        break missingId;
      }

      id = R.id.txt_version;
      ManuTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown instead
      // of the missing-view error.
      return new VersionLayoutBinding((LinearLayout) rootView, imageViewSponsor, linearLayoutSponsor,
          textviewSponsor, txtVersion);
    }
    // Reached only through a break, so id always matches a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
