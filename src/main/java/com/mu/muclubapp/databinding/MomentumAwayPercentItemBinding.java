/*
 * Binds the momentum_away_percent_item layout. inflate builds the LinearLayout tree and passes its
 * root to bind, which finds the alignment layout, the arrow image and two ManuTextView percent
 * labels by id, and keeps the root under both getRoot and parentLayout. Lookups run in the order
 * momentumAlign, momentumArrow, momentumPercent, momentumPlusPercent. The first one absent stops
 * binding with a NullPointerException naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MomentumAwayPercentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout momentumAlign;

  @NonNull
  public final AppCompatImageView momentumArrow;

  @NonNull
  public final ManuTextView momentumPercent;

  @NonNull
  public final ManuTextView momentumPlusPercent;

  @NonNull
  public final LinearLayout parentLayout;

  private MomentumAwayPercentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout momentumAlign, @NonNull AppCompatImageView momentumArrow,
      @NonNull ManuTextView momentumPercent, @NonNull ManuTextView momentumPlusPercent,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.momentumAlign = momentumAlign;
    this.momentumArrow = momentumArrow;
    this.momentumPercent = momentumPercent;
    this.momentumPlusPercent = momentumPlusPercent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentumAwayPercentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumAwayPercentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows parent for layout parameters, and the addView below
    // does the attaching, so bind gets the inflated root either way. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.momentum_away_percent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumAwayPercentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it holds the view not found. If
      // momentumAlign and momentumArrow exist but momentumPercent does not, getResourceName below
      // receives R.id.momentumPercent.
      id = R.id.momentumAlign;
      LinearLayout momentumAlign = ViewBindings.findChildViewById(rootView, id);
      if (momentumAlign == null) {
        break missingId;
      }

      id = R.id.momentumArrow;
      AppCompatImageView momentumArrow = ViewBindings.findChildViewById(rootView, id);
      if (momentumArrow == null) {
        break missingId;
      }

      id = R.id.momentumPercent;
      ManuTextView momentumPercent = ViewBindings.findChildViewById(rootView, id);
      if (momentumPercent == null) {
        break missingId;
      }

      id = R.id.momentumPlusPercent;
      ManuTextView momentumPlusPercent = ViewBindings.findChildViewById(rootView, id);
      if (momentumPlusPercent == null) {
        break missingId;
      }

      // parentLayout needs no lookup because it is the root; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new MomentumAwayPercentItemBinding((LinearLayout) rootView, momentumAlign,
          momentumArrow, momentumPercent, momentumPlusPercent, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
