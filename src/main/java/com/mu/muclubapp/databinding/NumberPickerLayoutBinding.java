/*
 * Gives typed access to a number picker layout: its root RelativeLayout, two Buttons, two
 * FrameLayouts and a ManuTextView. Both inflate overloads end in bind, and callers that already
 * hold an inflated view can call bind directly. bind looks up each required child by id and builds
 * the holder only when all five are found, so no public field of an instance is ever null.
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
public final class NumberPickerLayoutBinding implements ViewBinding {
  /**
   * Private, and handed out through getRoot, which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button downArrowOne;

  @NonNull
  public final FrameLayout framelayoutDownArrowOne;

  @NonNull
  public final FrameLayout framelayoutUpArrowOne;

  @NonNull
  public final ManuTextView pickerTextviewOne;

  @NonNull
  public final Button upArrowOne;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private NumberPickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button downArrowOne,
      @NonNull FrameLayout framelayoutDownArrowOne, @NonNull FrameLayout framelayoutUpArrowOne,
      @NonNull ManuTextView pickerTextviewOne, @NonNull Button upArrowOne) {
    this.rootView = rootView;
    this.downArrowOne = downArrowOne;
    this.framelayoutDownArrowOne = framelayoutDownArrowOne;
    this.framelayoutUpArrowOne = framelayoutUpArrowOne;
    this.pickerTextviewOne = pickerTextviewOne;
    this.upArrowOne = upArrowOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params. Attaching happens
    // separately through addView, so bind receives the inflated root and not the parent, which
    // inflate would return if attaching.
    View root = inflater.inflate(R.layout.number_picker_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still naming the view that was not found. The block's
    // last statement returns, so the code after it runs only on a miss.
    missingId: {
      id = R.id.down_arrow_one;
      Button downArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (downArrowOne == null) {
        break missingId;
      }

      id = R.id.framelayout_down_arrow_one;
      FrameLayout framelayoutDownArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutDownArrowOne == null) {
        break missingId;
      }

      id = R.id.framelayout_up_arrow_one;
      FrameLayout framelayoutUpArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutUpArrowOne == null) {
        break missingId;
      }

      id = R.id.picker_textview_one;
      ManuTextView pickerTextviewOne = ViewBindings.findChildViewById(rootView, id);
      if (pickerTextviewOne == null) {
        break missingId;
      }

      id = R.id.up_arrow_one;
      Button upArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (upArrowOne == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new NumberPickerLayoutBinding((RelativeLayout) rootView, downArrowOne,
          framelayoutDownArrowOne, framelayoutUpArrowOne, pickerTextviewOne, upArrowOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
