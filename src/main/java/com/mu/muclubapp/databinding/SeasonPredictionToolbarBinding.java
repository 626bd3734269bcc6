/*
 * Holds view references for a layout whose root is a RelativeLayout with four children found by
 * id, using plain view binding with no data binding. inflate builds the tree and hands its root to
 * bind. bind looks up each required child in turn and either returns a new binding or throws an
 * exception naming the first id it could not find. layoutMyUnitedHeader and the private rootView
 * are the same object: the root itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SeasonPredictionToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backInflate;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final RelativeLayout layoutMyUnitedHeader;

  @NonNull
  public final ManuTextView seasonPredictionToolbarTitle;

  @NonNull
  public final AppCompatImageView seasonShare;

  private SeasonPredictionToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backInflate, @NonNull RelativeLayout layoutHeaderInflate,
      @NonNull RelativeLayout layoutMyUnitedHeader,
      @NonNull ManuTextView seasonPredictionToolbarTitle,
      @NonNull AppCompatImageView seasonShare) {
    this.rootView = rootView;
    this.backInflate = backInflate;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.layoutMyUnitedHeader = layoutMyUnitedHeader;
    this.seasonPredictionToolbarTitle = seasonPredictionToolbarTitle;
    this.seasonShare = seasonShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonPredictionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes are not resolved until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonPredictionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. That way the call returns the
    // new root instead of parent, bind receives the right view, and the root is then added by
    // hand. Calling with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(2131559081, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonPredictionToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. If both backInflate and seasonShare are absent, the
      // message names backInflate.
      id = R.id.backInflate;
      ImageView backInflate = ViewBindings.findChildViewById(rootView, id);
      if (backInflate == null) {
        break missingId;
      }

      id = R.id.layout_headerInflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view message.
      RelativeLayout layoutMyUnitedHeader = (RelativeLayout) rootView;

      id = R.id.seasonPredictionToolbarTitle;
      ManuTextView seasonPredictionToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonPredictionToolbarTitle == null) {
        break missingId;
      }

      id = R.id.seasonShare;
      AppCompatImageView seasonShare = ViewBindings.findChildViewById(rootView, id);
      if (seasonShare == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. rootView is cast again for the private
      // field.
      return new SeasonPredictionToolbarBinding((RelativeLayout) rootView, backInflate,
          layoutHeaderInflate, layoutMyUnitedHeader, seasonPredictionToolbarTitle, seasonShare);
    }
    // getResourceName turns the failing id into its resource name, so a missing seasonShare is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
