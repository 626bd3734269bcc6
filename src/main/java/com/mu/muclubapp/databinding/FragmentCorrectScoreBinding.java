/*
 * Holds typed references to the fragment_correct_score views: plain views as they are, and four
 * included layouts wrapped in their own binding classes. inflate loads the layout unattached, adds
 * it to the parent only when asked, and hands the root to bind. bind looks up each required id in
 * a fixed order and stops at the first absent one, throwing NullPointerException with that id's
 * resource name. Each included layout is bound as soon as it is found, before the later lookups.
 * The root NestedScrollView is stored both as rootView and as predictionNestedscrollView.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentCorrectScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as predictionNestedscrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ManuTextView automaticDesc;

  @NonNull
  public final ManuTextView awayTeamName;

  /**
   * Built by PredictionScoreBonusPointsBinding.bind from the view with id bonus_point, so that
   * include's child views are reached through this object.
   */
  @NonNull
  public final PredictionScoreBonusPointsBinding bonusPoint;

  @NonNull
  public final ManuButtonView confirmButton;

  @NonNull
  public final LinearLayout firstDecrement;

  @NonNull
  public final LinearLayout firstIncrement;

  @NonNull
  public final ManuTextView homeTeamName;

  @NonNull
  public final ImageView imageviewSponsorLogo;

  /**
   * Like bonusPoint, this is a nested binding, here of the view with id inc_pred_bottom_ui_score;
   * the same holds for incPredSpotInfoDialog and predictionHomeLoader below.
   */
  @NonNull
  public final PreditionBottomUiScoreBinding incPredBottomUiScore;

  @NonNull
  public final PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog;

  @NonNull
  public final LinearLayout linearlayoutPredScreen;

  @NonNull
  public final PredictionLoaderBinding predictionHomeLoader;

  /**
   * Not looked up by id: bind fills it with the root itself.
   */
  @NonNull
  public final NestedScrollView predictionNestedscrollView;

  /**
   * relativelayoutSponsor and imageviewSponsorLogo are separate lookups from the root, so each is
   * required on its own.
   */
  @NonNull
  public final RelativeLayout relativelayoutSponsor;

  @NonNull
  public final LinearLayout secondDecrement;

  @NonNull
  public final LinearLayout secondIncrement;

  @NonNull
  public final ImageView statsImageViewFirstTeamLogo;

  @NonNull
  public final ImageView statsImageViewSecondTeamLogo;

  @NonNull
  public final ManuTextView textViewMidOne;

  @NonNull
  public final ManuTextView textViewMidTwo;

  @NonNull
  public final ManuTextView textviewHeading;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the fields are stored
   * without further checks.
   */
  private FragmentCorrectScoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ManuTextView automaticDesc, @NonNull ManuTextView awayTeamName,
      @NonNull PredictionScoreBonusPointsBinding bonusPoint,
      @NonNull ManuButtonView confirmButton, @NonNull LinearLayout firstDecrement,
      @NonNull LinearLayout firstIncrement, @NonNull ManuTextView homeTeamName,
      @NonNull ImageView imageviewSponsorLogo, @NonNull PreditionBottomUiScoreBinding incPredBottomUiScore,
      @NonNull PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog,
      @NonNull LinearLayout linearlayoutPredScreen,
      @NonNull PredictionLoaderBinding predictionHomeLoader,
      @NonNull NestedScrollView predictionNestedscrollView,
      @NonNull RelativeLayout relativelayoutSponsor, @NonNull LinearLayout secondDecrement,
      @NonNull LinearLayout secondIncrement, @NonNull ImageView statsImageViewFirstTeamLogo,
      @NonNull ImageView statsImageViewSecondTeamLogo, @NonNull ManuTextView textViewMidOne,
      @NonNull ManuTextView textViewMidTwo, @NonNull ManuTextView textviewHeading) {
    this.rootView = rootView;
    this.automaticDesc = automaticDesc;
    this.awayTeamName = awayTeamName;
    this.bonusPoint = bonusPoint;
    this.confirmButton = confirmButton;
    this.firstDecrement = firstDecrement;
    this.firstIncrement = firstIncrement;
    this.homeTeamName = homeTeamName;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.incPredBottomUiScore = incPredBottomUiScore;
    this.incPredSpotInfoDialog = incPredSpotInfoDialog;
    this.linearlayoutPredScreen = linearlayoutPredScreen;
    this.predictionHomeLoader = predictionHomeLoader;
    this.predictionNestedscrollView = predictionNestedscrollView;
    this.relativelayoutSponsor = relativelayoutSponsor;
    this.secondDecrement = secondDecrement;
    this.secondIncrement = secondIncrement;
    this.statsImageViewFirstTeamLogo = statsImageViewFirstTeamLogo;
    this.statsImageViewSecondTeamLogo = statsImageViewSecondTeamLogo;
    this.textViewMidOne = textViewMidOne;
    this.textViewMidTwo = textViewMidTwo;
    this.textviewHeading = textviewHeading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrectScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is not attached and takes no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it;
   * inflating with attach false lets a given parent supply layout params only.
   */
  @NonNull
  public static FragmentCorrectScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_correct_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrectScoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the first missing one decides the message: if
      // awayTeamName and confirm_button were both absent, the break happens at awayTeamName and
      // confirm_button is never searched.
      id = R.id.automatic_desc;
      ManuTextView automaticDesc = ViewBindings.findChildViewById(rootView, id);
      if (automaticDesc == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      ManuTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.bonus_point;
      // Found as a plain View, since only the binding built from it is kept.
      View bonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (bonusPoint == null) {
        break missingId;
      }
      // The include is bound right here, so anything its bind throws leaves this method before the
      // later ids are checked.
      PredictionScoreBonusPointsBinding bindingBonusPoint = PredictionScoreBonusPointsBinding.bind(bonusPoint);

      id = R.id.confirm_button;
      ManuButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.first_decrement;
      LinearLayout firstDecrement = ViewBindings.findChildViewById(rootView, id);
      if (firstDecrement == null) {
        break missingId;
      }

      id = R.id.first_increment;
      LinearLayout firstIncrement = ViewBindings.findChildViewById(rootView, id);
      if (firstIncrement == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      ManuTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_logo;
      ImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.inc_pred_bottom_ui_score;
      // Same pattern as bonus_point: look up the include, break if it is absent, then wrap it.
      View incPredBottomUiScore = ViewBindings.findChildViewById(rootView, id);
      if (incPredBottomUiScore == null) {
        break missingId;
      }
      PreditionBottomUiScoreBinding bindingIncPredBottomUiScore = PreditionBottomUiScoreBinding.bind(incPredBottomUiScore);

      id = R.id.inc_pred_spot_info_dialog;
      View incPredSpotInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (incPredSpotInfoDialog == null) {
        break missingId;
      }
      PredictionSpotlightInfoDialogBinding bindingIncPredSpotInfoDialog = PredictionSpotlightInfoDialogBinding.bind(incPredSpotInfoDialog);

      id = R.id.linearlayout_pred_screen;
      LinearLayout linearlayoutPredScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPredScreen == null) {
        break missingId;
      }

      id = R.id.prediction_home_loader;
      // The loader include is wrapped the same way, and its binding is kept as
      // predictionHomeLoader.
      View predictionHomeLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeLoader == null) {
        break missingId;
      }
      PredictionLoaderBinding bindingPredictionHomeLoader = PredictionLoaderBinding.bind(predictionHomeLoader);

      // The root is used directly, with no search and no null check; a root that is not a
      // NestedScrollView fails here with ClassCastException before the remaining ids are searched.
      NestedScrollView predictionNestedscrollView = (NestedScrollView) rootView;

      id = R.id.relativelayout_sponsor;
      RelativeLayout relativelayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSponsor == null) {
        break missingId;
      }

      id = R.id.second_decrement;
      LinearLayout secondDecrement = ViewBindings.findChildViewById(rootView, id);
      if (secondDecrement == null) {
        break missingId;
      }

      id = R.id.second_increment;
      LinearLayout secondIncrement = ViewBindings.findChildViewById(rootView, id);
      if (secondIncrement == null) {
        break missingId;
      }

      id = R.id.statsImageViewFirstTeamLogo;
      ImageView statsImageViewFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.statsImageViewSecondTeamLogo;
      ImageView statsImageViewSecondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (statsImageViewSecondTeamLogo == null) {
        break missingId;
      }

      id = R.id.textView_mid_one;
      ManuTextView textViewMidOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewMidOne == null) {
        break missingId;
      }

      id = R.id.textView_mid_two;
      ManuTextView textViewMidTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMidTwo == null) {
        break missingId;
      }

      id = R.id.textview_heading;
      ManuTextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      // All 20 searched ids were found by now, and rootView is cast a second time to fill the
      // rootView slot.
      return new FragmentCorrectScoreBinding((NestedScrollView) rootView, automaticDesc,
          awayTeamName, bindingBonusPoint, confirmButton, firstDecrement, firstIncrement,
          homeTeamName, imageviewSponsorLogo, bindingIncPredBottomUiScore,
          bindingIncPredSpotInfoDialog, linearlayoutPredScreen, bindingPredictionHomeLoader,
          predictionNestedscrollView, relativelayoutSponsor, secondDecrement, secondIncrement,
          statsImageViewFirstTeamLogo, statsImageViewSecondTeamLogo, textViewMidOne, textViewMidTwo,
          textviewHeading);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; this
    // point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
