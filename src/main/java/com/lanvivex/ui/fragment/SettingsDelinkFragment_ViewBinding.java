/*
 * Binds the header, back image, title text, option layouts, scroll view and top layout of a
 * SettingsDelinkFragment layout, and clears them in unbind(). All seven lookups are required, so
 * after construction no field is null until unbind() runs, which may happen only once.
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

public class SettingsDelinkFragment_ViewBinding implements Unbinder {
  private SettingsDelinkFragment target;

  public SettingsDelinkFragment_ViewBinding(SettingsDelinkFragment target, View source) {
    this.target = target;

    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_setting_categories, "field 'layoutSettingCategories'", LinearLayout.class);
    // layoutOptions comes from layout_option and txtSettings from txt_my_settings, so field names
    // and IDs differ.
    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'layoutOptions'", LinearLayout.class);
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.txt_my_settings, "field 'txtSettings'", ManuTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsDelinkFragment target = this.target;
    // Guards against a second unbind(), since the first call already set target to null.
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
