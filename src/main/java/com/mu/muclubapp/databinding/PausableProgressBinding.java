/*
 * Wraps a layout whose FrameLayout root holds a single ProgressBar. inflate creates the layout and
 * passes it to bind, which requires the ProgressBar to be present before it creates the holder. A
 * missing bar raises NullPointerException naming its resource.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

@SuppressWarnings("UnusedDeclaration")
public final class PausableProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null on a built instance, because bind throws before construction if the lookup fails.
   */
  @NonNull
  public final ProgressBar pausableProgressbar;

  private PausableProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pausableProgressbar) {
    this.rootView = rootView;
    this.pausableProgressbar = pausableProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PausableProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PausableProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pausable_progress, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the FrameLayout root as the view that bind checks; parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PausableProgressBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so id always names pausable_progressbar when control reaches the
    // throw below.
    missingId: {
      id = R.id.pausable_progressbar;
      ProgressBar pausableProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pausableProgressbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new PausableProgressBinding((FrameLayout) rootView, pausableProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
