/*
 * Holds direct references to the views of a single player card: the root card, a player image, a
 * linear layout, a frame, jersey-number and first-name texts, and a bar view. It uses plain view
 * binding with no observable data. inflate creates the teamgrid_single_player layout and passes
 * its root to bind. bind looks up each required child by id and builds an immutable holder, or
 * throws with the name of the first id it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class TeamgridSinglePlayerBinding implements ViewBinding {
  /**
   * The card returned by getRoot. bind passes the same object as cardView, so both fields refer to
   * one view.
   */
  @NonNull
  private final AnimatedCardView rootView;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final ImageView imageViewPlayer;

  @NonNull
  public final LinearLayout linearLayoutTeamgrid;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final ManuTextView textviewJerseynumber;

  @NonNull
  public final ManuTextView textviewPlayerfirstname;

  @NonNull
  public final View viewRedBar;

  private TeamgridSinglePlayerBinding(@NonNull AnimatedCardView rootView,
      @NonNull AnimatedCardView cardView, @NonNull ImageView imageViewPlayer,
      @NonNull LinearLayout linearLayoutTeamgrid, @NonNull FrameLayout player,
      @NonNull ManuTextView textviewJerseynumber, @NonNull ManuTextView textviewPlayerfirstname,
      @NonNull View viewRedBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewPlayer = imageViewPlayer;
    this.linearLayoutTeamgrid = linearLayoutTeamgrid;
    this.player = player;
    this.textviewJerseynumber = textviewJerseynumber;
    this.textviewPlayerfirstname = textviewPlayerfirstname;
    this.viewRedBar = viewRedBar;
  }

  @Override
  @NonNull
  public AnimatedCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamgridSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamgridSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent produce the root's layout
    // parameters. The attach step is done separately below.
    View root = inflater.inflate(R.layout.teamgrid_single_player, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamgridSinglePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      // The root itself serves as the card view. A root of any other type throws
      // ClassCastException here.
      AnimatedCardView cardView = (AnimatedCardView) rootView;

      id = R.id.image_view_player;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      ImageView imageViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayer == null) {
        break missingId;
      }

      id = R.id.linear_layout_teamgrid;
      LinearLayout linearLayoutTeamgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTeamgrid == null) {
        break missingId;
      }

      id = R.id.player;
      FrameLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.textview_jerseynumber;
      ManuTextView textviewJerseynumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewJerseynumber == null) {
        break missingId;
      }

      id = R.id.textview_playerfirstname;
      ManuTextView textviewPlayerfirstname = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayerfirstname == null) {
        break missingId;
      }

      id = R.id.view_red_bar;
      View viewRedBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is passed twice, once as the root
      // view and once as cardView.
      return new TeamgridSinglePlayerBinding((AnimatedCardView) rootView, cardView, imageViewPlayer,
          linearLayoutTeamgrid, player, textviewJerseynumber, textviewPlayerfirstname, viewRedBar);
    }
    // For example, if the image and linear layout are found but player is not, id holds
    // R.id.player and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
