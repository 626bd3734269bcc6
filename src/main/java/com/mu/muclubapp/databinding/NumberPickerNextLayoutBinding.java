/*
 * Binds a second number picker layout whose ids all end in "two". It holds the root
 * RelativeLayout, two arrow Buttons, two FrameLayouts and a ManuTextView. Inflating goes through
 * the three-argument inflate, and from there into bind, which resolves the five children in a
 * fixed order. The first child that cannot be found ends binding with a NullPointerException, so a
 * returned holder has every view set.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

@SuppressWarnings("UnusedDeclaration")
public final class NumberPickerNextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downArrowTwo;

  @NonNull
  public final FrameLayout framelayoutDownArrowTwo;

  @NonNull
  public final FrameLayout framelayoutUpArrowTwo;

  @NonNull
  public final ManuTextView pickerTextviewTwo;

  @NonNull
  public final Button upArrowTwo;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private NumberPickerNextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button downArrowTwo, @NonNull FrameLayout framelayoutDownArrowTwo,
      @NonNull FrameLayout framelayoutUpArrowTwo, @NonNull ManuTextView pickerTextviewTwo,
      @NonNull Button upArrowTwo) {
    this.rootView = rootView;
    this.downArrowTwo = downArrowTwo;
    this.framelayoutDownArrowTwo = framelayoutDownArrowTwo;
    this.framelayoutUpArrowTwo = framelayoutUpArrowTwo;
    this.pickerTextviewTwo = pickerTextviewTwo;
    this.upArrowTwo = upArrowTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's own root. With true, inflate would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.number_picker_next_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerNextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order. When two views are missing, the one checked first,
    // such as down_arrow_two before up_arrow_two, is the one reported.
    missingId: {
      id = R.id.down_arrow_two;
      Button downArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (downArrowTwo == null) {
        break missingId;
      }

      id = R.id.framelayout_down_arrow_two;
      FrameLayout framelayoutDownArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutDownArrowTwo == null) {
        break missingId;
      }

      id = R.id.framelayout_up_arrow_two;
      FrameLayout framelayoutUpArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutUpArrowTwo == null) {
        break missingId;
      }

      id = R.id.picker_textview_two;
      ManuTextView pickerTextviewTwo = ViewBindings.findChildViewById(rootView, id);
      if (pickerTextviewTwo == null) {
        break missingId;
      }

      id = R.id.up_arrow_two;
      Button upArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (upArrowTwo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, even though every
      // child was found.
      return new NumberPickerNextLayoutBinding((RelativeLayout) rootView, downArrowTwo,
          framelayoutDownArrowTwo, framelayoutUpArrowTwo, pickerTextviewTwo, upArrowTwo);
    }
    // Converts the int id into its full resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
