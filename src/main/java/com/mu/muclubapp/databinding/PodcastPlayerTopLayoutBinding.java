/*
 * Binds the podcast player's header to typed fields: the follow button, heading, hero image,
 * sponsor block and logo, the unsigned-user panels, the category, episode, length and series
 * texts, and three plain viewDot views. Callers go through an inflate overload or bind directly.
 * bind looks up each child by id under the root and passes everything to the private constructor,
 * or throws a NullPointerException naming the first missing id. The root here is a FrameLayout.
 * podcastPlayerTopFrame is a separate child frame found by id, while podcastPlayerTopParent is the
 * root itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastPlayerTopLayoutBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, shared with podcastPlayerTopParent and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ManuButtonView btnPodcastFollow;

  @NonNull
  public final ManuTextView podcastAudioPlayerHeading;

  @NonNull
  public final AppCompatImageView podcastPlayerHeroImage;

  /**
   * A child of the root, found by the podcast_player_top_frame id; do not confuse it with
   * podcastPlayerTopParent, which is the root.
   */
  @NonNull
  public final FrameLayout podcastPlayerTopFrame;

  @NonNull
  public final FrameLayout podcastPlayerTopParent;

  @NonNull
  public final RelativeLayout podcastSponsor;

  @NonNull
  public final ImageView podcastSponsorLogo;

  @NonNull
  public final LinearLayout podcastTopUnsignedUi;

  @NonNull
  public final LinearLayout predictionsTopUnsignedSubText;

  @NonNull
  public final ManuTextView textviewCategory;

  @NonNull
  public final ManuTextView textviewEpisode;

  @NonNull
  public final ManuTextView textviewPodcastLength;

  @NonNull
  public final ManuTextView textviewSeries;

  /**
   * The three viewDot fields are typed as plain View, so bind accepts any view class at their ids.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * Called only from bind with every lookup already checked, so all seventeen arguments are
   * non-null; the fields keep these references for the binding's lifetime.
   */
  private PodcastPlayerTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ManuButtonView btnPodcastFollow,
      @NonNull ManuTextView podcastAudioPlayerHeading,
      @NonNull AppCompatImageView podcastPlayerHeroImage,
      @NonNull FrameLayout podcastPlayerTopFrame, @NonNull FrameLayout podcastPlayerTopParent,
      @NonNull RelativeLayout podcastSponsor, @NonNull ImageView podcastSponsorLogo,
      @NonNull LinearLayout podcastTopUnsignedUi,
      @NonNull LinearLayout predictionsTopUnsignedSubText,
      @NonNull ManuTextView textviewCategory, @NonNull ManuTextView textviewEpisode,
      @NonNull ManuTextView textviewPodcastLength, @NonNull ManuTextView textviewSeries,
      @NonNull View viewDot, @NonNull View viewDot1, @NonNull View viewDot2) {
    this.rootView = rootView;
    this.btnPodcastFollow = btnPodcastFollow;
    this.podcastAudioPlayerHeading = podcastAudioPlayerHeading;
    this.podcastPlayerHeroImage = podcastPlayerHeroImage;
    this.podcastPlayerTopFrame = podcastPlayerTopFrame;
    this.podcastPlayerTopParent = podcastPlayerTopParent;
    this.podcastSponsor = podcastSponsor;
    this.podcastSponsorLogo = podcastSponsorLogo;
    this.podcastTopUnsignedUi = podcastTopUnsignedUi;
    this.predictionsTopUnsignedSubText = predictionsTopUnsignedSubText;
    this.textviewCategory = textviewCategory;
    this.textviewEpisode = textviewEpisode;
    this.textviewPodcastLength = textviewPodcastLength;
    this.textviewSeries = textviewSeries;
    this.viewDot = viewDot;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastPlayerTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastPlayerTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; parent only
    // supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.podcast_player_top_layout, parent, false);
    // Requires a non-null parent when attaching, since addView is called on parent directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastPlayerTopLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so the failure message after the block can name the
    // view that was missing.
    int id;
    // Each check breaks out of this labeled block on null; the lookup order decides which id is
    // reported when several are absent, e.g. the follow button before the sponsor logo.
    missingId: {
      id = R.id.btn_podcast_follow;
      // A match of a different class throws a ClassCastException at this assignment rather than
      // reaching the missing-id message.
      ManuButtonView btnPodcastFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcastFollow == null) {
        break missingId;
      }

      id = R.id.podcast_audio_player_heading;
      ManuTextView podcastAudioPlayerHeading = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioPlayerHeading == null) {
        break missingId;
      }

      id = R.id.podcast_player_hero_image;
      AppCompatImageView podcastPlayerHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerHeroImage == null) {
        break missingId;
      }

      id = R.id.podcast_player_top_frame;
      FrameLayout podcastPlayerTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerTopFrame == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it has no null check; a root that is not a
      // FrameLayout throws a ClassCastException here.
      FrameLayout podcastPlayerTopParent = (FrameLayout) rootView;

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

      id = R.id.podcast_top_unsigned_ui;
      LinearLayout podcastTopUnsignedUi = ViewBindings.findChildViewById(rootView, id);
      if (podcastTopUnsignedUi == null) {
        break missingId;
      }

      id = R.id.predictions_top_unsigned_sub_text;
      LinearLayout predictionsTopUnsignedSubText = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopUnsignedSubText == null) {
        break missingId;
      }

      id = R.id.textview_category;
      ManuTextView textviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textviewCategory == null) {
        break missingId;
      }

      id = R.id.textview_episode;
      ManuTextView textviewEpisode = ViewBindings.findChildViewById(rootView, id);
      if (textviewEpisode == null) {
        break missingId;
      }

      id = R.id.textview_podcast_length;
      ManuTextView textviewPodcastLength = ViewBindings.findChildViewById(rootView, id);
      if (textviewPodcastLength == null) {
        break missingId;
      }

      id = R.id.textview_series;
      ManuTextView textviewSeries = ViewBindings.findChildViewById(rootView, id);
      if (textviewSeries == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // Declared as View, so no cast can fail here; only an absent id stops binding.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.view_dot_1;
      View viewDot1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot_2;
      View viewDot2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDot2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new PodcastPlayerTopLayoutBinding((FrameLayout) rootView, btnPodcastFollow,
          podcastAudioPlayerHeading, podcastPlayerHeroImage, podcastPlayerTopFrame,
          podcastPlayerTopParent, podcastSponsor, podcastSponsorLogo, podcastTopUnsignedUi,
          predictionsTopUnsignedSubText, textviewCategory, textviewEpisode,
          textviewPodcastLength, textviewSeries, viewDot, viewDot1, viewDot2);
    }
    // Only reached through a break, with id still set to the failed lookup; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
