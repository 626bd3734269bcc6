/*
 * Gives typed access to the views of a histogram group header row. Its LinearLayout root holds a
 * row layout, an expand arrow, a divider, a name view and a container for child items. Both
 * inflate overloads end in bind, which resolves the five children by id in field order. It builds
 * the binding only when all are present, and otherwise throws a NullPointerException naming the
 * first absent id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ExpandIconView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class HistogramGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is non-null once constructed, because bind reaches the constructor only after every
   * lookup has succeeded.
   */
  @NonNull
  public final LinearLayout histogramChildItems;

  @NonNull
  public final ExpandIconView histogramExpArrow;

  @NonNull
  public final TextView histogramGroupDivider;

  @NonNull
  public final ManuTextView histogranExpGroupName;

  @NonNull
  public final RelativeLayout hitogramGroupLayout;

  private HistogramGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout histogramChildItems, @NonNull ExpandIconView histogramExpArrow,
      @NonNull TextView histogramGroupDivider, @NonNull ManuTextView histogranExpGroupName,
      @NonNull RelativeLayout hitogramGroupLayout) {
    this.rootView = rootView;
    this.histogramChildItems = histogramChildItems;
    this.histogramExpArrow = histogramExpArrow;
    this.histogramGroupDivider = histogramGroupDivider;
    this.histogranExpGroupName = histogranExpGroupName;
    this.hitogramGroupLayout = hitogramGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent and no attach, the header row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistogramGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only provides layout params here. Attaching is done separately, so
    // bind always receives the inflated header root.
    View root = inflater.inflate(R.layout.histogram_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistogramGroupHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // If both histogram_child_items and histogram_exp_arrow are absent, the exception names
      // histogram_child_items, since it is checked first.
      id = R.id.histogram_child_items;
      LinearLayout histogramChildItems = ViewBindings.findChildViewById(rootView, id);
      if (histogramChildItems == null) {
        break missingId;
      }

      id = R.id.histogram_exp_arrow;
      ExpandIconView histogramExpArrow = ViewBindings.findChildViewById(rootView, id);
      if (histogramExpArrow == null) {
        break missingId;
      }

      id = R.id.histogram_group_divider;
      TextView histogramGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (histogramGroupDivider == null) {
        break missingId;
      }

      id = R.id.histogran_exp_group_name;
      ManuTextView histogranExpGroupName = ViewBindings.findChildViewById(rootView, id);
      if (histogranExpGroupName == null) {
        break missingId;
      }

      id = R.id.hitogram_group_layout;
      RelativeLayout hitogramGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (hitogramGroupLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new HistogramGroupHeaderBinding((LinearLayout) rootView, histogramChildItems,
          histogramExpArrow, histogramGroupDivider, histogranExpGroupName, hitogramGroupLayout);
    }
    // The id still holds the failed lookup, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
