/*
 * Gives typed access to the seven required child views of the competitionsuccessdrawer layout,
 * which has a ConstraintLayout root. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The fields are final, so a
 * binding keeps the views it found at construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class CompetitionsuccessdrawerBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeCompetitionDialog;

  @NonNull
  public final CircleImageView competitionImg;

  @NonNull
  public final ManuTextView competitionSubTitle;

  @NonNull
  public final ManuTextView competitionTitle;

  @NonNull
  public final Button enterCompetitionBtn;

  @NonNull
  public final RelativeLayout mainImageContainer;

  @NonNull
  public final Button viewCompetitionDetailBtn;

  private CompetitionsuccessdrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeCompetitionDialog, @NonNull CircleImageView competitionImg,
      @NonNull ManuTextView competitionSubTitle, @NonNull ManuTextView competitionTitle,
      @NonNull Button enterCompetitionBtn, @NonNull RelativeLayout mainImageContainer,
      @NonNull Button viewCompetitionDetailBtn) {
    this.rootView = rootView;
    this.closeCompetitionDialog = closeCompetitionDialog;
    this.competitionImg = competitionImg;
    this.competitionSubTitle = competitionSubTitle;
    this.competitionTitle = competitionTitle;
    this.enterCompetitionBtn = enterCompetitionBtn;
    this.mainImageContainer = mainImageContainer;
    this.viewCompetitionDetailBtn = viewCompetitionDetailBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionsuccessdrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionsuccessdrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned View is the layout's own
    // root and not the parent. When requested, it is then attached by hand, so bind always
    // receives the ConstraintLayout. With attachToParent true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.competitionsuccessdrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionsuccessdrawerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was missing. The error message uses that value.
    int id;
    // This labeled block is an early exit: any null lookup jumps past the constructor call
    // straight to the throw. For example, if competitionImg is absent, id equals
    // R.id.competitionImg when the block is left.
    missingId: {
      id = R.id.closeCompetitionDialog;
      ImageView closeCompetitionDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeCompetitionDialog == null) {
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

      id = R.id.mainImageContainer;
      RelativeLayout mainImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainImageContainer == null) {
        break missingId;
      }

      id = R.id.viewCompetitionDetailBtn;
      Button viewCompetitionDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCompetitionDetailBtn == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout.
      return new CompetitionsuccessdrawerBinding((ConstraintLayout) rootView,
          closeCompetitionDialog, competitionImg, competitionSubTitle, competitionTitle,
          enterCompetitionBtn, mainImageContainer, viewCompetitionDetailBtn);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
