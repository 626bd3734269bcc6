/*
 * Wraps the player_profile_date layout, whose root must be a LinearLayout, with direct references
 * to its two ManuTextViews. inflate always inflates without attaching and adds the view itself
 * when attachToParent is true. It then passes the root to bind, which looks up each child id in
 * turn and throws on the first one that is absent.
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

public final class PlayerProfileDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView txtDate;

  @NonNull
  public final ManuTextView txtDateInfo;

  private PlayerProfileDateBinding(@NonNull LinearLayout rootView, @NonNull ManuTextView txtDate,
      @NonNull ManuTextView txtDateInfo) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtDateInfo = txtDateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerProfileDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerProfileDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // bind still receives the inflated root. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.player_profile_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerProfileDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // The labeled block lets the first failed lookup jump straight to the exception while id still
    // names that view. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.txtDate;
      ManuTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateInfo;
      ManuTextView txtDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PlayerProfileDateBinding((LinearLayout) rootView, txtDate, txtDateInfo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/txtDate. That name
    // is the one reported when txtDate is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
