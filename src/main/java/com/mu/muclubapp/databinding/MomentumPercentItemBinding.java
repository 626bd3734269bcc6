/*
 * Binds the momentum_percent_item layout, a LinearLayout root with an arrow image and one
 * ManuTextView percent label. inflate creates the tree and hands the root to bind, which resolves
 * both children by id and also exposes the root as parentLayout. The arrow is looked up before the
 * label, so when both are absent the error names momentumArrow.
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

public final class MomentumPercentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView momentumArrow;

  @NonNull
  public final ManuTextView momentumPercent;

  @NonNull
  public final LinearLayout parentLayout;

  private MomentumPercentItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView momentumArrow, @NonNull ManuTextView momentumPercent,
      @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.momentumArrow = momentumArrow;
    this.momentumPercent = momentumPercent;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentumPercentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumPercentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the view handed to bind equal to the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.momentum_percent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumPercentItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. The code after the block turns that id into a
    // resource name, such as the one for momentumPercent, before throwing.
    missingId: {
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

      // The root serves as parentLayout; a root of another type throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new MomentumPercentItemBinding((LinearLayout) rootView, momentumArrow, momentumPercent,
          parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
