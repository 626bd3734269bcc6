/*
 * Binds one row of previous match results: two team crest images, two team names, a result text
 * and a date under a LinearLayout root. bind looks up the children in a fixed order and stops at
 * the first one that is missing, keeping its id for the error message. layoutCrest is the root
 * itself rather than a child. inflate never attaches during inflation, so bind always receives the
 * row's own root.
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

public final class NextgenPreviousResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeamIconA;

  @NonNull
  public final ImageView imgTeamIconB;

  @NonNull
  public final LinearLayout layoutCrest;

  @NonNull
  public final ManuTextView prevResultDate;

  @NonNull
  public final ManuTextView txtTeamNameA;

  @NonNull
  public final ManuTextView txtTeamNameB;

  @NonNull
  public final ManuTextView txtTeamResult;

  private NextgenPreviousResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTeamIconA, @NonNull ImageView imgTeamIconB,
      @NonNull LinearLayout layoutCrest, @NonNull ManuTextView prevResultDate,
      @NonNull ManuTextView txtTeamNameA, @NonNull ManuTextView txtTeamNameB,
      @NonNull ManuTextView txtTeamResult) {
    this.rootView = rootView;
    this.imgTeamIconA = imgTeamIconA;
    this.imgTeamIconB = imgTeamIconB;
    this.layoutCrest = layoutCrest;
    this.prevResultDate = prevResultDate;
    this.txtTeamNameA = txtTeamNameA;
    this.txtTeamNameB = txtTeamNameB;
    this.txtTeamResult = txtTeamResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextgenPreviousResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextgenPreviousResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal is the layout resource id. The parent only supplies layout parameters at this
    // point.
    View root = inflater.inflate(2131558960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextgenPreviousResultListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. If both crest images are missing, for example,
    // the message names imgTeamIconA.
    missingId: {
      id = R.id.imgTeamIconA;
      ImageView imgTeamIconA = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamIconA == null) {
        break missingId;
      }

      id = R.id.imgTeamIconB;
      ImageView imgTeamIconB = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamIconB == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so this step never breaks out. It is the same object
      // that is stored as rootView.
      LinearLayout layoutCrest = (LinearLayout) rootView;

      id = R.id.prevResultDate;
      ManuTextView prevResultDate = ViewBindings.findChildViewById(rootView, id);
      if (prevResultDate == null) {
        break missingId;
      }

      // Literal ids are searched the same way as R.id constants and are reported by name on
      // failure. If a number is not among the app's resources, getResourceName throws
      // Resources.NotFoundException instead.
      id = 2131365229;
      ManuTextView txtTeamNameA = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamNameA == null) {
        break missingId;
      }

      id = 2131365230;
      ManuTextView txtTeamNameB = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamNameB == null) {
        break missingId;
      }

      id = 2131365231;
      ManuTextView txtTeamResult = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamResult == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutCrest.
      return new NextgenPreviousResultListItemBinding((LinearLayout) rootView, imgTeamIconA,
          imgTeamIconB, layoutCrest, prevResultDate, txtTeamNameA, txtTeamNameB, txtTeamResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
