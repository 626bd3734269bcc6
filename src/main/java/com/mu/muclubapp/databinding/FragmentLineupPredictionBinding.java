/*
 * Holds a direct reference to each view in the lineup prediction screen layout, so callers can
 * reach views without repeated lookups. The static inflate methods build the view tree from
 * R.layout.fragment_lineup_prediction and hand its root to bind. bind finds each required
 * descendant by id, wraps the four included sub-layouts in their own binding objects, and passes
 * everything to the private constructor. A lookup that returns null stops binding and throws a
 * NullPointerException naming the missing id, so a binding that is returned has every field
 * filled. Instances keep no state beyond these final references.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding so getRoot exposes the layout's top-level FrameLayout; every other field
 * is a view found below that root by id in bind.
 */
public final class FragmentLineupPredictionBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it receives to FrameLayout, so
   * a root of another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks up the five ManuButtonView fields down to buttonShareLineup first, in declaration
   * order, so a missing button is reported before any later view.
   */
  @NonNull
  public final ManuButtonView buttonChangeFormation;

  @NonNull
  public final ManuButtonView buttonClearSelection;

  @NonNull
  public final ManuButtonView buttonConfirmTeam;

  @NonNull
  public final ManuButtonView buttonPreviousPred;

  @NonNull
  public final ManuButtonView buttonShareLineup;

  @NonNull
  public final FrameLayout formationLayout;

  @NonNull
  public final FrameLayout framelayoutPitchParent;

  @NonNull
  public final AppCompatImageView imageviewSponsorLogo;

  /**
   * A nested binding, not a plain view: bind finds the include's root by id and passes it to
   * LineupPrdFormationPitchBinding.bind, so the pitch layout's own children are reached through
   * this object.
   */
  @NonNull
  public final LineupPrdFormationPitchBinding incLineupPredFormPitch;

  /**
   * Also a nested binding built from an included layout's root; a view missing inside that layout
   * fails in the nested bind, not in this class's missing-id handler.
   */
  @NonNull
  public final PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog;

  @NonNull
  public final PreditionBottomUiScoreBinding incPreditionBottomUiScore;

  @NonNull
  public final LinearLayout layoutButtonsTop;

  @NonNull
  public final LinearLayout layoutLiveMatchScore;

  @NonNull
  public final LinearLayout layoutPrematchTimer;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout linearlayoutPredScreen;

  @NonNull
  public final LinearLayout linearlayoutSpotlight;

  @NonNull
  public final NestedScrollView predictionNestedscrollView;

  /**
   * Fourth nested binding; unlike the other three, it sits among the plain views, matching its
   * place in the lookup order in bind.
   */
  @NonNull
  public final PredictionLoaderBinding predictionScreenLoader;

  @NonNull
  public final RelativeLayout relativelayoutSponsor;

  /**
   * The ManuTextView fields from here to spotlightStatsTimerSeconds are only stored by this class,
   * which never reads or writes their text.
   */
  @NonNull
  public final ManuTextView spotlightMatchTime;

  @NonNull
  public final ManuTextView spotlightStatsLeagueDate;

  @NonNull
  public final ManuTextView spotlightStatsLeagueName;

  @NonNull
  public final ManuTextView spotlightStatsTimer;

  @NonNull
  public final ManuTextView spotlightStatsTimerSeconds;

  @NonNull
  public final AppCompatImageView statsImageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView statsImageViewSecondTeamLogo;

  @NonNull
  public final ManuTextView textViewFirstTeamScore;

  @NonNull
  public final ManuTextView textViewMatchScoreHyphen;

  @NonNull
  public final ManuTextView textViewSecondTeamScore;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private FragmentLineupPredictionBinding(@NonNull FrameLayout rootView,
      @NonNull ManuButtonView buttonChangeFormation, @NonNull ManuButtonView buttonClearSelection,
      @NonNull ManuButtonView buttonConfirmTeam, @NonNull ManuButtonView buttonPreviousPred,
      @NonNull ManuButtonView buttonShareLineup, @NonNull FrameLayout formationLayout,
      @NonNull FrameLayout framelayoutPitchParent, @NonNull AppCompatImageView imageviewSponsorLogo,
      @NonNull LineupPrdFormationPitchBinding incLineupPredFormPitch,
      @NonNull PredictionSpotlightInfoDialogBinding incPredSpotInfoDialog,
      @NonNull PreditionBottomUiScoreBinding incPreditionBottomUiScore,
      @NonNull LinearLayout layoutButtonsTop, @NonNull LinearLayout layoutLiveMatchScore,
      @NonNull LinearLayout layoutPrematchTimer, @NonNull LinearLayout layoutTeam,
      @NonNull LinearLayout linearlayoutPredScreen, @NonNull LinearLayout linearlayoutSpotlight,
      @NonNull NestedScrollView predictionNestedscrollView,
      @NonNull PredictionLoaderBinding predictionScreenLoader,
      @NonNull RelativeLayout relativelayoutSponsor, @NonNull ManuTextView spotlightMatchTime,
      @NonNull ManuTextView spotlightStatsLeagueDate,
      @NonNull ManuTextView spotlightStatsLeagueName, @NonNull ManuTextView spotlightStatsTimer,
      @NonNull ManuTextView spotlightStatsTimerSeconds,
      @NonNull AppCompatImageView statsImageViewFirstTeamLogo,
      @NonNull AppCompatImageView statsImageViewSecondTeamLogo,
      @NonNull ManuTextView textViewFirstTeamScore, @NonNull ManuTextView textViewMatchScoreHyphen,
      @NonNull ManuTextView textViewSecondTeamScore) {
    this.rootView = rootView;
    this.buttonChangeFormation = buttonChangeFormation;
    this.buttonClearSelection = buttonClearSelection;
    this.buttonConfirmTeam = buttonConfirmTeam;
    this.buttonPreviousPred = buttonPreviousPred;
    this.buttonShareLineup = buttonShareLineup;
    this.formationLayout = formationLayout;
    this.framelayoutPitchParent = framelayoutPitchParent;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.incLineupPredFormPitch = incLineupPredFormPitch;
    this.incPredSpotInfoDialog = incPredSpotInfoDialog;
    this.incPreditionBottomUiScore = incPreditionBottomUiScore;
    this.layoutButtonsTop = layoutButtonsTop;
    this.layoutLiveMatchScore = layoutLiveMatchScore;
    this.layoutPrematchTimer = layoutPrematchTimer;
    this.layoutTeam = layoutTeam;
    this.linearlayoutPredScreen = linearlayoutPredScreen;
    this.linearlayoutSpotlight = linearlayoutSpotlight;
    this.predictionNestedscrollView = predictionNestedscrollView;
    this.predictionScreenLoader = predictionScreenLoader;
    this.relativelayoutSponsor = relativelayoutSponsor;
    this.spotlightMatchTime = spotlightMatchTime;
    this.spotlightStatsLeagueDate = spotlightStatsLeagueDate;
    this.spotlightStatsLeagueName = spotlightStatsLeagueName;
    this.spotlightStatsTimer = spotlightStatsTimer;
    this.spotlightStatsTimerSeconds = spotlightStatsTimerSeconds;
    this.statsImageViewFirstTeamLogo = statsImageViewFirstTeamLogo;
    this.statsImageViewSecondTeamLogo = statsImageViewSecondTeamLogo;
    this.textViewFirstTeamScore = textViewFirstTeamScore;
    this.textViewMatchScoreHyphen = textViewMatchScoreHyphen;
    this.textViewSecondTeamScore = textViewSecondTeamScore;
  }

  /**
   * Returns the same FrameLayout that bind received, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the returned root has no parent and no
   * parent-derived layout params; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLineupPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentLineupPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so inflate returns the layout's own root
    // rather than parent, while parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_lineup_prediction, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the lookups, because bind searches only below root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and throws on the first one missing, so the error
   * names only the earliest absent id. For example, if both buttonConfirmTeam and layoutTeam are
   * absent, the message names buttonConfirmTeam. ViewBindings.findChildViewById searches only the
   * views below rootView, so rootView itself never matches an id.
   */
  @NonNull
  public static FragmentLineupPredictionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error below can name it.
    int id;
    // The labeled block lets every failed check jump to the single throw at the end, while a
    // complete pass returns from inside the block; the code after the block runs only after a
    // break.
    missingId: {
      id = R.id.buttonChangeFormation;
      ManuButtonView buttonChangeFormation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeFormation == null) {
        break missingId;
      }

      id = R.id.buttonClearSelection;
      ManuButtonView buttonClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSelection == null) {
        break missingId;
      }

      id = R.id.buttonConfirmTeam;
      ManuButtonView buttonConfirmTeam = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmTeam == null) {
        break missingId;
      }

      id = R.id.buttonPreviousPred;
      ManuButtonView buttonPreviousPred = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousPred == null) {
        break missingId;
      }

      id = R.id.buttonShareLineup;
      ManuButtonView buttonShareLineup = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLineup == null) {
        break missingId;
      }

      id = R.id.formationLayout;
      FrameLayout formationLayout = ViewBindings.findChildViewById(rootView, id);
      if (formationLayout == null) {
        break missingId;
      }

      id = R.id.framelayout_pitch_parent;
      FrameLayout framelayoutPitchParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutPitchParent == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_logo;
      AppCompatImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.inc_lineup_pred_form_pitch;
      // Typed as View rather than a concrete class because it is the include's root, which is
      // handed on to the nested binding rather than stored.
      View incLineupPredFormPitch = ViewBindings.findChildViewById(rootView, id);
      if (incLineupPredFormPitch == null) {
        break missingId;
      }
      // The include is bound right after its null check, so a failure inside the nested layout
      // throws from LineupPrdFormationPitchBinding.bind before any later id here is checked.
      LineupPrdFormationPitchBinding binding_incLineupPredFormPitch = LineupPrdFormationPitchBinding.bind(incLineupPredFormPitch);

      id = R.id.inc_pred_spot_info_dialog;
      View incPredSpotInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (incPredSpotInfoDialog == null) {
        break missingId;
      }
      // Same pattern as the pitch include: a missing child of the dialog layout fails in
      // PredictionSpotlightInfoDialogBinding.bind.
      PredictionSpotlightInfoDialogBinding binding_incPredSpotInfoDialog = PredictionSpotlightInfoDialogBinding.bind(incPredSpotInfoDialog);

      id = R.id.inc_predition_bottom_ui_score;
      View incPreditionBottomUiScore = ViewBindings.findChildViewById(rootView, id);
      if (incPreditionBottomUiScore == null) {
        break missingId;
      }
      // Same pattern: PreditionBottomUiScoreBinding.bind checks the children of this include.
      PreditionBottomUiScoreBinding binding_incPreditionBottomUiScore = PreditionBottomUiScoreBinding.bind(incPreditionBottomUiScore);

      id = R.id.layout_buttons_top;
      LinearLayout layoutButtonsTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsTop == null) {
        break missingId;
      }

      id = R.id.layout_live_match_score;
      LinearLayout layoutLiveMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveMatchScore == null) {
        break missingId;
      }

      id = R.id.layout_prematch_timer;
      LinearLayout layoutPrematchTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrematchTimer == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.linearlayout_pred_screen;
      LinearLayout linearlayoutPredScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutPredScreen == null) {
        break missingId;
      }

      id = R.id.linearlayout_spotlight;
      LinearLayout linearlayoutSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSpotlight == null) {
        break missingId;
      }

      id = R.id.predictionNestedscrollView;
      NestedScrollView predictionNestedscrollView = ViewBindings.findChildViewById(rootView, id);
      if (predictionNestedscrollView == null) {
        break missingId;
      }

      id = R.id.prediction_screen_loader;
      View predictionScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (predictionScreenLoader == null) {
        break missingId;
      }
      // Same pattern for the loader include, which is bound between the plain-view lookups around
      // it.
      PredictionLoaderBinding binding_predictionScreenLoader = PredictionLoaderBinding.bind(predictionScreenLoader);

      id = R.id.relativelayout_sponsor;
      RelativeLayout relativelayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSponsor == null) {
        break missingId;
      }

      id = R.id.spotlight_match_time;
      ManuTextView spotlightMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (spotlightMatchTime == null) {
        break missingId;
      }

      id = R.id.spotlight_stats_league_date;
      ManuTextView spotlightStatsLeagueDate = ViewBindings.findChildViewById(rootView, id);
      if (spotlightStatsLeagueDate == null) {
        break missingId;
      }

      id = R.id.spotlight_stats_league_name;
      ManuTextView spotlightStatsLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (spotlightStatsLeagueName == null) {
        break missingId;
      }

      id = R.id.spotlight_stats_timer;
      ManuTextView spotlightStatsTimer = ViewBindings.findChildViewById(rootView, id);
      if (spotlightStatsTimer == null) {
        break missingId;
      }

      id = R.id.spotlight_stats_timer_seconds;
      ManuTextView spotlightStatsTimerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (spotlightStatsTimerSeconds == null) {
        break missingId;
      }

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

      id = R.id.textViewFirstTeamScore;
      ManuTextView textViewFirstTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstTeamScore == null) {
        break missingId;
      }

      id = R.id.textViewMatchScoreHyphen;
      ManuTextView textViewMatchScoreHyphen = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchScoreHyphen == null) {
        break missingId;
      }

      // Last lookup; a null here still breaks with id set to textViewSecondTeamScore.
      id = R.id.textViewSecondTeamScore;
      ManuTextView textViewSecondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondTeamScore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. Arguments must follow the constructor's parameter
      // order exactly, because many share a type and a swap would still compile. The cast assumes
      // the layout's top view is a FrameLayout.
      return new FragmentLineupPredictionBinding((FrameLayout) rootView, buttonChangeFormation,
          buttonClearSelection, buttonConfirmTeam, buttonPreviousPred, buttonShareLineup,
          formationLayout, framelayoutPitchParent, imageviewSponsorLogo,
          binding_incLineupPredFormPitch, binding_incPredSpotInfoDialog,
          binding_incPreditionBottomUiScore, layoutButtonsTop, layoutLiveMatchScore,
          layoutPrematchTimer, layoutTeam, linearlayoutPredScreen, linearlayoutSpotlight,
          predictionNestedscrollView, binding_predictionScreenLoader, relativelayoutSponsor,
          spotlightMatchTime, spotlightStatsLeagueDate, spotlightStatsLeagueName,
          spotlightStatsTimer, spotlightStatsTimerSeconds, statsImageViewFirstTeamLogo,
          statsImageViewSecondTeamLogo, textViewFirstTeamScore, textViewMatchScoreHyphen,
          textViewSecondTeamScore);
    }
    // Turns the numeric id from the failed check into its resource name, in the package:type/entry
    // form, for the message; this lookup runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles missing-view failures must catch that
    // type; nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
