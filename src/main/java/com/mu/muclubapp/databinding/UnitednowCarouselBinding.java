/*
 * Gives typed access to a greeting text view, a LinearLayout and a RecyclerView inside a
 * LinearLayout root. The inflate overloads end in bind, which finds each child by id and returns a
 * binding, or throws a NullPointerException naming the first id not found.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class UnitednowCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView greetingsText;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvHightlights;

  private UnitednowCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView greetingsText, @NonNull LinearLayout parentLayout,
      @NonNull RecyclerView rvHightlights) {
    this.rootView = rootView;
    this.greetingsText = greetingsText;
    this.parentLayout = parentLayout;
    this.rvHightlights = rvHightlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitednowCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitednowCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so that bind
    // always receives the inflated root.
    View root = inflater.inflate(2131559174, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitednowCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in the order greetingsText, parentLayout, rvHightlights, and the first null
    // decides the reported id.
    missingId: {
      id = R.id.greetingsText;
      ManuTextView greetingsText = ViewBindings.findChildViewById(rootView, id);
      if (greetingsText == null) {
        break missingId;
      }

      // This numeric id is recorded like the others, so a missing view here is still named in the
      // error.
      id = 2131363943;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rvHightlights;
      RecyclerView rvHightlights = ViewBindings.findChildViewById(rootView, id);
      if (rvHightlights == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException.
      return new UnitednowCarouselBinding((LinearLayout) rootView, greetingsText, parentLayout,
          rvHightlights);
    }
    // id still holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
