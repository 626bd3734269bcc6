/*
 * Gives typed references to the podcast_mylist_fragment_new layout: an included add screen, a
 * no-data text and two RecyclerViews, under a ConstraintLayout root. bind finds the include by ID
 * and wraps it with PodcastLibraryAddScreenNewBinding.bind. It then requires the text and both
 * lists in order, throwing on the first absent one. inflate creates the tree and delegates to
 * bind.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastMylistFragmentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rooted at the included view, which therefore must be a LinearLayout for the
   * inner cast to succeed.
   */
  @NonNull
  public final PodcastLibraryAddScreenNewBinding incPodLibAddScreen;

  @NonNull
  public final ManuTextView noFilterData;

  @NonNull
  public final RecyclerView podcastMycategoryListView;

  @NonNull
  public final RecyclerView podcastMylistListView;

  private PodcastMylistFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PodcastLibraryAddScreenNewBinding incPodLibAddScreen,
      @NonNull ManuTextView noFilterData, @NonNull RecyclerView podcastMycategoryListView,
      @NonNull RecyclerView podcastMylistListView) {
    this.rootView = rootView;
    this.incPodLibAddScreen = incPodLibAddScreen;
    this.noFilterData = noFilterData;
    this.podcastMycategoryListView = podcastMycategoryListView;
    this.podcastMylistListView = podcastMylistListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMylistFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMylistFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag only triggers the addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.podcast_mylist_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMylistFragmentNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.inc_pod_lib_add_screen;
      View incPodLibAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (incPodLibAddScreen == null) {
        break missingId;
      }
      // This runs before no_filterData is checked, so a missing title, description or download
      // view inside the include is reported before any outer ID.
      PodcastLibraryAddScreenNewBinding binderincPodLibAddScreen = PodcastLibraryAddScreenNewBinding.bind(incPodLibAddScreen);

      id = R.id.no_filterData;
      ManuTextView noFilterData = ViewBindings.findChildViewById(rootView, id);
      if (noFilterData == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately by distinct IDs; the category list is
      // checked before the mylist one.
      id = R.id.podcast_mycategory_list_view;
      RecyclerView podcastMycategoryListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMycategoryListView == null) {
        break missingId;
      }

      id = R.id.podcast_mylist_list_view;
      RecyclerView podcastMylistListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastMylistListView == null) {
        break missingId;
      }

      return new PodcastMylistFragmentNewBinding((ConstraintLayout) rootView,
          binderincPodLibAddScreen, noFilterData, podcastMycategoryListView,
          podcastMylistListView);
    }
    // id holds the failing outer lookup's ID here; failures inside the nested bind never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
