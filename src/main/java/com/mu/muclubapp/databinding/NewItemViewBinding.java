/*
 * Exposes the single ManuTextView of the new_item_view layout as buttonNewItem. The static inflate
 * and bind overloads all resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.new_item_view. The concrete subclass, NewItemViewBindingImpl, supplies the view to the
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class NewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView buttonNewItem;

  /**
   * buttonNewItem is fixed here once. The subclass passes 0 for _localFieldCount because it
   * observes nothing.
   */
  protected NewItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView buttonNewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewItem = buttonNewItem;
  }

  @NonNull
  public static NewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<NewItemViewBinding>inflateInternal(inflater, R.layout.new_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemViewBinding>inflateInternal(inflater, R.layout.new_item_view, null, false, component);
  }

  public static NewItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from new_item_view, and the cast relies on the binding
    // resolved for that layout.
    return (NewItemViewBinding)bind(component, view, R.layout.new_item_view);
  }
}
