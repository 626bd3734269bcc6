/*
 * Gives typed references to the podcast_mylist_fragment layout: a RecyclerView and an included add
 * screen, under a ConstraintLayout root. bind finds the included view by ID and binds it with
 * PodcastLibraryAddScreenBinding.bind, whose own root and podcastLibraryNoDateParent are then that
 * included view. It then finds the list and builds the holder.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class PodcastMylistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose getRoot is the included view with ID inc_pod_lib_add_screen.
   */
  @NonNull
  public final PodcastLibraryAddScreenBinding incPodLibAddScreen;

  @NonNull
  public final RecyclerView podcastMylistListView;

  private PodcastMylistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PodcastLibraryAddScreenBinding incPodLibAddScreen,
      @NonNull RecyclerView podcastMylistListView) {
    this.rootView = rootView;
    this.incPodLibAddScreen = incPodLibAddScreen;
    this.podcastMylistListView = podcastMylistListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_mylist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMylistFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.inc_pod_lib_add_screen;
      View incPodLibAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (incPodLibAddScreen == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so a missing view inside the include throws
      // from there, naming that inner ID, even if the list is also absent.
      PodcastLibraryAddScreenBinding binderincPodLibAddScreen = PodcastLibraryAddScreenBinding.bind(incPodLibAddScreen);

      id = R.id.podcast_mylist_list_view;
      RecyclerView podcastMylistListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMylistListView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PodcastMylistFragmentBinding((ConstraintLayout) rootView, binderincPodLibAddScreen,
          podcastMylistListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
