/*
 * Binds seven views of the general settings layout into a SettingsGeneralFragment and clears them
 * again in unbind. All seven lookups are required, so the constructor either fills every field or
 * throws IllegalStateException at the first missing or wrongly typed view. unbind nulls the same
 * seven fields after marking the binding spent.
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

public class SettingsGeneralFragment_ViewBinding implements Unbinder {
  private SettingsGeneralFragment target;

  public SettingsGeneralFragment_ViewBinding(SettingsGeneralFragment target, View source) {
    this.target = target;

    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_setting_categories, "field 'layoutSettingCategories'", LinearLayout.class);
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutOptions'", LinearLayout.class);
    // Txt_Settings is required here, so a layout lacking it stops binding with an exception;
    // SettingsFragment binds the same id as optional.
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.Txt_Settings, "field 'txtSettings'", ManuTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sttings_main, "field 'scrollView'", ScrollView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsGeneralFragment target = this.target;
    // Rejects a second call, since this.target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSettingCategories = null;
    target.layoutOptions = null;
    target.txtSettings = null;
    target.imgBack = null;
    target.headerLayout = null;
    target.scrollView = null;
    target.mTopLayout = null;
  }
}
