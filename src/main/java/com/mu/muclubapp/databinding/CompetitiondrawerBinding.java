/*
 * Gives typed handles for the competitiondrawer layout, a ConstraintLayout root with buttons,
 * title texts, images and an included progress loader. bind checks each required child in turn,
 * using the root itself as blankAnimationView, and stops at the first missing ID with a
 * NullPointerException naming it. The included loader is optional. When present, its view is
 * passed to CompetitionProgressBinding.bind and the nested binding is stored in
 * incCompetitionProgress. Both inflate overloads end in bind, so the same checks apply to every
 * instance.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class CompetitiondrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button afterenterCompetitionBtn;

  @NonNull
  public final ConstraintLayout blankAnimationView;

  @NonNull
  public final ImageView closeCompetitionDialog;

  @NonNull
  public final AppCompatImageView competitionGif;

  @NonNull
  public final CircleImageView competitionImg;

  @NonNull
  public final ManuTextView competitionSubTitle;

  @NonNull
  public final ManuTextView competitionTitle;

  @NonNull
  public final Button enterCompetitionBtn;

  /**
   * Null when the layout holds no view with the include's ID; callers must check it before
   * reaching the loader views.
   */
  @Nullable
  public final CompetitionProgressBinding incCompetitionProgress;

  @NonNull
  public final RelativeLayout mainImageContainer;

  @NonNull
  public final Button viewCompetitionBtn;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private CompetitiondrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button afterenterCompetitionBtn, @NonNull ConstraintLayout blankAnimationView,
      @NonNull ImageView closeCompetitionDialog, @NonNull AppCompatImageView competitionGif,
      @NonNull CircleImageView competitionImg, @NonNull ManuTextView competitionSubTitle,
      @NonNull ManuTextView competitionTitle, @NonNull Button enterCompetitionBtn,
      @Nullable CompetitionProgressBinding incCompetitionProgress,
      @NonNull RelativeLayout mainImageContainer, @NonNull Button viewCompetitionBtn) {
    this.rootView = rootView;
    this.afterenterCompetitionBtn = afterenterCompetitionBtn;
    this.blankAnimationView = blankAnimationView;
    this.closeCompetitionDialog = closeCompetitionDialog;
    this.competitionGif = competitionGif;
    this.competitionImg = competitionImg;
    this.competitionSubTitle = competitionSubTitle;
    this.competitionTitle = competitionTitle;
    this.enterCompetitionBtn = enterCompetitionBtn;
    this.incCompetitionProgress = incCompetitionProgress;
    this.mainImageContainer = mainImageContainer;
    this.viewCompetitionBtn = viewCompetitionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitiondrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitiondrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays this layout's top view; attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.competitiondrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitiondrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order written, so the first absent ID in this sequence is the one
      // reported.
      id = R.id.afterenterCompetitionBtn;
      Button afterenterCompetitionBtn = ViewBindings.findChildViewById(rootView, id);
      if (afterenterCompetitionBtn == null) {
        break missingId;
      }

      // The root itself serves as blankAnimationView. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout blankAnimationView = (ConstraintLayout) rootView;

      id = R.id.closeCompetitionDialog;
      ImageView closeCompetitionDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCompetitionDialog == null) {
        break missingId;
      }

      id = R.id.competitionGif;
      AppCompatImageView competitionGif = ViewBindings.findChildViewById(rootView, id);
      if (competitionGif == null) {
        break missingId;
      }

      id = R.id.competitionImg;
      CircleImageView competitionImg = ViewBindings.findChildViewById(rootView, id);
      if (competitionImg == null) {
        break missingId;
      }

      id = R.id.competitionSubTitle;
      ManuTextView competitionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionSubTitle == null) {
        break missingId;
      }

      id = R.id.competitionTitle;
      ManuTextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.enterCompetitionBtn;
      Button enterCompetitionBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCompetitionBtn == null) {
        break missingId;
      }

      // The progress include is optional, so a missing view yields a null binding
      id = R.id.incCompetitionProgress;
      View incCompetitionProgress = ViewBindings.findChildViewById(rootView, id);
      CompetitionProgressBinding binding_incCompetitionProgress;
      if (incCompetitionProgress != null) {
        // A found include must still contain imageviewLoader. Otherwise the nested bind throws its
        // own NullPointerException directly instead of breaking out here.
        binding_incCompetitionProgress = CompetitionProgressBinding.bind(incCompetitionProgress);
      }
      else {
        binding_incCompetitionProgress = null;
      }

      id = R.id.mainImageContainer;
      // id was last set to the include's ID without a break, so it is reassigned here before the
      // next lookup can fail.
      RelativeLayout mainImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainImageContainer == null) {
        break missingId;
      }

      id = R.id.viewCompetitionBtn;
      Button viewCompetitionBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCompetitionBtn == null) {
        break missingId;
      }

      // Reached only when all nine required children were found; the root is passed both as
      // rootView and as blankAnimationView.
      return new CompetitiondrawerBinding((ConstraintLayout) rootView, afterenterCompetitionBtn,
          blankAnimationView, closeCompetitionDialog, competitionGif, competitionImg,
          competitionSubTitle, competitionTitle, enterCompetitionBtn, binding_incCompetitionProgress, 
          mainImageContainer, viewCompetitionBtn);
    }
    // Builds the message from the ID left by the failed lookup, for example of the form
    // package:id/viewCompetitionBtn when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
