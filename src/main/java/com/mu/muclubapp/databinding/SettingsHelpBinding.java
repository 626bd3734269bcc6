/*
 * Declares the data-binding holder for the settings_help layout: public final fields for its
 * views, plus topBarLayout, the binding of an included header layout. The static inflate and bind
 * methods only choose the layout id and a binding component. ViewDataBinding's inflateInternal and
 * bind then build or locate the tree and return the concrete binding for settings_help, such as
 * SettingsHelpBindingImpl, whose constructor fills these fields. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take an explicit component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class SettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageViewSponsor;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout linearLayoutSponsor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ManuTextView textviewSponsor;

  /**
   * This is a binding for the included header, not a view. Its root sits inside this tree, and its
   * pending work runs when this holder executes its bindings.
   */
  @NonNull
  public final IncludeSettingsHeaderDeviceBinding topBarLayout;

  @NonNull
  public final ManuTextView txtVersion;

  /**
   * _localFieldCount is how many observable fields the base class tracks for this binding;
   * SettingsHelpBindingImpl passes 1, for topBarLayout.
   */
  protected SettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayout, RelativeLayout headerLayout, ImageView imageViewSponsor,
      LinearLayout layoutOptions, LinearLayout linearLayoutSponsor, ScrollView scrollView,
      ManuTextView textviewSponsor, IncludeSettingsHeaderDeviceBinding topBarLayout,
      ManuTextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayout = framelayout;
    this.headerLayout = headerLayout;
    this.imageViewSponsor = imageViewSponsor;
    this.layoutOptions = layoutOptions;
    this.linearLayoutSponsor = linearLayoutSponsor;
    this.scrollView = scrollView;
    this.textviewSponsor = textviewSponsor;
    this.topBarLayout = topBarLayout;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static SettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsHelpBinding>inflateInternal(inflater, R.layout.settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<SettingsHelpBinding>inflateInternal(inflater, R.layout.settings_help, null, false, component);
  }

  public static SettingsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast down to this type.
    return (SettingsHelpBinding)bind(component, view, R.layout.settings_help);
  }
}
