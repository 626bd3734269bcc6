/*
 * Binds the item_podcast_viewall_grid layout to final fields, so callers reach each view without
 * repeated lookups. Its LinearLayout root holds a cover, an image, a progress bar and several
 * ManuTextView labels. inflate creates the tree under an optional parent and always ends in bind.
 * bind resolves each child id in a fixed order and stops at the first one that is absent. The root
 * is exposed twice, through getRoot and as parentLayout, and both refer to the same object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastViewallGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coverLayout;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView podcastViewallDuration;

  @NonNull
  public final ImageView podcastViewallImg;

  @NonNull
  public final ManuTextView podcastViewallSeries;

  @NonNull
  public final ManuTextView podcastViewallTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ManuTextView resumeTime;

  @NonNull
  public final ManuTextView subscriptionStatus;

  private ItemPodcastViewallGridBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coverLayout, @NonNull LinearLayout parentLayout,
      @NonNull ManuTextView podcastViewallDuration, @NonNull ImageView podcastViewallImg,
      @NonNull ManuTextView podcastViewallSeries, @NonNull ManuTextView podcastViewallTitle,
      @NonNull ProgressBar progressBar, @NonNull ManuTextView resumeTime,
      @NonNull ManuTextView subscriptionStatus) {
    this.rootView = rootView;
    this.coverLayout = coverLayout;
    this.parentLayout = parentLayout;
    this.podcastViewallDuration = podcastViewallDuration;
    this.podcastViewallImg = podcastViewallImg;
    this.podcastViewallSeries = podcastViewallSeries;
    this.podcastViewallTitle = podcastViewallTitle;
    this.progressBar = progressBar;
    this.resumeTime = resumeTime;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastViewallGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastViewallGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means attachToParent true requires a
    // non-null parent. The parent alone still shapes the layout params.
    View root = inflater.inflate(R.layout.item_podcast_viewall_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastViewallGridBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The first absent view wins. With both coverLayout and progressBar missing, id still holds
    // R.id.coverLayout at the break, so only that name appears in the exception.
    missingId: {
      id = R.id.coverLayout;
      RelativeLayout coverLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it never triggers the missing-view path
      // and leaves id unchanged.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.podcastViewallDuration;
      ManuTextView podcastViewallDuration = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (podcastViewallDuration == null) {
        break missingId;
      }

      id = R.id.podcastViewallImg;
      ImageView podcastViewallImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (podcastViewallImg == null) {
        break missingId;
      }

      id = R.id.podcastViewallSeries;
      ManuTextView podcastViewallSeries = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (podcastViewallSeries == null) {
        break missingId;
      }

      id = R.id.podcastViewallTitle;
      ManuTextView podcastViewallTitle = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (podcastViewallTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resumeTime;
      ManuTextView resumeTime = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
        break missingId;
      }

      // The resource id is subscription_status while the field is subscriptionStatus. Renaming the
      // id in the layout must be matched here.
      id = R.id.subscription_status;
      ManuTextView subscriptionStatus = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      // Each cast in this block throws ClassCastException, not the missing-view error, if a view
      // with the right id has a different type in the layout.
      return new ItemPodcastViewallGridBinding((LinearLayout) rootView, coverLayout, parentLayout,
          podcastViewallDuration, podcastViewallImg, podcastViewallSeries, podcastViewallTitle,
          progressBar, resumeTime, subscriptionStatus);
    }
    // Reached only through a break, so id names the view that was absent. getResourceName turns
    // that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
