/*
 * Abstract, data-binding holder for the menu_container_header_adapter layout, giving typed access
 * to a header image, its row and its text. The concrete binding is made by the data-binding
 * library, either when inflateInternal inflates this layout or when ViewDataBinding's bind
 * resolves an existing view by the layout id. Component-less overloads fill in DataBindingUtil's
 * default component before delegating.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class MenuContainerHeaderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtHeader;

  /**
   * Hands the root and local field count to ViewDataBinding and keeps the three views supplied by
   * the concrete subclass.
   */
  protected MenuContainerHeaderAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHeader, LinearLayout llHeader, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.llHeader = llHeader;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static MenuContainerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuContainerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and choice of the concrete binding both key off this layout id.
    return ViewDataBinding.<MenuContainerHeaderAdapterBinding>inflateInternal(inflater, R.layout.menu_container_header_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MenuContainerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuContainerHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the result unattached.
    return ViewDataBinding.<MenuContainerHeaderAdapterBinding>inflateInternal(inflater, R.layout.menu_container_header_adapter, null, false, component);
  }

  @NonNull
  public static MenuContainerHeaderAdapterBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuContainerHeaderAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view belongs to menu_container_header_adapter; a view from another layout
    // resolves to a different binding type.
    return (MenuContainerHeaderAdapterBinding)bind(component, view, R.layout.menu_container_header_adapter);
  }
}
