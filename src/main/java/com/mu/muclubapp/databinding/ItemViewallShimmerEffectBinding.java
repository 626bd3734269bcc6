/*
 * Inflates or wraps the item_viewall_shimmer_effect layout and holds typed references to its
 * LinearLayout root and to two child views found by id. Both inflate overloads lead into bind.
 * bind does the id lookups and either builds the binding or throws, naming the first absent id, so
 * a binding is never built with a missing view.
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

import com.mu.muclubapp.R;

public final class ItemViewallShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final View name;

  private ItemViewallShimmerEffectBinding(@NonNull LinearLayout rootView, @NonNull View coverView,
      @NonNull View name) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewallShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewallShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for layout parameters,
    // while the actual add is left to the explicit addView step below.
    View root = inflater.inflate(R.layout.item_viewall_shimmer_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewallShimmerEffectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was absent. When
    // several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemViewallShimmerEffectBinding((LinearLayout) rootView, coverView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
