/*
 * Binds the momentum_home_percent_item layout. inflate creates the LinearLayout tree and hands the
 * root to bind, which resolves an alignment layout, an arrow image and two ManuTextView percent
 * labels by id; the root is exposed both through getRoot and as parentLayout. The lookup order is
 * momentumAlign, momentumArrow, momentumPercent, momentumPlusPercent. The earliest one absent ends
 * binding with a NullPointerException carrying its resource name.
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

public final class MomentumHomePercentItemBinding implements ViewBinding {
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

  private MomentumHomePercentItemBinding(@NonNull LinearLayout rootView,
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
  public static MomentumHomePercentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumHomePercentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the value passed to bind equal to
    // the inflated root, not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.momentum_home_percent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumHomePercentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break leaves id at the failed lookup. For instance, with the first three views present
      // and momentumPlusPercent absent, the exception names R.id.momentumPlusPercent.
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

      // The root doubles as parentLayout, and a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout parentLayout = (LinearLayout) rootView;

      return new MomentumHomePercentItemBinding((LinearLayout) rootView, momentumAlign,
          momentumArrow, momentumPercent, momentumPlusPercent, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
