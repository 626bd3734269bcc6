/*
 * Wraps the stadium_error_screen layout in a typed holder: inflate creates the view tree, and bind
 * looks up six required children by id and builds a holder with final fields whose getRoot returns
 * the top RelativeLayout. The lookups run inside a labeled block. The first absent view breaks out
 * to a throw, so a binding is only returned when all six views exist.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class StadiumErrorScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final ManuTextView errorMessTextViewStadium;

  @NonNull
  public final ManuButtonView errorRetryBtnStadium;

  @NonNull
  public final ImageView imageBackArrowErrorpage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ManuTextView oopsTextViewStadium;

  private StadiumErrorScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blankOopsErrorLayout,
      @NonNull ManuTextView errorMessTextViewStadium, @NonNull ManuButtonView errorRetryBtnStadium,
      @NonNull ImageView imageBackArrowErrorpage, @NonNull ImageView imageView4,
      @NonNull ManuTextView oopsTextViewStadium) {
    this.rootView = rootView;
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.errorMessTextViewStadium = errorMessTextViewStadium;
    this.errorRetryBtnStadium = errorRetryBtnStadium;
    this.imageBackArrowErrorpage = imageBackArrowErrorpage;
    this.imageView4 = imageView4;
    this.oopsTextViewStadium = oopsTextViewStadium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StadiumErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StadiumErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies the root's layout params,
    // then adds the root by hand; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stadium_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StadiumErrorScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: with both
      // the retry button and imageView4 absent, the message names errorRetryBtnStadium because it
      // is checked first.
      id = R.id.blank_oops_error_layout;
      LinearLayout blankOopsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankOopsErrorLayout == null) {
        break missingId;
      }

      id = R.id.errorMessTextViewStadium;
      ManuTextView errorMessTextViewStadium = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextViewStadium == null) {
        break missingId;
      }

      id = R.id.errorRetryBtnStadium;
      ManuButtonView errorRetryBtnStadium = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtnStadium == null) {
        break missingId;
      }

      id = R.id.imageBackArrowErrorpage;
      ImageView imageBackArrowErrorpage = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrowErrorpage == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.oops_textViewStadium;
      ManuTextView oopsTextViewStadium = ViewBindings.findChildViewById(rootView, id);
      if (oopsTextViewStadium == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if rootView is not a
      // RelativeLayout.
      return new StadiumErrorScreenBinding((RelativeLayout) rootView, blankOopsErrorLayout,
          errorMessTextViewStadium, errorRetryBtnStadium, imageBackArrowErrorpage, imageView4,
          oopsTextViewStadium);
    }
    // getResourceName gives the full package:type/name form, for example one ending in
    // id/errorRetryBtnStadium, and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
