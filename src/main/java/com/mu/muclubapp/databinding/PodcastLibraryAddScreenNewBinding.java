/*
 * Gives typed references to the podcast_library_add_screen_new layout: title and description texts
 * and a download button under a LinearLayout root that also serves as podcastLibraryNoDateParent.
 * bind checks the three children in a fixed order and throws on the first missing one; inflate
 * only creates the tree and delegates to it. PodcastMylistFragmentNewBinding binds its included
 * view through this class.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastLibraryAddScreenNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView libraryDescTextView;

  @NonNull
  public final ManuTextView libraryTitleTextView;

  @NonNull
  public final ManuButtonView podcastLibraryDownload;

  /**
   * Same object as the root; bind takes it from the cast root, not from an ID.
   */
  @NonNull
  public final LinearLayout podcastLibraryNoDateParent;

  private PodcastLibraryAddScreenNewBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView libraryDescTextView, @NonNull ManuTextView libraryTitleTextView,
      @NonNull ManuButtonView podcastLibraryDownload,
      @NonNull LinearLayout podcastLibraryNoDateParent) {
    this.rootView = rootView;
    this.libraryDescTextView = libraryDescTextView;
    this.libraryTitleTextView = libraryTitleTextView;
    this.podcastLibraryDownload = podcastLibraryDownload;
    this.podcastLibraryNoDateParent = podcastLibraryNoDateParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastLibraryAddScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastLibraryAddScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added by hand below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.podcast_library_add_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastLibraryAddScreenNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // If libraryTitleTextView is the first absent view, id equals R.id.libraryTitleTextView when
    // the break lands, and that name is reported.
    missingId: {
      id = R.id.libraryDescTextView;
      ManuTextView libraryDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryDescTextView == null) {
        break missingId;
      }

      id = R.id.libraryTitleTextView;
      ManuTextView libraryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryTitleTextView == null) {
        break missingId;
      }

      id = R.id.podcast_library_download;
      ManuButtonView podcastLibraryDownload = ViewBindings.findChildViewById(rootView, id);
      if (podcastLibraryDownload == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      LinearLayout podcastLibraryNoDateParent = (LinearLayout) rootView;

      return new PodcastLibraryAddScreenNewBinding((LinearLayout) rootView, libraryDescTextView,
          libraryTitleTextView, podcastLibraryDownload, podcastLibraryNoDateParent);
    }
    // Only the first missing view is reported; later ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
