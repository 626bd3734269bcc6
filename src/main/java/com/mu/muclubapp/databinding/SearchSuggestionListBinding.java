/*
 * Wraps search_suggestion_list, whose root is a ManuTextView that is also exposed as the list-item
 * text field. inflate inflates it unattached, optionally adds it to the parent and calls bind,
 * which does a null check and casts without any child lookup.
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

public final class SearchSuggestionListBinding implements ViewBinding {
  @NonNull
  private final ManuTextView rootView;

  @NonNull
  public final ManuTextView textviewSearchsuggestionListitem;

  private SearchSuggestionListBinding(@NonNull ManuTextView rootView,
      @NonNull ManuTextView textviewSearchsuggestionListitem) {
    this.rootView = rootView;
    this.textviewSearchsuggestionListitem = textviewSearchsuggestionListitem;
  }

  @Override
  @NonNull
  public ManuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the field and the root refer to the same view object, so no ID lookup is made.
    ManuTextView textviewSearchsuggestionListitem = (ManuTextView) rootView;

    // A root that is not a ManuTextView throws ClassCastException at the cast.
    return new SearchSuggestionListBinding((ManuTextView) rootView,
        textviewSearchsuggestionListitem);
  }
}
