/*
 * Declares the data binding holder for a page indicator layout whose only exposed view is a
 * RadioGroup. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * include_viewpager_indicator layout id. Both bind overloads end in ViewDataBinding.bind with the
 * same id. Overloads without a component supply DataBindingUtil.getDefaultComponent(), so the
 * deprecated component-taking overloads do the real work.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

/**
 * The class is abstract, so instances come only from the data binding runtime through the inflate
 * and bind factories.
 */
public abstract class IncludeViewpagerIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupPagerIndicators;

  /**
   * The constructor passes the component, root and local field count through to ViewDataBinding
   * and stores the RadioGroup once.
   */
  protected IncludeViewpagerIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroupPagerIndicators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupPagerIndicators = radioGroupPagerIndicators;
  }

  @NonNull
  public static IncludeViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the runtime creates. attachToRoot is applied by the
    // inflater, not by hand, unlike the ViewBinding classes nearby.
    return ViewDataBinding.<IncludeViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.include_viewpager_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path passes a null parent with attachToRoot false, so the root has no container layout
    // params.
    return ViewDataBinding.<IncludeViewpagerIndicatorBinding>inflateInternal(inflater, R.layout.include_viewpager_indicator, null, false, component);
  }

  public static IncludeViewpagerIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general ViewDataBinding that the runtime returns is cast to this type for the caller.
    return (IncludeViewpagerIndicatorBinding)bind(component, view, R.layout.include_viewpager_indicator);
  }
}
