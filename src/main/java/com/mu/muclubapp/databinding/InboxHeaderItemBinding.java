/*
 * Declares the data-binding class for the inbox header item, which exposes two ManuTextView
 * fields, textDotStore and textViewCount. It is abstract and extends ViewDataBinding. Its static
 * inflate and bind overloads route to ViewDataBinding's inflateInternal and bind with the
 * inbox_header_item layout id. They supply DataBindingUtil's default component whenever the caller
 * gives none.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class InboxHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView textDotStore;

  @NonNull
  public final ManuTextView textViewCount;

  /**
   * Both text views are set once here. The superclass receives the component, root and local field
   * count untouched.
   */
  protected InboxHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView textDotStore, ManuTextView textViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDotStore = textDotStore;
    this.textViewCount = textViewCount;
  }

  @NonNull
  public static InboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: attaches to root only if attachToRoot is true, and uses the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed through as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.inbox_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static InboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the header view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static InboxHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.inbox_header_item, null, false, component);
  }

  public static InboxHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InboxHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to inbox_header_item, and the general result is cast to this
    // type.
    return (InboxHeaderItemBinding)bind(component, view, R.layout.inbox_header_item);
  }
}
