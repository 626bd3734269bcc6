/*
 * Holds references to the views of the season prediction screen, whose root is a
 * SwipeRefreshLayout that is also exposed as a named field. The inflate overloads inflate
 * season_prediction_main_fragment without attaching, add it to the parent only on request, then
 * call bind. bind looks up thirteen children by ID in a fixed order and wraps the included
 * score-info view in a PredictionScoreInfoBinding. It throws NullPointerException naming the first
 * ID it cannot find, so after a successful return all fields are non-null.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SeasonPredictionMainFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout homeCollapseToolbar;

  /**
   * Holds a nested binding for the included score-info layout rather than a view.
   */
  @NonNull
  public final PredictionScoreInfoBinding incPredScoreInfo;

  @NonNull
  public final ManuTextView lastSeasonScore;

  @NonNull
  public final TabLayout predictionTablayout;

  @NonNull
  public final LinearLayout seasonPredPosition;

  @NonNull
  public final ManuTextView seasonPredTotalScore;

  @NonNull
  public final AppBarLayout seasonPredictionAppBarLayout;

  @NonNull
  public final LinearLayout seasonPredictionMainContent;

  @NonNull
  public final ViewPager seasonPredictionPager;

  @NonNull
  public final AppCompatImageView seasonPredictionPlayer;

  @NonNull
  public final AppCompatImageView seasonPredictionSponsorLogo;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout seasonPredictionSwipeRefreshLayout;

  @NonNull
  public final LinearLayout seasonPredictionTabParent;

  @NonNull
  public final ManuTextView seasonScore;

  private SeasonPredictionMainFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CollapsingToolbarLayout homeCollapseToolbar,
      @NonNull PredictionScoreInfoBinding incPredScoreInfo,
      @NonNull ManuTextView lastSeasonScore, @NonNull TabLayout predictionTablayout,
      @NonNull LinearLayout seasonPredPosition, @NonNull ManuTextView seasonPredTotalScore,
      @NonNull AppBarLayout seasonPredictionAppBarLayout,
      @NonNull LinearLayout seasonPredictionMainContent, @NonNull ViewPager seasonPredictionPager,
      @NonNull AppCompatImageView seasonPredictionPlayer,
      @NonNull AppCompatImageView seasonPredictionSponsorLogo,
      @NonNull SwipeRefreshLayout seasonPredictionSwipeRefreshLayout,
      @NonNull LinearLayout seasonPredictionTabParent, @NonNull ManuTextView seasonScore) {
    this.rootView = rootView;
    this.homeCollapseToolbar = homeCollapseToolbar;
    this.incPredScoreInfo = incPredScoreInfo;
    this.lastSeasonScore = lastSeasonScore;
    this.predictionTablayout = predictionTablayout;
    this.seasonPredPosition = seasonPredPosition;
    this.seasonPredTotalScore = seasonPredTotalScore;
    this.seasonPredictionAppBarLayout = seasonPredictionAppBarLayout;
    this.seasonPredictionMainContent = seasonPredictionMainContent;
    this.seasonPredictionPager = seasonPredictionPager;
    this.seasonPredictionPlayer = seasonPredictionPlayer;
    this.seasonPredictionSponsorLogo = seasonPredictionSponsorLogo;
    this.seasonPredictionSwipeRefreshLayout = seasonPredictionSwipeRefreshLayout;
    this.seasonPredictionTabParent = seasonPredictionTabParent;
    this.seasonScore = seasonScore;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonPredictionMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonPredictionMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below attaches on request and fails if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.season_prediction_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonPredictionMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID is reported when several are missing: if both
    // last_season_score and season_score are absent, the message names last_season_score because
    // it is tried first.
    missingId: {
      id = R.id.home_collapse_toolbar;
      CollapsingToolbarLayout homeCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.inc_pred_score_info;
      // The include is fetched as a plain View because its root type belongs to the included
      // layout.
      View incPredScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPredScoreInfo == null) {
        break missingId;
      }
      // The nested binding is built from the include's root only after the null check above.
      PredictionScoreInfoBinding binding_incPredScoreInfo = PredictionScoreInfoBinding.bind(incPredScoreInfo);

      id = R.id.last_season_score;
      ManuTextView lastSeasonScore = ViewBindings.findChildViewById(rootView, id);
      if (lastSeasonScore == null) {
        break missingId;
      }

      id = R.id.prediction_tablayout;
      TabLayout predictionTablayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionTablayout == null) {
        break missingId;
      }

      id = R.id.season_pred_position;
      LinearLayout seasonPredPosition = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredPosition == null) {
        break missingId;
      }

      id = R.id.season_pred_total_score;
      ManuTextView seasonPredTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredTotalScore == null) {
        break missingId;
      }

      id = R.id.season_prediction_app_bar_layout;
      AppBarLayout seasonPredictionAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionAppBarLayout == null) {
        break missingId;
      }

      id = R.id.season_prediction_main_content;
      LinearLayout seasonPredictionMainContent = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionMainContent == null) {
        break missingId;
      }

      id = R.id.season_prediction_pager;
      ViewPager seasonPredictionPager = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionPager == null) {
        break missingId;
      }

      id = R.id.season_prediction_player;
      AppCompatImageView seasonPredictionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionPlayer == null) {
        break missingId;
      }

      id = R.id.season_prediction_sponsor_logo;
      AppCompatImageView seasonPredictionSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionSponsorLogo == null) {
        break missingId;
      }

      // Takes the root itself, so there is no lookup and no break here; id keeps the previous
      // value, which is not used unless a later lookup fails.
      SwipeRefreshLayout seasonPredictionSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.season_prediction_tab_parent;
      LinearLayout seasonPredictionTabParent = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionTabParent == null) {
        break missingId;
      }

      id = R.id.season_score;
      ManuTextView seasonScore = ViewBindings.findChildViewById(rootView, id);
      if (seasonScore == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as seasonPredictionSwipeRefreshLayout, and the
      // cast requires a SwipeRefreshLayout root.
      return new SeasonPredictionMainFragmentBinding((SwipeRefreshLayout) rootView,
          homeCollapseToolbar, binding_incPredScoreInfo, lastSeasonScore, predictionTablayout,
          seasonPredPosition, seasonPredTotalScore, seasonPredictionAppBarLayout,
          seasonPredictionMainContent, seasonPredictionPager, seasonPredictionPlayer,
          seasonPredictionSponsorLogo, seasonPredictionSwipeRefreshLayout, seasonPredictionTabParent,
          seasonScore);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
