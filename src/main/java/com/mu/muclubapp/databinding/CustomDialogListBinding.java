/*
 * Gives typed access to the custom_dialog_list layout, which has a LinearLayout root holding a
 * list view and a sticker image. The one-argument inflate delegates to the three-argument one,
 * which passes the inflated root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class CustomDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView stickerImage;

  private CustomDialogListBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.listview = listview;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its own root, and it is only
    // added to parent afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the message after a break names the missing view. The
      // list view is checked before the sticker image.
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.stickerImage;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the bound view has a
      // different root type.
      return new CustomDialogListBinding((LinearLayout) rootView, listview, stickerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
