/*
 * Binds seven views of the notification settings layout into a SettingsNotificationFragment and
 * releases them in unbind. The constructor fills each field by id lookup under source. It fails
 * with IllegalStateException at the first missing or mistyped view, leaving the earlier fields
 * already assigned. unbind marks the binding spent before nulling the fields, so it may be called
 * once.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class SettingsNotificationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and used only by unbind to reach the fields it clears.
   */
  private SettingsNotificationFragment target;

  public SettingsNotificationFragment_ViewBinding(SettingsNotificationFragment target,
      View source) {
    this.target = target;

    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_setting_categories, "field 'layoutSettingCategories'", LinearLayout.class);
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutOptions'", LinearLayout.class);
    // Txt_Settings is required here, unlike in SettingsFragment, where it is optional.
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.Txt_Settings, "field 'txtSettings'", ManuTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sttings_main, "field 'scrollView'", ScrollView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the fragment drop its references to the view tree while the
    // fragment itself lives on.
    target.layoutSettingCategories = null;
    target.layoutOptions = null;
    target.txtSettings = null;
    target.imgBack = null;
    target.headerLayout = null;
    target.scrollView = null;
    target.mTopLayout = null;
  }
}
