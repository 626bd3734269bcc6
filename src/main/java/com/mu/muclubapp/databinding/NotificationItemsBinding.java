/*
 * Binds notification_items, whose root is a SwipeDismissViewLayout, exposing a banner, two icons
 * and two text views. inflate always inflates detached, adds the root to the parent only when
 * asked, and then calls bind. bind looks up the five children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Only after all five are found does it cast
 * the root, so a missing child is reported before a wrong root type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.SwipeDismissViewLayout;
import com.mu.muclubapp.R;

public final class NotificationItemsBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissViewLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ManuTextView eventTextView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final ManuTextView notifyDescTextview;

  /**
   * Private, so bind is the only caller and every argument has already been found.
   */
  private NotificationItemsBinding(@NonNull SwipeDismissViewLayout rootView,
      @NonNull RelativeLayout banner, @NonNull ManuTextView eventTextView,
      @NonNull ImageView imgClose, @NonNull ImageView notiIcon,
      @NonNull ManuTextView notifyDescTextview) {
    this.rootView = rootView;
    this.banner = banner;
    this.eventTextView = eventTextView;
    this.imgClose = imgClose;
    this.notiIcon = notiIcon;
    this.notifyDescTextview = notifyDescTextview;
  }

  @Override
  @NonNull
  public SwipeDismissViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. The parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.notification_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Labelled block: a break leaves id at the failing lookup, for example R.id.eventTextView when
    // that view is absent.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.eventTextView;
      ManuTextView eventTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTextView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.notiIcon;
      ImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      // The resource ID is notify_desc_textview, while the field is notifyDescTextview, so
      // renaming one does not rename the other.
      id = R.id.notify_desc_textview;
      ManuTextView notifyDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (notifyDescTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SwipeDismissViewLayout.
      return new NotificationItemsBinding((SwipeDismissViewLayout) rootView, banner, eventTextView,
          imgClose, notiIcon, notifyDescTextview);
    }
    // Reached only via a break; the full resource name of the missing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
