/*
 * Holds direct references to the views of the podcast video layout, built without data binding.
 * bind looks up each required id under the given root, wraps the two included sections in their
 * own bindings, and passes everything to a private constructor. The first id it cannot find stops
 * the lookups and is reported in a NullPointerException naming that resource. As a result a
 * binding either has every field set or is not created. inflate creates
 * R.layout.activity_podcast_video and then hands the root to bind.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ActivityPodcastVideoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. rl refers to the same view, cast from rootView in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included bottom section, not its raw view.
   */
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final FrameLayout framelayoutPodcastVideo;

  @NonNull
  public final AppCompatImageView fsCloseButton;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AppCompatImageView podcastControlClose;

  @NonNull
  public final PodcastEpisodeNotesBinding podcastEpisodeNotes;

  @NonNull
  public final RecyclerView podcastList;

  @NonNull
  public final ManuTextView podcastVideoErrorMessTextView;

  @NonNull
  public final RelativeLayout podcastVideoErrorParent;

  @NonNull
  public final RelativeLayout podcastVideoParent;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ManuTextView upNextTitle;

  @NonNull
  public final LinearLayout videoParent;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPodcastVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardTemplateBottomBlackBinding bottomLayout, @NonNull CoordinatorLayout cl,
      @NonNull ManuButtonView errorRetryBtn, @NonNull FrameLayout framelayoutPodcastVideo,
      @NonNull AppCompatImageView fsCloseButton, @NonNull FrameLayout fullscreenLayout,
      @NonNull FrameLayout layoutMood, @NonNull LinearLayout mainContent,
      @NonNull AppCompatImageView podcastControlClose,
      @NonNull PodcastEpisodeNotesBinding podcastEpisodeNotes, @NonNull RecyclerView podcastList,
      @NonNull ManuTextView podcastVideoErrorMessTextView,
      @NonNull RelativeLayout podcastVideoErrorParent, @NonNull RelativeLayout podcastVideoParent,
      @NonNull RelativeLayout rl, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ManuTextView upNextTitle,
      @NonNull LinearLayout videoParent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cl = cl;
    this.errorRetryBtn = errorRetryBtn;
    this.framelayoutPodcastVideo = framelayoutPodcastVideo;
    this.fsCloseButton = fsCloseButton;
    this.fullscreenLayout = fullscreenLayout;
    this.layoutMood = layoutMood;
    this.mainContent = mainContent;
    this.podcastControlClose = podcastControlClose;
    this.podcastEpisodeNotes = podcastEpisodeNotes;
    this.podcastList = podcastList;
    this.podcastVideoErrorMessTextView = podcastVideoErrorMessTextView;
    this.podcastVideoErrorParent = podcastVideoErrorParent;
    this.podcastVideoParent = podcastVideoParent;
    this.rl = rl;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upNextTitle = upNextTitle;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to pass to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPodcastVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without parent layout parameters, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout parameters. Attaching by hand
    // keeps root as the inflated view rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_podcast_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastVideoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the message names the one that
    // failed.
    int id;
    // Any break out of this labeled block skips the return and reaches the exception below.
    missingId: {
      id = R.id.bottom_layout;
      // Searches the views below rootView, not rootView itself, and yields null when the id is
      // absent.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs its own id checks and may throw for an id missing
      // inside it.
      CardTemplateBottomBlackBinding bottomLayoutBinding = CardTemplateBottomBlackBinding.bind(bottomLayout);

      id = R.id.cl;
      // The generic return type lets each lookup assign straight to its field type. A view of
      // another type under this id fails with ClassCastException.
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.error_retry_btn;
      ManuButtonView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.framelayout_podcast_video;
      FrameLayout framelayoutPodcastVideo = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPodcastVideo == null) {
        break missingId;
      }

      id = R.id.fs_close_button;
      AppCompatImageView fsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fsCloseButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_layout;
      FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = R.id.layout_mood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.podcast_control_close;
      AppCompatImageView podcastControlClose = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlClose == null) {
        break missingId;
      }

      id = R.id.podcast_episode_notes;
      View podcastEpisodeNotes = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeNotes == null) {
        break missingId;
      }
      // Like bottom_layout, this include is first checked for presence and then bound as a nested
      // binding.
      PodcastEpisodeNotesBinding podcastEpisodeNotesBinding = PodcastEpisodeNotesBinding.bind(podcastEpisodeNotes);

      id = R.id.podcast_list;
      RecyclerView podcastList = ViewBindings.findChildViewById(rootView, id);
      if (podcastList == null) {
        break missingId;
      }

      id = R.id.podcast_video_error_mess_textView;
      ManuTextView podcastVideoErrorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (podcastVideoErrorMessTextView == null) {
        break missingId;
      }

      id = R.id.podcast_video_error_parent;
      RelativeLayout podcastVideoErrorParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastVideoErrorParent == null) {
        break missingId;
      }

      id = R.id.podcast_video_parent;
      RelativeLayout podcastVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastVideoParent == null) {
        break missingId;
      }

      // rl is the root itself, so it needs no lookup and cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.up_next_title;
      ManuTextView upNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (upNextTitle == null) {
        break missingId;
      }

      id = R.id.video_parent;
      LinearLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityPodcastVideoBinding((RelativeLayout) rootView, bottomLayoutBinding, cl,
          errorRetryBtn, framelayoutPodcastVideo, fsCloseButton, fullscreenLayout, layoutMood,
          mainContent, podcastControlClose, podcastEpisodeNotesBinding, podcastList,
          podcastVideoErrorMessTextView, podcastVideoErrorParent, podcastVideoParent, rl,
          shimmerFrameLayout, swipeRefreshLayout, upNextTitle, videoParent);
    }
    // Turns the failing numeric id into its full resource name; for example, a missing cl yields
    // "com.mu.muclubapp:id/cl" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
