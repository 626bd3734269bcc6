/*
 * Wraps the snooz_toast_view layout, whose root is a single ManuTextView, so buttonSnoozeToast and
 * getRoot() are the same view. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class SnoozToastViewBinding implements ViewBinding {
  @NonNull
  private final ManuTextView rootView;

  @NonNull
  public final ManuTextView buttonSnoozeToast;

  private SnoozToastViewBinding(@NonNull ManuTextView rootView,
      @NonNull ManuTextView buttonSnoozeToast) {
    this.rootView = rootView;
    this.buttonSnoozeToast = buttonSnoozeToast;
  }

  @Override
  @NonNull
  public ManuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then adds the view by hand; with
    // attachToParent true, a null parent throws in addView.
    View root = inflater.inflate(R.layout.snooz_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozToastViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself; a root of another type fails this cast with
    // ClassCastException.
    ManuTextView buttonSnoozeToast = (ManuTextView) rootView;

    return new SnoozToastViewBinding((ManuTextView) rootView, buttonSnoozeToast);
  }
}
