/*
 * Gives typed access to bindings of the search_more layout, which exposes no views or variables
 * through this class. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.search_more. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the bind overloads wrap an existing view instead of
 * inflating.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.search_more, the "more results" row of the search list.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class SearchMoreBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign, so this only forwards to the base constructor.
   */
  protected SearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<SearchMoreBinding>inflateInternal(inflater, R.layout.search_more, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<SearchMoreBinding>inflateInternal(inflater, R.layout.search_more, null, false, component);
  }

  public static SearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a search_more inflation.
    return (SearchMoreBinding)bind(component, view, R.layout.search_more);
  }
}
