/*
 * Binds a favourite player layout, a FrameLayout containing a circular player image and a star
 * icon. Both inflate overloads hand the new view to bind, which finds the picture and then the
 * star by id. If either is not found, bind throws NullPointerException naming that view's
 * resource.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.mu.muclubapp.R;

public final class InflateFavPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imageViewPlayerPic;

  @NonNull
  public final AppCompatImageView starIcon;

  private InflateFavPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imageViewPlayerPic, @NonNull AppCompatImageView starIcon) {
    this.rootView = rootView;
    this.imageViewPlayerPic = imageViewPlayerPic;
    this.starIcon = starIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateFavPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateFavPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only shapes the layout params. The attach happens
    // below when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.inflate_fav_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateFavPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for. A break out of this block therefore leaves id equal
    // to the first missing child, either the picture or the star.
    missingId: {
      id = R.id.imageViewPlayerPic;
      CircleImageView imageViewPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayerPic == null) {
        break missingId;
      }

      id = R.id.starIcon;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a FrameLayout.
      return new InflateFavPlayerBinding((FrameLayout) rootView, imageViewPlayerPic, starIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
