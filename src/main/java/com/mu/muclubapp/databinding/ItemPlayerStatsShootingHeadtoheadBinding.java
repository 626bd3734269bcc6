/*
 * Wraps the item_player_stats_shooting_headtohead layout so callers can reach its six child views
 * as typed final fields: four ManuTextView shot counters, a DonutProgress and a FrameLayout. Both
 * inflate overloads end in bind. bind looks up every child by id and then either builds the
 * instance through the private constructor or throws an exception that names the first id it could
 * not find. getRoot returns the LinearLayout that was inflated or passed to bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.chart.DonutProgress;
import com.mu.muclubapp.R;

public final class ItemPlayerStatsShootingHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView blockedShots;

  @NonNull
  public final DonutProgress donutProcess;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ManuTextView shotsOffTarget;

  @NonNull
  public final ManuTextView shotsOnTarget;

  @NonNull
  public final ManuTextView totalShots;

  private ItemPlayerStatsShootingHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView blockedShots, @NonNull DonutProgress donutProcess,
      @NonNull FrameLayout parentLayout, @NonNull ManuTextView shotsOffTarget,
      @NonNull ManuTextView shotsOnTarget, @NonNull ManuTextView totalShots) {
    this.rootView = rootView;
    this.blockedShots = blockedShots;
    this.donutProcess = donutProcess;
    this.parentLayout = parentLayout;
    this.shotsOffTarget = shotsOffTarget;
    this.shotsOnTarget = shotsOnTarget;
    this.totalShots = totalShots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerStatsShootingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatsShootingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the inflater builds LayoutParams from the parent
    // but does not add the view. Attaching is done by hand below so that root stays the layout's
    // own top view rather than the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_player_stats_shooting_headtohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatsShootingHeadtoheadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // checks run in field order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.blockedShots;
      ManuTextView blockedShots = ViewBindings.findChildViewById(rootView, id);
      if (blockedShots == null) {
        break missingId;
      }

      id = R.id.donutProcess;
      DonutProgress donutProcess = ViewBindings.findChildViewById(rootView, id);
      if (donutProcess == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shotsOffTarget;
      ManuTextView shotsOffTarget = ViewBindings.findChildViewById(rootView, id);
      if (shotsOffTarget == null) {
        break missingId;
      }

      id = R.id.shotsOnTarget;
      ManuTextView shotsOnTarget = ViewBindings.findChildViewById(rootView, id);
      if (shotsOnTarget == null) {
        break missingId;
      }

      id = R.id.totalShots;
      ManuTextView totalShots = ViewBindings.findChildViewById(rootView, id);
      if (totalShots == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException.
      return new ItemPlayerStatsShootingHeadtoheadBinding((LinearLayout) rootView, blockedShots,
          donutProcess, parentLayout, shotsOffTarget, shotsOnTarget, totalShots);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
