/*
 * Binds the profile_pager_item_player_image layout: a RelativeLayout root holding a
 * RoundedImageView and an ImageView. The inflate overloads inflate the layout unattached, add the
 * root to the parent only when asked, and then pass it to bind. bind resolves the two children by
 * id before it casts the root, and throws a NullPointerException naming the first id it cannot
 * find. layoutItemPlayerImage is the root view itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.animation.RoundedImageView;

public final class ProfilePagerItemPlayerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgPlayVideo;

  @NonNull
  public final ImageView imgPlayer;

  /**
   * This is the same object as rootView, exposed under a layout-specific name.
   */
  @NonNull
  public final RelativeLayout layoutItemPlayerImage;

  private ProfilePagerItemPlayerImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgPlayVideo, @NonNull ImageView imgPlayer,
      @NonNull RelativeLayout layoutItemPlayerImage) {
    this.rootView = rootView;
    this.imgPlayVideo = imgPlayVideo;
    this.imgPlayer = imgPlayer;
    this.layoutItemPlayerImage = layoutItemPlayerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePagerItemPlayerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePagerItemPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(com.mu.muclubapp.R.layout.profile_pager_item_player_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePagerItemPlayerImageBinding bind(@NonNull View rootView) {
    int id;
    // If img_play_video is missing, img_player is never searched for, and the message names only
    // img_play_video.
    missingId: {
      id = com.mu.muclubapp.R.id.img_play_video;
      RoundedImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      RelativeLayout layoutItemPlayerImage = (RelativeLayout) rootView;

      return new ProfilePagerItemPlayerImageBinding((RelativeLayout) rootView, imgPlayVideo,
          imgPlayer, layoutItemPlayerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
