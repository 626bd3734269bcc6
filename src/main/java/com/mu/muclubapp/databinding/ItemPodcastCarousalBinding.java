/*
 * Wraps the item_podcast_carousal layout, whose root is a CardView. It exposes eight children: a
 * card image, two RelativeLayouts, a sponsor logo and four ManuTextViews for description,
 * subscription status, time and title. inflate creates the tree and hands it to bind. bind finds
 * each child by id in a fixed order and builds the instance only when all eight are present.
 * Otherwise it raises a NullPointerException that carries the resource name of the first missing
 * id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastCarousalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImage;

  /**
   * A RelativeLayout found by the card_view id inside the root. It is separate from the CardView
   * root itself.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ManuTextView description;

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

  private ItemPodcastCarousalBinding(@NonNull CardView rootView, @NonNull ImageView cardImage,
      @NonNull RelativeLayout cardView, @NonNull ManuTextView description,
      @NonNull RelativeLayout podcastSponsor, @NonNull ImageView podcastSponsorLogo,
      @NonNull ManuTextView subscriptionStatus, @NonNull ManuTextView time,
      @NonNull ManuTextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.description = description;
    this.podcastSponsor = podcastSponsor;
    this.podcastSponsorLogo = podcastSponsorLogo;
    this.subscriptionStatus = subscriptionStatus;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card without parent LayoutParams; the caller is responsible for adding it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachToRoot stays false, so root is the card itself.
    // It is attached on the next line only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastCarousalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
    // Views absent later in the order go unreported until the earlier ones exist.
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

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new ItemPodcastCarousalBinding((CardView) rootView, cardImage, cardView, description,
          podcastSponsor, podcastSponsorLogo, subscriptionStatus, time, title);
    }
    // The message uses getResourceName, so it shows the symbolic id rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
