/*
 * Holds the three views of the include_myunited_jersey_signin layout. The root LinearLayout also
 * serves as playerLayout, and two text views show the player name and number. inflate creates the
 * layout and passes its root to bind. bind finds the two children by id and throws a
 * NullPointerException naming the first one missing.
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

public final class IncludeMyunitedJerseySigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout playerLayout;

  @NonNull
  public final ManuTextView playerName;

  @NonNull
  public final ManuTextView playerNumber;

  private IncludeMyunitedJerseySigninBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout playerLayout, @NonNull ManuTextView playerName,
      @NonNull ManuTextView playerNumber) {
    this.rootView = rootView;
    this.playerLayout = playerLayout;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyunitedJerseySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyunitedJerseySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_myunited_jersey_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyunitedJerseySigninBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException before any lookup.
      LinearLayout playerLayout = (LinearLayout) rootView;

      // id names the current lookup, so a break reports it.
      id = R.id.player_name;
      ManuTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      ManuTextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      return new IncludeMyunitedJerseySigninBinding((LinearLayout) rootView, playerLayout,
          playerName, playerNumber);
    }
    // Reached only when player_name or player_number is absent; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
