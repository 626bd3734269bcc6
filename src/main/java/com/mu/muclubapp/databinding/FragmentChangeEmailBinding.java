/*
 * Declares the views of the fragment_change_email layout as typed fields and offers inflate and
 * bind entry points that all route through the data binding library. The class is abstract: these
 * paths return a concrete subclass created by the library, which passes the views into the
 * protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take one.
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

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ManuEditText newEmail;

  @NonNull
  public final ManuEditText password;

  @NonNull
  public final ManuEditText retypeEmail;

  @NonNull
  public final ManuButtonView submitBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ManuTextView userEmail;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; both subclasses shown
   * pass 0.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainLayout, ManuEditText newEmail, ManuEditText password,
      ManuEditText retypeEmail, ManuButtonView submitBtn, Toolbar toolbar, ManuTextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.newEmail = newEmail;
    this.password = password;
    this.retypeEmail = retypeEmail;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
  }

  /**
   * inflateInternal returns the binding rather than the root view, unlike a plain LayoutInflater
   * call; use getRoot() to reach the view.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast relies on that
    // binding being a FragmentChangeEmailBinding subclass.
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
