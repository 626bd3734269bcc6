/*
 * Wraps the R.layout.prediction_home_top_signed tree: a RelativeLayout root, a nested
 * PredictionScoreInfoBinding for an included score block, and image views, ManuTextView text
 * views, a FrameLayout and a LinearLayout row found by id. inflate builds the tree and passes it
 * to bind. bind checks each required id in the order the fields are declared and either returns a
 * complete instance or throws a NullPointerException carrying the resource name of the first
 * missing id. Because the constructor is private and only bind calls it, code holding an instance
 * can read every public field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionHomeTopSignedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding, not a view: its getRoot gives the included layout's root and its own public
   * fields reach the views inside that include.
   */
  @NonNull
  public final PredictionScoreInfoBinding incPredScoreInfo;

  @NonNull
  public final AppCompatImageView predictionHomeBgImgSigned;

  @NonNull
  public final AppCompatImageView predictionHomeImgPlayerSigned;

  /**
   * Same object as rootView, since the layout's root carries this id.
   */
  @NonNull
  public final RelativeLayout predictionHomeSignedParent;

  @NonNull
  public final AppCompatImageView predictionHomeSponsorLogoSigned;

  /**
   * Found by id like the image and text views, so it must be a FrameLayout somewhere below the
   * root or bind fails.
   */
  @NonNull
  public final FrameLayout predictionHomeTopSignedFrame;

  @NonNull
  public final AppCompatImageView predictionShareHome;

  @NonNull
  public final ManuTextView predictionSignedMatchTotalScore;

  @NonNull
  public final AppCompatImageView predictionsTopPositionImg;

  @NonNull
  public final ManuTextView predictionsTopPositionInfo;

  @NonNull
  public final LinearLayout predictionsTopPositionParent;

  @NonNull
  public final ManuTextView predictionsTopSignedHeadline;

  @NonNull
  public final ManuTextView predictionsTopTeamVs;

  /**
   * Only assigns; every null and type check happens in bind before this runs.
   */
  private PredictionHomeTopSignedBinding(@NonNull RelativeLayout rootView,
      @NonNull PredictionScoreInfoBinding incPredScoreInfo,
      @NonNull AppCompatImageView predictionHomeBgImgSigned,
      @NonNull AppCompatImageView predictionHomeImgPlayerSigned,
      @NonNull RelativeLayout predictionHomeSignedParent,
      @NonNull AppCompatImageView predictionHomeSponsorLogoSigned,
      @NonNull FrameLayout predictionHomeTopSignedFrame,
      @NonNull AppCompatImageView predictionShareHome,
      @NonNull ManuTextView predictionSignedMatchTotalScore,
      @NonNull AppCompatImageView predictionsTopPositionImg,
      @NonNull ManuTextView predictionsTopPositionInfo,
      @NonNull LinearLayout predictionsTopPositionParent,
      @NonNull ManuTextView predictionsTopSignedHeadline,
      @NonNull ManuTextView predictionsTopTeamVs) {
    this.rootView = rootView;
    this.incPredScoreInfo = incPredScoreInfo;
    this.predictionHomeBgImgSigned = predictionHomeBgImgSigned;
    this.predictionHomeImgPlayerSigned = predictionHomeImgPlayerSigned;
    this.predictionHomeSignedParent = predictionHomeSignedParent;
    this.predictionHomeSponsorLogoSigned = predictionHomeSponsorLogoSigned;
    this.predictionHomeTopSignedFrame = predictionHomeTopSignedFrame;
    this.predictionShareHome = predictionShareHome;
    this.predictionSignedMatchTotalScore = predictionSignedMatchTotalScore;
    this.predictionsTopPositionImg = predictionsTopPositionImg;
    this.predictionsTopPositionInfo = predictionsTopPositionInfo;
    this.predictionsTopPositionParent = predictionsTopPositionParent;
    this.predictionsTopSignedHeadline = predictionsTopSignedHeadline;
    this.predictionsTopTeamVs = predictionsTopTeamVs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionHomeTopSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root tag's layout_ attributes have no parent to produce params from
    // and are dropped; the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionHomeTopSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred to the explicit addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.prediction_home_top_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionHomeTopSignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it names the failing view; e.g. if the share
    // icon is absent, id holds R.id.prediction_share_home and the exception text becomes "Missing
    // required view with ID: <package>:id/prediction_share_home".
    missingId: {
      id = R.id.incPredScoreInfo;
      View incPredScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (incPredScoreInfo == null) {
        break missingId;
      }
      // Binding the include runs that binding's own required-view checks, so a view missing inside
      // the score block throws from here before any of the lookups below.
      PredictionScoreInfoBinding binding_incPredScoreInfo = PredictionScoreInfoBinding.bind(incPredScoreInfo);

      id = R.id.prediction_home_bg_img_signed;
      // The result type comes from the assignment target, so a view with this id but of another
      // class throws ClassCastException instead of taking the break.
      AppCompatImageView predictionHomeBgImgSigned = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeBgImgSigned == null) {
        break missingId;
      }

      id = R.id.prediction_home_img_player_signed;
      AppCompatImageView predictionHomeImgPlayerSigned = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeImgPlayerSigned == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root's id is taken by casting;
      // this sets no id, and a root that is not a RelativeLayout throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout predictionHomeSignedParent = (RelativeLayout) rootView;

      id = R.id.prediction_home_sponsor_logo_signed;
      AppCompatImageView predictionHomeSponsorLogoSigned = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeSponsorLogoSigned == null) {
        break missingId;
      }

      id = R.id.prediction_home_top_signed_frame;
      FrameLayout predictionHomeTopSignedFrame = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeTopSignedFrame == null) {
        break missingId;
      }

      id = R.id.prediction_share_home;
      AppCompatImageView predictionShareHome = ViewBindings.findChildViewById(rootView, id);
      if (predictionShareHome == null) {
        break missingId;
      }

      id = R.id.prediction_signed_match_total_score;
      ManuTextView predictionSignedMatchTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (predictionSignedMatchTotalScore == null) {
        break missingId;
      }

      id = R.id.predictions_top_position_img;
      AppCompatImageView predictionsTopPositionImg = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopPositionImg == null) {
        break missingId;
      }

      id = R.id.predictions_top_position_info;
      ManuTextView predictionsTopPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopPositionInfo == null) {
        break missingId;
      }

      id = R.id.predictions_top_position_parent;
      LinearLayout predictionsTopPositionParent = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopPositionParent == null) {
        break missingId;
      }

      id = R.id.predictions_top_signed_headline;
      ManuTextView predictionsTopSignedHeadline = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopSignedHeadline == null) {
        break missingId;
      }

      id = R.id.predictions_top_team_vs;
      ManuTextView predictionsTopTeamVs = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopTeamVs == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and predictionHomeSignedParent end
      // up as the same object.
      return new PredictionHomeTopSignedBinding((RelativeLayout) rootView,
          binding_incPredScoreInfo, predictionHomeBgImgSigned, predictionHomeImgPlayerSigned,
          predictionHomeSignedParent, predictionHomeSponsorLogoSigned,
          predictionHomeTopSignedFrame, predictionShareHome, predictionSignedMatchTotalScore,
          predictionsTopPositionImg, predictionsTopPositionInfo, predictionsTopPositionParent,
          predictionsTopSignedHeadline, predictionsTopTeamVs);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which is what makes
    // the message readable; it throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
