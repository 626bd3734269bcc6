/*
 * Gives typed access to bindings of the search_no_result layout; this class adds no view fields of
 * its own. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.search_no_result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the bind overloads wrap a view that is already
 * inflated.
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
 * Abstract base for R.layout.search_no_result, the "no search result" message.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class SearchNoResultBinding extends ViewDataBinding {
  /**
   * With no views to store, this constructor only hands the arguments to the base class.
   */
  protected SearchNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the message is added to root; when false, root contributes only
    // layout parameters.
    return ViewDataBinding.<SearchNoResultBinding>inflateInternal(inflater, R.layout.search_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the message is returned unattached, without layout parameters from a
    // parent.
    return ViewDataBinding.<SearchNoResultBinding>inflateInternal(inflater, R.layout.search_no_result, null, false, component);
  }

  public static SearchNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a search_no_result inflation.
    return (SearchNoResultBinding)bind(component, view, R.layout.search_no_result);
  }
}
