/*
 * Binds the item_stats_goalkeeping_headtohead layout, whose LinearLayout root must contain four
 * views with the same IDs the goalkeeping item uses: imageView, parentLayout, text_value and
 * textheading. inflate creates this layout unattached, adds it to a parent if asked, and passes it
 * to bind. bind checks only those IDs and the root type. It would therefore accept any
 * LinearLayout root that holds the four IDs, and it throws a NullPointerException naming the first
 * one that is missing.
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

public final class ItemStatsGoalkeepingHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Not the same as the private rootView: this is a child LinearLayout matched by the parentLayout
   * ID.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ManuTextView textValue;

  @NonNull
  public final ManuTextView textheading;

  private ItemStatsGoalkeepingHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout parentLayout,
      @NonNull ManuTextView textValue, @NonNull ManuTextView textheading) {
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
  public static ItemStatsGoalkeepingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsGoalkeepingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind must receive the inflated root, not the parent, so attachToRoot is false here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stats_goalkeeping_headtohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsGoalkeepingHeadtoheadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Stops at the first null lookup with id naming it. For example, a missing textheading is
    // reported only after the other three views have been found.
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

      return new ItemStatsGoalkeepingHeadtoheadBinding((LinearLayout) rootView, imageView,
          parentLayout, textValue, textheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
