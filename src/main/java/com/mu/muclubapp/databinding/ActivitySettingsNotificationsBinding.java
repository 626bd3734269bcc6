/*
 * Holds typed references for the activity_settings_notifications layout. Its bound views are those
 * of the general settings binding minus the language row, option label and forward arrow. The
 * static factories inflate the layout or bind to an existing view, and the overloads without a
 * component argument pass DataBindingUtil's default component to those that take one. The subclass
 * below finds the views and hands all eight references to the constructor, whose final fields are
 * each assigned once. topBarLayout holds the included header's own binding, not a view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class ActivitySettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutSettingCategories;

  /**
   * This is the root RelativeLayout; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeSettingsHeaderDeviceBinding topBarLayout;

  /**
   * _localFieldCount is 1 in the subclass, the single observable slot used by topBarLayout.
   */
  protected ActivitySettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout cl, FrameLayout framelayout,
      RelativeLayout headerLayout, LinearLayout layoutOptions,
      LinearLayout layoutSettingCategories, RelativeLayout rl, ScrollView scrollView,
      IncludeSettingsHeaderDeviceBinding topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.framelayout = framelayout;
    this.headerLayout = headerLayout;
    this.layoutOptions = layoutOptions;
    this.layoutSettingCategories = layoutSettingCategories;
    this.rl = rl;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the inflated views only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is returned detached.
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, null, false, component);
  }

  public static ActivitySettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so view should be the root of an inflated
    // activity_settings_notifications layout.
    return (ActivitySettingsNotificationsBinding)bind(component, view, R.layout.activity_settings_notifications);
  }
}
