/*
 * Gives typed references to the podcast_main_fragment layout: a FrameLayout root holding an
 * explore frame, a parent frame and a ManuViewPager. inflate creates the tree and passes the root
 * to bind, which requires all three IDs and throws on the first absent one. Unlike the
 * LinearLayout-rooted bindings here, no field aliases the root.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public final class PodcastMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutPodcastExplore;

  /**
   * Found by ID among the root's children, so this is a view distinct from rootView.
   */
  @NonNull
  public final FrameLayout podcastParent;

  @NonNull
  public final ManuViewPager podcastViewPager;

  private PodcastMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutPodcastExplore, @NonNull FrameLayout podcastParent,
      @NonNull ManuViewPager podcastViewPager) {
    this.rootView = rootView;
    this.framelayoutPodcastExplore = framelayoutPodcastExplore;
    this.podcastParent = podcastParent;
    this.podcastViewPager = podcastViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.podcast_main_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMainFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The order fixes which ID is reported: framelayout_podcast_explore is checked first and
    // podcast_view_pager last.
    missingId: {
      id = R.id.framelayout_podcast_explore;
      FrameLayout framelayoutPodcastExplore = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPodcastExplore == null) {
        break missingId;
      }

      id = R.id.podcast_parent;
      FrameLayout podcastParent = ViewBindings.findChildViewById(rootView, id);
      if (podcastParent == null) {
        break missingId;
      }

      id = R.id.podcast_view_pager;
      ManuViewPager podcastViewPager = ViewBindings.findChildViewById(rootView, id);
      if (podcastViewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PodcastMainFragmentBinding((FrameLayout) rootView, framelayoutPodcastExplore,
          podcastParent, podcastViewPager);
    }
    // Runs only after a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
