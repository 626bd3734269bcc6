/*
 * Holds typed references for the activity_settings_match_alerts layout: a header LinearLayout, the
 * included header binding and the options container. The static factories either inflate that
 * layout or bind to an existing view. Those without a component argument forward DataBindingUtil's
 * default component to the overload that takes one. The subclass below looks up the views and
 * passes them to the constructor, which stores each in a final field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class ActivitySettingsMatchAlertsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * This is the binding of the included header layout, not a view; the subclass forwards rebinds
   * and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeSettingsHeaderDeviceBinding incSettingHeadDevice;

  @NonNull
  public final LinearLayout layoutOptions;

  /**
   * Takes the local field count first; the subclass passes 1, the slot used for
   * incSettingHeadDevice.
   */
  protected ActivitySettingsMatchAlertsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout,
      IncludeSettingsHeaderDeviceBinding incSettingHeadDevice, LinearLayout layoutOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.incSettingHeadDevice = incSettingHeadDevice;
    this.layoutOptions = layoutOptions;
  }

  @NonNull
  public static ActivitySettingsMatchAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsMatchAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_settings_match_alerts; root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsMatchAlertsBinding>inflateInternal(inflater, R.layout.activity_settings_match_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsMatchAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsMatchAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned view is unattached.
    return ViewDataBinding.<ActivitySettingsMatchAlertsBinding>inflateInternal(inflater, R.layout.activity_settings_match_alerts, null, false, component);
  }

  public static ActivitySettingsMatchAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsMatchAlertsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so view should be the root of an inflated
    // activity_settings_match_alerts layout.
    return (ActivitySettingsMatchAlertsBinding)bind(component, view, R.layout.activity_settings_match_alerts);
  }
}
