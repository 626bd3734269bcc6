/*
 * Holds typed references to the views of the activity_settings_general layout and creates a
 * binding for it. It can either inflate that layout or attach to a view already inflated from it.
 * Each static factory without a component argument passes DataBindingUtil's default component to
 * the overload that takes one, so only those overloads reach ViewDataBinding. The constructor
 * receives every reference from the subclass below, which finds the views and hands them over, so
 * each final field is set once. The header row's nested header layout is exposed as its own
 * binding in topBarLayout rather than as a view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ActivitySettingsGeneralBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imgOptionForward;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutSettingCategories;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding object for the included header layout, not a view. The subclass links it
   * as a contained binding, so its rebinds and lifecycle owner follow this binding's.
   */
  @NonNull
  public final IncludeSettingsHeaderDeviceBinding topBarLayout;

  @NonNull
  public final ManuTextView txtLanguageName;

  @NonNull
  public final ManuTextView txtOptionName;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the included header binding.
   */
  protected ActivitySettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, FrameLayout framelayout, RelativeLayout headerLayout,
      ImageView imgOptionForward, RelativeLayout layoutLanguage, LinearLayout layoutOptions,
      LinearLayout layoutSettingCategories, RelativeLayout rl, ScrollView scrollView,
      IncludeSettingsHeaderDeviceBinding topBarLayout, ManuTextView txtLanguageName,
      ManuTextView txtOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.framelayout = framelayout;
    this.headerLayout = headerLayout;
    this.imgOptionForward = imgOptionForward;
    this.layoutLanguage = layoutLanguage;
    this.layoutOptions = layoutOptions;
    this.layoutSettingCategories = layoutSettingCategories;
    this.rl = rl;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
    this.txtLanguageName = txtLanguageName;
    this.txtOptionName = txtOptionName;
  }

  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated views; with
    // true, the inflated layout is also added to it.
    return ViewDataBinding.<ActivitySettingsGeneralBinding>inflateInternal(inflater, R.layout.activity_settings_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and sized only by its own
    // layout attributes.
    return ViewDataBinding.<ActivitySettingsGeneralBinding>inflateInternal(inflater, R.layout.activity_settings_general, null, false, component);
  }

  public static ActivitySettingsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, so view should be the root of an inflated
    // activity_settings_general layout.
    return (ActivitySettingsGeneralBinding)bind(component, view, R.layout.activity_settings_general);
  }
}
