/*
 * Holds typed references to the five child views of the influncer_circle_item layout, whose root
 * is a RelativeLayout. Both inflate overloads build that layout and pass its root to bind. bind
 * finds each child by ID in a fixed order and either builds the holder or throws for the first ID
 * it cannot find. Every field is final and set once, so a holder always points at the views of a
 * single inflated root.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.InfluencerCircleView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class InfluncerCircleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InfluencerCircleView circleView;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ManuTextView textViewName;

  @NonNull
  public final ManuTextView textViewPercentage;

  @NonNull
  public final ManuTextView textViewPlayerNo;

  private InfluncerCircleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull InfluencerCircleView circleView, @NonNull ImageView imageFavorite,
      @NonNull ManuTextView textViewName, @NonNull ManuTextView textViewPercentage,
      @NonNull ManuTextView textViewPlayerNo) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.imageFavorite = imageFavorite;
    this.textViewName = textViewName;
    this.textViewPercentage = textViewPercentage;
    this.textViewPlayerNo = textViewPlayerNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluncerCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluncerCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can supply layout params, and attaching is
    // done separately below. With attachToParent true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.influncer_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluncerCircleItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // Each failed lookup jumps out of this labeled block while id still holds the ID that failed.
    // For example, if image_favorite is absent, circleView has already been found and id is
    // R.id.image_favorite when the message is built.
    missingId: {
      id = R.id.circleView;
      InfluencerCircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.image_favorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.textViewName;
      ManuTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPercentage;
      ManuTextView textViewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPercentage == null) {
        break missingId;
      }

      id = R.id.textViewPlayerNo;
      ManuTextView textViewPlayerNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayerNo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new InfluncerCircleItemBinding((RelativeLayout) rootView, circleView, imageFavorite,
          textViewName, textViewPercentage, textViewPlayerNo);
    }
    // This is reached only through a break, and getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
