/*
 * Provides typed, final references to the four child views of the podcast_home_continue_listing
 * layout, with the root kept as a FrameLayout. Both inflate overloads end in bind. bind checks
 * each child by id in order and throws a NullPointerException naming the first one not present;
 * otherwise it builds the instance through the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastHomeContinueListingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout continueListParent;

  @NonNull
  public final ManuTextView continueListen;

  @NonNull
  public final RecyclerView continueListing;

  @NonNull
  public final ManuButtonView continueViewAll;

  /**
   * Reached only from bind, after every child has been found, so each field is non-null.
   */
  private PodcastHomeContinueListingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout continueListParent, @NonNull ManuTextView continueListen,
      @NonNull RecyclerView continueListing, @NonNull ManuButtonView continueViewAll) {
    this.rootView = rootView;
    this.continueListParent = continueListParent;
    this.continueListen = continueListen;
    this.continueListing = continueListing;
    this.continueViewAll = continueViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeContinueListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeContinueListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to read the root's layout attributes into LayoutParams. attachToRoot
    // stays false so the call returns the root instead of the parent.
    View root = inflater.inflate(R.layout.podcast_home_continue_listing, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeContinueListingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves this block early with id still naming it, so the return below runs
    // only when all four children exist.
    missingId: {
      id = R.id.continue_list_parent;
      // findChildViewById does not match rootView itself, so continue_list_parent has to be a
      // descendant of the root FrameLayout.
      RelativeLayout continueListParent = ViewBindings.findChildViewById(rootView, id);
      if (continueListParent == null) {
        break missingId;
      }

      id = R.id.continueListen;
      ManuTextView continueListen = ViewBindings.findChildViewById(rootView, id);
      if (continueListen == null) {
        break missingId;
      }

      id = R.id.continueListing;
      RecyclerView continueListing = ViewBindings.findChildViewById(rootView, id);
      if (continueListing == null) {
        break missingId;
      }

      id = R.id.continueViewAll;
      ManuButtonView continueViewAll = ViewBindings.findChildViewById(rootView, id);
      if (continueViewAll == null) {
        break missingId;
      }

      // The FrameLayout cast happens after every child was found; a root of a different class
      // throws ClassCastException instead of the missing-view error.
      return new PodcastHomeContinueListingBinding((FrameLayout) rootView, continueListParent,
          continueListen, continueListing, continueViewAll);
    }
    // The numeric id left over from the failed lookup is mapped back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
