/*
 * Binds the item_score_date layout, whose root is itself a single ManuTextView, so no child
 * lookups are needed. bind only checks for null and casts the root, exposing it both through
 * getRoot and as textViewDate.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemScoreDateBinding implements ViewBinding {
  @NonNull
  private final ManuTextView rootView;

  @NonNull
  public final ManuTextView textViewDate;

  private ItemScoreDateBinding(@NonNull ManuTextView rootView,
      @NonNull ManuTextView textViewDate) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public ManuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it after inflating
    // unattached.
    View root = inflater.inflate(R.layout.item_score_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreDateBinding bind(@NonNull View rootView) {
    // One of only two failure paths: a null view throws a NullPointerException whose message is
    // just rootView. The other is a root that is not a ManuTextView, which makes the casts below
    // throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this same cast root.
    ManuTextView textViewDate = (ManuTextView) rootView;

    return new ItemScoreDateBinding((ManuTextView) rootView, textViewDate);
  }
}
