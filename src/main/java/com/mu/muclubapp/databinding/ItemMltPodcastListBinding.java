/*
 * Wraps a podcast list item layout by inflating it and collecting six required child views into
 * final fields. The two inflate overloads lead to bind, which looks up each view in a fixed order.
 * At the first absent view, bind throws a NullPointerException naming its id; otherwise it builds
 * the binding. This class differs from the grid binding only in its layout resource and in the ids
 * of its card and subscription status views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Holds one inflated list item, with each field set once and never reassigned.
 */
public final class ItemMltPodcastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final ManuTextView duration;

  @NonNull
  public final CardView mltListParent;

  @NonNull
  public final ImageView podcastPlayerCoverImage;

  @NonNull
  public final ManuTextView seriesEpisode;

  @NonNull
  public final ManuTextView subscriptionStatus;

  private ItemMltPodcastListBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView description, @NonNull ManuTextView duration,
      @NonNull CardView mltListParent, @NonNull ImageView podcastPlayerCoverImage,
      @NonNull ManuTextView seriesEpisode, @NonNull ManuTextView subscriptionStatus) {
    this.rootView = rootView;
    this.description = description;
    this.duration = duration;
    this.mltListParent = mltListParent;
    this.podcastPlayerCoverImage = podcastPlayerCoverImage;
    this.seriesEpisode = seriesEpisode;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMltPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMltPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(2131558770, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMltPodcastListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after a break names the view that was not
    // found.
    int id;
    // Any null lookup exits this block to the throw below. For example, if mltListParent is
    // absent, description and duration have already been found, and the message names
    // mltListParent.
    missingId: {
      id = R.id.description;
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.duration;
      ManuTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mltListParent;
      CardView mltListParent = ViewBindings.findChildViewById(rootView, id);
      if (mltListParent == null) {
        break missingId;
      }

      id = R.id.podcast_player_cover_image;
      ImageView podcastPlayerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerCoverImage == null) {
        break missingId;
      }

      id = R.id.series_episode;
      ManuTextView seriesEpisode = ViewBindings.findChildViewById(rootView, id);
      if (seriesEpisode == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      ManuTextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemMltPodcastListBinding((LinearLayout) rootView, description, duration,
          mltListParent, podcastPlayerCoverImage, seriesEpisode, subscriptionStatus);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
