/*
 * Gives typed access to the views of the podcast_error_screen layout. inflate builds the tree and
 * hands its root to bind. bind looks up each required child in a fixed order and stops at the
 * first absent one with a NullPointerException that names it. The root is itself a RelativeLayout
 * and is stored twice, as the root and as podcastErrorParent.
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

public final class PodcastErrorScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final LinearLayout podcastBlankOopsErrorLayout;

  @NonNull
  public final RelativeLayout podcastErrorParent;

  @NonNull
  public final AppCompatImageView podcastImgLoader;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private PodcastErrorScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuTextView errorMessTextView, @NonNull ManuButtonView errorRetryBtn,
      @NonNull LinearLayout podcastBlankOopsErrorLayout,
      @NonNull RelativeLayout podcastErrorParent, @NonNull AppCompatImageView podcastImgLoader) {
    this.rootView = rootView;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.podcastBlankOopsErrorLayout = podcastBlankOopsErrorLayout;
    this.podcastErrorParent = podcastErrorParent;
    this.podcastImgLoader = podcastImgLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read as the parent's LayoutParams, while
    // attaching is held back for the addView below. attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.podcast_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastErrorScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A null from any lookup breaks out here, leaving id set to the view that was not found so
    // that the lines after the block can name it.
    missingId: {
      id = R.id.errorMessTextView;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      ManuButtonView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.podcastBlankOopsErrorLayout;
      LinearLayout podcastBlankOopsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastBlankOopsErrorLayout == null) {
        break missingId;
      }

      // podcastErrorParent is the root, cast instead of searched because findChildViewById only
      // checks descendants; a root of another class throws ClassCastException.
      RelativeLayout podcastErrorParent = (RelativeLayout) rootView;

      id = R.id.podcast_img_loader;
      AppCompatImageView podcastImgLoader = ViewBindings.findChildViewById(rootView, id);
      if (podcastImgLoader == null) {
        break missingId;
      }

      // The same RelativeLayout object goes into both rootView and podcastErrorParent.
      return new PodcastErrorScreenBinding((RelativeLayout) rootView, errorMessTextView,
          errorRetryBtn, podcastBlankOopsErrorLayout, podcastErrorParent, podcastImgLoader);
    }
    // getResourceName gives the full package:type/entry name of the failed id instead of the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
