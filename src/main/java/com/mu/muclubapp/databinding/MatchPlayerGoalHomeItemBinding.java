/*
 * View binding for a row that pairs an image with a text view under a LinearLayout root. bind
 * resolves the image first and the text second. The first lookup that returns null breaks out of
 * the labelled block, and the thrown NullPointerException carries the resource name of the id that
 * was being tried.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchPlayerGoalHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHometeamPlayerGoal;

  @NonNull
  public final ManuTextView textviewPlayerGoal;

  private MatchPlayerGoalHomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHometeamPlayerGoal, @NonNull ManuTextView textviewPlayerGoal) {
    this.rootView = rootView;
    this.imageviewHometeamPlayerGoal = imageviewHometeamPlayerGoal;
    this.textviewPlayerGoal = textviewPlayerGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayerGoalHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayerGoalHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation time so that the single addView below is the only place the
    // view joins the parent.
    View root = inflater.inflate(2131558844, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayerGoalHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.imageviewHometeamPlayerGoal;
      ImageView imageviewHometeamPlayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHometeamPlayerGoal == null) {
        break missingId;
      }

      id = R.id.textviewPlayerGoal;
      ManuTextView textviewPlayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayerGoal == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which fails for a root of
      // another type.
      return new MatchPlayerGoalHomeItemBinding((LinearLayout) rootView, imageviewHometeamPlayerGoal,
          textviewPlayerGoal);
    }
    // Example: a row without the image breaks at the first check, so id is
    // R.id.imageviewHometeamPlayerGoal and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
