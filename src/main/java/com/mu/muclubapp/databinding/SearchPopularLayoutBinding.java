/*
 * Holds the root LinearLayout of search_popular_layout together with its ListView and heading text
 * view. The inflate overloads inflate the layout without attaching it, add it to the parent only
 * when asked, then hand the root to bind. bind looks up each required child by ID and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SearchPopularLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView popularRecyclerView;

  @NonNull
  public final ManuTextView textPopularHeading;

  private SearchPopularLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView popularRecyclerView, @NonNull ManuTextView textPopularHeading) {
    this.rootView = rootView;
    this.popularRecyclerView = popularRecyclerView;
    this.textPopularHeading = textPopularHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView below attaches on request; passing true with a null
    // parent fails on parent.addView.
    View root = inflater.inflate(R.layout.search_popular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopularLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the ID just tried; for example, if the list
    // is found but the heading is not, the message names text_popular_heading.
    missingId: {
      id = R.id.popular_recyclerView;
      ListView popularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      id = R.id.text_popular_heading;
      ManuTextView textPopularHeading = ViewBindings.findChildViewById(rootView, id);
      if (textPopularHeading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new SearchPopularLayoutBinding((LinearLayout) rootView, popularRecyclerView,
          textPopularHeading);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
