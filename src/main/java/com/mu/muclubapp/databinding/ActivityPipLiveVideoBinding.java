/*
 * Binds activity_pip_live_video with view binding. inflate builds the tree, and bind looks up the
 * two required child views by id, throwing with the missing id's resource name if either is
 * absent. The root itself is a RelativeLayout, exposed both by getRoot() and as rl.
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

public final class ActivityPipLiveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayoutPIPLiveVideoContainer;

  @NonNull
  public final RelativeLayout rl;

  private ActivityPipLiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout framelayoutPIPLiveVideoContainer,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.cl = cl;
    this.framelayoutPIPLiveVideoContainer = framelayoutPIPLiveVideoContainer;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPipLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPipLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached to; addView below does the
    // attaching, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_pip_live_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPipLiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl;
      // findChildViewById searches below rootView; a null result jumps past the block with id
      // still naming this view.
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.framelayoutPIPLiveVideoContainer;
      FrameLayout framelayoutPIPLiveVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPIPLiveVideoContainer == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ActivityPipLiveVideoBinding((RelativeLayout) rootView, cl,
          framelayoutPIPLiveVideoContainer, rl);
    }
    // Example: if cl exists but framelayoutPIPLiveVideoContainer does not, id still holds the
    // second id, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
