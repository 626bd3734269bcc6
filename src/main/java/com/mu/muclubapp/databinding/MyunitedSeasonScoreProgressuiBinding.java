/*
 * Holds direct references to the views of the myunited_season_score_progressui layout, so callers
 * can reach them without repeating lookups. An instance comes either from one of the inflate
 * methods, both of which end in bind, or from calling bind on a root view the caller already has.
 * bind looks up every required view under the root in a fixed order. Only when all of them are
 * present does it pass them to the private constructor; otherwise it throws, naming the first
 * missing ID. The included season-level section is exposed as its own nested binding rather than
 * as a View, and the root CoordinatorLayout is reachable both through getRoot and through
 * myunitedBreakdownParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.R;

public final class MyunitedSeasonScoreProgressuiBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the root to CoordinatorLayout,
   * so the layout's outermost element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarMatchAppearance;

  @NonNull
  public final ManuTextView appearanceLabel;

  @NonNull
  public final ManuTextView appearancePoints;

  @NonNull
  public final LinearLayout appearanceUi;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ManuTextView dailystreakPoints;

  @NonNull
  public final ManuTextView dailystreaksLabel;

  @NonNull
  public final LinearLayout dailystreaksUi;

  @NonNull
  public final FrameLayout gamificationLayout;

  /**
   * A nested binding for the included section, not a View; its own fields give access to the views
   * inside that include.
   */
  @NonNull
  public final MyunitedSeasonLevelPointsBinding incSeaLevPoints;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final ManuTextView mTextViewEstimationPoints;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * The same object as rootView, since bind assigns the cast root to it instead of searching for a
   * child, so changes made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout myunitedBreakdownParent;

  @NonNull
  public final ManuTextView myunitedFanLevel;

  /**
   * Three separate progress bars, each found by its own ID; bind fails if any one of them is
   * absent.
   */
  @NonNull
  public final CircularProgressBar myunitedProgressBar1;

  @NonNull
  public final CircularProgressBar myunitedProgressBar2;

  @NonNull
  public final CircularProgressBar myunitedProgressBar3;

  @NonNull
  public final ManuTextView myunitedTotalBreakdownTitle;

  @NonNull
  public final ManuTextView myunitedTotalDescription;

  @NonNull
  public final ManuTextView predictionLabel;

  @NonNull
  public final ManuTextView predictionPoints;

  @NonNull
  public final LinearLayout predictionsUi;

  @NonNull
  public final ManuTextView ptsLastMatch;

  @NonNull
  public final AppCompatImageView ptsLastMatchArrow;

  @NonNull
  public final ManuTextView ptsLastMatchLabel;

  @NonNull
  public final LinearLayout ptsLastMatchParent;

  @NonNull
  public final ManuTextView ptsLastMonth;

  @NonNull
  public final AppCompatImageView ptsLastMonthArrow;

  @NonNull
  public final ManuTextView ptsLastMonthLabel;

  @NonNull
  public final LinearLayout ptsLastMonthParent;

  @NonNull
  public final ManuTextView ptsThisMonth;

  @NonNull
  public final AppCompatImageView ptsThisMonthArrow;

  @NonNull
  public final ManuTextView ptsThisMonthLabel;

  @NonNull
  public final LinearLayout ptsThisMonthParent;

  @NonNull
  public final ManuButtonView rewardsButton;

  @NonNull
  public final ManuTextView seasonDesc;

  @NonNull
  public final LinearLayout seasonPoints;

  @NonNull
  public final ManuButtonView shareButton;

  @NonNull
  public final Toolbar toolbarPrediction;

  @NonNull
  public final ImageView userProfileImg;

  private MyunitedSeasonScoreProgressuiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarMatchAppearance, @NonNull ManuTextView appearanceLabel,
      @NonNull ManuTextView appearancePoints, @NonNull LinearLayout appearanceUi,
      @NonNull LinearLayout content, @NonNull ManuTextView dailystreakPoints,
      @NonNull ManuTextView dailystreaksLabel, @NonNull LinearLayout dailystreaksUi,
      @NonNull FrameLayout gamificationLayout,
      @NonNull MyunitedSeasonLevelPointsBinding incSeaLevPoints,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull ManuTextView mTextViewEstimationPoints,
      @NonNull LinearLayout mainContent, @NonNull CoordinatorLayout myunitedBreakdownParent,
      @NonNull ManuTextView myunitedFanLevel, @NonNull CircularProgressBar myunitedProgressBar1,
      @NonNull CircularProgressBar myunitedProgressBar2,
      @NonNull CircularProgressBar myunitedProgressBar3,
      @NonNull ManuTextView myunitedTotalBreakdownTitle,
      @NonNull ManuTextView myunitedTotalDescription, @NonNull ManuTextView predictionLabel,
      @NonNull ManuTextView predictionPoints, @NonNull LinearLayout predictionsUi,
      @NonNull ManuTextView ptsLastMatch, @NonNull AppCompatImageView ptsLastMatchArrow,
      @NonNull ManuTextView ptsLastMatchLabel, @NonNull LinearLayout ptsLastMatchParent,
      @NonNull ManuTextView ptsLastMonth, @NonNull AppCompatImageView ptsLastMonthArrow,
      @NonNull ManuTextView ptsLastMonthLabel, @NonNull LinearLayout ptsLastMonthParent,
      @NonNull ManuTextView ptsThisMonth, @NonNull AppCompatImageView ptsThisMonthArrow,
      @NonNull ManuTextView ptsThisMonthLabel, @NonNull LinearLayout ptsThisMonthParent,
      @NonNull ManuButtonView rewardsButton, @NonNull ManuTextView seasonDesc,
      @NonNull LinearLayout seasonPoints, @NonNull ManuButtonView shareButton,
      @NonNull Toolbar toolbarPrediction, @NonNull ImageView userProfileImg) {
    // Plain assignments in parameter order; the argument order in bind's call must match this
    // signature exactly, because most parameters share a type and a swap would still type-check.
    this.rootView = rootView;
    this.appbarMatchAppearance = appbarMatchAppearance;
    this.appearanceLabel = appearanceLabel;
    this.appearancePoints = appearancePoints;
    this.appearanceUi = appearanceUi;
    this.content = content;
    this.dailystreakPoints = dailystreakPoints;
    this.dailystreaksLabel = dailystreaksLabel;
    this.dailystreaksUi = dailystreaksUi;
    this.gamificationLayout = gamificationLayout;
    this.incSeaLevPoints = incSeaLevPoints;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mTextViewEstimationPoints = mTextViewEstimationPoints;
    this.mainContent = mainContent;
    this.myunitedBreakdownParent = myunitedBreakdownParent;
    this.myunitedFanLevel = myunitedFanLevel;
    this.myunitedProgressBar1 = myunitedProgressBar1;
    this.myunitedProgressBar2 = myunitedProgressBar2;
    this.myunitedProgressBar3 = myunitedProgressBar3;
    this.myunitedTotalBreakdownTitle = myunitedTotalBreakdownTitle;
    this.myunitedTotalDescription = myunitedTotalDescription;
    this.predictionLabel = predictionLabel;
    this.predictionPoints = predictionPoints;
    this.predictionsUi = predictionsUi;
    this.ptsLastMatch = ptsLastMatch;
    this.ptsLastMatchArrow = ptsLastMatchArrow;
    this.ptsLastMatchLabel = ptsLastMatchLabel;
    this.ptsLastMatchParent = ptsLastMatchParent;
    this.ptsLastMonth = ptsLastMonth;
    this.ptsLastMonthArrow = ptsLastMonthArrow;
    this.ptsLastMonthLabel = ptsLastMonthLabel;
    this.ptsLastMonthParent = ptsLastMonthParent;
    this.ptsThisMonth = ptsThisMonth;
    this.ptsThisMonthArrow = ptsThisMonthArrow;
    this.ptsThisMonthLabel = ptsThisMonthLabel;
    this.ptsThisMonthParent = ptsThisMonthParent;
    this.rewardsButton = rewardsButton;
    this.seasonDesc = seasonDesc;
    this.seasonPoints = seasonPoints;
    this.shareButton = shareButton;
    this.toolbarPrediction = toolbarPrediction;
    this.userProfileImg = userProfileImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyunitedSeasonScoreProgressuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's XML layout parameters
    // against, so the root carries no parent-specific LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyunitedSeasonScoreProgressuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching is requested,
    // because inflate with true would return the parent rather than the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.myunited_season_score_progressui, parent, false);
    // A true attachToParent requires a non-null parent; the parent was still passed to inflate
    // above so the root receives layout parameters suited to it before being added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, binding runs against the freshly inflated root, so a
    // missing view fails here, after attachment has already taken place.
    return bind(root);
  }

  @NonNull
  public static MyunitedSeasonScoreProgressuiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // landing on the throw below. The shared id variable still holds the ID of the lookup that
    // failed.
    missingId: {
      // The id is set before each lookup, not after it, so that on a break it names the view that
      // was not found. findChildViewById searches only the root's descendants, never the root
      // itself.
      id = R.id.appbarMatchAppearance;
      AppBarLayout appbarMatchAppearance = ViewBindings.findChildViewById(rootView, id);
      if (appbarMatchAppearance == null) {
        break missingId;
      }

      id = R.id.appearanceLabel;
      ManuTextView appearanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (appearanceLabel == null) {
        break missingId;
      }

      id = R.id.appearancePoints;
      ManuTextView appearancePoints = ViewBindings.findChildViewById(rootView, id);
      if (appearancePoints == null) {
        break missingId;
      }

      id = R.id.appearanceUi;
      LinearLayout appearanceUi = ViewBindings.findChildViewById(rootView, id);
      if (appearanceUi == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dailystreakPoints;
      ManuTextView dailystreakPoints = ViewBindings.findChildViewById(rootView, id);
      if (dailystreakPoints == null) {
        break missingId;
      }

      id = R.id.dailystreaksLabel;
      ManuTextView dailystreaksLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailystreaksLabel == null) {
        break missingId;
      }

      id = R.id.dailystreaksUi;
      LinearLayout dailystreaksUi = ViewBindings.findChildViewById(rootView, id);
      if (dailystreaksUi == null) {
        break missingId;
      }

      id = R.id.gamificationLayout;
      FrameLayout gamificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLayout == null) {
        break missingId;
      }

      id = R.id.incSeaLevPoints;
      // The include's top view is located as a plain View first; its own binding is built only
      // after this presence check passes.
      View incSeaLevPoints = ViewBindings.findChildViewById(rootView, id);
      if (incSeaLevPoints == null) {
        break missingId;
      }
      // The nested bind works on the include's own subtree, so the IDs it checks are those of the
      // included layout, not this one.
      MyunitedSeasonLevelPointsBinding binding_incSeaLevPoints = MyunitedSeasonLevelPointsBinding.bind(incSeaLevPoints);

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.mTextViewEstimationPoints;
      ManuTextView mTextViewEstimationPoints = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewEstimationPoints == null) {
        break missingId;
      }

      // The resource name here uses an underscore while the field is camelCase; renaming the ID in
      // the layout means changing this reference too.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // No lookup happens for this field: the root is cast directly, so a non-CoordinatorLayout
      // root raises ClassCastException here rather than the missing-view exception.
      CoordinatorLayout myunitedBreakdownParent = (CoordinatorLayout) rootView;

      id = R.id.myunitedFanLevel;
      ManuTextView myunitedFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (myunitedFanLevel == null) {
        break missingId;
      }

      id = R.id.myunitedProgressBar1;
      CircularProgressBar myunitedProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (myunitedProgressBar1 == null) {
        break missingId;
      }

      id = R.id.myunitedProgressBar2;
      CircularProgressBar myunitedProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (myunitedProgressBar2 == null) {
        break missingId;
      }

      id = R.id.myunitedProgressBar3;
      CircularProgressBar myunitedProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (myunitedProgressBar3 == null) {
        break missingId;
      }

      id = R.id.myunitedTotalBreakdownTitle;
      ManuTextView myunitedTotalBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (myunitedTotalBreakdownTitle == null) {
        break missingId;
      }

      // As with main_content, the ID spelling differs from the field name, so a search by field
      // name will not find the layout reference.
      id = R.id.myunited_total_description;
      ManuTextView myunitedTotalDescription = ViewBindings.findChildViewById(rootView, id);
      if (myunitedTotalDescription == null) {
        break missingId;
      }

      id = R.id.predictionLabel;
      ManuTextView predictionLabel = ViewBindings.findChildViewById(rootView, id);
      if (predictionLabel == null) {
        break missingId;
      }

      id = R.id.predictionPoints;
      ManuTextView predictionPoints = ViewBindings.findChildViewById(rootView, id);
      if (predictionPoints == null) {
        break missingId;
      }

      id = R.id.predictionsUi;
      LinearLayout predictionsUi = ViewBindings.findChildViewById(rootView, id);
      if (predictionsUi == null) {
        break missingId;
      }

      id = R.id.ptsLastMatch;
      ManuTextView ptsLastMatch = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMatch == null) {
        break missingId;
      }

      id = R.id.ptsLastMatchArrow;
      AppCompatImageView ptsLastMatchArrow = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMatchArrow == null) {
        break missingId;
      }

      id = R.id.ptsLastMatchLabel;
      ManuTextView ptsLastMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMatchLabel == null) {
        break missingId;
      }

      id = R.id.ptsLastMatchParent;
      LinearLayout ptsLastMatchParent = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMatchParent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      ManuTextView ptsLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMonth == null) {
        break missingId;
      }

      id = R.id.ptsLastMonthArrow;
      AppCompatImageView ptsLastMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMonthArrow == null) {
        break missingId;
      }

      id = R.id.ptsLastMonthLabel;
      ManuTextView ptsLastMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMonthLabel == null) {
        break missingId;
      }

      id = R.id.ptsLastMonthParent;
      LinearLayout ptsLastMonthParent = ViewBindings.findChildViewById(rootView, id);
      if (ptsLastMonthParent == null) {
        break missingId;
      }

      id = R.id.ptsThisMonth;
      ManuTextView ptsThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (ptsThisMonth == null) {
        break missingId;
      }

      id = R.id.ptsThisMonthArrow;
      AppCompatImageView ptsThisMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (ptsThisMonthArrow == null) {
        break missingId;
      }

      id = R.id.ptsThisMonthLabel;
      ManuTextView ptsThisMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (ptsThisMonthLabel == null) {
        break missingId;
      }

      id = R.id.ptsThisMonthParent;
      LinearLayout ptsThisMonthParent = ViewBindings.findChildViewById(rootView, id);
      if (ptsThisMonthParent == null) {
        break missingId;
      }

      id = R.id.rewardsButton;
      ManuButtonView rewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsButton == null) {
        break missingId;
      }

      id = R.id.seasonDesc;
      ManuTextView seasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (seasonDesc == null) {
        break missingId;
      }

      id = R.id.season_points;
      LinearLayout seasonPoints = ViewBindings.findChildViewById(rootView, id);
      if (seasonPoints == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ManuButtonView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar_prediction;
      Toolbar toolbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrediction == null) {
        break missingId;
      }

      id = R.id.userProfileImg;
      // This is the last check; reaching the return below means every view was found.
      ImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // myunitedBreakdownParent receive the same object.
      return new MyunitedSeasonScoreProgressuiBinding((CoordinatorLayout) rootView,
          appbarMatchAppearance, appearanceLabel, appearancePoints, appearanceUi, content,
          dailystreakPoints, dailystreaksLabel, dailystreaksUi, gamificationLayout,
          binding_incSeaLevPoints, layoutAppBarHeader, mTextViewEstimationPoints, mainContent,
          myunitedBreakdownParent, myunitedFanLevel, myunitedProgressBar1, myunitedProgressBar2,
          myunitedProgressBar3, myunitedTotalBreakdownTitle, myunitedTotalDescription,
          predictionLabel, predictionPoints, predictionsUi, ptsLastMatch, ptsLastMatchArrow,
          ptsLastMatchLabel, ptsLastMatchParent, ptsLastMonth, ptsLastMonthArrow, ptsLastMonthLabel,
          ptsLastMonthParent, ptsThisMonth, ptsThisMonthArrow, ptsThisMonthLabel, ptsThisMonthParent,
          rewardsButton, seasonDesc, seasonPoints, shareButton, toolbarPrediction, userProfileImg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name; for example, a missing appearanceLabel (found after appbarMatchAppearance succeeded)
    // yields a name ending in id/appearanceLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the readable resource name, so it
    // shows which view the layout lacks instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
