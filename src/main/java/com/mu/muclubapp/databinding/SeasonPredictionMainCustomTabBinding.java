/*
 * Binds season_prediction_main_custom_tab, a root LinearLayout whose only required child is a text
 * view with ID tab_text_view, the same ID the plain custom tab uses. The inflate overloads inflate
 * unattached, optionally add the view to the parent and call bind. bind throws
 * NullPointerException naming the ID if the child is missing.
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

public final class SeasonPredictionMainCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView tabTextView;

  private SeasonPredictionMainCustomTabBinding(@NonNull LinearLayout rootView,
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
  public static SeasonPredictionMainCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonPredictionMainCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.season_prediction_main_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonPredictionMainCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text_view;
      // The lookup searches the root's descendants; a missing child leaves id set for the error
      // message.
      ManuTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new SeasonPredictionMainCustomTabBinding((LinearLayout) rootView, tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
