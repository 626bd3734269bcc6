/*
 * Binds the item_stats_goalkeeping layout, a LinearLayout root with four required children: an
 * ImageView, a nested LinearLayout found under the parentLayout ID, and the ManuTextViews
 * text_value and textheading. inflate creates the layout unattached, adds it to a parent on
 * request, and calls bind. bind looks up the four IDs in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemStatsGoalkeepingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A child found by ID, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView textValue;

  @NonNull
  public final ManuTextView textheading;

  private ItemStatsGoalkeepingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout parentLayout, @NonNull ManuTextView textValue,
      @NonNull ManuTextView textheading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentLayout = parentLayout;
    this.textValue = textValue;
    this.textheading = textheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsGoalkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the returned view is the layout root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_stats_goalkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsGoalkeepingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A break skips the return with id set to the missing view. So if text_value is absent, the
    // error names text_value after imageView and parentLayout have been found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.text_value;
      ManuTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textheading;
      ManuTextView textheading = ViewBindings.findChildViewById(rootView, id);
      if (textheading == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemStatsGoalkeepingBinding((LinearLayout) rootView, imageView, parentLayout,
          textValue, textheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
