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
 * Holds one inflated item, with each field set once in the constructor and never reassigned.
 */
public final class ItemMltPodcastGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final ManuTextView duration;

  @NonNull
  public final CardView mltGridParent;

  @NonNull
  public final ImageView podcastPlayerCoverImage;

  @NonNull
  public final ManuTextView seriesEpisode;

  @NonNull
  public final ManuTextView subscriptionStatusGrid;

  private ItemMltPodcastGridBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView description, @NonNull ManuTextView duration,
      @NonNull CardView mltGridParent, @NonNull ImageView podcastPlayerCoverImage,
      @NonNull ManuTextView seriesEpisode, @NonNull ManuTextView subscriptionStatusGrid) {
    this.rootView = rootView;
    this.description = description;
    this.duration = duration;
    this.mltGridParent = mltGridParent;
    this.podcastPlayerCoverImage = podcastPlayerCoverImage;
    this.seriesEpisode = seriesEpisode;
    this.subscriptionStatusGrid = subscriptionStatusGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMltPodcastGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMltPodcastGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view in a separate step. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558769, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMltPodcastGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so that after a break it names the first
    // missing view.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, skipping the
    // later lookups.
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

      id = R.id.mltGridParent;
      CardView mltGridParent = ViewBindings.findChildViewById(rootView, id);
      if (mltGridParent == null) {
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

      id = R.id.subscriptionStatusGrid;
      ManuTextView subscriptionStatusGrid = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatusGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemMltPodcastGridBinding((LinearLayout) rootView, description, duration,
          mltGridParent, podcastPlayerCoverImage, seriesEpisode, subscriptionStatusGrid);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
