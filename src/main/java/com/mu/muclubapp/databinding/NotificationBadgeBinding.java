/*
 * Binds the notification_badge layout, which inflate adds directly into a required parent, so that
 * parent becomes the binding's root. bind finds badge and then myunitedBadge under the given root.
 * It throws a NullPointerException naming the first one that is missing.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class NotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ManuTextView myunitedBadge;

  private NotificationBadgeBinding(@NonNull View rootView, @NonNull ImageView badge,
      @NonNull ManuTextView myunitedBadge) {
    this.rootView = rootView;
    this.badge = badge;
    this.myunitedBadge = myunitedBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check, because @NonNull is not enforced when the method is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind then searches parent, so
    // getRoot returns parent, not a view from the layout.
    inflater.inflate(R.layout.notification_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id holding the ID that was not found, and that ID is used
    // for the message below.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.myunitedBadge;
      ManuTextView myunitedBadge = ViewBindings.findChildViewById(rootView, id);
      if (myunitedBadge == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type is accepted.
      return new NotificationBadgeBinding(rootView, badge, myunitedBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
