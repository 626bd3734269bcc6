/*
 * Declares the typed handle for the slide menu container layout: five view references, and static
 * factories that inflate or bind the fragment_slide_menu_container layout. A concrete subclass
 * passes the already-located views into the protected constructor, which stores them in final
 * fields. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call the ViewDataBinding base methods
 * with this layout's resource id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class FragmentSlideMenuContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragSubContainer;

  @NonNull
  public final TextView headerShowAll;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * The subclass supplies each view after locating it in the inflated tree. The fields are final,
   * so they cannot change for the life of the binding.
   */
  protected FragmentSlideMenuContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragSubContainer, TextView headerShowAll,
      TextView headerTxt, ImageView imgClose, LinearLayout llToolbar) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragSubContainer = fragSubContainer;
    this.headerShowAll = headerShowAll;
    this.headerTxt = headerTxt;
    this.imgClose = imgClose;
    this.llToolbar = llToolbar;
  }

  @NonNull
  public static FragmentSlideMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so callers that set none get the same behaviour
    // as the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. When attachToRoot is
    // true, the new tree is added to root.
    return ViewDataBinding.<FragmentSlideMenuContainerBinding>inflateInternal(inflater, R.layout.fragment_slide_menu_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is not attached to any container
    // and gets no parent layout params.
    return ViewDataBinding.<FragmentSlideMenuContainerBinding>inflateInternal(inflater, R.layout.fragment_slide_menu_container, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static FragmentSlideMenuContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @Deprecated
  public static FragmentSlideMenuContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from fragment_slide_menu_container.
    return (FragmentSlideMenuContainerBinding)bind(component, view, R.layout.fragment_slide_menu_container);
  }
}
