/*
 * Binds the include_settings_main_item layout, a RelativeLayout row, to three final views: a
 * forward ImageView, an AppCompatImageView icon and a ManuTextView label. inflate creates the row,
 * adds it to a parent if asked, and passes it to bind. bind looks up the three ids in order and
 * throws, naming the first one that is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeSettingsMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptionForward;

  @NonNull
  public final AppCompatImageView imgOptionIcon;

  @NonNull
  public final ManuTextView txtOptionName;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private IncludeSettingsMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOptionForward, @NonNull AppCompatImageView imgOptionIcon,
      @NonNull ManuTextView txtOptionName) {
    this.rootView = rootView;
    this.imgOptionForward = imgOptionForward;
    this.imgOptionIcon = imgOptionIcon;
    this.txtOptionName = txtOptionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_settings_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgOptionForward;
      ImageView imgOptionForward = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionForward == null) {
        break missingId;
      }

      id = R.id.imgOptionIcon;
      // Typed as AppCompatImageView here, while imgOptionForward is a plain ImageView.
      AppCompatImageView imgOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionIcon == null) {
        break missingId;
      }

      id = R.id.txtOptionName;
      ManuTextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed; the root must be a RelativeLayout for the cast.
      return new IncludeSettingsMainItemBinding((RelativeLayout) rootView, imgOptionForward,
          imgOptionIcon, txtOptionName);
    }
    // Example: without txtOptionName, the first two lookups pass and id stays at
    // R.id.txtOptionName, so the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
