/*
 * Binds six views of the profile settings layout into a SettingsProfileFragment and clears them in
 * unbind. Five lookups are required and throw IllegalStateException when the view is missing or of
 * another type; settingsTxt is optional.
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

public class SettingsProfileFragment_ViewBinding implements Unbinder {
  private SettingsProfileFragment target;

  public SettingsProfileFragment_ViewBinding(SettingsProfileFragment target, View source) {
    this.target = target;

    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_setting_categories, "field 'layoutSettingCategories'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Left null when the layout has no Txt_Settings view, so uses of settingsTxt need a null
    // check.
    target.settingsTxt = Utils.findOptionalViewAsType(source, R.id.Txt_Settings, "field 'settingsTxt'", ManuTextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sttings_main, "field 'scrollView'", ScrollView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsProfileFragment target = this.target;
    // Throws on a repeat call, since the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same six fields set in the constructor; a field added there must also be nulled
    // here.
    target.layoutSettingCategories = null;
    target.imgBack = null;
    target.settingsTxt = null;
    target.headerLayout = null;
    target.scrollView = null;
    target.mTopLayout = null;
  }
}
