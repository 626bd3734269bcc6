/*
 * Gives typed references to the views of the podcast_library_add_screen layout: a description
 * text, an add image and a download button inside a LinearLayout root. inflate feeds its root to
 * bind, which checks three child IDs in order and fails on the first absent one.
 * PodcastMylistFragmentBinding calls bind on its included view, so there the root is that included
 * view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastLibraryAddScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView libraryDescTextView;

  @NonNull
  public final AppCompatImageView podcastLibraryAdd;

  @NonNull
  public final ManuButtonView podcastLibraryDownload;

  /**
   * Alias of the root view, assigned by cast in bind rather than looked up by ID.
   */
  @NonNull
  public final LinearLayout podcastLibraryNoDateParent;

  private PodcastLibraryAddScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView libraryDescTextView, @NonNull AppCompatImageView podcastLibraryAdd,
      @NonNull ManuButtonView podcastLibraryDownload,
      @NonNull LinearLayout podcastLibraryNoDateParent) {
    this.rootView = rootView;
    this.libraryDescTextView = libraryDescTextView;
    this.podcastLibraryAdd = podcastLibraryAdd;
    this.podcastLibraryDownload = podcastLibraryDownload;
    this.podcastLibraryNoDateParent = podcastLibraryNoDateParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastLibraryAddScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastLibraryAddScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag only drives the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.podcast_library_add_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastLibraryAddScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in this order, so with both the add image and the download button missing, the
    // exception names podcast_library_add.
    missingId: {
      id = R.id.libraryDescTextView;
      ManuTextView libraryDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryDescTextView == null) {
        break missingId;
      }

      id = R.id.podcast_library_add;
      AppCompatImageView podcastLibraryAdd = ViewBindings.findChildViewById(rootView, id);
      if (podcastLibraryAdd == null) {
        break missingId;
      }

      id = R.id.podcast_library_download;
      ManuButtonView podcastLibraryDownload = ViewBindings.findChildViewById(rootView, id);
      if (podcastLibraryDownload == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout podcastLibraryNoDateParent = (LinearLayout) rootView;

      return new PodcastLibraryAddScreenBinding((LinearLayout) rootView, libraryDescTextView,
          podcastLibraryAdd, podcastLibraryDownload, podcastLibraryNoDateParent);
    }
    // id still holds the failing lookup's ID when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
