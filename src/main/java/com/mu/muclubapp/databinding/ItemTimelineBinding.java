/*
 * Binds the item_timeline layout, a LinearLayout root holding a title ManuTextView, a subtitle
 * ManuTextView and a TimelineView marker, into final typed fields. Callers either inflate it,
 * which creates it unattached and optionally adds it to a parent, or pass an existing view to
 * bind. bind finds the three children by ID and throws a NullPointerException naming the first ID
 * it cannot find.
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
import com.lanvivex.customviews.TimelineView;
import com.mu.muclubapp.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView textViewTreeSubTitle;

  @NonNull
  public final ManuTextView textViewTreeTitle;

  /**
   * Typed as TimelineView, so the view found under timeMarker must be that class or a subclass of
   * it.
   */
  @NonNull
  public final TimelineView timeMarker;

  private ItemTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView textViewTreeSubTitle, @NonNull ManuTextView textViewTreeTitle,
      @NonNull TimelineView timeMarker) {
    this.rootView = rootView;
    this.textViewTreeSubTitle = textViewTreeSubTitle;
    this.textViewTreeTitle = textViewTreeTitle;
    this.timeMarker = timeMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, reaches bind's LinearLayout
    // cast. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // The order of the lookups decides which ID is reported: if both the title and the subtitle
    // are absent, only textViewTreeSubTitle is named.
    missingId: {
      id = R.id.textViewTreeSubTitle;
      ManuTextView textViewTreeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTreeSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTreeTitle;
      ManuTextView textViewTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTreeTitle == null) {
        break missingId;
      }

      id = R.id.timeMarker;
      TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      return new ItemTimelineBinding((LinearLayout) rootView, textViewTreeSubTitle,
          textViewTreeTitle, timeMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
