/*
 * Wraps search_related_key_text_view, whose root is itself a ManuTextView with no children to look
 * up. inflate inflates it unattached, optionally adds it to the parent, then calls bind, which
 * only checks for null and casts.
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

public final class SearchRelatedKeyTextViewBinding implements ViewBinding {
  @NonNull
  private final ManuTextView rootView;

  private SearchRelatedKeyTextViewBinding(@NonNull ManuTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ManuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRelatedKeyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRelatedKeyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_related_key_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRelatedKeyTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The null check runs before the cast so a null root gives a named NullPointerException.
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ManuTextView throws ClassCastException here.
    return new SearchRelatedKeyTextViewBinding((ManuTextView) rootView);
  }
}
