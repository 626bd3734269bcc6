/*
 * Binds a previous-results section whose LinearLayout root is also exposed as
 * matchstatsPreviousResultParent and holds a RecyclerView with id prevResultRecyclerView. inflate
 * creates the view unattached and optionally adds it to the parent. bind then checks for the
 * RecyclerView, throwing a NullPointerException with the resource name if it is missing.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mu.muclubapp.R;

public final class NextgenPreviousResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout matchstatsPreviousResultParent;

  @NonNull
  public final RecyclerView prevResultRecyclerView;

  private NextgenPreviousResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchstatsPreviousResultParent,
      @NonNull RecyclerView prevResultRecyclerView) {
    this.rootView = rootView;
    this.matchstatsPreviousResultParent = matchstatsPreviousResultParent;
    this.prevResultRecyclerView = prevResultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextgenPreviousResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextgenPreviousResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextgenPreviousResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException rather than the missing-view error.
      LinearLayout matchstatsPreviousResultParent = (LinearLayout) rootView;

      id = R.id.prevResultRecyclerView;
      // findChildViewById searches the root's descendants, so the RecyclerView need not be a
      // direct child.
      RecyclerView prevResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prevResultRecyclerView == null) {
        break missingId;
      }

      return new NextgenPreviousResultsBinding((LinearLayout) rootView,
          matchstatsPreviousResultParent, prevResultRecyclerView);
    }
    // Only the RecyclerView lookup can lead here, so id always holds R.id.prevResultRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
