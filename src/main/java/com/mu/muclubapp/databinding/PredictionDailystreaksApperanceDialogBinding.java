/*
 * Maps the views of the prediction_dailystreaks_apperance_dialog layout to typed fields. Callers
 * either inflate the layout, which passes the fresh root to bind, or bind a tree they already
 * have. bind checks fourteen ids in order and takes the root itself as
 * dailyStreakAppearanceDialog. It returns a binding only when every id is found; at the first
 * absent id it stops and throws a NullPointerException carrying that id's resource name. Each
 * lookup is generic, so the type a view must have comes from the local it is assigned to.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.R;

public final class PredictionDailystreaksApperanceDialogBinding implements ViewBinding {
  /**
   * Same view as dailyStreakAppearanceDialog; bind passes the root into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Taken from the root by a cast, not by an id lookup, because the child search never matches the
   * root itself.
   */
  @NonNull
  public final CoordinatorLayout dailyStreakAppearanceDialog;

  @NonNull
  public final LinearLayout linealayoutCta;

  @NonNull
  public final ManuButtonView primaryText;

  @NonNull
  public final CircularProgressBar profileAvatarProgress;

  /**
   * Declared as LinearLayout, so the view under relative_layout_description must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayoutDescription;

  @NonNull
  public final LinearLayout scoreView;

  @NonNull
  public final ManuButtonView secondaryText;

  @NonNull
  public final ManuTextView tertiaryText;

  @NonNull
  public final ManuTextView textviewDescription;

  @NonNull
  public final ManuTextView textviewDialogPoints;

  @NonNull
  public final ManuTextView textviewDialogTitle;

  @NonNull
  public final ManuTextView textviewScore;

  @NonNull
  public final FrameLayout userProfileCircleBorder;

  @NonNull
  public final AppCompatImageView userProfileEmoji;

  private PredictionDailystreaksApperanceDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardView, @NonNull CoordinatorLayout dailyStreakAppearanceDialog,
      @NonNull LinearLayout linealayoutCta, @NonNull ManuButtonView primaryText,
      @NonNull CircularProgressBar profileAvatarProgress,
      @NonNull LinearLayout relativeLayoutDescription, @NonNull LinearLayout scoreView,
      @NonNull ManuButtonView secondaryText, @NonNull ManuTextView tertiaryText,
      @NonNull ManuTextView textviewDescription, @NonNull ManuTextView textviewDialogPoints,
      @NonNull ManuTextView textviewDialogTitle, @NonNull ManuTextView textviewScore,
      @NonNull FrameLayout userProfileCircleBorder, @NonNull AppCompatImageView userProfileEmoji) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dailyStreakAppearanceDialog = dailyStreakAppearanceDialog;
    this.linealayoutCta = linealayoutCta;
    this.primaryText = primaryText;
    this.profileAvatarProgress = profileAvatarProgress;
    this.relativeLayoutDescription = relativeLayoutDescription;
    this.scoreView = scoreView;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.textviewDescription = textviewDescription;
    this.textviewDialogPoints = textviewDialogPoints;
    this.textviewDialogTitle = textviewDialogTitle;
    this.textviewScore = textviewScore;
    this.userProfileCircleBorder = userProfileCircleBorder;
    this.userProfileEmoji = userProfileEmoji;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDailystreaksApperanceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDailystreaksApperanceDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the call returns this layout's root,
    // which bind requires.
    View root = inflater.inflate(R.layout.prediction_dailystreaks_apperance_dialog, parent, false);
    // parent is dereferenced here, so true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDailystreaksApperanceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw after it; the return inside is the only
    // successful exit.
    missingId: {
      id = R.id.cardView;
      // The generic lookup casts its result to the local's type, so a view of another class under
      // this id throws ClassCastException rather than yielding null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break, so id still holds R.id.cardView, which is
      // read only after a failed lookup.
      CoordinatorLayout dailyStreakAppearanceDialog = (CoordinatorLayout) rootView;

      id = R.id.linealayout_cta;
      LinearLayout linealayoutCta = ViewBindings.findChildViewById(rootView, id);
      if (linealayoutCta == null) {
        break missingId;
      }

      id = R.id.primary_text;
      ManuButtonView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.profile_avatar_progress;
      // CircularProgressBar must match the class of the view under profile_avatar_progress, or the
      // typed assignment fails.
      CircularProgressBar profileAvatarProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatarProgress == null) {
        break missingId;
      }

      id = R.id.relative_layout_description;
      LinearLayout relativeLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDescription == null) {
        break missingId;
      }

      id = R.id.score_view;
      LinearLayout scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      ManuButtonView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      ManuTextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.textview_description;
      ManuTextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_dialog_points;
      ManuTextView textviewDialogPoints = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogPoints == null) {
        break missingId;
      }

      id = R.id.textview_dialog_title;
      ManuTextView textviewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogTitle == null) {
        break missingId;
      }

      id = R.id.textview_score;
      ManuTextView textviewScore = ViewBindings.findChildViewById(rootView, id);
      if (textviewScore == null) {
        break missingId;
      }

      id = R.id.user_profile_circle_border;
      FrameLayout userProfileCircleBorder = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCircleBorder == null) {
        break missingId;
      }

      id = R.id.user_profile_emoji;
      AppCompatImageView userProfileEmoji = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEmoji == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as dailyStreakAppearanceDialog.
      return new PredictionDailystreaksApperanceDialogBinding((CoordinatorLayout) rootView, cardView,
          dailyStreakAppearanceDialog, linealayoutCta, primaryText, profileAvatarProgress,
          relativeLayoutDescription, scoreView, secondaryText, tertiaryText, textviewDescription,
          textviewDialogPoints, textviewDialogTitle, textviewScore, userProfileCircleBorder,
          userProfileEmoji);
    }
    // If user_profile_emoji were the absent view, id would still hold it and the message would end
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
