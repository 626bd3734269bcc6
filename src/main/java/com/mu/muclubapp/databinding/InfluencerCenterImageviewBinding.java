/*
 * Binds a player card made of a LinearLayout with a player image and a custom text view. Both
 * inflate overloads route to bind, which looks up the image and the text by id. layoutPlayerBio is
 * taken from the root itself rather than found as a child. An absent child causes a
 * NullPointerException naming its resource.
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

public final class InfluencerCenterImageviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPlayerPic;

  @NonNull
  public final LinearLayout layoutPlayerBio;

  @NonNull
  public final ManuTextView textViewPlayerInfluence;

  private InfluencerCenterImageviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPlayerPic, @NonNull LinearLayout layoutPlayerBio,
      @NonNull ManuTextView textViewPlayerInfluence) {
    this.rootView = rootView;
    this.imageViewPlayerPic = imageViewPlayerPic;
    this.layoutPlayerBio = layoutPlayerBio;
    this.textViewPlayerInfluence = textViewPlayerInfluence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluencerCenterImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluencerCenterImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // adding it. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.influencer_center_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluencerCenterImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPlayerPic;
      ImageView imageViewPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayerPic == null) {
        break missingId;
      }

      // This is not a lookup: layoutPlayerBio is the root cast to LinearLayout, so it and
      // getRoot() are the same object. If the root is some other type, the cast throws
      // ClassCastException before the text view is searched for.
      LinearLayout layoutPlayerBio = (LinearLayout) rootView;

      // The image is searched first, then the text. id holds whichever search is current, so a
      // break reports the first one missing.
      id = R.id.textViewPlayerInfluence;
      ManuTextView textViewPlayerInfluence = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerInfluence == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It has already passed the same cast above.
      return new InfluencerCenterImageviewBinding((LinearLayout) rootView, imageViewPlayerPic,
          layoutPlayerBio, textViewPlayerInfluence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
