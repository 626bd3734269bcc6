/*
 * Builds a typed handle over the settings layout, whose option-heading and device-header includes
 * each get their own generated binding. inflate creates the tree and calls bind, which performs
 * eight ID lookups under the root in a fixed order and stops at the first one that fails. When all
 * lookups succeed, the two include roots are wrapped by their bindings and every field is filled.
 * The root view serves as both rootView and rl.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final IncludeSettingsOptionHeadingBinding incSettingsOptHead;

  @NonNull
  public final LinearLayout layoutSettingCategories;

  @NonNull
  public final LinearLayout layoutSocialNetworkSettings;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeSettingsHeaderDeviceBinding topBarLayout;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull CoordinatorLayout cl,
      @NonNull FrameLayout framelayout, @NonNull RelativeLayout headerLayout,
      @NonNull IncludeSettingsOptionHeadingBinding incSettingsOptHead,
      @NonNull LinearLayout layoutSettingCategories,
      @NonNull LinearLayout layoutSocialNetworkSettings, @NonNull RelativeLayout rl,
      @NonNull ScrollView scrollView, @NonNull IncludeSettingsHeaderDeviceBinding topBarLayout) {
    this.rootView = rootView;
    this.cl = cl;
    this.framelayout = framelayout;
    this.headerLayout = headerLayout;
    this.incSettingsOptHead = incSettingsOptHead;
    this.layoutSettingCategories = layoutSettingCategories;
    this.layoutSocialNetworkSettings = layoutSocialNetworkSettings;
    this.rl = rl;
    this.scrollView = scrollView;
    this.topBarLayout = topBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached on the next line when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so whichever lookup breaks out leaves its own ID for
    // the error message. For example, a missing scrollView reports scrollView even though six
    // earlier lookups succeeded.
    missingId: {
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The layout ID is incSettOptHead, while the public field is incSettingsOptHead. The local
      // names follow the ID.
      id = R.id.incSettOptHead;
      View incSettOptHead = ViewBindings.findChildViewById(rootView, id);
      if (incSettOptHead == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the option-heading layout is reported
      // by that class before the outer lookups continue.
      IncludeSettingsOptionHeadingBinding binding_incSettOptHead = IncludeSettingsOptionHeadingBinding.bind(incSettOptHead);

      id = R.id.layout_setting_categories;
      LinearLayout layoutSettingCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingCategories == null) {
        break missingId;
      }

      id = R.id.layout_social_network_settings;
      LinearLayout layoutSocialNetworkSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialNetworkSettings == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      View topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }
      // The device header include is bound last, so its inner views are checked only after all the
      // other outer lookups have succeeded.
      IncludeSettingsHeaderDeviceBinding binding_topBarLayout = IncludeSettingsHeaderDeviceBinding.bind(topBarLayout);

      return new ActivitySettingsBinding((RelativeLayout) rootView, cl, framelayout, headerLayout,
          binding_incSettOptHead, layoutSettingCategories, layoutSocialNetworkSettings, rl,
          scrollView, binding_topBarLayout);
    }
    // This is reached only by a break. The numeric ID becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
