/*
 * Declares the typed handle for the slide menu sub-container layout, whose one exposed view is a
 * RecyclerView. A subclass hands that view to the protected constructor, which keeps it in a final
 * field. The static factories inflate or bind the fragment_slide_menu_sub_container layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * component versions.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.muclubapp.R;

public abstract class FragmentSlideMenuSubContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSlideMenuHeader;

  /**
   * The recycler view is located by the subclass and passed in, so this class never searches the
   * tree itself.
   */
  protected FragmentSlideMenuSubContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerSlideMenuHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSlideMenuHeader = recyclerSlideMenuHeader;
  }

  @NonNull
  public static FragmentSlideMenuSubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, keeping this path identical to calling the component overload
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideMenuSubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_slide_menu_sub_container through the base class. When attachToRoot is
    // true, the result is added under root.
    return ViewDataBinding.<FragmentSlideMenuSubContainerBinding>inflateInternal(inflater, R.layout.fragment_slide_menu_sub_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideMenuSubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSlideMenuSubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<FragmentSlideMenuSubContainerBinding>inflateInternal(inflater, R.layout.fragment_slide_menu_sub_container, null, false, component);
  }

  public static FragmentSlideMenuSubContainerBinding bind(@NonNull View view) {
    // Binds an existing view rather than creating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil instead.
   */
  @Deprecated
  public static FragmentSlideMenuSubContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentSlideMenuSubContainerBinding)bind(component, view, R.layout.fragment_slide_menu_sub_container);
  }
}
