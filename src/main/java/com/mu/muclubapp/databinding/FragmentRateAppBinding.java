/*
 * Binds the rate-app layout: the inflate overloads inflate it and pass the root to bind, which
 * finds the cancel text and the two buttons, throws naming the first missing id, and stores the
 * views behind non-null fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ManuTextView cancel;

  @NonNull
  public final ManuButtonView no;

  @NonNull
  public final ManuButtonView yes;

  private FragmentRateAppBinding(@NonNull CoordinatorLayout rootView, @NonNull ManuTextView cancel,
      @NonNull ManuButtonView no, @NonNull ManuButtonView yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens during inflation; it is done separately, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_rate_app, parent, false);
    // If attachToParent is true, parent must be non-null, or the call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checked in the order cancel, no, yes, so if no and yes are both missing, the message names
    // no.
    missingId: {
      id = R.id.cancel;
      ManuTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.no;
      ManuButtonView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      ManuButtonView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new FragmentRateAppBinding((CoordinatorLayout) rootView, cancel, no, yes);
    }
    // Only reachable via break, so id holds the missing view's id, reported as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
