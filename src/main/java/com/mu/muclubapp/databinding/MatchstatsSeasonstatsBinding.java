/*
 * Holds typed references to the views of the matchstats_seasonstats layout. inflate builds the
 * layout and passes the root to bind, which looks up each required child in a fixed order. The
 * away_team and home_team children are included crest layouts, so each is wrapped in its own
 * SeasonstatsCrestlayoutBinding. A missing view ends the search and raises an exception naming the
 * first absent id. The root LinearLayout is exposed both as getRoot and as
 * linearlayoutSeasonstats.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchstatsSeasonstatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the included crest layout found under away_team, rather than a plain view.
   */
  @NonNull
  public final SeasonstatsCrestlayoutBinding awayTeam;

  @NonNull
  public final SeasonstatsCrestlayoutBinding homeTeam;

  @NonNull
  public final LinearLayout linearlayoutCrestParent;

  @NonNull
  public final LinearLayout linearlayoutSeasonstats;

  @NonNull
  public final RecyclerView seasonstatsGroupListview;

  @NonNull
  public final ManuTextView textviewLeague;

  @NonNull
  public final ManuTextView textviewSeason;

  private MatchstatsSeasonstatsBinding(@NonNull LinearLayout rootView,
      @NonNull SeasonstatsCrestlayoutBinding awayTeam,
      @NonNull SeasonstatsCrestlayoutBinding homeTeam,
      @NonNull LinearLayout linearlayoutCrestParent,
      @NonNull LinearLayout linearlayoutSeasonstats,
      @NonNull RecyclerView seasonstatsGroupListview, @NonNull ManuTextView textviewLeague,
      @NonNull ManuTextView textviewSeason) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.homeTeam = homeTeam;
    this.linearlayoutCrestParent = linearlayoutCrestParent;
    this.linearlayoutSeasonstats = linearlayoutSeasonstats;
    this.seasonstatsGroupListview = seasonstatsGroupListview;
    this.textviewLeague = textviewLeague;
    this.textviewSeason = textviewSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchstatsSeasonstatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchstatsSeasonstatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind needs; parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.matchstats_seasonstats, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchstatsSeasonstatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any lookup that returns null breaks here to the throw, with id naming the missing view.
    missingId: {
      id = R.id.away_team;
      View awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a view missing inside the away crest layout throws
      // from there before the outer lookups go on.
      SeasonstatsCrestlayoutBinding binding_awayTeam = SeasonstatsCrestlayoutBinding.bind(awayTeam);

      id = R.id.home_team;
      View homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }
      // Same nesting as the away crest; both crest holders come from one layout type but from
      // separate subtrees.
      SeasonstatsCrestlayoutBinding binding_homeTeam = SeasonstatsCrestlayoutBinding.bind(homeTeam);

      id = R.id.linearlayout_crest_parent;
      LinearLayout linearlayoutCrestParent = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutCrestParent == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the child lookup only looks beneath rootView;
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout linearlayoutSeasonstats = (LinearLayout) rootView;

      id = R.id.seasonstats_group_listview;
      RecyclerView seasonstatsGroupListview = ViewBindings.findChildViewById(rootView, id);
      if (seasonstatsGroupListview == null) {
        break missingId;
      }

      id = R.id.textview_league;
      ManuTextView textviewLeague = ViewBindings.findChildViewById(rootView, id);
      if (textviewLeague == null) {
        break missingId;
      }

      id = R.id.textview_season;
      ManuTextView textviewSeason = ViewBindings.findChildViewById(rootView, id);
      if (textviewSeason == null) {
        break missingId;
      }

      return new MatchstatsSeasonstatsBinding((LinearLayout) rootView, binding_awayTeam,
          binding_homeTeam, linearlayoutCrestParent, linearlayoutSeasonstats,
          seasonstatsGroupListview, textviewLeague, textviewSeason);
    }
    // Converts the failed id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
