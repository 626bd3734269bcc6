/*
 * Binds the inbox spinner dialog layout: a RelativeLayout root holding one RecyclerView. inflate
 * creates the tree and hands it to bind. bind returns the binding when the list is found, and
 * otherwise throws a NullPointerException naming spinner_recycler_view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class InboxSpinnerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the list is exposed, and this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView spinnerRecyclerView;

  private InboxSpinnerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView spinnerRecyclerView) {
    this.rootView = rootView;
    this.spinnerRecyclerView = spinnerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxSpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.inbox_spinner_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxSpinnerDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.spinner_recycler_view;
      // Must be a descendant of the root; a RecyclerView that is the root itself would not be
      // found.
      RecyclerView spinnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog's top view is not a RelativeLayout.
      return new InboxSpinnerDialogBinding((RelativeLayout) rootView, spinnerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
