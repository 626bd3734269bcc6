/*
 * Binds a tab layout: a LinearLayout root holding a ManuTextView with id tab_text_view. inflate
 * always creates the view unattached and adds it to the parent only on request. bind then finds
 * the text view, and if it is absent, fails with a NullPointerException naming the resource.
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

public final class NexgenCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView tabTextView;

  private NexgenCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NexgenCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NexgenCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view rather than parent, and bind needs
    // that view as its root.
    View root = inflater.inflate(2131558959, parent, false);
    if (attachToParent) {
      // parent must be non-null here. The one-argument overload passes false, so it never reaches
      // this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NexgenCustomTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_text_view;
      ManuTextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new NexgenCustomTabBinding((LinearLayout) rootView, tabTextView);
    }
    // getResourceName turns the last id tried into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
