/*
 * Abstract, data-binding holder for the menu_container_content_adapter layout, exposing its
 * country switcher image, header row and header text. The concrete subclass is created by the
 * data-binding library, reached here through inflateInternal or ViewDataBinding's bind with this
 * layout's id. Overloads without a component argument use DataBindingUtil's default component, and
 * the deprecated overloads take one explicitly.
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

public abstract class MenuContainerContentAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countrySwitcher;

  @NonNull
  public final LinearLayout labelHeader;

  @NonNull
  public final TextView txtHeader;

  /**
   * Passes the root and the count of observed local fields to ViewDataBinding, and keeps the three
   * view references the concrete subclass found.
   */
  protected MenuContainerContentAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countrySwitcher, LinearLayout labelHeader, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySwitcher = countrySwitcher;
    this.labelHeader = labelHeader;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static MenuContainerContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuContainerContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and picks the matching concrete binding by layout id.
    return ViewDataBinding.<MenuContainerContentAdapterBinding>inflateInternal(inflater, R.layout.menu_container_content_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MenuContainerContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuContainerContentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<MenuContainerContentAdapterBinding>inflateInternal(inflater, R.layout.menu_container_content_adapter, null, false, component);
  }

  @NonNull
  public static MenuContainerContentAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuContainerContentAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id; the cast holds only if view was
    // inflated from this layout.
    return (MenuContainerContentAdapterBinding)bind(component, view, R.layout.menu_container_content_adapter);
  }
}
