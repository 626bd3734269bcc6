/*
 * View binding, not data binding, for a LinearLayout that holds a head-to-head description label
 * and a stats button. inflate creates the layout detached and adds it to the parent itself when
 * asked, then hands the root to bind. bind looks up each required child by id and builds the
 * immutable binding, or throws naming the first child it cannot find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public final class HistogramBottomDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headDesc;

  @NonNull
  public final ManuTextView headToHeadDesc;

  @NonNull
  public final ManuButtonView statsExplained;

  /**
   * The root and headDesc refer to the same view, because bind passes the root cast as
   * LinearLayout for both.
   */
  private HistogramBottomDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headDesc,
      @NonNull ManuTextView headToHeadDesc, @NonNull ManuButtonView statsExplained) {
    this.rootView = rootView;
    this.headDesc = headDesc;
    this.headToHeadDesc = headToHeadDesc;
    this.statsExplained = statsExplained;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistogramBottomDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistogramBottomDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters; the view is added explicitly below.
    View rootView = inflater.inflate(2131558703, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static HistogramBottomDescBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that was
    // missing.
    missingId: {
      // The root view itself is headDesc, so the root must be a LinearLayout or this cast throws.
      LinearLayout headDesc = (LinearLayout) rootView;

      id = R.id.headToHeadDesc;
      ManuTextView headToHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (headToHeadDesc == null) {
        break missingId;
      }

      id = R.id.statsExplained;
      ManuButtonView statsExplained = ViewBindings.findChildViewById(rootView, id);
      if (statsExplained == null) {
        break missingId;
      }

      return new HistogramBottomDescBinding((LinearLayout) rootView, headDesc, headToHeadDesc,
          statsExplained);
    }
    // Converts the missing id to its resource name so the exception message names the view, for
    // example the name for R.id.statsExplained.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
