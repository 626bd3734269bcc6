/*
 * Declares the typed view fields and static factories for the common_toolbar layout: an app bar, a
 * toolbar, a title text and back and share images. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Every bind overload ends in
 * ViewDataBinding.bind, and the library creates the concrete subclass that fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backImgView;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final ImageView shareImgView;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected: a subclass supplies the located views. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backImgView, ConstraintLayout mainToolbar,
      ImageView shareImgView, ManuTextView textViewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backImgView = backImgView;
    this.mainToolbar = mainToolbar;
    this.shareImgView = shareImgView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one step; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's ID and narrows the result to this
    // type.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
