/*
 * Binds a stats goal layout, a FrameLayout holding a value text view and a goal icon image. The
 * two inflate overloads both pass through bind, which finds the text view and then the icon by id.
 * If either is absent, bind throws instead of returning a partly filled holder.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeStatsGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ManuTextView goalvalueText;

  @NonNull
  public final AppCompatImageView imgHeaderGoalIcon;

  private IncludeStatsGoalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ManuTextView goalvalueText, @NonNull AppCompatImageView imgHeaderGoalIcon) {
    this.rootView = rootView;
    this.goalvalueText = goalvalueText;
    this.imgHeaderGoalIcon = imgHeaderGoalIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStatsGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStatsGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding the view to it is a
    // separate step below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_stats_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStatsGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Text is checked before icon, and id keeps the id of the view currently being sought. A break
    // therefore reports the first absent view.
    missingId: {
      id = R.id.goalvalueText;
      ManuTextView goalvalueText = ViewBindings.findChildViewById(rootView, id);
      if (goalvalueText == null) {
        break missingId;
      }

      id = R.id.imgHeaderGoalIcon;
      AppCompatImageView imgHeaderGoalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderGoalIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // FrameLayout.
      return new IncludeStatsGoalLayoutBinding((FrameLayout) rootView, goalvalueText,
          imgHeaderGoalIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
