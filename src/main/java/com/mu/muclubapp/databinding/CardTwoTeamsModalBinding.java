/*
 * Gives typed access to the views of the two-team card layout, which has home and away halves.
 * Callers get an instance from inflate, or from bind on a view they already have. inflate always
 * ends in bind. bind looks up each child by id and either returns a fully populated instance or
 * throws, naming the first required view it could not find. The two team images are the only
 * fields allowed to be null; every other field is checked before the private constructor runs.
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

public final class CardTwoTeamsModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageView imageViewTeamAway;

  @Nullable
  public final ImageView imageViewTeamHome;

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

  private CardTwoTeamsModalBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView imageViewTeamAway, @Nullable ImageView imageViewTeamHome,
      @NonNull LinearLayout layoutTeamAway, @NonNull LinearLayout layoutTeamHome,
      @NonNull LinearLayout linearLayout, @NonNull ManuTextView textViewTeamAway,
      @NonNull ManuTextView textViewTeamHome, @NonNull View viewTeamAway,
      @NonNull View viewTeamHome) {
    this.rootView = rootView;
    this.imageViewTeamAway = imageViewTeamAway;
    this.imageViewTeamHome = imageViewTeamHome;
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
  public static CardTwoTeamsModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout_ attributes are therefore not turned into params until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTwoTeamsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false still lets the inflater build layout params that suit that
    // parent. Attaching by hand afterwards means root is the layout's own RelativeLayout, not the
    // parent that an attaching inflate would return, and bind needs the former.
    View root = inflater.inflate(R.layout.card_two_teams_modal, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, because it is
      // dereferenced here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTwoTeamsModalBinding bind(@NonNull View rootView) {
    // Each required lookup first stores its id here. When a lookup fails, this holds the id of the
    // view that was missing for the error message below.
    int id;
    // Any failed required lookup breaks out of this labelled block to the throw after it. The
    // return inside is reached only if all seven required views are present.
    missingId: {
      // The team images are optional and may be null.
      ImageView imageViewTeamAway = ViewBindings.findChildViewById(rootView, R.id.imageViewTeamAway);

      ImageView imageViewTeamHome = ViewBindings.findChildViewById(rootView, R.id.imageViewTeamHome);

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

      return new CardTwoTeamsModalBinding((RelativeLayout) rootView, imageViewTeamAway,
          imageViewTeamHome, layoutTeamAway, layoutTeamHome, linearLayout, textViewTeamAway,
          textViewTeamHome, viewTeamAway, viewTeamHome);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if
    // layoutTeamHome were absent, id would still be R.id.layoutTeamHome, and the message would end
    // in ":id/layoutTeamHome".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
