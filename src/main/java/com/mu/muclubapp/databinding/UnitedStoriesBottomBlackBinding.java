/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout. The
 * short inflate overload calls the long one, which inflates the resource and passes the root to
 * bind. bind looks up each required child by id, in a fixed order, and either returns a new
 * binding or throws on the first one missing. The root itself also serves as
 * unitedStoriesBottomParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;
import com.mu.muclubapp.R;

public final class UnitedStoriesBottomBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLike;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final RelativeLayout storiesImageViewNext;

  @NonNull
  public final ManuTextView textViewTime;

  @NonNull
  public final LinearLayout unitedStoriesBottomParent;

  @NonNull
  public final View videoSeparator;

  private UnitedStoriesBottomBlackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewLike, @NonNull AppCompatImageView imageViewShare,
      @NonNull RippleView rippleView, @NonNull RelativeLayout storiesImageViewNext,
      @NonNull ManuTextView textViewTime, @NonNull LinearLayout unitedStoriesBottomParent,
      @NonNull View videoSeparator) {
    this.rootView = rootView;
    this.imageViewLike = imageViewLike;
    this.imageViewShare = imageViewShare;
    this.rippleView = rippleView;
    this.storiesImageViewNext = storiesImageViewNext;
    this.textViewTime = textViewTime;
    this.unitedStoriesBottomParent = unitedStoriesBottomParent;
    this.videoSeparator = videoSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitedStoriesBottomBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitedStoriesBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand when attachToParent is true. The parent
    // still supplies layout params, and it must not be null in that case or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131559173, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitedStoriesBottomBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Normal flow returns inside this block. Any null lookup breaks out with id still holding the
    // failed lookup; for example, if the RippleView is absent, id is R.id.rippleView when the
    // throw runs.
    missingId: {
      id = R.id.mImageViewLike;
      AppCompatImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.mImageViewShare;
      AppCompatImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.stories_image_view_next;
      RelativeLayout storiesImageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (storiesImageViewNext == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      ManuTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout unitedStoriesBottomParent = (LinearLayout) rootView;

      id = R.id.videoSeparator;
      View videoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (videoSeparator == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once inside unitedStoriesBottomParent.
      return new UnitedStoriesBottomBlackBinding((LinearLayout) rootView, imageViewLike,
          imageViewShare, rippleView, storiesImageViewNext, textViewTime, unitedStoriesBottomParent,
          videoSeparator);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
