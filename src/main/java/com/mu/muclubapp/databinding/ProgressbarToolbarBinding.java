/*
 * Binds the progressbar_toolbar layout, a FrameLayout root with one ProgressBar child. inflate
 * always inflates unattached, adds the root to the parent only when asked, and then calls bind.
 * Because there is only one child lookup, bind needs no labelled block: a missing
 * progressbar_load_more throws at once with its resource name.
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

public final class ProgressbarToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because the root is this named frame.
   */
  @NonNull
  public final FrameLayout framelayoutSearchProgressBar;

  @NonNull
  public final ProgressBar progressbarLoadMore;

  private ProgressbarToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutSearchProgressBar, @NonNull ProgressBar progressbarLoadMore) {
    this.rootView = rootView;
    this.framelayoutSearchProgressBar = framelayoutSearchProgressBar;
    this.progressbarLoadMore = progressbarLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(com.mu.muclubapp.R.layout.progressbar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before the id is checked.
    FrameLayout framelayoutSearchProgressBar = (FrameLayout) rootView;

    int id = com.mu.muclubapp.R.id.progressbar_load_more;
    ProgressBar progressbarLoadMore = ViewBindings.findChildViewById(rootView, id);
    if (progressbarLoadMore == null) {
      // getResourceName turns the int id into its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressbarToolbarBinding((FrameLayout) rootView, framelayoutSearchProgressBar,
        progressbarLoadMore);
  }
}
