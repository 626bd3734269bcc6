/*
 * Wraps the match_stats_loading layout, exposing the league date, name and time text views, a team
 * container and the two team logo images. bind takes the root LinearLayout as
 * matchstatsPrematchParent without a lookup, then looks up six children by id in a fixed order.
 * The first one missing ends the search, and its resource name goes into a NullPointerException.
 * inflate creates the tree unattached, adds it to the parent only when asked, and then runs the
 * same bind, so both entry points fail the same way on an incomplete layout.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchStatsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout matchstatsPrematchParent;

  @NonNull
  public final ManuTextView momentumStatsLeagueDate;

  @NonNull
  public final ManuTextView momentumStatsLeagueName;

  @NonNull
  public final ManuTextView momentumStatsLeagueTime;

  @NonNull
  public final LinearLayout parentLayoutTeam;

  @NonNull
  public final AppCompatImageView statsImageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView statsImageViewSecondTeamLogo;

  private MatchStatsLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchstatsPrematchParent, @NonNull ManuTextView momentumStatsLeagueDate,
      @NonNull ManuTextView momentumStatsLeagueName,
      @NonNull ManuTextView momentumStatsLeagueTime, @NonNull LinearLayout parentLayoutTeam,
      @NonNull AppCompatImageView statsImageViewFirstTeamLogo,
      @NonNull AppCompatImageView statsImageViewSecondTeamLogo) {
    this.rootView = rootView;
    this.matchstatsPrematchParent = matchstatsPrematchParent;
    this.momentumStatsLeagueDate = momentumStatsLeagueDate;
    this.momentumStatsLeagueName = momentumStatsLeagueName;
    this.momentumStatsLeagueTime = momentumStatsLeagueTime;
    this.parentLayoutTeam = parentLayoutTeam;
    this.statsImageViewFirstTeamLogo = statsImageViewFirstTeamLogo;
    this.statsImageViewSecondTeamLogo = statsImageViewSecondTeamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchStatsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchStatsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached keeps its layout parameters; addView follows
    // only on request and throws if the parent is null.
    View root = inflater.inflate(R.layout.match_stats_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchStatsLoadingBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout matchstatsPrematchParent = (LinearLayout) rootView;

      // Lookups run in this order: date, name, time, team container, first logo, second logo. If,
      // for example, the name and both logos are absent, id is left at momentumStatsLeagueName and
      // only that view is reported.
      id = R.id.momentumStatsLeagueDate;
      ManuTextView momentumStatsLeagueDate = ViewBindings.findChildViewById(rootView, id);
      if (momentumStatsLeagueDate == null) {
        break missingId;
      }

      id = R.id.momentumStatsLeagueName;
      ManuTextView momentumStatsLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (momentumStatsLeagueName == null) {
        break missingId;
      }

      id = R.id.momentumStatsLeagueTime;
      ManuTextView momentumStatsLeagueTime = ViewBindings.findChildViewById(rootView, id);
      if (momentumStatsLeagueTime == null) {
        break missingId;
      }

      id = R.id.parentLayoutTeam;
      LinearLayout parentLayoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutTeam == null) {
        break missingId;
      }

      // The logos are checked only after parentLayoutTeam is found. findChildViewById searches
      // below the root, so the logos need not sit directly under the root or the team container.
      id = R.id.statsImageViewFirstTeamLogo;
      AppCompatImageView statsImageViewFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.statsImageViewSecondTeamLogo;
      AppCompatImageView statsImageViewSecondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewSecondTeamLogo == null) {
        break missingId;
      }

      return new MatchStatsLoadingBinding((LinearLayout) rootView, matchstatsPrematchParent,
          momentumStatsLeagueDate, momentumStatsLeagueName, momentumStatsLeagueTime,
          parentLayoutTeam, statsImageViewFirstTeamLogo, statsImageViewSecondTeamLogo);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
