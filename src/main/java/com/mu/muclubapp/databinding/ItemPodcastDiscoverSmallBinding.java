/*
 * Wraps the item_podcast_discover_small layout, whose root is a LinearLayout. It exposes the same
 * eight child views as the carousel card (image, two RelativeLayouts, sponsor logo, four
 * ManuTextViews) plus a parentLayout field that is the root itself. inflate builds the tree and
 * passes it to bind. bind finds each child by id in declaration order, skipping parentLayout,
 * which is taken from the root. It returns a new instance only when every lookup succeeds. On the
 * first failure it throws a NullPointerException naming that id.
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

public final class ItemPodcastDiscoverSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ManuTextView description;

  /**
   * Identical to rootView, not a nested view. Callers holding both fields hold one object.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout podcastSponsor;

  @NonNull
  public final ImageView podcastSponsorLogo;

  @NonNull
  public final ManuTextView subscriptionStatus;

  @NonNull
  public final ManuTextView time;

  @NonNull
  public final ManuTextView title;

  private ItemPodcastDiscoverSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImage, @NonNull RelativeLayout cardView,
      @NonNull ManuTextView description, @NonNull LinearLayout parentLayout,
      @NonNull RelativeLayout podcastSponsor, @NonNull ImageView podcastSponsorLogo,
      @NonNull ManuTextView subscriptionStatus, @NonNull ManuTextView time,
      @NonNull ManuTextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.description = description;
    this.parentLayout = parentLayout;
    this.podcastSponsor = podcastSponsor;
    this.podcastSponsorLogo = podcastSponsorLogo;
    this.subscriptionStatus = subscriptionStatus;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; without a parent, no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastDiscoverSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds LayoutParams but leaves the
    // view detached. The explicit addView below attaches it only on request, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_discover_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastDiscoverSmallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id. Only the
    // earliest missing view in this order is reported.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so this step cannot trigger the missing-view
      // error.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.podcast_sponsor;
      RelativeLayout podcastSponsor = ViewBindings.findChildViewById(rootView, id);
      if (podcastSponsor == null) {
        break missingId;
      }

      id = R.id.podcast_sponsor_logo;
      ImageView podcastSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (podcastSponsorLogo == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      ManuTextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.time;
      ManuTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      ManuTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast and the earlier one for parentLayout both throw ClassCastException if the bound
      // view is not a LinearLayout.
      return new ItemPodcastDiscoverSmallBinding((LinearLayout) rootView, cardImage, cardView,
          description, parentLayout, podcastSponsor, podcastSponsorLogo, subscriptionStatus, time,
          title);
    }
    // The exception message carries the symbolic resource name from getResourceName instead of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
