/*
 * Binds the podcast player's bottom control row to typed fields, so callers reach the speed, rate,
 * share, my-list, emoji, chevron and sleep-timer views without looking each one up again. Either
 * inflate overload loads the layout and passes its root to bind. bind resolves every required
 * child by id and builds the holder through the private constructor. If one child is absent, bind
 * stops with a NullPointerException naming that id, so a layout edit that drops one of these ids
 * fails when the view is bound rather than later on first use.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastPlayerBottomLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; podcastPlayerTopParent holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView audioPlayerSpeed;

  @NonNull
  public final FrameLayout emojiParent;

  @NonNull
  public final ManuTextView myListView;

  @NonNull
  public final ManuTextView myRateView;

  @NonNull
  public final FrameLayout podcastAudioChevronDown;

  @NonNull
  public final AppCompatImageView podcastAudioEmoji;

  @NonNull
  public final LinearLayout podcastAudioRate;

  @NonNull
  public final LinearLayout podcastAudioShare;

  @NonNull
  public final RelativeLayout podcastAudioSpeedParent;

  @NonNull
  public final LinearLayout podcastMyList;

  @NonNull
  public final FrameLayout podcastMyListBorder;

  @NonNull
  public final AppCompatImageView podcastMylistIcon;

  /**
   * Unlike the other fields this is not found by id: bind casts the root to fill it, so it is the
   * same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout podcastPlayerTopParent;

  @NonNull
  public final ManuTextView shareView;

  @NonNull
  public final FrameLayout sleepTimer;

  @NonNull
  public final AppCompatImageView sleepTimerIcon;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null; all
   * fields are final and assigned once here.
   */
  private PodcastPlayerBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView audioPlayerSpeed, @NonNull FrameLayout emojiParent,
      @NonNull ManuTextView myListView, @NonNull ManuTextView myRateView,
      @NonNull FrameLayout podcastAudioChevronDown, @NonNull AppCompatImageView podcastAudioEmoji,
      @NonNull LinearLayout podcastAudioRate, @NonNull LinearLayout podcastAudioShare,
      @NonNull RelativeLayout podcastAudioSpeedParent, @NonNull LinearLayout podcastMyList,
      @NonNull FrameLayout podcastMyListBorder, @NonNull AppCompatImageView podcastMylistIcon,
      @NonNull LinearLayout podcastPlayerTopParent, @NonNull ManuTextView shareView,
      @NonNull FrameLayout sleepTimer, @NonNull AppCompatImageView sleepTimerIcon) {
    this.rootView = rootView;
    this.audioPlayerSpeed = audioPlayerSpeed;
    this.emojiParent = emojiParent;
    this.myListView = myListView;
    this.myRateView = myRateView;
    this.podcastAudioChevronDown = podcastAudioChevronDown;
    this.podcastAudioEmoji = podcastAudioEmoji;
    this.podcastAudioRate = podcastAudioRate;
    this.podcastAudioShare = podcastAudioShare;
    this.podcastAudioSpeedParent = podcastAudioSpeedParent;
    this.podcastMyList = podcastMyList;
    this.podcastMyListBorder = podcastMyListBorder;
    this.podcastMylistIcon = podcastMylistIcon;
    this.podcastPlayerTopParent = podcastPlayerTopParent;
    this.shareView = shareView;
    this.sleepTimer = sleepTimer;
    this.sleepTimerIcon = sleepTimerIcon;
  }

  /**
   * Returns the LinearLayout that bind obtained by casting the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container,
   * and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static PodcastPlayerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastPlayerBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout params; inflating with
    // attach true would return parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.podcast_player_bottom_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastPlayerBottomLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a resource name.
    int id;
    // Each step assigns id, looks the view up and breaks out of this block on null, so reaching
    // the return means every required view exists. Lookups run in this fixed order: if both
    // myListView and sleepTimer are missing, only myListView is reported.
    missingId: {
      id = R.id.audio_player_speed;
      // findChildViewById searches below rootView and returns null when no view has the id;
      // because its result is generic, a view of another class at this id fails with a
      // ClassCastException on assignment instead of taking the missing-id path.
      ManuTextView audioPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.emojiParent;
      FrameLayout emojiParent = ViewBindings.findChildViewById(rootView, id);
      if (emojiParent == null) {
        break missingId;
      }

      id = R.id.myListView;
      ManuTextView myListView = ViewBindings.findChildViewById(rootView, id);
      if (myListView == null) {
        break missingId;
      }

      id = R.id.myRateView;
      ManuTextView myRateView = ViewBindings.findChildViewById(rootView, id);
      if (myRateView == null) {
        break missingId;
      }

      id = R.id.podcast_audio_chevron_down;
      FrameLayout podcastAudioChevronDown = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioChevronDown == null) {
        break missingId;
      }

      id = R.id.podcast_audio_emoji;
      AppCompatImageView podcastAudioEmoji = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioEmoji == null) {
        break missingId;
      }

      id = R.id.podcast_audio_rate;
      LinearLayout podcastAudioRate = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioRate == null) {
        break missingId;
      }

      id = R.id.podcast_audio_share;
      LinearLayout podcastAudioShare = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioShare == null) {
        break missingId;
      }

      id = R.id.podcast_audio_speed_parent;
      RelativeLayout podcastAudioSpeedParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioSpeedParent == null) {
        break missingId;
      }

      id = R.id.podcast_my_list;
      LinearLayout podcastMyList = ViewBindings.findChildViewById(rootView, id);
      if (podcastMyList == null) {
        break missingId;
      }

      id = R.id.podcast_my_list_border;
      FrameLayout podcastMyListBorder = ViewBindings.findChildViewById(rootView, id);
      if (podcastMyListBorder == null) {
        break missingId;
      }

      id = R.id.podcast_mylist_icon;
      AppCompatImageView podcastMylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastMylistIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, before the remaining
      // lookups run.
      LinearLayout podcastPlayerTopParent = (LinearLayout) rootView;

      id = R.id.shareView;
      ManuTextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.sleepTimer;
      FrameLayout sleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimer == null) {
        break missingId;
      }

      id = R.id.sleepTimerIcon;
      AppCompatImageView sleepTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerIcon == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; this is the only exit from the block
      // that does not throw.
      return new PodcastPlayerBottomLayoutBinding((LinearLayout) rootView, audioPlayerSpeed,
          emojiParent, myListView, myRateView, podcastAudioChevronDown, podcastAudioEmoji,
          podcastAudioRate, podcastAudioShare, podcastAudioSpeedParent, podcastMyList,
          podcastMyListBorder, podcastMylistIcon, podcastPlayerTopParent, shareView, sleepTimer,
          sleepTimerIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
