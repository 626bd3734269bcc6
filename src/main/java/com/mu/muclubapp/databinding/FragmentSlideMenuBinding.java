/*
 * Declares the typed views of the slide menu layout: an app bar, a toolbar row with a close image,
 * a coordinator content area and a frame used as a fragment container. The class is abstract and
 * extends ViewDataBinding. Each inflate and bind overload ends in a ViewDataBinding call that
 * receives this layout's id, and the result is cast to this type. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mu.muclubapp.R;

public abstract class FragmentSlideMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A FrameLayout slot inside the menu. Because the field is final, code placing fragments here
   * gets the same container on every access.
   */
  @NonNull
  public final FrameLayout fragContainerHome;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Protected and given views that are already resolved. The first three arguments are handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout fragContainerHome, ImageView imgClose,
      LinearLayout llToolbar, CoordinatorLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragContainerHome = fragContainerHome;
    this.imgClose = imgClose;
    this.llToolbar = llToolbar;
    this.mainContent = mainContent;
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one, then delegates to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_slide_menu id, so the library builds this layout's binding. A true
    // attachToRoot needs a non-null root.
    return ViewDataBinding.<FragmentSlideMenuBinding>inflateInternal(inflater, R.layout.fragment_slide_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideMenuBinding>inflateInternal(inflater, R.layout.fragment_slide_menu, null, false, component);
  }

  @NonNull
  public static FragmentSlideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_slide_menu, which is the id passed
    // to bind here.
    return (FragmentSlideMenuBinding)bind(component, view, R.layout.fragment_slide_menu);
  }
}
