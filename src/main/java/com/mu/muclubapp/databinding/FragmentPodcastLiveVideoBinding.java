/*
 * Holds typed references to the thirteen required views of the podcast live-video layout, plus its
 * `LinearLayout` root. `inflate` creates the tree and hands it to `bind`. `bind` searches the
 * root's descendants for each ID in a fixed order and stops at the first one that is absent. The
 * binding is built only when every lookup succeeds. Otherwise a `NullPointerException` names the
 * missing resource.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class FragmentPodcastLiveVideoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through `getRoot`. Every other field below is a view inside
   * this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomFullview;

  @NonNull
  public final LinearLayout bottomLayoutView;

  @NonNull
  public final FrameLayout closeLiveVideo;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final FrameLayout framelayoutVideoContainer;

  @NonNull
  public final LinearLayout layoutLiveDescription;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final ManuTextView matchTime;

  @NonNull
  public final RoundedImageView podcastPlayIcon;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final RelativeLayout sponsorLayout;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView title;

  /**
   * The constructor is private, so every instance comes from `bind`, which has already checked
   * that each argument was found.
   */
  private FragmentPodcastLiveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomFullview, @NonNull LinearLayout bottomLayoutView,
      @NonNull FrameLayout closeLiveVideo, @NonNull ManuTextView description,
      @NonNull FrameLayout framelayoutVideoContainer, @NonNull LinearLayout layoutLiveDescription,
      @NonNull FrameLayout layoutMood, @NonNull ManuTextView matchTime,
      @NonNull RoundedImageView podcastPlayIcon, @NonNull ProgressBar progressbarLoading,
      @NonNull RelativeLayout sponsorLayout, @NonNull ImageView sponsorLogo,
      @NonNull ManuTextView title) {
    this.rootView = rootView;
    this.bottomFullview = bottomFullview;
    this.bottomLayoutView = bottomLayoutView;
    this.closeLiveVideo = closeLiveVideo;
    this.description = description;
    this.framelayoutVideoContainer = framelayoutVideoContainer;
    this.layoutLiveDescription = layoutLiveDescription;
    this.layoutMood = layoutMood;
    this.matchTime = matchTime;
    this.podcastPlayIcon = podcastPlayIcon;
    this.progressbarLoading = progressbarLoading;
    this.sponsorLayout = sponsorLayout;
    this.sponsorLogo = sponsorLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to be resolved against.
    // The resulting tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_podcast_live_video, parent, false);
    if (attachToParent) {
      // This throws if `attachToParent` is true while `parent` is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastLiveVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID.
    int id;
    missingId: {
      // Lookups run in field order. If `bottom_fullview` and `title` were both missing, only
      // `bottom_fullview` would be reported, because the first `break` ends the block.
      FrameLayout bottomFullview = ViewBindings.findChildViewById(rootView, R.id.bottom_fullview);
      if (bottomFullview == null) {
        id = R.id.bottom_fullview;
        break missingId;
      }

      LinearLayout bottomLayoutView = ViewBindings.findChildViewById(rootView, R.id.bottom_layout_view);
      if (bottomLayoutView == null) {
        id = R.id.bottom_layout_view;
        break missingId;
      }

      FrameLayout closeLiveVideo = ViewBindings.findChildViewById(rootView, R.id.close_live_video);
      if (closeLiveVideo == null) {
        id = R.id.close_live_video;
        break missingId;
      }

      // The lookup result is cast to the declared type. A view with this ID but of another class
      // therefore throws a `ClassCastException` here rather than reaching the null check.
      ManuTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      FrameLayout framelayoutVideoContainer = ViewBindings.findChildViewById(rootView, R.id.framelayout_video_container);
      if (framelayoutVideoContainer == null) {
        id = R.id.framelayout_video_container;
        break missingId;
      }

      LinearLayout layoutLiveDescription = ViewBindings.findChildViewById(rootView, R.id.layout_live_description);
      if (layoutLiveDescription == null) {
        id = R.id.layout_live_description;
        break missingId;
      }

      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, R.id.layout_mood);
      if (layoutMood == null) {
        id = R.id.layout_mood;
        break missingId;
      }

      ManuTextView matchTime = ViewBindings.findChildViewById(rootView, R.id.match_time);
      if (matchTime == null) {
        id = R.id.match_time;
        break missingId;
      }

      // `RoundedImageView` must be the actual class of the view with this ID, or the assignment
      // fails before the null test.
      RoundedImageView podcastPlayIcon = ViewBindings.findChildViewById(rootView, R.id.podcast_play_icon);
      if (podcastPlayIcon == null) {
        id = R.id.podcast_play_icon;
        break missingId;
      }

      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, R.id.progressbar_loading);
      if (progressbarLoading == null) {
        id = R.id.progressbar_loading;
        break missingId;
      }

      RelativeLayout sponsorLayout = ViewBindings.findChildViewById(rootView, R.id.sponsor_layout);
      if (sponsorLayout == null) {
        id = R.id.sponsor_layout;
        break missingId;
      }

      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, R.id.sponsor_logo);
      if (sponsorLogo == null) {
        id = R.id.sponsor_logo;
        break missingId;
      }

      ManuTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to `LinearLayout` only after every child is found. A root of another type
      // throws here even though all lookups passed.
      return new FragmentPodcastLiveVideoBinding((LinearLayout) rootView, bottomFullview,
          bottomLayoutView, closeLiveVideo, description, framelayoutVideoContainer,
          layoutLiveDescription, layoutMood, matchTime, podcastPlayIcon, progressbarLoading,
          sponsorLayout, sponsorLogo, title);
    }
    // By this point `id` holds the first ID that failed. Its resource name, such as
    // package:id/bottom_fullview, makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
