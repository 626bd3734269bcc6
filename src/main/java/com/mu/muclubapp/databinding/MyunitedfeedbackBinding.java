/*
 * Holds final references to the views of a feedback form: a CoordinatorLayout root, a Toolbar,
 * labels for email, subject and comment with their edit fields, and a submit button. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.myunitedfeedback. These hand the view to a concrete subclass such as
 * MyunitedfeedbackBindingImpl, which locates the views and passes them to the constructor here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MyunitedfeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ManuButtonView btnSubmit;

  @NonNull
  public final ManuEditText editTextEmail;

  @NonNull
  public final ManuEditText edittextFeedbackCmnt;

  @NonNull
  public final ManuEditText edittextFeedbackSubject;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ManuTextView textFeedbackSubject;

  @NonNull
  public final ManuTextView textViewEmail;

  @NonNull
  public final ManuTextView textViewFeedbackCmnt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each field is assigned exactly once, from views the subclass has already located.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected MyunitedfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuButtonView btnSubmit,
      ManuEditText editTextEmail,
      ManuEditText edittextFeedbackCmnt,
      ManuEditText edittextFeedbackSubject, CoordinatorLayout mainLayout,
      ManuTextView textFeedbackSubject,
      ManuTextView textViewEmail,
      ManuTextView textViewFeedbackCmnt, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editTextEmail = editTextEmail;
    this.edittextFeedbackCmnt = edittextFeedbackCmnt;
    this.edittextFeedbackSubject = edittextFeedbackSubject;
    this.mainLayout = mainLayout;
    this.textFeedbackSubject = textFeedbackSubject;
    this.textViewEmail = textViewEmail;
    this.textViewFeedbackCmnt = textViewFeedbackCmnt;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyunitedfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyunitedfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters for the inflated
    // root, without adding the root to it.
    return ViewDataBinding.<MyunitedfeedbackBinding>inflateInternal(inflater, R.layout.myunitedfeedback, root, attachToRoot, component);
  }

  @NonNull
  public static MyunitedfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyunitedfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters have nothing to resolve against, and
    // the view is returned unattached.
    return ViewDataBinding.<MyunitedfeedbackBinding>inflateInternal(inflater, R.layout.myunitedfeedback, null, false, component);
  }

  public static MyunitedfeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyunitedfeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the myunitedfeedback layout, and the cast assumes the binding found
    // for it is of this type.
    return (MyunitedfeedbackBinding)bind(component, view, R.layout.myunitedfeedback);
  }
}
