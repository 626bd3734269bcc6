/*
 * Inflates or wraps the lineup_circle_view layout and exposes its RelativeLayout root twice, as
 * getRoot and as circleCenterLayout, plus four AppCompatImageViews and two ManuTextViews found by
 * id. bind casts the root first, then runs the six lookups in a fixed order. It builds the binding
 * only if all six are found; otherwise it throws with the name of the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class LineupCircleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: bind stores the root here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout circleCenterLayout;

  @NonNull
  public final AppCompatImageView imageviewCard1;

  @NonNull
  public final AppCompatImageView imageviewCard2;

  @NonNull
  public final AppCompatImageView imageviewGoal;

  @NonNull
  public final AppCompatImageView imageviewGoalOwn;

  @NonNull
  public final ManuTextView textviewGoalNo;

  @NonNull
  public final ManuTextView textviewGoalOwnNo;

  private LineupCircleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout circleCenterLayout, @NonNull AppCompatImageView imageviewCard1,
      @NonNull AppCompatImageView imageviewCard2, @NonNull AppCompatImageView imageviewGoal,
      @NonNull AppCompatImageView imageviewGoalOwn, @NonNull ManuTextView textviewGoalNo,
      @NonNull ManuTextView textviewGoalOwnNo) {
    this.rootView = rootView;
    this.circleCenterLayout = circleCenterLayout;
    this.imageviewCard1 = imageviewCard1;
    this.imageviewCard2 = imageviewCard2;
    this.imageviewGoal = imageviewGoal;
    this.imageviewGoalOwn = imageviewGoalOwn;
    this.textviewGoalNo = textviewGoalNo;
    this.textviewGoalOwnNo = textviewGoalOwnNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only resolves the root's layout parameters; the root is added to parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.lineup_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupCircleViewBinding bind(@NonNull View rootView) {
    // The root view itself is the circle center layout
    RelativeLayout circleCenterLayout = (RelativeLayout) rootView;

    // The cast above ran before this block, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so the failure path names exactly the step that
      // broke out. For example, if imageview_goal is absent, its name is reported and the later
      // views are never searched.
      id = R.id.imageview_card1;
      // The generic result is cast by this assignment, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      AppCompatImageView imageviewCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCard1 == null) {
        break missingId;
      }

      id = R.id.imageview_card2;
      AppCompatImageView imageviewCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCard2 == null) {
        break missingId;
      }

      id = R.id.imageview_goal;
      AppCompatImageView imageviewGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGoal == null) {
        break missingId;
      }

      id = R.id.imageview_goal_own;
      AppCompatImageView imageviewGoalOwn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGoalOwn == null) {
        break missingId;
      }

      id = R.id.textview_goal_no;
      ManuTextView textviewGoalNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewGoalNo == null) {
        break missingId;
      }

      id = R.id.textview_goal_own_no;
      ManuTextView textviewGoalOwnNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewGoalOwnNo == null) {
        break missingId;
      }

      return new LineupCircleViewBinding((RelativeLayout) rootView, circleCenterLayout,
          imageviewCard1, imageviewCard2, imageviewGoal, imageviewGoalOwn, textviewGoalNo,
          textviewGoalOwnNo);
    }
    // getResourceName turns the failed numeric id into its resource name so the message identifies
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
