/*
 * Holds typed references to the views of the nextgen_spotlight_anim_layout layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout detached and then hand its root to
 * bind. bind looks up each child by ID and builds the binding only when every lookup succeeds. If
 * any required view is absent, bind throws a NullPointerException naming the first missing
 * resource, so a caller gets either a fully populated binding or none. The root is stored twice,
 * as rootView for getRoot and as nextgenSpotlightAnimLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class NextgenSpotlightAnimLayoutBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatImageView matchStatsTopSpotlightLeftImg;

  @NonNull
  public final AppCompatImageView matchStatsTopSpotlightRightImg;

  @NonNull
  public final ManuTextView matchStatsTopSpotlightScore;

  @NonNull
  public final ManuTextView matchStatsTopSpotlightTimer;

  /**
   * Same object as rootView: bind takes it from the cast root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout nextgenSpotlightAnimLayout;

  @NonNull
  public final RelativeLayout relativeLayoutSpotlight;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private NextgenSpotlightAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull AppCompatImageView matchStatsTopSpotlightLeftImg,
      @NonNull AppCompatImageView matchStatsTopSpotlightRightImg,
      @NonNull ManuTextView matchStatsTopSpotlightScore,
      @NonNull ManuTextView matchStatsTopSpotlightTimer,
      @NonNull RelativeLayout nextgenSpotlightAnimLayout,
      @NonNull RelativeLayout relativeLayoutSpotlight) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.matchStatsTopSpotlightLeftImg = matchStatsTopSpotlightLeftImg;
    this.matchStatsTopSpotlightRightImg = matchStatsTopSpotlightRightImg;
    this.matchStatsTopSpotlightScore = matchStatsTopSpotlightScore;
    this.matchStatsTopSpotlightTimer = matchStatsTopSpotlightTimer;
    this.nextgenSpotlightAnimLayout = nextgenSpotlightAnimLayout;
    this.relativeLayoutSpotlight = relativeLayoutSpotlight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextgenSpotlightAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextgenSpotlightAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so inflate returns the layout's own root
    // rather than the parent, which is what bind expects. The parent is still passed so the root
    // gets layout params from it.
    View root = inflater.inflate(R.layout.nextgen_spotlight_anim_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextgenSpotlightAnimLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found. For example, if matchStatsTopSpotlightScore is absent, id is
    // R.id.matchStatsTopSpotlightScore when the message is built below.
    missingId: {
      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.matchStatsTopSpotlightLeftImg;
      AppCompatImageView matchStatsTopSpotlightLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTopSpotlightLeftImg == null) {
        break missingId;
      }

      id = R.id.matchStatsTopSpotlightRightImg;
      AppCompatImageView matchStatsTopSpotlightRightImg = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTopSpotlightRightImg == null) {
        break missingId;
      }

      id = R.id.matchStatsTopSpotlightScore;
      ManuTextView matchStatsTopSpotlightScore = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTopSpotlightScore == null) {
        break missingId;
      }

      id = R.id.matchStatsTopSpotlightTimer;
      ManuTextView matchStatsTopSpotlightTimer = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsTopSpotlightTimer == null) {
        break missingId;
      }

      // No lookup here because this view is the root itself. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout nextgenSpotlightAnimLayout = (RelativeLayout) rootView;

      id = R.id.relativeLayoutSpotlight;
      RelativeLayout relativeLayoutSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSpotlight == null) {
        break missingId;
      }

      return new NextgenSpotlightAnimLayoutBinding((RelativeLayout) rootView, layoutText,
          matchStatsTopSpotlightLeftImg, matchStatsTopSpotlightRightImg,
          matchStatsTopSpotlightScore, matchStatsTopSpotlightTimer, nextgenSpotlightAnimLayout,
          relativeLayoutSpotlight);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
