/*
 * Wraps the podcast_episode_clip_fragment layout, whose root must be a RelativeLayout. It gives
 * typed access to a LockableNestedScrollView, a RecyclerView, a filter container, two
 * ManuTextViews and a nested PodcastErrorScreenBinding. inflate always inflates without attaching,
 * adds the root itself when asked, and then calls bind. bind looks up the children in a fixed
 * order. It wraps the errorBlankPage view in its own binding before moving on, and on the first
 * absent id it throws an exception naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.ui.podcast.LockableNestedScrollView;
import com.mu.muclubapp.R;

public final class PodcastEpisodeClipFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view. Its fields are reached through this object, and its
   * view is the one found under R.id.errorBlankPage.
   */
  @NonNull
  public final PodcastErrorScreenBinding errorBlankPage;

  /**
   * The RelativeLayout found under R.id.mltFilterParent; textviewMltLeft and textviewMltRight are
   * looked up separately.
   */
  @NonNull
  public final RelativeLayout mltFilterParent;

  /**
   * Typed as LockableNestedScrollView, so bind requires the view under this id to be of that
   * class.
   */
  @NonNull
  public final LockableNestedScrollView mltTabLockableNestedScrollview;

  @NonNull
  public final LinearLayout podcastMtlFargementParent;

  /**
   * The RecyclerView under R.id.podcastMylistListView. This binding only holds it and sets up
   * neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView podcastMylistListView;

  @NonNull
  public final ManuTextView textviewMltLeft;

  @NonNull
  public final ManuTextView textviewMltRight;

  /**
   * Private, so the only way in is through bind, which checks each view before calling this.
   */
  private PodcastEpisodeClipFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PodcastErrorScreenBinding errorBlankPage,
      @NonNull RelativeLayout mltFilterParent,
      @NonNull LockableNestedScrollView mltTabLockableNestedScrollview,
      @NonNull LinearLayout podcastMtlFargementParent,
      @NonNull RecyclerView podcastMylistListView, @NonNull ManuTextView textviewMltLeft,
      @NonNull ManuTextView textviewMltRight) {
    this.rootView = rootView;
    this.errorBlankPage = errorBlankPage;
    this.mltFilterParent = mltFilterParent;
    this.mltTabLockableNestedScrollview = mltTabLockableNestedScrollview;
    this.podcastMtlFargementParent = podcastMtlFargementParent;
    this.podcastMylistListView = podcastMylistListView;
    this.textviewMltLeft = textviewMltLeft;
    this.textviewMltRight = textviewMltRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastEpisodeClipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastEpisodeClipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the inflated root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.podcast_episode_clip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastEpisodeClipFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. For
    // example, if mltFilterParent is absent, no later id is checked.
    missingId: {
      id = R.id.errorBlankPage;
      // The error page is found as a plain View, because it is only handed on to
      // PodcastErrorScreenBinding.bind.
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // Wraps the error page view in its own binding before the remaining lookups run, so it is
      // bound even when a later lookup fails.
      PodcastErrorScreenBinding binding_errorBlankPage = PodcastErrorScreenBinding.bind(errorBlankPage);

      id = R.id.mltFilterParent;
      RelativeLayout mltFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (mltFilterParent == null) {
        break missingId;
      }

      id = R.id.mltTabLockableNestedScrollview;
      LockableNestedScrollView mltTabLockableNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mltTabLockableNestedScrollview == null) {
        break missingId;
      }

      id = R.id.podcastMtlFargementParent;
      LinearLayout podcastMtlFargementParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastMtlFargementParent == null) {
        break missingId;
      }

      id = R.id.podcastMylistListView;
      RecyclerView podcastMylistListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMylistListView == null) {
        break missingId;
      }

      id = R.id.textviewMltLeft;
      ManuTextView textviewMltLeft = ViewBindings.findChildViewById(rootView, id);
      if (textviewMltLeft == null) {
        break missingId;
      }

      id = R.id.textviewMltRight;
      ManuTextView textviewMltRight = ViewBindings.findChildViewById(rootView, id);
      if (textviewMltRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The nested binding
      // is stored in place of the raw error page view.
      return new PodcastEpisodeClipFragmentBinding((RelativeLayout) rootView, binding_errorBlankPage,
          mltFilterParent, mltTabLockableNestedScrollview, podcastMtlFargementParent,
          podcastMylistListView, textviewMltLeft, textviewMltRight);
    }
    // Turns the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
