/*
 * Holds typed references to the views of the item_continue_podcast layout. Its LinearLayout root
 * is also stored as parentLayout. bind casts the root first, then looks up the image, title and
 * resume-time views by ID in order, throwing for the first one it cannot find. The inflate
 * overloads create the layout and hand its root to bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemContinuePodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child, and bind fills it by a cast.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView podcastContListImg;

  @NonNull
  public final ManuTextView podcastContListTitle;

  @NonNull
  public final ManuTextView resumeTime;

  private ItemContinuePodcastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull ImageView podcastContListImg,
      @NonNull ManuTextView podcastContListTitle, @NonNull ManuTextView resumeTime) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.podcastContListImg = podcastContListImg;
    this.podcastContListTitle = podcastContListTitle;
    this.resumeTime = resumeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinuePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinuePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attaching follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_continue_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinuePodcastBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout parentLayout = (LinearLayout) rootView;

      // If the image is found but the title is not, id is R.id.podcastContListTitle when the block
      // is left, and that name appears in the message.
      id = R.id.podcastContListImg;
      ImageView podcastContListImg = ViewBindings.findChildViewById(rootView, id);
      if (podcastContListImg == null) {
        break missingId;
      }

      id = R.id.podcastContListTitle;
      ManuTextView podcastContListTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastContListTitle == null) {
        break missingId;
      }

      id = R.id.resumeTime;
      ManuTextView resumeTime = ViewBindings.findChildViewById(rootView, id);
      if (resumeTime == null) {
        break missingId;
      }

      return new ItemContinuePodcastBinding((LinearLayout) rootView, parentLayout,
          podcastContListImg, podcastContListTitle, resumeTime);
    }
    // This is reached only by a break, and getResourceName expands the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
