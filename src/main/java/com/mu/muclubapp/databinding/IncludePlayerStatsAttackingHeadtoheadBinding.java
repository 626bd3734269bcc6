/*
 * Ties the include_player_stats_attacking_headtohead layout to typed references for its ten named
 * child views. Both inflate overloads end in bind. bind looks up each id under the root in a fixed
 * order, then either builds the instance from all ten results or throws, naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding never
 * changes which views it points at.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludePlayerStatsAttackingHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageGreenArrow;

  @NonNull
  public final AppCompatImageView imagebluearrow;

  @NonNull
  public final ManuTextView txtArrowOne;

  @NonNull
  public final ManuTextView txtArrowTwo;

  @NonNull
  public final ManuTextView txtCircleFour;

  @NonNull
  public final ManuTextView txtCircleOne;

  @NonNull
  public final ManuTextView txtCircleThree;

  @NonNull
  public final ManuTextView txtCircleTwo;

  private IncludePlayerStatsAttackingHeadtoheadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageGreenArrow, @NonNull AppCompatImageView imagebluearrow,
      @NonNull ManuTextView txtArrowOne, @NonNull ManuTextView txtArrowTwo,
      @NonNull ManuTextView txtCircleFour, @NonNull ManuTextView txtCircleOne,
      @NonNull ManuTextView txtCircleThree, @NonNull ManuTextView txtCircleTwo) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.guideline = guideline;
    this.imageGreenArrow = imageGreenArrow;
    this.imagebluearrow = imagebluearrow;
    this.txtArrowOne = txtArrowOne;
    this.txtArrowTwo = txtArrowTwo;
    this.txtCircleFour = txtCircleFour;
    this.txtCircleOne = txtCircleOne;
    this.txtCircleThree = txtCircleThree;
    this.txtCircleTwo = txtCircleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerStatsAttackingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerStatsAttackingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout params,
    // and the attaching is done just below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_player_stats_attacking_headtohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerStatsAttackingHeadtoheadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was missing,
    // and only the code after the block reads it.
    missingId: {
      id = R.id.appCompatImageView2;
      // ViewBindings.findChildViewById searches the views under rootView; a null result means the
      // layout has no view with this id.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_green_arrow;
      AppCompatImageView imageGreenArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageGreenArrow == null) {
        break missingId;
      }

      id = R.id.imagebluearrow;
      AppCompatImageView imagebluearrow = ViewBindings.findChildViewById(rootView, id);
      if (imagebluearrow == null) {
        break missingId;
      }

      id = R.id.txt_arrow_one;
      ManuTextView txtArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (txtArrowOne == null) {
        break missingId;
      }

      id = R.id.txt_arrow_two;
      ManuTextView txtArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtArrowTwo == null) {
        break missingId;
      }

      id = R.id.txt_circle_four;
      ManuTextView txtCircleFour = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleFour == null) {
        break missingId;
      }

      id = R.id.txt_circle_one;
      ManuTextView txtCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleOne == null) {
        break missingId;
      }

      id = R.id.txt_circle_three;
      ManuTextView txtCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleThree == null) {
        break missingId;
      }

      id = R.id.txt_circle_two;
      ManuTextView txtCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleTwo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new IncludePlayerStatsAttackingHeadtoheadBinding((ConstraintLayout) rootView,
          appCompatImageView2, guideline, imageGreenArrow, imagebluearrow, txtArrowOne, txtArrowTwo,
          txtCircleFour, txtCircleOne, txtCircleThree, txtCircleTwo);
    }
    // Example: if txt_arrow_two is absent, the first five lookups pass and the break leaves id at
    // R.id.txt_arrow_two. getResourceName turns that into the full package:type/entry name used in
    // the message, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
