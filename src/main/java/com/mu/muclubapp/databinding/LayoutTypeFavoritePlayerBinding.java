/*
 * Holds the layout_type_favorite_player layout: a LinearLayout root with one ManuTextView child,
 * typeOfFavoritePlayer. inflate creates the views and passes the root to bind, which finds the
 * child by id and throws with that id's name if the child is absent.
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

public final class LayoutTypeFavoritePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView typeOfFavoritePlayer;

  private LayoutTypeFavoritePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView typeOfFavoritePlayer) {
    this.rootView = rootView;
    this.typeOfFavoritePlayer = typeOfFavoritePlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout parameters; the inflated root joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_type_favorite_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeFavoritePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can hold only this value when the failure path is reached, so the
      // message always names typeOfFavoritePlayer.
      id = R.id.typeOfFavoritePlayer;
      ManuTextView typeOfFavoritePlayer = ViewBindings.findChildViewById(rootView, id);
      if (typeOfFavoritePlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds, so a wrong root
      // type shows up here as ClassCastException rather than as a missing-view error.
      return new LayoutTypeFavoritePlayerBinding((LinearLayout) rootView, typeOfFavoritePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
