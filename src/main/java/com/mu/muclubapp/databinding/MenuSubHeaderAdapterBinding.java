/*
 * Abstract, data-binding holder for the menu_sub_header_adapter layout, with typed fields for the
 * header image, row and text. Concrete instances come from the data-binding library through
 * inflateInternal or ViewDataBinding's bind, both keyed by this layout id. Overloads that omit the
 * component supply DataBindingUtil's default one.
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

public abstract class MenuSubHeaderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtHeader;

  /**
   * Forwards the root and local field count to ViewDataBinding and stores the views the concrete
   * subclass found.
   */
  protected MenuSubHeaderAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHeader, LinearLayout llHeader, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.llHeader = llHeader;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static MenuSubHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSubHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and builds the concrete binding registered for it.
    return ViewDataBinding.<MenuSubHeaderAdapterBinding>inflateInternal(inflater, R.layout.menu_sub_header_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSubHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuSubHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, nothing attached.
    return ViewDataBinding.<MenuSubHeaderAdapterBinding>inflateInternal(inflater, R.layout.menu_sub_header_adapter, null, false, component);
  }

  @NonNull
  public static MenuSubHeaderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSubHeaderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast requires view to come from
    // menu_sub_header_adapter.
    return (MenuSubHeaderAdapterBinding)bind(component, view, R.layout.menu_sub_header_adapter);
  }
}
