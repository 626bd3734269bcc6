/*
 * Binds the matches_toolbar_filter layout: a LinearLayout root with one filter image looked up by
 * id. inflate creates the tree unattached, adds it to the parent only when asked, and passes it to
 * bind. The root doubles as linearlayoutMatchFilter, so that field and getRoot return the same
 * view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class MatchesToolbarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView filterImage;

  @NonNull
  public final LinearLayout linearlayoutMatchFilter;

  private MatchesToolbarFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView filterImage, @NonNull LinearLayout linearlayoutMatchFilter) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.linearlayoutMatchFilter = linearlayoutMatchFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchesToolbarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchesToolbarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits until after inflation, while the parent still shapes layout parameters. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.matches_toolbar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchesToolbarFilterBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup. findChildViewById searches below the root, so a matching id on
      // the root view itself would not be found.
      id = R.id.filterImage;
      AppCompatImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      LinearLayout linearlayoutMatchFilter = (LinearLayout) rootView;

      return new MatchesToolbarFilterBinding((LinearLayout) rootView, filterImage,
          linearlayoutMatchFilter);
    }
    // The message carries the resource name rather than the raw int, for example one ending in
    // id/filterImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
