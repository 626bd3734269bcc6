/*
 * View binding for a row with a RelativeLayout root that holds two LinearLayout containers, a text
 * view and a plain view. bind resolves four children by id in this order: away container, home
 * container, period text, middle view. It reuses the root itself for
 * linearlayoutParentItemPlayerGoal, so that field and getRoot return the same object. A missing
 * child ends the labelled block, and the error names the id last tried.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchPlayerGoalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAwayGoals;

  @NonNull
  public final LinearLayout layoutHomeGoals;

  @NonNull
  public final RelativeLayout linearlayoutParentItemPlayerGoal;

  @NonNull
  public final ManuTextView textviewMatchperiod;

  @NonNull
  public final View viewMid;

  private MatchPlayerGoalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAwayGoals, @NonNull LinearLayout layoutHomeGoals,
      @NonNull RelativeLayout linearlayoutParentItemPlayerGoal,
      @NonNull ManuTextView textviewMatchperiod, @NonNull View viewMid) {
    this.rootView = rootView;
    this.layoutAwayGoals = layoutAwayGoals;
    this.layoutHomeGoals = layoutHomeGoals;
    this.linearlayoutParentItemPlayerGoal = linearlayoutParentItemPlayerGoal;
    this.textviewMatchperiod = textviewMatchperiod;
    this.viewMid = viewMid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayerGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayerGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that only when attachToParent is
    // true.
    View root = inflater.inflate(2131558845, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayerGoalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first so the error path can name the view
    // that failed.
    missingId: {
      id = R.id.layoutAwayGoals;
      LinearLayout layoutAwayGoals = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwayGoals == null) {
        break missingId;
      }

      id = R.id.layoutHomeGoals;
      LinearLayout layoutHomeGoals = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeGoals == null) {
        break missingId;
      }

      // No lookup happens here: the root fills this field, so id is not changed and this view can
      // never be the one reported missing.
      RelativeLayout linearlayoutParentItemPlayerGoal = (RelativeLayout) rootView;

      id = R.id.textviewMatchperiod;
      ManuTextView textviewMatchperiod = ViewBindings.findChildViewById(rootView, id);
      if (textviewMatchperiod == null) {
        break missingId;
      }

      id = R.id.viewMid;
      // Typed as a plain View, so a view of any class carrying this id is accepted.
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout for both the root field and, above, the parent field; a
      // different root type fails with a ClassCastException.
      return new MatchPlayerGoalItemBinding((RelativeLayout) rootView, layoutAwayGoals,
          layoutHomeGoals, linearlayoutParentItemPlayerGoal, textviewMatchperiod, viewMid);
    }
    // Example: if layoutAwayGoals is found but layoutHomeGoals is not, id is R.id.layoutHomeGoals
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
