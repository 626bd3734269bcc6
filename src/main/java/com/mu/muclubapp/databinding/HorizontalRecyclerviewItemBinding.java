/*
 * Binds a small item layout: a FrameLayout root holding one ImageView, found by id. Both inflate
 * overloads delegate to bind. bind either returns the binding or throws a NullPointerException
 * naming the missing image id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class HorizontalRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewInResult;

  private HorizontalRecyclerviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewInResult) {
    this.rootView = rootView;
    this.imageViewInResult = imageViewInResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.horizontal_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.imageViewInResult;
      // findChildViewById looks below the root, so the image must be a descendant of the
      // FrameLayout, not the root itself.
      ImageView imageViewInResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HorizontalRecyclerviewItemBinding((FrameLayout) rootView, imageViewInResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
