/*
 * Connects the fragment_first_scorer_pridiction layout, rooted in a FrameLayout, to an object with
 * sixteen typed references. Most are plain views such as the select-player button, the heading and
 * result texts, the sponsor logo and the scroll view; three included layouts are held as their own
 * bindings. inflate builds the tree detached, adds it to parent only when asked, and hands the
 * root to bind. bind walks sixteen lookups in a fixed order, and for each include it first finds
 * the include root and then calls that layout's own bind, so nested bindings are created in the
 * same pass. A null lookup abandons the pass and becomes a NullPointerException naming the missing
 * id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentFirstScorerPridictionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ManuButtonView buttonSelectPlayer;

  @NonNull
  public final LinearLayout firstscoreLinearParent;

  @NonNull
  public final ManuTextView firstscoreTvCalculateScore;

  @NonNull
  public final ManuTextView firstscoreTvMyunited;

  /**
   * Nested binding for the included loader layout, created from the view found at
   * fs_pred_screen_loader.
   */
  @NonNull
  public final PredictionLoaderBinding fsPredScreenLoader;

  @NonNull
  public final AppCompatImageView imagePlayerExtraicon;

  @NonNull
  public final ImageView imageviewSponsorLogo;

  /**
   * Nested binding for the included spotlight info dialog, created from the view found at
   * inc_pred_spot_info_dialog.
   */
  @NonNull
  public final PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog;

  @NonNull
  public final FrameLayout parentSelectPlayer;

  @NonNull
  public final ManuTextView predictionFirstscoreHeading;

  @NonNull
  public final NestedScrollView predictionNestedscrollView;

  @NonNull
  public final ManuTextView predictionResultDescription;

  @NonNull
  public final AppCompatImageView predictionSelectPlayer;

  @NonNull
  public final RelativeLayout relativelayoutSponsor;

  /**
   * Nested binding for the included score bonus points layout, created from the view found at
   * score_points.
   */
  @NonNull
  public final PredictionScoreBonusPointsBinding scorePoints;

  @NonNull
  public final ManuTextView textviewPlayerName;

  /**
   * Parameters follow the order of the lookups in bind, and the three included layouts arrive
   * already wrapped in their bindings.
   */
  private FragmentFirstScorerPridictionBinding(@NonNull FrameLayout rootView,
      @NonNull ManuButtonView buttonSelectPlayer, @NonNull LinearLayout firstscoreLinearParent,
      @NonNull ManuTextView firstscoreTvCalculateScore, @NonNull ManuTextView firstscoreTvMyunited,
      @NonNull PredictionLoaderBinding fsPredScreenLoader,
      @NonNull AppCompatImageView imagePlayerExtraicon, @NonNull ImageView imageviewSponsorLogo,
      @NonNull PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog,
      @NonNull FrameLayout parentSelectPlayer, @NonNull ManuTextView predictionFirstscoreHeading,
      @NonNull NestedScrollView predictionNestedscrollView,
      @NonNull ManuTextView predictionResultDescription,
      @NonNull AppCompatImageView predictionSelectPlayer,
      @NonNull RelativeLayout relativelayoutSponsor, @NonNull PredictionScoreBonusPointsBinding scorePoints,
      @NonNull ManuTextView textviewPlayerName) {
    this.rootView = rootView;
    this.buttonSelectPlayer = buttonSelectPlayer;
    this.firstscoreLinearParent = firstscoreLinearParent;
    this.firstscoreTvCalculateScore = firstscoreTvCalculateScore;
    this.firstscoreTvMyunited = firstscoreTvMyunited;
    this.fsPredScreenLoader = fsPredScreenLoader;
    this.imagePlayerExtraicon = imagePlayerExtraicon;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.incPredSpotInfoDialog = incPredSpotInfoDialog;
    this.parentSelectPlayer = parentSelectPlayer;
    this.predictionFirstscoreHeading = predictionFirstscoreHeading;
    this.predictionNestedscrollView = predictionNestedscrollView;
    this.predictionResultDescription = predictionResultDescription;
    this.predictionSelectPlayer = predictionSelectPlayer;
    this.relativelayoutSponsor = relativelayoutSponsor;
    this.scorePoints = scorePoints;
    this.textviewPlayerName = textviewPlayerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root; the sixteen public fields are views below it that bind found
    // by id.
    return rootView;
  }

  @NonNull
  public static FragmentFirstScorerPridictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for putting the root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstScorerPridictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here, and a true attachToParent instead adds the root
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_scorer_pridiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstScorerPridictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each failed check breaks out of this block with id still set to the id just searched, and
    // the code after the block turns that id into the message.
    missingId: {
      id = R.id.buttonSelectPlayer;
      ManuButtonView buttonSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectPlayer == null) {
        break missingId;
      }

      id = R.id.firstscore_linear_parent;
      LinearLayout firstscoreLinearParent = ViewBindings.findChildViewById(rootView, id);
      if (firstscoreLinearParent == null) {
        break missingId;
      }

      id = R.id.firstscore_tv_calculate_score;
      ManuTextView firstscoreTvCalculateScore = ViewBindings.findChildViewById(rootView, id);
      if (firstscoreTvCalculateScore == null) {
        break missingId;
      }

      id = R.id.firstscore_tv_myunited;
      ManuTextView firstscoreTvMyunited = ViewBindings.findChildViewById(rootView, id);
      if (firstscoreTvMyunited == null) {
        break missingId;
      }

      id = R.id.fs_pred_screen_loader;
      // Fetched as a plain View because only the include root is needed; typed access to its
      // children comes from the nested binding made next.
      View fsPredScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (fsPredScreenLoader == null) {
        break missingId;
      }
      // Runs after the null check, so PredictionLoaderBinding.bind always receives a non-null
      // view.
      PredictionLoaderBinding binding_fsPredScreenLoader = PredictionLoaderBinding.bind(fsPredScreenLoader);

      id = R.id.image_player_extraicon;
      AppCompatImageView imagePlayerExtraicon = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayerExtraicon == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_logo;
      ImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.inc_pred_spot_info_dialog;
      View incPredSpotInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (incPredSpotInfoDialog == null) {
        break missingId;
      }
      // Same pattern as the loader: the include root must exist before its binding is built.
      PredictionSpotlightInfoDialogBinding binding_incPredSpotInfoDialog = PredictionSpotlightInfoDialogBinding.bind(incPredSpotInfoDialog);

      id = R.id.parentSelectPlayer;
      FrameLayout parentSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (parentSelectPlayer == null) {
        break missingId;
      }

      id = R.id.prediction_firstscore_heading;
      ManuTextView predictionFirstscoreHeading = ViewBindings.findChildViewById(rootView, id);
      if (predictionFirstscoreHeading == null) {
        break missingId;
      }

      id = R.id.prediction_nestedscroll_view;
      NestedScrollView predictionNestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (predictionNestedscrollView == null) {
        break missingId;
      }

      id = R.id.prediction_result_description;
      ManuTextView predictionResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (predictionResultDescription == null) {
        break missingId;
      }

      id = R.id.prediction_select_player;
      AppCompatImageView predictionSelectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (predictionSelectPlayer == null) {
        break missingId;
      }

      id = R.id.relativelayout_sponsor;
      RelativeLayout relativelayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSponsor == null) {
        break missingId;
      }

      id = R.id.score_points;
      View scorePoints = ViewBindings.findChildViewById(rootView, id);
      if (scorePoints == null) {
        break missingId;
      }
      // This is the last of the three nested bindings. textview_player_name is still checked after
      // it, so a missing name view fails the call even though all three nested bindings were
      // already built.
      PredictionScoreBonusPointsBinding binding_scorePoints = PredictionScoreBonusPointsBinding.bind(scorePoints);

      id = R.id.textview_player_name;
      ManuTextView textviewPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayerName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type ends in ClassCastException
      // rather than the missing-view message.
      return new FragmentFirstScorerPridictionBinding((FrameLayout) rootView, buttonSelectPlayer,
          firstscoreLinearParent, firstscoreTvCalculateScore, firstscoreTvMyunited,
          binding_fsPredScreenLoader, imagePlayerExtraicon, imageviewSponsorLogo,
          binding_incPredSpotInfoDialog, parentSelectPlayer, predictionFirstscoreHeading,
          predictionNestedscrollView, predictionResultDescription, predictionSelectPlayer,
          relativelayoutSponsor, binding_scorePoints, textviewPlayerName);
    }
    // Example: if the first fourteen lookups succeed and score_points is absent, id holds
    // R.id.score_points, and the message is "Missing required view with ID: " followed by that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
