/*
 * Wraps a settings section heading made of one custom text view inside a RelativeLayout. The
 * inflate overloads delegate to bind, which checks that the heading view exists and pairs it with
 * the root. Each call builds a new holder over the given tree.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeSettingsOptionHeadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuTextView txtOptionHeader;

  private IncludeSettingsOptionHeadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuTextView txtOptionHeader) {
    this.rootView = rootView;
    this.txtOptionHeader = txtOptionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsOptionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsOptionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that layout params still come from the parent. The view is
    // then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_settings_option_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsOptionHeadingBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child, so a break here always means the header text view was not
    // found under the root.
    missingId: {
      id = R.id.txtOptionHeader;
      ManuTextView txtOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view that is not a
      // RelativeLayout.
      return new IncludeSettingsOptionHeadingBinding((RelativeLayout) rootView, txtOptionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
