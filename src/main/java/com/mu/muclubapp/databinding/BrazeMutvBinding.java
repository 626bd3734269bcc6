/*
 * Binds the braze_mutv layout, whose FrameLayout root also serves as mutvContainer, and whose one
 * child, mutvRewardView, is an included layout wrapped in its own MutvRewardOfferViewBinding.
 * inflate builds the tree and hands it to bind, which finds the included child by id and nests its
 * binding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class BrazeMutvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mutvContainer;

  /**
   * This is a nested binding, not a view, and its own views are reached through it.
   */
  @NonNull
  public final MutvRewardOfferViewBinding mutvRewardView;

  private BrazeMutvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mutvContainer,
      @NonNull MutvRewardOfferViewBinding mutvRewardView) {
    this.rootView = rootView;
    this.mutvContainer = mutvContainer;
    this.mutvRewardView = mutvRewardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrazeMutvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrazeMutvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.braze_mutv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrazeMutvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and needs no lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout mutvContainer = (FrameLayout) rootView;

      id = R.id.mutvRewardView;
      View mutvRewardView = ViewBindings.findChildViewById(rootView, id);
      if (mutvRewardView == null) {
        break missingId;
      }
      // The child view found above is passed to MutvRewardOfferViewBinding.bind, and its result is
      // stored instead of the raw view.
      MutvRewardOfferViewBinding binding_mutvRewardView = MutvRewardOfferViewBinding.bind(mutvRewardView);

      return new BrazeMutvBinding((FrameLayout) rootView, mutvContainer, binding_mutvRewardView);
    }
    // This is reached only through the break above, so the message carries mutvRewardView's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
