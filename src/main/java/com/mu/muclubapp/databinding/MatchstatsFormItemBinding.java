/*
 * Binds the matchstats_form_item layout, whose LinearLayout root holds one ManuTextView for the
 * match state. inflate builds the tree detached, adds it to the parent only when asked, and
 * returns bind's result. bind finds the text view by id and throws a NullPointerException naming
 * it when it is absent.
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

public final class MatchstatsFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView txtMatchState;

  private MatchstatsFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView txtMatchState) {
    this.rootView = rootView;
    this.txtMatchState = txtMatchState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchstatsFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchstatsFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout parameters. The view is attached only
    // afterward, and only when requested.
    View root = inflater.inflate(R.layout.matchstats_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchstatsFormItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the single required lookup, so any failure here reports txt_match_state.
      id = R.id.txt_match_state;
      ManuTextView txtMatchState = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchState == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new MatchstatsFormItemBinding((LinearLayout) rootView, txtMatchState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
