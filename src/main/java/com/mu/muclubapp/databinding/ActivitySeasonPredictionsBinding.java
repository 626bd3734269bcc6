/*
 * Builds a typed handle over the season predictions layout. inflate creates the tree, and bind
 * checks each required view by ID in a fixed order, binding the toolbar include through its own
 * generated class. The first missing ID stops the search and is reported in a
 * NullPointerException. Otherwise every field is set, and the root is shared by rootView and rl.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mu.muclubapp.R;

public final class ActivitySeasonPredictionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SeasonPredictionToolbarBinding incSeaPredToolbar;

  @NonNull
  public final LinearLayout layoutMyUnitedHeader;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ViewPager seasonPredictionMainPager;

  @NonNull
  public final TabLayout seasonPredictionMainTab;

  private ActivitySeasonPredictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull SeasonPredictionToolbarBinding incSeaPredToolbar,
      @NonNull LinearLayout layoutMyUnitedHeader, @NonNull RelativeLayout rl,
      @NonNull ViewPager seasonPredictionMainPager, @NonNull TabLayout seasonPredictionMainTab) {
    this.rootView = rootView;
    this.cl = cl;
    this.incSeaPredToolbar = incSeaPredToolbar;
    this.layoutMyUnitedHeader = layoutMyUnitedHeader;
    this.rl = rl;
    this.seasonPredictionMainPager = seasonPredictionMainPager;
    this.seasonPredictionMainTab = seasonPredictionMainTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the view is added by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_season_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonPredictionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in this order: cl, toolbar include, header, pager, tab. id always holds the last
    // ID tried, so a missing pager reports the pager's ID.
    missingId: {
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.inc_sea_pred_toolbar;
      // The include is found as a plain View because the type of its root is set by the included
      // layout.
      View incSeaPredToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incSeaPredToolbar == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for IDs inside the toolbar layout,
      // before the header is checked.
      SeasonPredictionToolbarBinding binding_incSeaPredToolbar = SeasonPredictionToolbarBinding.bind(incSeaPredToolbar);

      id = R.id.layout_my_united_header;
      LinearLayout layoutMyUnitedHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyUnitedHeader == null) {
        break missingId;
      }

      // This needs no lookup, but a root of another type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.season_prediction_main_pager;
      ViewPager seasonPredictionMainPager = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionMainPager == null) {
        break missingId;
      }

      id = R.id.season_prediction_main_tab;
      TabLayout seasonPredictionMainTab = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionMainTab == null) {
        break missingId;
      }

      return new ActivitySeasonPredictionsBinding((RelativeLayout) rootView, cl,
          binding_incSeaPredToolbar, layoutMyUnitedHeader, rl, seasonPredictionMainPager,
          seasonPredictionMainTab);
    }
    // This is reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
