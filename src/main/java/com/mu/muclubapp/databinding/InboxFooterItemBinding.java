/*
 * Declares the data-binding class for the inbox footer item, which exposes a single
 * ManuButtonView, viewMore. Unlike the view-binding classes, it is abstract and extends
 * ViewDataBinding. Every inflate and bind overload funnels into ViewDataBinding with the
 * inbox_footer_item layout and a binding component. When the caller passes no component,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public abstract class InboxFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final ManuButtonView viewMore;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding unchanged, and viewMore is the
   * only view this class keeps.
   */
  protected InboxFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuButtonView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMore = viewMore;
  }

  @NonNull
  public static InboxFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InboxFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped as Object and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inbox_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static InboxFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InboxFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the footer root is returned detached with no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inbox_footer_item, null, false, component);
  }

  public static InboxFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InboxFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the footer layout id and returns a general binding, hence the
    // cast to this type.
    return (InboxFooterItemBinding)bind(component, view, R.layout.inbox_footer_item);
  }
}
