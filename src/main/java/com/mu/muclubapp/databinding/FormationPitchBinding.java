/*
 * Binds the formation_pitch layout, whose root FrameLayout is itself the only exposed view, so
 * bind makes no child lookups.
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

public final class FormationPitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout formationBgPitch;

  private FormationPitchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout formationBgPitch) {
    this.rootView = rootView;
    this.formationBgPitch = formationBgPitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormationPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormationPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.formation_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormationPitchBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null view, reported under the name
    // rootView, or a root of the wrong type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // formationBgPitch and getRoot() refer to the same FrameLayout; the cast throws
    // ClassCastException if the root is another type.
    FrameLayout formationBgPitch = (FrameLayout) rootView;

    return new FormationPitchBinding((FrameLayout) rootView, formationBgPitch);
  }
}
