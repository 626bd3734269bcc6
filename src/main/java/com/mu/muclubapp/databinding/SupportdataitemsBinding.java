/*
 * Declares the data-binding type for the supportdataitems layout, exposing its CardView and
 * ManuTextView as public fields. The static inflate and bind methods do not construct the object
 * themselves. They pass the layout id and a binding component to ViewDataBinding, which inflates
 * or maps the views and returns the concrete subclass. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated Object-typed
 * version.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class SupportdataitemsBinding extends ViewDataBinding {
  @NonNull
  public final CardView supportMainView;

  @NonNull
  public final ManuTextView supporttitle;

  /**
   * Protected because only a concrete subclass is instantiated. _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected SupportdataitemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView supportMainView, ManuTextView supporttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportMainView = supportMainView;
    this.supporttitle = supporttitle;
  }

  @NonNull
  public static SupportdataitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupportdataitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its concrete binding subclass; the type
    // argument makes that result usable as this abstract type.
    return ViewDataBinding.<SupportdataitemsBinding>inflateInternal(inflater, R.layout.supportdataitems, root, attachToRoot, component);
  }

  @NonNull
  public static SupportdataitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SupportdataitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return ViewDataBinding.<SupportdataitemsBinding>inflateInternal(inflater, R.layout.supportdataitems, null, false, component);
  }

  @NonNull
  public static SupportdataitemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SupportdataitemsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps an existing view tree for this layout id, so view is expected to
    // be the root of a supportdataitems layout; the result is then cast to this type.
    return (SupportdataitemsBinding)bind(component, view, R.layout.supportdataitems);
  }
}
