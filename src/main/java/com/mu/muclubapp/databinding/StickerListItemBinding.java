/*
 * Binds a sticker_list_item view, whose LinearLayout root contains an ImageView with id
 * imageViewInSticker. bind looks the image up first, then casts the root, and builds the binding
 * only when both steps succeed. stickerItemParent and the root field refer to the same
 * LinearLayout.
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

import com.mu.muclubapp.R;

public final class StickerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewInSticker;

  /**
   * Not looked up by id: bind assigns the root here, so changes made through this field also
   * affect the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout stickerItemParent;

  private StickerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewInSticker, @NonNull LinearLayout stickerItemParent) {
    this.rootView = rootView;
    this.imageViewInSticker = imageViewInSticker;
    this.stickerItemParent = stickerItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.sticker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Unlike the circle-item bindings, the lookup comes before the root cast. A missing image is
      // therefore reported by id even when the root type is also wrong.
      id = R.id.imageViewInSticker;
      ImageView imageViewInSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInSticker == null) {
        break missingId;
      }

      // A root of another type fails here with a ClassCastException, but only after the image has
      // been found.
      LinearLayout stickerItemParent = (LinearLayout) rootView;

      return new StickerListItemBinding((LinearLayout) rootView, imageViewInSticker,
          stickerItemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
