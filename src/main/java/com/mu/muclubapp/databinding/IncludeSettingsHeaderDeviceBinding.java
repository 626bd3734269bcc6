/*
 * Abstract data-binding base for the include_settings_header_device layout. It keeps a back-arrow
 * ImageView, a RelativeLayout and a ManuTextView as final fields, set through the constructor by
 * subclasses. Its static inflate and bind overloads fill in DataBindingUtil's default component
 * when none is given, delegate to ViewDataBinding, and cast the result to this type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class IncludeSettingsHeaderDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowBack;

  @NonNull
  public final RelativeLayout topRelativelayout;

  @NonNull
  public final ManuTextView txtSettings;

  /**
   * The superclass receives the component, the root and the observed-field count before the view
   * fields are assigned.
   */
  protected IncludeSettingsHeaderDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrowBack, RelativeLayout topRelativelayout,
      ManuTextView txtSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowBack = imgArrowBack;
    this.topRelativelayout = topRelativelayout;
    this.txtSettings = txtSettings;
  }

  @NonNull
  public static IncludeSettingsHeaderDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsHeaderDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and honours attachToRoot for the given root.
    return ViewDataBinding.<IncludeSettingsHeaderDeviceBinding>inflateInternal(inflater, R.layout.include_settings_header_device, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSettingsHeaderDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSettingsHeaderDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached.
    return ViewDataBinding.<IncludeSettingsHeaderDeviceBinding>inflateInternal(inflater, R.layout.include_settings_header_device, null, false, component);
  }

  public static IncludeSettingsHeaderDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSettingsHeaderDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only if ViewDataBinding.bind maps this layout id to a subclass of this type; otherwise
    // the cast fails.
    return (IncludeSettingsHeaderDeviceBinding)bind(component, view, R.layout.include_settings_header_device);
  }
}
