/*
 * Binds the team_momentum_score layout: a LinearLayout root holding two team logo images, two
 * score texts, a separator text and a timer text. bind looks up the six children by id one after
 * another. It stops at the first one that is absent and throws a NullPointerException carrying
 * that resource name. Only when all six are found does it call the private constructor. inflate
 * always creates the tree first and then delegates to bind, so both entry points apply the same
 * checks.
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

public final class TeamMomentumScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView. Because findChildViewById is generic, a view with this id but
   * another type fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView imageViewFirstTeamLogo;

  @NonNull
  public final AppCompatImageView imageViewSecondTeamLogo;

  /**
   * Typed as ManuTextView, so the layout must use that class for this id; the same typed
   * assignment applies to the three score text fields below.
   */
  @NonNull
  public final ManuTextView momentumStatsTimerTxt;

  @NonNull
  public final ManuTextView textViewFirstTeamScore;

  @NonNull
  public final ManuTextView textViewMatchScoreHyphen;

  @NonNull
  public final ManuTextView textViewSecondTeamScore;

  /**
   * Private, so every instance comes from bind, which has already checked that all six children
   * exist.
   */
  private TeamMomentumScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewFirstTeamLogo,
      @NonNull AppCompatImageView imageViewSecondTeamLogo,
      @NonNull ManuTextView momentumStatsTimerTxt,
      @NonNull ManuTextView textViewFirstTeamScore,
      @NonNull ManuTextView textViewMatchScoreHyphen,
      @NonNull ManuTextView textViewSecondTeamScore) {
    this.rootView = rootView;
    this.imageViewFirstTeamLogo = imageViewFirstTeamLogo;
    this.imageViewSecondTeamLogo = imageViewSecondTeamLogo;
    this.momentumStatsTimerTxt = momentumStatsTimerTxt;
    this.textViewFirstTeamScore = textViewFirstTeamScore;
    this.textViewMatchScoreHyphen = textViewMatchScoreHyphen;
    this.textViewSecondTeamScore = textViewSecondTeamScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMomentumScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMomentumScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself, which bind casts.
    View root = inflater.inflate(R.layout.team_momentum_score, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMomentumScoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the fixed order first logo, second logo, timer, first score, hyphen, second
      // score. If both the timer and the second score are missing, the message names
      // momentumStatsTimerTxt because it is checked first.
      id = R.id.imageViewFirstTeamLogo;
      AppCompatImageView imageViewFirstTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstTeamLogo == null) {
        break missingId;
      }

      id = R.id.imageViewSecondTeamLogo;
      AppCompatImageView imageViewSecondTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondTeamLogo == null) {
        break missingId;
      }

      id = R.id.momentumStatsTimerTxt;
      ManuTextView momentumStatsTimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (momentumStatsTimerTxt == null) {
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

      id = R.id.textViewSecondTeamScore;
      ManuTextView textViewSecondTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondTeamScore == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout is
      // therefore reported as a ClassCastException only when every child is present.
      return new TeamMomentumScoreBinding((LinearLayout) rootView, imageViewFirstTeamLogo,
          imageViewSecondTeamLogo, momentumStatsTimerTxt, textViewFirstTeamScore,
          textViewMatchScoreHyphen, textViewSecondTeamScore);
    }
    // id holds the id that failed its lookup; getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
