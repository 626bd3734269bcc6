/*
 * Wraps the item_podcast_dialog layout: a check icon and a ManuTextView inside a LinearLayout
 * root. inflate creates the view and calls bind. bind looks up the two children by id and reuses
 * the root itself as the parent-item field. If either child is missing, bind throws a
 * NullPointerException with that id's resource name. getRoot and the parent-item field return the
 * same LinearLayout.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemPodcastDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ManuTextView dialogItemTextview;

  /**
   * This is the same object as rootView rather than a separate child, so changes to it affect the
   * whole item.
   */
  @NonNull
  public final LinearLayout podacastDialogItemParent;

  private ItemPodcastDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull ManuTextView dialogItemTextview,
      @NonNull LinearLayout podacastDialogItemParent) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.dialogItemTextview = dialogItemTextview;
    this.podacastDialogItemParent = podacastDialogItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here. Attaching is a separate step, so root stays the
    // item itself, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup records its id first, so after a break id names the view that was absent.
    // checkIcon is checked before dialogItemTextview.
    missingId: {
      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.dialogItemTextview;
      ManuTextView dialogItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemTextview == null) {
        break missingId;
      }

      // The root itself is used as this container, so no lookup or null check is needed and this
      // step never breaks out.
      LinearLayout podacastDialogItemParent = (LinearLayout) rootView;

      return new ItemPodcastDialogBinding((LinearLayout) rootView, checkIcon, dialogItemTextview,
          podacastDialogItemParent);
    }
    // getResourceName renders the failed id as its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
