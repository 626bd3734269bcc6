/*
 * Binds the fragment_all_seasons_match_appearances screen. Its NestedScrollView root holds title
 * and description text, a horizontal appearance list, a total score, reward and share buttons, and
 * two included sections bound through MyunitedSeasonLevelPointsBinding and
 * PredictionLoaderBinding. inflate always ends in bind, which looks up each required child in a
 * fixed order and binds each include as soon as it is found. The instance is built only if every
 * child is present; otherwise the first missing id is reported by name in a NullPointerException.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentAllSeasonsMatchAppearancesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ManuTextView allSeasonAppearanceDescription;

  @NonNull
  public final ManuTextView allSeasonAppearanceTitle;

  @NonNull
  public final LinearLayout allSeasonLayout;

  /**
   * Typed as a LinearLayout, while the view with the _parent id is the HorizontalScrollView held
   * by the next field.
   */
  @NonNull
  public final LinearLayout appearanceAllHorizontalScrollview;

  @NonNull
  public final HorizontalScrollView appearanceAllHorizontalScrollviewParent;

  @NonNull
  public final ManuTextView appearanceTotalScore;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from the view with id bindingIncMyunitedSealevPts, not from an id matching this field's
   * name.
   */
  @NonNull
  public final MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts;

  @NonNull
  public final ManuTextView mTextViewEstimationPoints;

  @NonNull
  public final PredictionLoaderBinding predictionHomeLoader;

  @NonNull
  public final ManuButtonView rewardTotalButton;

  /**
   * Same object as the root: bind stores the root itself here, so no lookup can fail for it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ManuButtonView shareTotalButton;

  private FragmentAllSeasonsMatchAppearancesBinding(@NonNull NestedScrollView rootView,
      @NonNull ManuTextView allSeasonAppearanceDescription,
      @NonNull ManuTextView allSeasonAppearanceTitle, @NonNull LinearLayout allSeasonLayout,
      @NonNull LinearLayout appearanceAllHorizontalScrollview,
      @NonNull HorizontalScrollView appearanceAllHorizontalScrollviewParent,
      @NonNull ManuTextView appearanceTotalScore, @NonNull LinearLayout contentLayout,
      @NonNull MyunitedSeasonLevelPointsBinding incMyunitedSeaLevPts,
      @NonNull ManuTextView mTextViewEstimationPoints,
      @NonNull PredictionLoaderBinding predictionHomeLoader,
      @NonNull ManuButtonView rewardTotalButton, @NonNull NestedScrollView scrollview,
      @NonNull ManuButtonView shareTotalButton) {
    this.rootView = rootView;
    this.allSeasonAppearanceDescription = allSeasonAppearanceDescription;
    this.allSeasonAppearanceTitle = allSeasonAppearanceTitle;
    this.allSeasonLayout = allSeasonLayout;
    this.appearanceAllHorizontalScrollview = appearanceAllHorizontalScrollview;
    this.appearanceAllHorizontalScrollviewParent = appearanceAllHorizontalScrollviewParent;
    this.appearanceTotalScore = appearanceTotalScore;
    this.contentLayout = contentLayout;
    this.incMyunitedSeaLevPts = incMyunitedSeaLevPts;
    this.mTextViewEstimationPoints = mTextViewEstimationPoints;
    this.predictionHomeLoader = predictionHomeLoader;
    this.rewardTotalButton = rewardTotalButton;
    this.scrollview = scrollview;
    this.shareTotalButton = shareTotalButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSeasonsMatchAppearancesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSeasonsMatchAppearancesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_seasons_match_appearances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSeasonsMatchAppearancesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all_season_appearance_description;
      ManuTextView allSeasonAppearanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (allSeasonAppearanceDescription == null) {
        break missingId;
      }

      id = R.id.all_season_appearance_title;
      ManuTextView allSeasonAppearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (allSeasonAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.all_season_layout;
      LinearLayout allSeasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (allSeasonLayout == null) {
        break missingId;
      }

      id = R.id.appearance_all_horizontal_scrollview;
      LinearLayout appearanceAllHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (appearanceAllHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.appearance_all_horizontal_scrollview_parent;
      HorizontalScrollView appearanceAllHorizontalScrollviewParent = ViewBindings.findChildViewById(rootView, id);
      if (appearanceAllHorizontalScrollviewParent == null) {
        break missingId;
      }

      id = R.id.appearance_total_score;
      ManuTextView appearanceTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (appearanceTotalScore == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookup uses R.id.bindingIncMyunitedSealevPts even though the field it fills is
      // incMyunitedSeaLevPts, so renaming either one does not rename the other.
      id = R.id.bindingIncMyunitedSealevPts;
      View incMyunitedSealevPts = ViewBindings.findChildViewById(rootView, id);
      if (incMyunitedSealevPts == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the season-points sub-tree and may throw before the
      // later ids here are looked up.
      MyunitedSeasonLevelPointsBinding bindingIncMyunitedSealevPts = MyunitedSeasonLevelPointsBinding.bind(incMyunitedSealevPts);

      id = R.id.mTextViewEstimationPoints;
      ManuTextView mTextViewEstimationPoints = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewEstimationPoints == null) {
        break missingId;
      }

      id = R.id.prediction_home_loader;
      View predictionHomeLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeLoader == null) {
        break missingId;
      }
      // PredictionLoaderBinding.bind checks the loader sub-tree in the same way, so a failure
      // inside it stops binding before the reward and share buttons are checked.
      PredictionLoaderBinding bindingPredictionHomeLoader = PredictionLoaderBinding.bind(predictionHomeLoader);

      id = R.id.reward_total_button;
      ManuButtonView rewardTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardTotalButton == null) {
        break missingId;
      }

      // This cast runs before the share button lookup, so a root that is not a NestedScrollView
      // throws ClassCastException even when the share button is also missing.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.share_total_button;
      ManuButtonView shareTotalButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTotalButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; scrollview and the first argument are the
      // same NestedScrollView.
      return new FragmentAllSeasonsMatchAppearancesBinding((NestedScrollView) rootView,
          allSeasonAppearanceDescription, allSeasonAppearanceTitle, allSeasonLayout,
          appearanceAllHorizontalScrollview, appearanceAllHorizontalScrollviewParent,
          appearanceTotalScore, contentLayout, bindingIncMyunitedSealevPts,
          mTextViewEstimationPoints, bindingPredictionHomeLoader, rewardTotalButton, scrollview,
          shareTotalButton);
    }
    // Converts the id saved before the break into its resource name. For example, a missing share
    // button reports the name of R.id.share_total_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
