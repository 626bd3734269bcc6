/*
 * Binds season_prediction_custom_tab, a root LinearLayout containing one text view with ID
 * tab_text_view. inflate inflates without attaching, adds the view to the parent only on request,
 * then calls bind. bind fails with NullPointerException naming the ID when that child is absent,
 * and with ClassCastException when the root is not a LinearLayout.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SeasonPredictionCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView tabTextView;

  private SeasonPredictionCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonPredictionCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonPredictionCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching, and it fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.season_prediction_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonPredictionCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text_view;
      // findChildViewById searches the root's descendants for this ID.
      ManuTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new SeasonPredictionCustomTabBinding((LinearLayout) rootView, tabTextView);
    }
    // The message carries the readable resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
