/*
 * Holds view references for a layout whose root is a FrameLayout, using plain view binding.
 * inflate builds the view tree and passes its root to bind. bind casts the root, looks up six
 * child views by id in a fixed order, and either builds the binding or throws with the name of the
 * first id not found. flParent and the private rootView end up as the same root object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SeasonstatsCrestlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a child view.
   */
  @NonNull
  public final FrameLayout flParent;

  /**
   * Looked up under the id imageviewTeamLogo, whose letter case differs from this field's name.
   */
  @NonNull
  public final AppCompatImageView imageViewTeamLogo;

  @NonNull
  public final LinearLayout layoutCrest;

  @NonNull
  public final AppCompatImageView momentumArrow;

  @NonNull
  public final ManuTextView position;

  /**
   * A separate view from position, found under the id textview_position.
   */
  @NonNull
  public final ManuTextView textviewPosition;

  @NonNull
  public final ManuTextView textviewPositionsuffix;

  private SeasonstatsCrestlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull AppCompatImageView imageViewTeamLogo,
      @NonNull LinearLayout layoutCrest, @NonNull AppCompatImageView momentumArrow,
      @NonNull ManuTextView position, @NonNull ManuTextView textviewPosition,
      @NonNull ManuTextView textviewPositionsuffix) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.imageViewTeamLogo = imageViewTeamLogo;
    this.layoutCrest = layoutCrest;
    this.momentumArrow = momentumArrow;
    this.position = position;
    this.textviewPosition = textviewPosition;
    this.textviewPositionsuffix = textviewPositionsuffix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonstatsCrestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout_ attributes are not resolved until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonstatsCrestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the new root for bind rather than parent,
    // then adds the root by hand. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(2131559082, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonstatsCrestlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException. id has no value yet, which compiles because no break can happen before
      // its first assignment.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.imageviewTeamLogo;
      AppCompatImageView imageViewTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeamLogo == null) {
        break missingId;
      }

      id = R.id.layoutCrest;
      LinearLayout layoutCrest = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrest == null) {
        break missingId;
      }

      id = R.id.momentumArrow;
      AppCompatImageView momentumArrow = ViewBindings.findChildViewById(rootView, id);
      if (momentumArrow == null) {
        break missingId;
      }

      id = R.id.position;
      // Lookups run in this order, so if momentumArrow and position are both missing, the message
      // names momentumArrow.
      ManuTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.textview_position;
      ManuTextView textviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (textviewPosition == null) {
        break missingId;
      }

      id = R.id.textviewPositionsuffix;
      ManuTextView textviewPositionsuffix = ViewBindings.findChildViewById(rootView, id);
      if (textviewPositionsuffix == null) {
        break missingId;
      }

      // The constructor receives the root twice: once cast for rootView and once as flParent.
      return new SeasonstatsCrestlayoutBinding((FrameLayout) rootView, flParent, imageViewTeamLogo,
          layoutCrest, momentumArrow, position, textviewPosition, textviewPositionsuffix);
    }
    // id holds the last id tried, which is the one that failed. getResourceName gives its readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
