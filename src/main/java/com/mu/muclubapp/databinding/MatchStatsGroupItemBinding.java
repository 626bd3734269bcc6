/*
 * Gives typed access to one group row of the match_stats_group_item layout: a ManuTextView for the
 * group name and a LinearLayout that holds the group's child items. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and passes it to bind. bind finds
 * both views by id in a fixed order and throws, naming the first one absent.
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
import com.mu.muclubapp.R;

public final class MatchStatsGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView matchStatsGroupName;

  /**
   * A container looked up inside the row; this class only exposes it and never adds or removes its
   * children.
   */
  @NonNull
  public final LinearLayout matchstatsListChildItems;

  private MatchStatsGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView matchStatsGroupName,
      @NonNull LinearLayout matchstatsListChildItems) {
    this.rootView = rootView;
    this.matchStatsGroupName = matchStatsGroupName;
    this.matchstatsListChildItems = matchstatsListChildItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters while attachment waits. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.match_stats_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatsGroupItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The name is checked first, so when both views are missing the message names
      // matchStatsGroupName.
      id = R.id.matchStatsGroupName;
      ManuTextView matchStatsGroupName = ViewBindings.findChildViewById(rootView, id);
      if (matchStatsGroupName == null) {
        break missingId;
      }

      id = R.id.matchstats_list_child_items;
      LinearLayout matchstatsListChildItems = ViewBindings.findChildViewById(rootView, id);
      if (matchstatsListChildItems == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MatchStatsGroupItemBinding((LinearLayout) rootView, matchStatsGroupName,
          matchstatsListChildItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
