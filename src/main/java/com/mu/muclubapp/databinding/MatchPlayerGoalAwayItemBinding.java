/*
 * View binding for a row that holds an image and a text view under a LinearLayout root. bind looks
 * up both children by id in a fixed order. As soon as one is missing, it leaves the labelled block
 * while id still names that view, so the NullPointerException it throws reports the resource that
 * was not found.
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

public final class MatchPlayerGoalAwayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewAwayteamPlayerGoal;

  @NonNull
  public final ManuTextView textviewPlayerGoal;

  private MatchPlayerGoalAwayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewAwayteamPlayerGoal, @NonNull ManuTextView textviewPlayerGoal) {
    this.rootView = rootView;
    this.imageviewAwayteamPlayerGoal = imageviewAwayteamPlayerGoal;
    this.textviewPlayerGoal = textviewPlayerGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchPlayerGoalAwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPlayerGoalAwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(2131558843, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchPlayerGoalAwayItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to a single error path, and id is set before
    // each lookup so the error names the view that failed.
    missingId: {
      id = R.id.imageviewAwayteamPlayerGoal;
      ImageView imageviewAwayteamPlayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAwayteamPlayerGoal == null) {
        break missingId;
      }

      id = R.id.textviewPlayerGoal;
      ManuTextView textviewPlayerGoal = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlayerGoal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type raises a ClassCastException
      // here.
      return new MatchPlayerGoalAwayItemBinding((LinearLayout) rootView, imageviewAwayteamPlayerGoal,
          textviewPlayerGoal);
    }
    // Example: if the image is found but textviewPlayerGoal is not, id equals
    // R.id.textviewPlayerGoal and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
