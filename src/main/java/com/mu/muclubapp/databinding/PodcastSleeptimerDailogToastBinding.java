/*
 * Binds the sleep-timer toast layout, a LinearLayout root with a single required description text
 * view. inflate hands the root to bind, which either builds the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastSleeptimerDailogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView description;

  /**
   * Private: bind is the only way to create this, and it passes a description it has already
   * checked for null.
   */
  private PodcastSleeptimerDailogToastBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastSleeptimerDailogToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastSleeptimerDailogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root; parent, if non-null, only
    // supplies layout params, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.podcast_sleeptimer_dailog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastSleeptimerDailogToastBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      // Returns null when nothing under rootView has this id, which sends control to the exception
      // below.
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PodcastSleeptimerDailogToastBinding((LinearLayout) rootView, description);
    }
    // Only reached after the lookup failed; the resource name identifies which id the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
