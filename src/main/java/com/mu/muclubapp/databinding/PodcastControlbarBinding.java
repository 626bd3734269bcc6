/*
 * Wraps the podcast_controlbar layout. Its root must be a FrameLayout, and the binding gives typed
 * access to the play/pause control, the fast backward and fast forward groups, their images and
 * texts, the seek bar and the two time labels. inflate always inflates without attaching, adds the
 * root to the parent itself when asked, and then calls bind. bind looks up each child id one at a
 * time. The first id not found ends the search, and an exception names that id. llParent is not
 * looked up: it is the root view itself.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastControlbarBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot and also stored in llParent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FrameLayout found under R.id.audioPlayPause; the play/pause icon is kept separately in
   * playPauseIcon.
   */
  @NonNull
  public final FrameLayout audioPlayPause;

  /**
   * The LinearLayout under R.id.fastBackward; its image and text are also kept, in fastBwdImg and
   * fastBwdTxt.
   */
  @NonNull
  public final LinearLayout fastBackward;

  @NonNull
  public final AppCompatImageView fastBwdImg;

  @NonNull
  public final ManuTextView fastBwdTxt;

  /**
   * The LinearLayout under R.id.fastForward, paired with fastFwdImg and fastFwdTxt.
   */
  @NonNull
  public final LinearLayout fastForward;

  @NonNull
  public final AppCompatImageView fastFwdImg;

  @NonNull
  public final ManuTextView fastFwdTxt;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final AppCompatImageView playPauseIcon;

  /**
   * Found under R.id.played_time; the field name drops the underscore from the id.
   */
  @NonNull
  public final ManuTextView playedTime;

  /**
   * The seek bar found under R.id.podcastSeekbar. It is kept alongside its container,
   * seekBarLayout.
   */
  @NonNull
  public final AppCompatSeekBar podcastSeekbar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  /**
   * Found under R.id.total_time, named without the underscore like playedTime.
   */
  @NonNull
  public final ManuTextView totalTime;

  /**
   * Private, so instances come only from bind. Every argument has already been checked to be
   * non-null there.
   */
  private PodcastControlbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout audioPlayPause, @NonNull LinearLayout fastBackward,
      @NonNull AppCompatImageView fastBwdImg, @NonNull ManuTextView fastBwdTxt,
      @NonNull LinearLayout fastForward, @NonNull AppCompatImageView fastFwdImg,
      @NonNull ManuTextView fastFwdTxt, @NonNull FrameLayout llParent,
      @NonNull AppCompatImageView playPauseIcon, @NonNull ManuTextView playedTime,
      @NonNull AppCompatSeekBar podcastSeekbar, @NonNull RelativeLayout seekBarLayout,
      @NonNull ManuTextView totalTime) {
    this.rootView = rootView;
    this.audioPlayPause = audioPlayPause;
    this.fastBackward = fastBackward;
    this.fastBwdImg = fastBwdImg;
    this.fastBwdTxt = fastBwdTxt;
    this.fastForward = fastForward;
    this.fastFwdImg = fastFwdImg;
    this.fastFwdTxt = fastFwdTxt;
    this.llParent = llParent;
    this.playPauseIcon = playPauseIcon;
    this.playedTime = playedTime;
    this.podcastSeekbar = podcastSeekbar;
    this.seekBarLayout = seekBarLayout;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastControlbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastControlbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters while
    // bind still gets the inflated root. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.podcast_controlbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastControlbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Each lookup sets id before it searches, so a break leaves id pointing at the view that was
    // missing. For example, if the seek bar is absent, the method stops at R.id.podcastSeekbar and
    // never checks seekBarLayout or total_time.
    missingId: {
      id = R.id.audioPlayPause;
      FrameLayout audioPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayPause == null) {
        break missingId;
      }

      id = R.id.fastBackward;
      LinearLayout fastBackward = ViewBindings.findChildViewById(rootView, id);
      if (fastBackward == null) {
        break missingId;
      }

      id = R.id.fastBwdImg;
      AppCompatImageView fastBwdImg = ViewBindings.findChildViewById(rootView, id);
      if (fastBwdImg == null) {
        break missingId;
      }

      id = R.id.fastBwdTxt;
      ManuTextView fastBwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastBwdTxt == null) {
        break missingId;
      }

      id = R.id.fastForward;
      LinearLayout fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.fastFwdImg;
      AppCompatImageView fastFwdImg = ViewBindings.findChildViewById(rootView, id);
      if (fastFwdImg == null) {
        break missingId;
      }

      id = R.id.fastFwdTxt;
      ManuTextView fastFwdTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastFwdTxt == null) {
        break missingId;
      }

      // The root view itself becomes llParent with no lookup, so this step cannot break out. The
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout ll_parent = (FrameLayout) rootView;

      id = R.id.playPauseIcon;
      AppCompatImageView playPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (playPauseIcon == null) {
        break missingId;
      }

      id = R.id.played_time;
      ManuTextView playedTime = ViewBindings.findChildViewById(rootView, id);
      if (playedTime == null) {
        break missingId;
      }

      id = R.id.podcastSeekbar;
      AppCompatSeekBar podcastSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastSeekbar == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      RelativeLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.total_time;
      ManuTextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeed. rootView and ll_parent are the same object
      // passed in two positions.
      return new PodcastControlbarBinding((FrameLayout) rootView, audioPlayPause, fastBackward,
          fastBwdImg, fastBwdTxt, fastForward, fastFwdImg, fastFwdTxt, ll_parent, playPauseIcon,
          playedTime, podcastSeekbar, seekBarLayout, totalTime);
    }
    // getResourceName turns the numeric id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
