/*
 * Binds a sticker_large_circle_item view: the root CardView and the CircleImageView inside it.
 * inflate creates the views and passes the root to bind. bind casts the root, finds the image by
 * id, and either returns a binding with both fields set or throws a NullPointerException naming
 * the missing id. StickerConstraintLayoutBinding calls this bind for each of its large sticker
 * slots, so the same check runs there.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.mu.muclubapp.R;

public final class StickerLargeCircleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardView and the private rootView hold the same CardView, since both come from one root view
   * in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView stickerImageView;

  private StickerLargeCircleItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CircleImageView stickerImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerLargeCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerLargeCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root, which bind casts.
    View root = inflater.inflate(R.layout.sticker_large_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerLargeCircleItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with a
      // ClassCastException instead of the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.stickerImageView;
      CircleImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      return new StickerLargeCircleItemBinding((CardView) rootView, cardView, stickerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
