/*
 * Holds typed references to the views of the podcast_episode_notes layout so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by id and hands them all to the private constructor. A finished instance
 * therefore has every field set, and its root view is the same object as llParent. Any missing
 * child stops binding with a NullPointerException that names that child's id.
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

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Each instance belongs to one view tree, and its fields point at views inside that tree, so
 * keeping the binding keeps that tree reachable.
 */
public final class PodcastEpisodeNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuButtonView btnPodcastEpisodeShowHide;

  @NonNull
  public final View epgLiveVideoDot;

  @NonNull
  public final ManuTextView epgSeriesSeason;

  @NonNull
  public final LinearLayout epgSheduleInfo;

  @NonNull
  public final ManuTextView epgTitle;

  @NonNull
  public final AppCompatImageView epgTitleIcon;

  @NonNull
  public final ManuTextView episodeNotesHeading;

  @NonNull
  public final RelativeLayout episodeNotesHeadingParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ManuTextView podcastEpisodeCast;

  @NonNull
  public final ManuTextView podcastEpisodeDescText;

  @NonNull
  public final LinearLayout podcastEpisodeNotesDescParent;

  @NonNull
  public final ManuTextView textViewTranscript;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null;
   * the fields are final and are never reassigned.
   */
  private PodcastEpisodeNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ManuButtonView btnPodcastEpisodeShowHide, @NonNull View epgLiveVideoDot,
      @NonNull ManuTextView epgSeriesSeason, @NonNull LinearLayout epgSheduleInfo,
      @NonNull ManuTextView epgTitle, @NonNull AppCompatImageView epgTitleIcon,
      @NonNull ManuTextView episodeNotesHeading,
      @NonNull RelativeLayout episodeNotesHeadingParent, @NonNull LinearLayout llParent,
      @NonNull ManuTextView podcastEpisodeCast, @NonNull ManuTextView podcastEpisodeDescText,
      @NonNull LinearLayout podcastEpisodeNotesDescParent,
      @NonNull ManuTextView textViewTranscript) {
    this.rootView = rootView;
    this.btnPodcastEpisodeShowHide = btnPodcastEpisodeShowHide;
    this.epgLiveVideoDot = epgLiveVideoDot;
    this.epgSeriesSeason = epgSeriesSeason;
    this.epgSheduleInfo = epgSheduleInfo;
    this.epgTitle = epgTitle;
    this.epgTitleIcon = epgTitleIcon;
    this.episodeNotesHeading = episodeNotesHeading;
    this.episodeNotesHeadingParent = episodeNotesHeadingParent;
    this.llParent = llParent;
    this.podcastEpisodeCast = podcastEpisodeCast;
    this.podcastEpisodeDescText = podcastEpisodeDescText;
    this.podcastEpisodeNotesDescParent = podcastEpisodeNotesDescParent;
    this.textViewTranscript = textViewTranscript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have no parent
    // LayoutParams type to be read into, so whoever adds the root later has to supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the
    // parent's type. attachToRoot stays false because with true the call would return the parent
    // rather than the root that bind needs.
    View root = inflater.inflate(R.layout.podcast_episode_notes, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an attached root stays in the parent even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeNotesBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Every lookup leaves this block on its first null, skipping the return, so the code after the
    // block runs only when a view is missing and id still holds the id that failed. For example,
    // if epgSeriesSeason is absent, id is R.id.epgSeriesSeason at the break, and the later ids are
    // never tried.
    missingId: {
      id = R.id.btnPodcastEpisodeShowHide;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type at assignment, so a view of the wrong class fails with
      // ClassCastException rather than with the missing-view error.
      ManuButtonView btnPodcastEpisodeShowHide = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcastEpisodeShowHide == null) {
        break missingId;
      }

      id = R.id.epgLiveVideoDot;
      View epgLiveVideoDot = ViewBindings.findChildViewById(rootView, id);
      if (epgLiveVideoDot == null) {
        break missingId;
      }

      id = R.id.epgSeriesSeason;
      ManuTextView epgSeriesSeason = ViewBindings.findChildViewById(rootView, id);
      if (epgSeriesSeason == null) {
        break missingId;
      }

      id = R.id.epgSheduleInfo;
      LinearLayout epgSheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (epgSheduleInfo == null) {
        break missingId;
      }

      id = R.id.epgTitle;
      ManuTextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      id = R.id.epgTitleIcon;
      AppCompatImageView epgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (epgTitleIcon == null) {
        break missingId;
      }

      id = R.id.episodeNotesHeading;
      ManuTextView episodeNotesHeading = ViewBindings.findChildViewById(rootView, id);
      if (episodeNotesHeading == null) {
        break missingId;
      }

      id = R.id.episodeNotesHeadingParent;
      RelativeLayout episodeNotesHeadingParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeNotesHeadingParent == null) {
        break missingId;
      }

      // llParent is the root itself, so it is cast instead of looked up, because the child search
      // would never match the root; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.podcast_episode_cast;
      ManuTextView podcastEpisodeCast = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeCast == null) {
        break missingId;
      }

      id = R.id.podcast_episode_desc_text;
      ManuTextView podcastEpisodeDescText = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeDescText == null) {
        break missingId;
      }

      id = R.id.podcast_episode_notes_desc_parent;
      LinearLayout podcastEpisodeNotesDescParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeNotesDescParent == null) {
        break missingId;
      }

      id = R.id.textViewTranscript;
      ManuTextView textViewTranscript = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranscript == null) {
        break missingId;
      }

      // The rootView and llParent passed here are the same object, stored in two fields.
      return new PodcastEpisodeNotesBinding((LinearLayout) rootView, btnPodcastEpisodeShowHide,
          epgLiveVideoDot, epgSeriesSeason, epgSheduleInfo, epgTitle, epgTitleIcon,
          episodeNotesHeading, episodeNotesHeadingParent, llParent, podcastEpisodeCast,
          podcastEpisodeDescText, podcastEpisodeNotesDescParent, textViewTranscript);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; any others surface only once that one
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
