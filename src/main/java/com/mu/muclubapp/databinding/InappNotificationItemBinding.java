/*
 * Binds an in-app notification item: a FrameLayout root containing an icon, an arrow image, a
 * title and a description, grouped under two container layouts. Callers inflate a new item or bind
 * an existing view, and get final non-null references to all six children. bind checks the
 * children in field order and stops at the first absent id with a NullPointerException naming it.
 * The binding only holds references and sets no text or images itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class InappNotificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewArrow;

  @NonNull
  public final AppCompatImageView notiIcon;

  @NonNull
  public final ManuTextView notificationDesc;

  /**
   * notificationParent and notificationTextParent are containers. The title and description are
   * still looked up from the root, so they are found however deeply they sit under these.
   */
  @NonNull
  public final RelativeLayout notificationParent;

  @NonNull
  public final LinearLayout notificationTextParent;

  @NonNull
  public final ManuTextView notificationTitle;

  private InappNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageviewArrow, @NonNull AppCompatImageView notiIcon,
      @NonNull ManuTextView notificationDesc, @NonNull RelativeLayout notificationParent,
      @NonNull LinearLayout notificationTextParent, @NonNull ManuTextView notificationTitle) {
    this.rootView = rootView;
    this.imageviewArrow = imageviewArrow;
    this.notiIcon = notiIcon;
    this.notificationDesc = notificationDesc;
    this.notificationParent = notificationParent;
    this.notificationTextParent = notificationTextParent;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach: the item comes back detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated item root, not the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.inapp_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappNotificationItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The arrow is checked first, so a layout missing both images reports imageview_arrow.
      id = R.id.imageview_arrow;
      AppCompatImageView imageviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewArrow == null) {
        break missingId;
      }

      id = R.id.noti_icon;
      AppCompatImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      ManuTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationParent;
      RelativeLayout notificationParent = ViewBindings.findChildViewById(rootView, id);
      if (notificationParent == null) {
        break missingId;
      }

      id = R.id.notificationTextParent;
      LinearLayout notificationTextParent = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextParent == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      ManuTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's top view is not a FrameLayout.
      return new InappNotificationItemBinding((FrameLayout) rootView, imageviewArrow, notiIcon,
          notificationDesc, notificationParent, notificationTextParent, notificationTitle);
    }
    // The message carries the resource name of the id that failed, for example the entry for
    // notificationTitle if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
