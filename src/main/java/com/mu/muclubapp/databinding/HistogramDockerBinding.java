/*
 * Wraps the histogram docker layout so callers get typed handles to its views without looking them
 * up. Both inflate overloads build the view tree and pass it to bind. bind finds each required
 * child by id, wraps the two included sublayouts in their own bindings, and stores everything in
 * final fields. The root view itself is exposed as bottomSheetParentDocker. A layout that lacks
 * any required child fails in bind with a NullPointerException naming the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class HistogramDockerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetParentDocker;

  @NonNull
  public final ManuTextView headtohead;

  @NonNull
  public final RecyclerView histogramExpListview;

  /**
   * Holds a binding rather than a View: the included layout's root is wrapped by its own bind
   * call, so its children are reached through this object.
   */
  @NonNull
  public final HistogramBottomDescBinding incHistogramBottomDesc;

  @NonNull
  public final ItemPlayerHeadToHeadSublayoutBinding incPlayerHeadToHeadSublayout;

  @NonNull
  public final ManuTextView livestats;

  @NonNull
  public final LinearLayout parentLayoutDocker;

  @NonNull
  public final FrameLayout topViewLayout;

  private HistogramDockerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetParentDocker, @NonNull ManuTextView headtohead,
      @NonNull RecyclerView histogramExpListview,
      @NonNull HistogramBottomDescBinding incHistogramBottomDesc,
      @NonNull ItemPlayerHeadToHeadSublayoutBinding incPlayerHeadToHeadSublayout,
      @NonNull ManuTextView livestats, @NonNull LinearLayout parentLayoutDocker,
      @NonNull FrameLayout topViewLayout) {
    this.rootView = rootView;
    this.bottomSheetParentDocker = bottomSheetParentDocker;
    this.headtohead = headtohead;
    this.histogramExpListview = histogramExpListview;
    this.incHistogramBottomDesc = incHistogramBottomDesc;
    this.incPlayerHeadToHeadSublayout = incPlayerHeadToHeadSublayout;
    this.livestats = livestats;
    this.parentLayoutDocker = parentLayoutDocker;
    this.topViewLayout = topViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramDockerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistogramDockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the new root rather than the parent. Attaching, if asked for, is done below with
    // addView, and with attachToParent true a null parent makes that call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.histogram_docker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistogramDockerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    missingId: {
      // bottomSheetParentDocker and getRoot() return the same object. The cast throws
      // ClassCastException if the layout's top view is not a FrameLayout.
      FrameLayout bottomSheetParentDocker = (FrameLayout) rootView;

      id = R.id.headtohead;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id. Checks run in field order, so if several views are absent only the first is reported.
      ManuTextView headtohead = ViewBindings.findChildViewById(rootView, id);
      if (headtohead == null) {
        break missingId;
      }

      id = R.id.histogram_exp_listview;
      RecyclerView histogramExpListview = ViewBindings.findChildViewById(rootView, id);
      if (histogramExpListview == null) {
        break missingId;
      }

      id = R.id.inc_histogram_bottom_desc;
      View incHistogramBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (incHistogramBottomDesc == null) {
        break missingId;
      }
      // The sublayout is bound as soon as its root is found, before the later children are
      // checked.
      HistogramBottomDescBinding binding_incHistogramBottomDesc = HistogramBottomDescBinding.bind(incHistogramBottomDesc);

      id = R.id.inc_player_head_to_head_sublayout;
      View incPlayerHeadToHeadSublayout = ViewBindings.findChildViewById(rootView, id);
      if (incPlayerHeadToHeadSublayout == null) {
        break missingId;
      }
      ItemPlayerHeadToHeadSublayoutBinding binding_incPlayerHeadToHeadSublayout = ItemPlayerHeadToHeadSublayoutBinding.bind(incPlayerHeadToHeadSublayout);

      id = R.id.livestats;
      ManuTextView livestats = ViewBindings.findChildViewById(rootView, id);
      if (livestats == null) {
        break missingId;
      }

      id = R.id.parentLayoutDocker;
      LinearLayout parentLayoutDocker = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutDocker == null) {
        break missingId;
      }

      id = R.id.topViewLayout;
      FrameLayout topViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewLayout == null) {
        break missingId;
      }

      return new HistogramDockerBinding((FrameLayout) rootView, bottomSheetParentDocker,
          headtohead, histogramExpListview, binding_incHistogramBottomDesc,
          binding_incPlayerHeadToHeadSublayout, livestats, parentLayoutDocker, topViewLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
