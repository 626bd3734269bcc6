/*
 * Declares the data-binding type for the table_cta_layout layout, whose one exposed view is the
 * ManuButtonView textSeeAll. The inflate and bind methods pass this layout id to ViewDataBinding,
 * which creates or maps the views and returns the concrete subclass. Each overload that takes no
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * Object-typed counterpart.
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

public abstract class TableCtaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ManuButtonView textSeeAll;

  /**
   * Protected because only a concrete subclass is instantiated; the third argument is the count of
   * observable fields passed to the base class.
   */
  protected TableCtaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuButtonView textSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSeeAll = textSeeAll;
  }

  @NonNull
  public static TableCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TableCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflateInternal unchanged, and it returns the concrete
    // binding for this layout.
    return ViewDataBinding.<TableCtaLayoutBinding>inflateInternal(inflater, R.layout.table_cta_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TableCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TableCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<TableCtaLayoutBinding>inflateInternal(inflater, R.layout.table_cta_layout, null, false, component);
  }

  @NonNull
  public static TableCtaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TableCtaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a table_cta_layout tree; the mapped binding is cast to this type.
    return (TableCtaLayoutBinding)bind(component, view, R.layout.table_cta_layout);
  }
}
