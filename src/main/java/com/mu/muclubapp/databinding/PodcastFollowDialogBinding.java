/*
 * Wraps the views of the podcast_follow_dialog layout in final typed fields. inflate creates the
 * tree, and bind fills the fields by checking five children in order, throwing a
 * NullPointerException that names the first one not found. PodcastFullscreenDialogBinding also
 * calls bind directly on an included copy of this layout, so the same checks apply there.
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

public final class PodcastFollowDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ManuButtonView okBtn;

  @NonNull
  public final ManuTextView tvfollowDesc;

  @NonNull
  public final ManuTextView tvfollowHeading;

  @NonNull
  public final ManuTextView tvfollowSubHeading;

  /**
   * Private; instances come only from bind, so no field is ever null.
   */
  private PodcastFollowDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull ManuButtonView okBtn,
      @NonNull ManuTextView tvfollowDesc, @NonNull ManuTextView tvfollowHeading,
      @NonNull ManuTextView tvfollowSubHeading) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.okBtn = okBtn;
    this.tvfollowDesc = tvfollowDesc;
    this.tvfollowHeading = tvfollowHeading;
    this.tvfollowSubHeading = tvfollowSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastFollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it. Attaching, when asked,
    // goes through addView, so the inflate call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.podcast_follow_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFollowDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Breaking out of this block on the first null skips the return, so reaching the throw below
    // means one lookup failed and id is that lookup's id.
    missingId: {
      id = R.id.checkIcon;
      // The search covers rootView's children and deeper descendants but not rootView, so every id
      // looked up here must sit inside the root.
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.okBtn;
      ManuButtonView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tvfollowDesc;
      ManuTextView tvfollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvfollowDesc == null) {
        break missingId;
      }

      id = R.id.tvfollowHeading;
      ManuTextView tvfollowHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvfollowHeading == null) {
        break missingId;
      }

      id = R.id.tvfollowSubHeading;
      ManuTextView tvfollowSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvfollowSubHeading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups; a root of another class
      // throws ClassCastException even when every child was found.
      return new PodcastFollowDialogBinding((LinearLayout) rootView, checkIcon, okBtn,
          tvfollowDesc, tvfollowHeading, tvfollowSubHeading);
    }
    // The resource name of the failed id is used in the message so the missing view can be told
    // apart from the others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
