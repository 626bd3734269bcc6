/*
 * Wraps the snooze_notification layout, a RelativeLayout root holding a bell image. bind looks the
 * image up below the root and either returns the binding or throws naming the missing id; both
 * inflate overloads end in bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class SnoozeNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBellIcon;

  @NonNull
  public final RelativeLayout parentSnoozeIcon;

  private SnoozeNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewBellIcon, @NonNull RelativeLayout parentSnoozeIcon) {
    this.rootView = rootView;
    this.imageViewBellIcon = imageViewBellIcon;
    this.parentSnoozeIcon = parentSnoozeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent layout params apply, then attaches manually when asked; parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.snooze_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the throw below while id still holds the
    // view id that was missing.
    missingId: {
      id = R.id.imageView_bell_icon;
      // Searches the root's descendants, not the root itself, returning null when the id is
      // absent.
      AppCompatImageView imageViewBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBellIcon == null) {
        break missingId;
      }

      // parentSnoozeIcon is the root view itself, not a separate child.
      RelativeLayout parentSnoozeIcon = (RelativeLayout) rootView;

      return new SnoozeNotificationBinding((RelativeLayout) rootView, imageViewBellIcon,
          parentSnoozeIcon);
    }
    // Turns the id into its resource name so the exception message names the missing view, e.g.
    // one ending in imageView_bell_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
