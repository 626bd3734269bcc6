/*
 * Looks up the views of the card_two_teams layout and keeps them in public fields for direct use.
 * Both inflate overloads end in bind. bind first fetches three views that may be absent, then
 * checks seven required ids one at a time. The first required id that cannot be found ends the
 * search with a NullPointerException naming it; otherwise a new instance wraps the root, which
 * must be a RelativeLayout. Callers must null-check the three optional fields before use.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class CardTwoTeamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no view with this id; the same holds for imageViewTeamHome and
   * layoutContent.
   */
  @Nullable
  public final ImageView imageViewTeamAway;

  @Nullable
  public final ImageView imageViewTeamHome;

  @Nullable
  public final LinearLayout layoutContent;

  /**
   * This and the fields below are never null, since bind throws before construction if any of them
   * is missing.
   */
  @NonNull
  public final LinearLayout layoutTeamAway;

  @NonNull
  public final LinearLayout layoutTeamHome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ManuTextView textViewTeamAway;

  @NonNull
  public final ManuTextView textViewTeamHome;

  @NonNull
  public final View viewTeamAway;

  @NonNull
  public final View viewTeamHome;

  private CardTwoTeamsBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView imageViewTeamAway, @Nullable ImageView imageViewTeamHome,
      @Nullable LinearLayout layoutContent, @NonNull LinearLayout layoutTeamAway,
      @NonNull LinearLayout layoutTeamHome, @NonNull LinearLayout linearLayout,
      @NonNull ManuTextView textViewTeamAway, @NonNull ManuTextView textViewTeamHome,
      @NonNull View viewTeamAway, @NonNull View viewTeamHome) {
    this.rootView = rootView;
    this.imageViewTeamAway = imageViewTeamAway;
    this.imageViewTeamHome = imageViewTeamHome;
    this.layoutContent = layoutContent;
    this.layoutTeamAway = layoutTeamAway;
    this.layoutTeamHome = layoutTeamHome;
    this.linearLayout = linearLayout;
    this.textViewTeamAway = textViewTeamAway;
    this.textViewTeamHome = textViewTeamHome;
    this.viewTeamAway = viewTeamAway;
    this.viewTeamHome = viewTeamHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTwoTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTwoTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root itself; when asked, it is attached
    // to parent by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_two_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTwoTeamsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error message below can name it.
    int id;
    // The optional lookups neither set id nor break, so a missing optional view never reaches the
    // error path.
    missingId: {
      // These views are optional and may be null.
      ImageView imageViewTeamAway = ViewBindings.findChildViewById(rootView, R.id.imageViewTeamAway);
      ImageView imageViewTeamHome = ViewBindings.findChildViewById(rootView, R.id.imageViewTeamHome);
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layoutContent);

      // From here each required lookup records its id first, then leaves the labelled block on
      // null.
      id = R.id.layoutTeamAway;
      LinearLayout layoutTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamAway == null) {
        break missingId;
      }

      id = R.id.layoutTeamHome;
      LinearLayout layoutTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamHome == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewTeamAway;
      ManuTextView textViewTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamAway == null) {
        break missingId;
      }

      id = R.id.textViewTeamHome;
      ManuTextView textViewTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewTeamHome == null) {
        break missingId;
      }

      id = R.id.viewTeamAway;
      View viewTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamAway == null) {
        break missingId;
      }

      id = R.id.viewTeamHome;
      View viewTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamHome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new CardTwoTeamsBinding((RelativeLayout) rootView, imageViewTeamAway,
          imageViewTeamHome, layoutContent, layoutTeamAway, layoutTeamHome, linearLayout,
          textViewTeamAway, textViewTeamHome, viewTeamAway, viewTeamHome);
    }
    // getResourceName gives the full name of the last id tried, so a layout without viewTeamHome
    // yields a message ending in id/viewTeamHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
