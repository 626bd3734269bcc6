/*
 * Gives typed references to the podcast_mini_player layout, all under a LinearLayout root: title
 * and subtitle texts, an image in a frame, a pause icon in its own frame, a close frame and a
 * SeekBar. inflate creates the tree and hands it to bind, which requires eight child IDs in a
 * fixed order and throws on the first absent one. The root is exposed both by getRoot and as
 * miniParentLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout miniClose;

  @NonNull
  public final ImageView miniImage;

  @NonNull
  public final FrameLayout miniImageFrame;

  /**
   * Same LinearLayout as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout miniParentLayout;

  @NonNull
  public final AppCompatImageView miniPause;

  @NonNull
  public final FrameLayout miniPauseParent;

  @NonNull
  public final ManuTextView miniSubtitle;

  @NonNull
  public final ManuTextView miniTitle;

  @NonNull
  public final SeekBar minimizedVideoSeekbar;

  private PodcastMiniPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout miniClose, @NonNull ImageView miniImage,
      @NonNull FrameLayout miniImageFrame, @NonNull LinearLayout miniParentLayout,
      @NonNull AppCompatImageView miniPause, @NonNull FrameLayout miniPauseParent,
      @NonNull ManuTextView miniSubtitle, @NonNull ManuTextView miniTitle,
      @NonNull SeekBar minimizedVideoSeekbar) {
    this.rootView = rootView;
    this.miniClose = miniClose;
    this.miniImage = miniImage;
    this.miniImageFrame = miniImageFrame;
    this.miniParentLayout = miniParentLayout;
    this.miniPause = miniPause;
    this.miniPauseParent = miniPauseParent;
    this.miniSubtitle = miniSubtitle;
    this.miniTitle = miniTitle;
    this.minimizedVideoSeekbar = minimizedVideoSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the inflater never attaches, leaving that
    // to the addView below, which throws NullPointerException for a null parent with
    // attachToParent true.
    View root = inflater.inflate(R.layout.podcast_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMiniPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // With mini_image and minimizedVideoSeekbar both missing, the break after mini_image fires
    // first, so only mini_image is named.
    missingId: {
      id = R.id.mini_close;
      FrameLayout miniClose = ViewBindings.findChildViewById(rootView, id);
      if (miniClose == null) {
        break missingId;
      }

      id = R.id.mini_image;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      id = R.id.mini_image_frame;
      FrameLayout miniImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (miniImageFrame == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException here, after the first three children were found.
      LinearLayout miniParentLayout = (LinearLayout) rootView;

      id = R.id.mini_pause;
      // The result is typed as AppCompatImageView, so the view at mini_pause must be that type or
      // a subclass, else the assignment from the generic lookup throws ClassCastException.
      AppCompatImageView miniPause = ViewBindings.findChildViewById(rootView, id);
      if (miniPause == null) {
        break missingId;
      }

      id = R.id.mini_pauseParent;
      FrameLayout miniPauseParent = ViewBindings.findChildViewById(rootView, id);
      if (miniPauseParent == null) {
        break missingId;
      }

      id = R.id.mini_subtitle;
      ManuTextView miniSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (miniSubtitle == null) {
        break missingId;
      }

      id = R.id.mini_title;
      ManuTextView miniTitle = ViewBindings.findChildViewById(rootView, id);
      if (miniTitle == null) {
        break missingId;
      }

      id = R.id.minimizedVideoSeekbar;
      SeekBar minimizedVideoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (minimizedVideoSeekbar == null) {
        break missingId;
      }

      // miniParentLayout and the first argument are the same cast root.
      return new PodcastMiniPlayerBinding((LinearLayout) rootView, miniClose, miniImage,
          miniImageFrame, miniParentLayout, miniPause, miniPauseParent, miniSubtitle, miniTitle,
          minimizedVideoSeekbar);
    }
    // getResourceName turns the last tried ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
