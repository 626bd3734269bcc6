/*
 * Binds the activity_explore layout: a RelativeLayout root with two FrameLayout children found by
 * id. bind returns a binding only when both are found; otherwise it throws NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class ActivityExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framelayoutExplore;

  @NonNull
  public final FrameLayout framelayoutPodcastExplore;

  private ActivityExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutExplore, @NonNull FrameLayout framelayoutPodcastExplore) {
    this.rootView = rootView;
    this.framelayoutExplore = framelayoutExplore;
    this.framelayoutPodcastExplore = framelayoutPodcastExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // framelayout_explore is checked before framelayout_podcast_explore, so when both are
      // missing the message names framelayout_explore.
      id = R.id.framelayout_explore;
      FrameLayout framelayoutExplore = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutExplore == null) {
        break missingId;
      }

      id = R.id.framelayout_podcast_explore;
      FrameLayout framelayoutPodcastExplore = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPodcastExplore == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so any other root type fails here with
      // ClassCastException.
      return new ActivityExploreBinding((RelativeLayout) rootView, framelayoutExplore,
          framelayoutPodcastExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
