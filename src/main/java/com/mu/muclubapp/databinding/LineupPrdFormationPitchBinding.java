/*
 * Wraps the lineup_prd_formation_pitch layout, whose root is a FrameLayout with no looked-up
 * children. The binding holds that root in two places, getRoot and lineupPredFormationPitch.
 * inflate builds the view and hands it to bind, which only checks for null and casts.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class LineupPrdFormationPitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lineupPredFormationPitch;

  private LineupPrdFormationPitchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lineupPredFormationPitch) {
    this.rootView = rootView;
    this.lineupPredFormationPitch = lineupPredFormationPitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupPrdFormationPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPrdFormationPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lineup_prd_formation_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPrdFormationPitchBinding bind(@NonNull View rootView) {
    // A null root is rejected here, with the parameter name as the message, because casting null
    // would not fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here; no child search takes
    // place.
    FrameLayout lineupPredFormationPitch = (FrameLayout) rootView;

    return new LineupPrdFormationPitchBinding((FrameLayout) rootView, lineupPredFormationPitch);
  }
}
