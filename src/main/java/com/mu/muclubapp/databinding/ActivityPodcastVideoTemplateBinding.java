/*
 * Builds a typed handle over the podcast video template layout. inflate creates the view tree and
 * passes it to bind, which looks up each required child by ID and either returns the handle or
 * throws an error naming the first missing ID. The root view is also stored as rl, so both fields
 * point at the same RelativeLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class ActivityPodcastVideoTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout podcastVideoTemplateContainer;

  @NonNull
  public final RelativeLayout rl;

  private ActivityPodcastVideoTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout podcastVideoTemplateContainer,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cl = cl;
    this.podcastVideoTemplateContainer = podcastVideoTemplateContainer;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view to it. The view is added on the next line only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastVideoTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was searched,
    // so the code after the block can name it.
    missingId: {
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.podcast_video_template_container;
      FrameLayout podcastVideoTemplateContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastVideoTemplateContainer == null) {
        break missingId;
      }

      // The root itself is rl. A root that is not a RelativeLayout fails here with a
      // ClassCastException, not with the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ActivityPodcastVideoTemplateBinding((RelativeLayout) rootView, cl,
          podcastVideoTemplateContainer, rl);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
