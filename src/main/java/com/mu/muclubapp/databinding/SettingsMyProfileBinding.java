/*
 * Declares the data-binding holder for the settings_my_profile layout. It exposes the root
 * RelativeLayout, a scroll view, a container for setting categories, a frame layout and
 * topBarLayout, the binding of an included header. Every inflate and bind overload selects the
 * layout id and a component, and ViewDataBinding does the inflating or lookup.
 * SettingsMyProfileBindingImpl fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class SettingsMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout layoutSettingCategories;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view; its bindings run as part of this holder's pass.
   */
  @NonNull
  public final IncludeSettingsHeaderDeviceBinding topBarLayout;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields; the concrete class
   * passes 1, for topBarLayout.
   */
  protected SettingsMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, RelativeLayout headerLayout, LinearLayout layoutSettingCategories,
      ScrollView scrollView, IncludeSettingsHeaderDeviceBinding topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.headerLayout = headerLayout;
    this.layoutSettingCategories = layoutSettingCategories;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
  }

  @NonNull
  public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and null
    // if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsMyProfileBinding>inflateInternal(inflater, R.layout.settings_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<SettingsMyProfileBinding>inflateInternal(inflater, R.layout.settings_my_profile, null, false, component);
  }

  public static SettingsMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding for this view, and the result is cast to
    // this type.
    return (SettingsMyProfileBinding)bind(component, view, R.layout.settings_my_profile);
  }
}
